package ads.signals;

import com.google.firebase.database.core.view.CacheNode;
import com.google.firebase.database.snapshot.IndexedNode;

import i4.cx1;
import i4.w60;
import i4.wx1;

/**
 * Both fields are untyped. The getters cast them to CacheNode, while zza_3 casts them to
 * AdSignalService and w60, so each instance supports only one of those uses.
 */
public final class SignalPairTask implements cx1 {

  public final Object first;
  public final Object second;

  public SignalPairTask(Object oneFirst, Object oneSecond) {
    this.first = oneFirst;
    this.second = oneSecond;
  }

  public final tree.Node getFirst() {
    // Returns null whenever the wrapper's b flag is false.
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
  public final wx1 zza_3() {
    AdSignalService adSignalService = (AdSignalService) this.first;
    w60 params = (w60) this.second;

    return adSignalService.collectSignals(
      adSignalService.context, params.q, params.r, params.s, params.t).a();
  }
}
