/*
 * Async step that takes an ArrayList and requests the publisher custom-rendered impression signals
 * from the service. It transforms the resulting future on the service executor with an
 * ImpressionSignalRunnable built from the service and that list.
 */
package ads.signals;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class CustomImpressionSignalFunction implements AsyncFunction {

  public final AdSignalService service;

  public CustomImpressionSignalFunction(AdSignalService service) {
    this.service = service;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    AdSignalService service = this.service;
    ArrayList signalOverrides = (ArrayList) input;

    ImpressionSignalRunnable signalRunnable = new ImpressionSignalRunnable(service, signalOverrides);
    return Futures.transform(service.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
        signalRunnable, service.executor);
  }
}
