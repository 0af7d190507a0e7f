/*
 * Marker interface that adds nothing to Android's Animatable contract of start, stop and
 * isRunning.
 */
package net.valmedex;

import android.graphics.drawable.Animatable;

public interface AnimatableContract extends Animatable {
}
