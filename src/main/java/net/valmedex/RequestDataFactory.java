/*
 * Factory whose create returns a new RequestData on each call; newRequestData gives it already
 * typed.
 */
package net.valmedex;

final class RequestDataFactory implements Factory {

  @Override
  public Object create() {
    return newRequestData();
  }

  public RequestData newRequestData() {
    return new RequestData();
  }
}
