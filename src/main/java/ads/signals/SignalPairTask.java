package ads.signals;

import com.google.android.gms.internal.ads.SignalRequestParams;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Both fields are untyped. The getters cast them to q6.a_2, while call() casts them to
 * AdSignalService and SignalRequestParams, so each instance supports only one of those uses.
 */
public final class SignalPairTask implements AsyncCallable {

  public final Object first;
  public final Object second;

  public SignalPairTask(Object oneFirst, Object oneSecond) {
    this.first = oneFirst;
    this.second = oneSecond;
  }

  public final tree.Node getFirst() {
    // Returns null whenever the wrapper's b flag is false.
    if (((q6.a_2) first).b) {
      return ((q6.a_2) first).a.q;
    }
    return null;
  }

  public final tree.Node getSecond() {
    if (((q6.a_2) second).b) {
      return ((q6.a_2) second).a.q;
    }
    return null;
  }

  /**
   * Only first is rebuilt from the arguments; second is carried over unchanged.
   */
  public final SignalPairTask withSignal(t6.i_2 bundle, boolean firstFlag, boolean secondFlag) {

    return new SignalPairTask(new q6.a_2(bundle, firstFlag, secondFlag),
                              (q6.a_2) this.second);
  }

  @Override
  public final ListenableFuture call() {
    AdSignalService adSignalService = (AdSignalService) this.first;
    SignalRequestParams params = (SignalRequestParams) this.second;

    return adSignalService.collectSignals(
      adSignalService.context, params.view, params.format, params.activity, params.adUnitId).a();
  }
}
