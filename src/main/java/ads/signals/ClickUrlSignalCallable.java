/*
 * Callable that asks the service's signals helper to add signals to a click URL for the unwrapped
 * view. It returns the URL only when the URL then carries an ms query parameter, and otherwise
 * fails.
 */
package ads.signals;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.SignalsException;

import adsinternal.AdLog;

import java.util.concurrent.Callable;

public final class ClickUrlSignalCallable implements Callable {

  public final AdSignalService service;
  public final IObjectWrapper viewWrapper;
  public final Uri clickUrl;

  public ClickUrlSignalCallable(AdSignalService service, Uri clickUrl, IObjectWrapper viewWrapper) {
    this.service = service;
    this.clickUrl = clickUrl;
    this.viewWrapper = viewWrapper;
  }

  @Override
  public final Object call() throws Exception {

    AdSignalService service = this.service;
    Uri parsedUrl = this.clickUrl;
    IObjectWrapper viewWrapper = this.viewWrapper;

    // If the helper throws SignalsException, the error is logged and the unmodified URL is kept for the check
    // below.
    try {
      parsedUrl = service.signalsHelper.addSignals(parsedUrl, service.context, 
                                      (View) ObjectWrapper.unwrap(viewWrapper), null);
    } catch (SignalsException exception) {
      AdLog.warn("", exception);
    }
    // The ms check is the only success test, so a URL that already had ms is still returned after
    // a helper failure, and a URL without it throws.
    if (parsedUrl.getQueryParameter("ms") != null) {
      return parsedUrl;
    } else {
      throw new Exception("Failed to append spam signals to click url.");
    }
  }
}
