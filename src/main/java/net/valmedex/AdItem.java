package net.valmedex;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** The house ad of a settings entry ("item"): its texts, images, link and optional APK. */
public class AdItem {
  /** An APK that the ad offers for download. */
  public static class Apk {
    final String url;
    final long size;
    final String packageName;

    Apk(JSONObject json) {
      // A missing url or package name gives null, and a missing size gives 0.
      url = json.optString("url", null);
      size = json.optLong("size");
      packageName = json.optString("packageName", null);
    }

    public String getUrl() {
      return url;
    }

    public long getSize() {
      return size;
    }

    public String getPackageName() {
      return packageName;
    }
  }

  final JSONObject json;
  final Apk apk;
  final List<String> blockedPackages;

  public AdItem(JSONObject json) {
    this.json = json;
    JSONObject apkJson = json.optJSONObject("apk");
    // Null when the entry has no "apk" object.
    this.apk = apkJson == null ? null : new Apk(apkJson);
    JSONArray blocked = json.optJSONArray("blockedPackages");
    // Stays null rather than empty when the array is absent, so getBlockedPackages can return
    // null.
    if (blocked == null) {
      this.blockedPackages = null;
    } else {
      this.blockedPackages = new ArrayList<>();
      for (int i = 0; i < blocked.length(); i++) {
        blockedPackages.add(blocked.optString(i));
      }
    }
  }

  public String getTitle() {
    return json.optString("title", null);
  }

  public String getDesc() {
    return json.optString("desc", null);
  }

  /** The link the ad opens: UrlOpenAdapter opens it, NativeAdAdapter hands it on through getButtonStr. */
  public String getUrl() {
    return json.optString("url", null);
  }

  public String getLandingUrl() {
    return json.optString("landingUrl", null);
  }

  public Object getImageUrl() {
    // The raw JSON value, which may be a string, another JSON type or null.
    return json.opt("imageUrl");
  }

  public Object getIconUrl() {
    return json.opt("iconUrl");
  }

  public Iterable<String> getBlockedPackages() {
    return blockedPackages;
  }

  public int getBlockLevel() {
    // A missing value gives 0.
    return json.optInt("blockLevel");
  }

  public Apk getApk() {
    return apk;
  }
}
