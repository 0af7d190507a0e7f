/*
 * Declares a single call that turns an EventRequest into a StatusResult.
 */
package net.valmedex;

public interface RpcCaller {
  public StatusResult call(EventRequest request);
}
