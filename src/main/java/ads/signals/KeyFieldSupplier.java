/*
 * Supplier chosen by kind: kind 0 gives the held format lowercased with Locale.ROOT, such as
 * "BANNER" to "banner". Kind 1 returns field i of a cq0, and other kinds wrap the provider's tn1
 * result in a new sn1.
 */
package ads.signals;

import i4.cq0;
import i4.id2;
import i4.qd2;
import i4.sn1;
import i4.tn1;

import java.util.Locale;
import java.util.Objects;

public final class KeyFieldSupplier implements id2 {

  public final int kind;

  public final Object holder;

  public KeyFieldSupplier(Object holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0:
        String adFormat = ((AdFormatHolder) this.holder).format.toLowerCase(Locale.ROOT);
        Objects.requireNonNull(adFormat);
        return adFormat;
      case 1:
        return ((cq0) this.holder).i;
      default:
        return new sn1(((tn1) ((qd2) this.holder).a()));
    }
  }
}
