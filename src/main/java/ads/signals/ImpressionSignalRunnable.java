package ads.signals;

import android.net.Uri;

import i4.cs1;

import java.util.ArrayList;

public final class ImpressionSignalRunnable implements cs1 {

  public final AdSignalService service;
  public final ArrayList urls;

  public ImpressionSignalRunnable(AdSignalService service, ArrayList urls) {
    this.service = service;
    this.urls = urls;
  }

  // The impression signals go into each Google URL's "ms"; other URLs are kept as they are.
  @Override
  public final Object a(Object signals) {
    ArrayList processedUrls = new ArrayList();
    for (Object listItem : urls) {
      Uri url = (Uri) listItem;
      processedUrls.add(service.isGoogleUrl(url)
          ? AdSignalService.withQueryParameter(url, "ms", (String) signals) : url);
    }
    return processedUrls;
  }
}
