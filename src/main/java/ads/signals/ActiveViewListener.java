package ads.signals;

import i4.ox1;

public final class ActiveViewListener implements ox1 {

  public String tag;

  public ActiveViewListener() {
  }

  /**
   * The argument is ignored and tag is always the fixed name; the no-arg constructor leaves tag
   * null.
   */
  public ActiveViewListener(String tag) {
    this.tag = "ActiveViewListener.callActiveViewJs";
  }

  /**
   * Success is ignored; only failures are reported.
   */
  @Override
  public final void f(Object result) {
  }

  @Override
  public final void h(Throwable t) {
    h3.t_2.B.g.f(t, tag);
  }
}
