package net.valmedex;

/** Marker handed along with an ad event. */
public interface LifecycleListener {
}
