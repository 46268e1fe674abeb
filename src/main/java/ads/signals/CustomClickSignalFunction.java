package ads.signals;

import android.net.Uri;

import i4.dx1;
import i4.wx1;
import i4.z70;

public final class CustomClickSignalFunction implements dx1 {

  public final AdSignalService service;

  public CustomClickSignalFunction(AdSignalService service) {
    this.service = service;
  }

  @Override
  public final wx1 d(Object input) {
    AdSignalService service = this.service;
    Uri clickUrl = (Uri) input;

    // Requests the click signals, then applies ClickUrlWrapper for this URL on service.executor.
    return z70.v(service.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
        new ClickUrlWrapper(clickUrl), service.executor);
  }
}
