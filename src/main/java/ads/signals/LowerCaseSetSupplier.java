/*
 * Supplier chosen by kind: kind 0 returns a new HashSet holding only the format lowercased with
 * Locale.ROOT, while any other kind returns field d of a cq0 holder.
 */
package ads.signals;

import i4.cq0;
import i4.id2;

import java.util.HashSet;
import java.util.Locale;

public final class LowerCaseSetSupplier implements id2 {

  public final int kind;

  public final Object holder;

  public LowerCaseSetSupplier(Object holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0:
        AdFormatHolder adFormatHolder = (AdFormatHolder) this.holder;

        HashSet adFormats = new HashSet();
        adFormats.add(adFormatHolder.format.toLowerCase(Locale.ROOT));
        return adFormats;
      default:
        return ((cq0) this.holder).d;
    }
  }
}
