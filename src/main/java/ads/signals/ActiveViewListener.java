/*
 * Future callback that ignores successful results and, on failure, forwards the throwable with
 * this listener's tag to the shared exception reporter in AdsServices.
 */
package ads.signals;

import com.google.android.gms.ads.internal.AdsServices;
import com.google.common.util.concurrent.FutureCallback;

public final class ActiveViewListener implements FutureCallback {

  public String tag;

  public ActiveViewListener() {
  }

  public ActiveViewListener(String tag) {
    this.tag = "ActiveViewListener.callActiveViewJs";
  }

  @Override
  public final void onSuccess(Object result) {
  }

  @Override
  public final void onFailure(Throwable t) {
    AdsServices.INSTANCE.exceptionReporter.report(t, tag);
  }
}
