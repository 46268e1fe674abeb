/*
 * Supplier whose result depends on kind: kind 0 maps the held AdFormatHolder's format to an
 * AdInitiater value, and any other kind returns field h of a cq0 holder.
 */
package ads.signals;

import com.google.android.gms.internal.ads.AdInitiater;

import i4.cq0;
import i4.id2;

public final class AdFormatResolver implements id2 {

  public final int kind;

  public final Object holder;

  public AdFormatResolver(Object holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0:
        String adFormat = ((AdFormatHolder) this.holder).format;
        int requestType = -1;
        // Matching is case-sensitive, and a null format throws NullPointerException; for example
        // "NATIVE" gives 2 and then AD_LOADER, while "banner" stays -1 and yields
        // AD_INITIATER_UNSPECIFIED.
        switch (adFormat) {
          case "BANNER":
            requestType = 0;
            break;
          case "INTERSTITIAL":
            requestType = 1;
            break;
          case "NATIVE":
            requestType = 2;
            break;
          case "REWARDED":
            requestType = 3;
            break;
        }

        switch (requestType) {
          case 0:
            return AdInitiater.BANNER;
          case 1:
            return AdInitiater.INTERSTITIAL;
          case 2:
            return AdInitiater.AD_LOADER;
          case 3:
            return AdInitiater.REWARD_BASED_VIDEO_AD;
          default:
            return AdInitiater.AD_INITIATER_UNSPECIFIED;
        }
      default:
        return ((cq0) this.holder).h;
    }
  }
}
