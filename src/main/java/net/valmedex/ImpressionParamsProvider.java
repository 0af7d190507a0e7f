/*
 * Builds the parameter map for an ad. It starts from the wrapped provider's map, then adds the
 * request's instance id, the ad info's key and unit id, and the adapter's placement id. Finally it
 * drops the AdInfo.EXCLUDED key.
 */
package net.valmedex;

import android.text.TextUtils;
import java.util.Map;

final class ImpressionParamsProvider implements ParamsProvider {
  final Ad ad;
  final ParamsProvider extraParams;

  ImpressionParamsProvider(final Ad ad, final ParamsProvider extraParams) {
    this.ad = ad;
    this.extraParams = extraParams;
  }

  @Override
  public Map<String, Object> collect() {
    final RequestData requestData = ad.getRequestData();
    // An empty id counts as absent. Because ParamsBuilder skips null values, no instance-id entry
    // is added in that case.
    final String instanceId =
        requestData == null || TextUtils.isEmpty(requestData.getInstanceId())
            ? null
            : requestData.getInstanceId();
    // The builder writes into the map that extraParams returns, not into a copy.
    final ParamsBuilder params =
        new ParamsBuilder(extraParams == null ? null : extraParams.collect()).put(StringKeys.PARAM_INSTANCE_ID, instanceId);

    final AdInfo adInfo = ad.getAdInfo();
    if (adInfo != null) {
      params.put(StringKeys.PARAM_AD_KEY, adInfo.getKey());
      params.put(StringKeys.PARAM_UNIT_ID, adInfo.getUnitId());
    }
    // This runs after the adInfo step, so for an AdapterBase a non-null placement id replaces the
    // unit id taken from adInfo.
    if (ad instanceof AdapterBase) {
      params.put(StringKeys.PARAM_UNIT_ID, ((AdapterBase) ad).getPlacementId());
    }

    // The map is null when extraParams gave no map and nothing was added.
    final Map<String, Object> map = params.getParams();
    if (map != null) {
      map.remove(AdInfo.EXCLUDED.getKey());
    }
    return map;
  }
}
