package ads.signals;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SignalsHelper;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import i4.al1;
import i4.be0;
import i4.c80;
import i4.do1;
import i4.h80;
import i4.qd2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Gets the ads SDK's signals: from its engine by request name, or collected for an ad format.
 */
public final class AdSignalService {

  // The hosts (and their subdomains) whose URLs count as Google URLs.
  public static final ArrayList SHARED_LIST = new ArrayList(Arrays.asList(
      "google.com", "googleadservices.com", "googlesyndication.com", "doubleclick.net"));

  public final be0 config;
  public final Context context;
  public final SignalsHelper signalsHelper;
  public final al1 al;
  public final h80 scarManager;
  public final ScheduledExecutorService executor;
  public final JavascriptEngine engine;
  public final do1 du;
  public final c80 clientInfo;

  public AdSignalService(be0 config, Context context, SignalsHelper signalsHelper, al1 al, h80 scarManager,
      ScheduledExecutorService executor, JavascriptEngine engine, do1 du, c80 clientInfo) {
    this.config = config;
    this.context = context;
    this.signalsHelper = signalsHelper;
    this.al = al;
    this.scarManager = scarManager;
    this.executor = executor;
    this.engine = engine;
    this.du = du;
    this.clientInfo = clientInfo;
  }

  // The engine's answer to the named request, read for its "nas" signals.
  public ListenableFuture requestSignals(String name) {
    return Futures.transform(engine.invoke(name), NasJsonParser.INSTANCE, executor);
  }

  public boolean isGoogleUrl(Uri url) {
    String host = url.getHost();
    if (host != null) {
      for (Object domain : SHARED_LIST) {
        if (host.equals(domain) || host.endsWith("." + domain)) {
          return true;
        }
      }
    }
    return false;
  }

  public static Uri withQueryParameter(Uri url, String name, String value) {
    return url.buildUpon().appendQueryParameter(name, value).build();
  }

  /**
   * Each a() collects, on the executor, a JSON object of the format, the ad unit and the view's
   * signals ("ms", absent when the helper has no signal source).
   */
  public qd2<ListenableFuture> collectSignals(Context context, View view, String format, Activity activity,
      String adUnitId) {
    return () -> Futures.submit(() -> new JSONObject()
        .put("format", format)
        .putOpt("ad_unit_id", adUnitId)
        .putOpt("ms", signalsHelper.signalSource == null ? null
            : signalsHelper.signalSource.getViewSignals(context, view, activity)),
        executor);
  }
}
