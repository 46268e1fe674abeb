/*
 * Async step that takes a click Uri and requests the publisher custom-rendered click signals from
 * the service. It then transforms that future with a ClickUrlWrapper for the same Uri on the
 * service executor.
 */
package ads.signals;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CustomClickSignalFunction implements AsyncFunction {

  public final AdSignalService service;

  public CustomClickSignalFunction(AdSignalService service) {
    this.service = service;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    AdSignalService service = this.service;
    Uri clickUrl = (Uri) input;

    return Futures.transform(service.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
        new ClickUrlWrapper(clickUrl), service.executor);
  }
}
