package net.valmedex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Coordinator behavior binding annotation
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BehaviorBinding {
  /**
   * Associated coordinator behavior class
   */
  Class<? extends CoordinatorBehavior> getBehaviorClass();
}
