/*
 * Callable that reads view signals for the unwrapped view from the helper's signal source. It adds
 * them as the ms query parameter to every Google URL in a list and keeps other URLs unchanged. It
 * fails when no signals are obtained or the result list is empty.
 */
package ads.signals;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.ViewSignalSource;

import adsinternal.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlsCallable implements Callable {

  public final AdSignalService service;
  public final List urls;
  public final IObjectWrapper viewWrapper;

  public ImpressionUrlsCallable(AdSignalService service, List urls,
                                      IObjectWrapper viewWrapper) {
    this.service = service;
    this.urls = urls;
    this.viewWrapper = viewWrapper;
  }

  @Override
  public final Object call() throws Exception {

    AdSignalService service = this.service;
    List urls = this.urls;
    IObjectWrapper viewWrapper = this.viewWrapper;

    // Stays empty when the helper has no signal source, which makes the check below throw.
    String signals = "";
    ViewSignalSource signalSource = service.signalsHelper.signalSource;
    if (signalSource != null) {
      signals = signalSource.getViewSignals(service.context, 
        (View) ObjectWrapper.unwrap(viewWrapper), null);
    }
    if (TextUtils.isEmpty(signals)) {
      throw new Exception("Failed to get view signals.");
    }
    ArrayList processedUrls = new ArrayList();
    for (Object listItem : urls) {
      Uri parsedUrl = (Uri) listItem;
      // Non-Google URLs are still added, so two inputs with one Google URL yield two outputs, and
      // only the Google one carries ms.
      if (!service.isGoogleUrl(parsedUrl)) {
        AdLog.warn("Not a Google URL: " + String.valueOf(parsedUrl));
      } else {
        parsedUrl = AdSignalService.withQueryParameter(parsedUrl, 
          "ms", signals);
      }

      processedUrls.add(parsedUrl);
    }
    // Every input is added, so this throws only when the input list was empty.
    if (processedUrls.isEmpty()) {
      throw new Exception("Empty impression URLs result.");
    }
    return processedUrls;
  }
}
