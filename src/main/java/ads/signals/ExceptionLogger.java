package ads.signals;

import i4.cs1;
import i4.y70;

import java.util.ArrayList;

public final class ExceptionLogger implements cs1 {

  public static final ExceptionLogger INSTANCE = new ExceptionLogger();

  @Override
  public final Object a(Object object) {
    Exception exception = (Exception) object;
    ArrayList arrayList = AdSignalService.SHARED_LIST;
    // Logs the exception and returns null, so it is swallowed.
    y70.e("", exception);
    return null;
  }
}
