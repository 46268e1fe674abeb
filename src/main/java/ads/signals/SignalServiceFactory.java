/*
 * Supplier that builds a new AdSignalService on each a() call from eight injected providers plus
 * the static scar manager in i80.a. Most providers are read through a(). Their results are cast to
 * the types the service constructor takes and passed in a fixed order.
 */
package ads.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.ContextProvider;
import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SignalsHelper;

import i4.al1;
import i4.be0;
import i4.c80;
import i4.do1;
import i4.h80;
import i4.i80;
import i4.id2;
import i4.oe0;
import i4.qd2;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalServiceFactory implements id2 {

  public final qd2 configProvider;
  public final qd2 contextProvider;
  public final qd2 adsProvider;
  public final qd2 alProvider;
  public final qd2 executorProvider;
  public final qd2 hzProvider;
  public final qd2 doProvider;
  public final qd2 oeProvider;

  public SignalServiceFactory(
    qd2 configProvider, qd2 contextProvider, qd2 adsProvider,
    qd2 alProvider, qd2 executorProvider, qd2 hzProvider,
    qd2 doProvider, qd2 oeProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.adsProvider = adsProvider;
    this.alProvider = alProvider;
    this.executorProvider = executorProvider;
    this.hzProvider = hzProvider;
    this.doProvider = doProvider;
    this.oeProvider = oeProvider;
  }

  @Override
  public final Object a() {
    be0 config = (be0) configProvider.a();
    // contextProvider and oeProvider are cast to concrete types and read with getContext() and b(), not a().
    Context context = ((ContextProvider) contextProvider).getContext();
    SignalsHelper ads = (SignalsHelper) adsProvider.a();
    al1 al = (al1) alProvider.a();
    // scarManager comes from the static i80.a rather than a provider and is checked for null before
    // use.
    h80 scarManager = i80.a;
    // A null i80.a throws here, after the config, context, signals helper and al1 providers have
    // already been read, and before the executor and later providers are touched.
    Objects.requireNonNull(scarManager);
    ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.a();
    JavascriptEngine hz = (JavascriptEngine) hzProvider.a();
    do1 du = (do1) doProvider.a();
    c80 clientInfo = ((oe0) oeProvider).b();
    // Argument order follows the constructor: the scar manager sits between the al1 result and the
    // executor.
    return new AdSignalService(config, context, ads, al, scarManager, executor, hz, du, clientInfo);
  }
}
