package net.valmedex;

import android.view.ViewGroup;

/** Gives a banner adapter the request's container. */
public interface ContainerProvider {
  /**
   * Asked on each call, so the container may differ from one call to the next.
   */
  ViewGroup getContainer();
}
