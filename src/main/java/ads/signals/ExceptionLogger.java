/*
 * Shared stateless function that logs its input, which must be an Exception, at error level with
 * an empty message and returns null.
 */
package ads.signals;

import com.google.common.base.Function;

import adsinternal.AdLog;

import java.util.ArrayList;

public final class ExceptionLogger implements Function {

  public static final ExceptionLogger INSTANCE = new ExceptionLogger();

  @Override
  public final Object apply(Object object) {
    Exception exception = (Exception) object;
    ArrayList arrayList = AdSignalService.SHARED_LIST;
    AdLog.error("", exception);
    return null;
  }
}
