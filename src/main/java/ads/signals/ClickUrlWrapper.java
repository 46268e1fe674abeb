package ads.signals;

import android.net.Uri;

import i4.cs1;

public final class ClickUrlWrapper implements cs1 {

  public final Uri clickUrl;

  public ClickUrlWrapper(Uri clickUrl) {
    this.clickUrl = clickUrl;
  }

  // The click signals go into the URL's "ms" parameter.
  @Override
  public final Object a(Object signals) {
    return AdSignalService.withQueryParameter(clickUrl, "ms", (String) signals);
  }
}
