package ads.signals;

import com.google.common.base.Function;

import i4.y70;

import java.util.ArrayList;

public final class ExceptionLogger implements Function {

  public static final ExceptionLogger INSTANCE = new ExceptionLogger();

  @Override
  public final Object apply(Object object) {
    Exception exception = (Exception) object;
    ArrayList arrayList = AdSignalService.SHARED_LIST;
    // Logs the exception and returns null, so it is swallowed.
    y70.e("", exception);
    return null;
  }
}
