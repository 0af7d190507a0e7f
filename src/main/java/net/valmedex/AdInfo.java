package net.valmedex;

/** Which settings entry (key) of which unit an adapter serves. */
public class AdInfo {
  /** Names no entry; its key is left out of the impression parameters. */
  public static final AdInfo EXCLUDED = new AdInfo(null, null);

  final String key;
  final String unitId;
  /** What the web view ad controller's page reports with it: a rewarded placement's video count. */
  String value;

  /**
   * AdManager passes the adapter's class name as the key.
   */
  public AdInfo(String key, String unitId) {
    this.key = key;
    this.unitId = unitId;
  }

  public String getKey() {
    return key;
  }

  public String getUnitId() {
    return unitId;
  }

  public String getValue() {
    return value;
  }
}
