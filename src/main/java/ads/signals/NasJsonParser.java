package ads.signals;

import i4.cs1;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NasJsonParser implements cs1 {

  public static final NasJsonParser INSTANCE = new NasJsonParser();

  @Override
  public final Object a(Object object) {
    JSONObject jSONObject = (JSONObject) object;
    ArrayList arrayList = AdSignalService.SHARED_LIST;
    // optString returns "" when "nas" is absent, so the result is never null.
    return jSONObject.optString("nas");
  }
}
