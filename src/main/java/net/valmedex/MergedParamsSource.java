/*
 * Combines a tracker's parameter source with a provider's map and recomputes both on each
 * getExtraParams call. Provider entries win on key clashes, because mergeParams applies them
 * second.
 */
package net.valmedex;

import java.util.Map;

final class MergedParamsSource implements ExtraParamsSource {
  final AdTrackingListener tracker;
  final ParamsProvider extraParams;
  final ExtraParamsSource baseParams;

  MergedParamsSource(final AdTrackingListener tracker, final ParamsProvider extraParams) {
    super();
    this.tracker = tracker;
    this.extraParams = extraParams;
    // Captured once here, so a later setParams on the tracker does not change this source.
    this.baseParams = tracker.getParams();
  }

  @Override
  public Map<String, Object> getExtraParams() {
    return TrackingAdListener.mergeParams(
        baseParams == null
            ? null
            : baseParams.getExtraParams(),
        extraParams == null
            ? null
            : extraParams.collect());
  }
}
