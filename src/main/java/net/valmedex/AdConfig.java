package net.valmedex;

import org.json.JSONObject;

/** The networks' app ids and keys from the "config" part of the ad settings. */
public class AdConfig {
  final JSONObject json;

  public AdConfig(JSONObject json) {
    this.json = json;
  }

  private String get(String key) {
    // A missing key gives null rather than an empty string, so callers can test for absence.
    return json.optString(key, null);
  }

  public String getRegistryAppId() {
    return get("registryAppId");
  }

  public String getManagedSdkAppKey() {
    return get("managedSdkAppKey");
  }

  public String getCtAppId() {
    return get("ctAppId");
  }

  public String getAppwallId() {
    return get("appwallId");
  }

  public String getDownloadAppId() {
    return get("downloadAppId");
  }

  public String getDownloadOriginId() {
    return get("downloadOriginId");
  }

  public String getDownloadToken() {
    return get("downloadToken");
  }

  public String getAppLovinKey() {
    return get("appLovinKey");
  }

  public String getMobFoxInventoryHash() {
    return get("mobFoxInventoryHash");
  }

  /** How long after an offer shows its install is still credited, in ms (0 when not set). */
  public long getInstallExpireMs() {
    // A missing or non-numeric value gives 0.
    return json.optLong("installExpireMs", 0L);
  }

  /** The download-offer server's address. */
  public String getDownloadUrl() {
    return get("downloadUrl");
  }
}
