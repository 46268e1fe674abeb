package ads.signals;

import android.net.Uri;

import com.google.common.base.Function;

public final class ClickUrlWrapper implements Function {

  public final Uri clickUrl;

  public ClickUrlWrapper(Uri clickUrl) {
    this.clickUrl = clickUrl;
  }

  // The click signals go into the URL's "ms" parameter.
  @Override
  public final Object apply(Object signals) {
    return AdSignalService.withQueryParameter(clickUrl, "ms", (String) signals);
  }
}
