package ads.signals;

import android.net.Uri;

import com.google.common.base.Function;

import java.util.ArrayList;

public final class ImpressionSignalRunnable implements Function {

  public final AdSignalService service;
  public final ArrayList urls;

  public ImpressionSignalRunnable(AdSignalService service, ArrayList urls) {
    this.service = service;
    this.urls = urls;
  }

  // The impression signals go into each Google URL's "ms"; other URLs are kept as they are.
  @Override
  public final Object apply(Object signals) {
    ArrayList processedUrls = new ArrayList();
    for (Object listItem : urls) {
      Uri url = (Uri) listItem;
      processedUrls.add(service.isGoogleUrl(url)
          ? AdSignalService.withQueryParameter(url, "ms", (String) signals) : url);
    }
    return processedUrls;
  }
}
