package ads.signals;

import i4.dx1;
import i4.wx1;
import i4.z70;

import java.util.ArrayList;

public final class CustomImpressionSignalFunction implements dx1 {

  public final AdSignalService service;

  public CustomImpressionSignalFunction(AdSignalService service) {
    this.service = service;
  }

  @Override
  public final wx1 d(Object input) {
    AdSignalService service = this.service;
    ArrayList signalOverrides = (ArrayList) input;

    // The input list goes to ImpressionSignalRunnable, which runs on service.executor once the
    // impression signals arrive.
    ImpressionSignalRunnable signalRunnable = new ImpressionSignalRunnable(service, signalOverrides);
    return z70.v(service.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
        signalRunnable, service.executor);
  }
}
