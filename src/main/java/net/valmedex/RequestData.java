package net.valmedex;

import java.util.UUID;

/** The data of one ad request: an instance id of its own. */
public class RequestData {
  /**
   * Set once per object, so each request gets a new random id.
   */
  final String instanceId = UUID.randomUUID().toString();

  public String getInstanceId() {
    return instanceId;
  }
}
