package ads.signals;

import com.google.android.gms.internal.ads.SignalRequestParams;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.database.core.view.CacheNode;
import com.google.firebase.database.snapshot.IndexedNode;

/**
 * Both fields are untyped. The getters cast them to CacheNode, while call() casts them to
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
    // Returns null whenever the wrapper's fullyInitialized flag is false.
    if (((CacheNode) first).fullyInitialized) {
      return ((CacheNode) first).indexedNode.node;
    }
    return null;
  }

  public final tree.Node getSecond() {
    if (((CacheNode) second).fullyInitialized) {
      return ((CacheNode) second).indexedNode.node;
    }
    return null;
  }

  /**
   * Only first is rebuilt from the arguments; second is carried over unchanged.
   */
  public final SignalPairTask withSignal(IndexedNode bundle, boolean firstFlag, boolean secondFlag) {

    return new SignalPairTask(new CacheNode(bundle, firstFlag, secondFlag),
                              (CacheNode) this.second);
  }

  @Override
  public final ListenableFuture call() {
    AdSignalService adSignalService = (AdSignalService) this.first;
    SignalRequestParams params = (SignalRequestParams) this.second;

    return adSignalService.collectSignals(
      adSignalService.context, params.view, params.format, params.activity, params.adUnitId).a();
  }
}
