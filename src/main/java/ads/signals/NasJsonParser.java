/*
 * Shared function that takes a JSONObject and returns its "nas" value as a string, or an empty
 * string when the key is absent.
 */
package ads.signals;

import com.google.common.base.Function;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NasJsonParser implements Function {

  public static final NasJsonParser INSTANCE = new NasJsonParser();

  @Override
  public final Object apply(Object object) {
    JSONObject jSONObject = (JSONObject) object;
    ArrayList arrayList = AdSignalService.SHARED_LIST;
    return jSONObject.optString("nas");
  }
}
