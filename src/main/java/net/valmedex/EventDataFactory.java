/*
 * Factory whose create returns a new EventData on each call; newEventData gives the same result
 * already typed.
 */
package net.valmedex;

final class EventDataFactory implements Factory {

  @Override
  public Object create() {
    return newEventData();
  }

  public EventData newEventData() {
    return new EventData();
  }
}
