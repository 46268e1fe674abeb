/*
 * Holds an ad format string copied from a listener's tag at construction.
 */
package ads.signals;

public final class AdFormatHolder {

  public final String format;

  public AdFormatHolder(ActiveViewListener listener) {
    this.format = listener.tag;
  }
}
