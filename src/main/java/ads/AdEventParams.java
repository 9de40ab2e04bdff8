/*
 * Holds the fields of one ad event and turns them into a string. The string is a flag-configured
 * prefix, then the fields as a JSON object, then a closing ");". Only eventCategory is fixed at
 * construction; the other fields are public and stay null unless a caller sets them.
 */
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventParams {
  public final String eventCategory;
  public Long objectId;
  public String event;
  public Integer errorCode;
  public String rewardType;
  public Integer rewardAmount;

  public AdEventParams(String eventCategory) {
    this.eventCategory = eventCategory;
  }

  public static String toJson(AdEventParams eventParams) {
    String origin = AdConfig.INSTANCE.flags.get(Flags.EVENT_SCRIPT_PREFIX);
    JSONObject json = new JSONObject();
    try {
      // putOpt leaves out any field that is still null, so unset optional fields do not appear in
      // the JSON.
      json.putOpt("objectId", eventParams.objectId);
      json.put("eventCategory", eventParams.eventCategory);
      json.putOpt("event", eventParams.event);
      json.putOpt("errorCode", eventParams.errorCode);
      json.putOpt("rewardType", eventParams.rewardType);
      json.putOpt("rewardAmount", eventParams.rewardAmount);
    } catch (JSONException e) {
      util.AdLog.warn("Could not convert parameters to JSON.");
    }
    String processedParams = json.toString();
    int length = String.valueOf(origin).length();
    int paramsLength = String.valueOf(processedParams).length();
    return strings.StringConcat.append(new StringBuilder(length + 16 + paramsLength),
        origin, "", processedParams, ");");
  }
}
