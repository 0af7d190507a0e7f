/*
 * Sends one request over a Transport as UTF-8 JSON and parses the whole reply into a StatusResult.
 * call writes and flushes before it reads the response through Streams.readAll. Any failure is
 * wrapped in ProtocolException and thrown although call declares no checked exception.
 */
package net.valmedex;

import org.json.JSONObject;

public class RemoteCallClient implements RpcCaller {
  protected Transport transport;
  public RemoteCallClient(Transport transport) {
    this.transport = transport;
  }
  @Override
  public StatusResult call(EventRequest request) {
    try {
      JSONObject json = new JSONObject();
      // A null request sends an empty JSON object.
      if (request != null)
        request.writeJson(json);
      String payload = json.toString();
      transport.write(payload.getBytes("utf-8"));
      transport.flush();
      
      ResponseBuffer buffer = new ResponseBuffer(4096);
      Streams.readAll(transport, buffer);
      String response = new String(buffer.getBuffer(), 0, buffer.length(), "utf-8");
      JSONObject result = new JSONObject(response);
      StatusResult status = new StatusResult();
      status.readJson(result);
      return status;
    } catch (Exception e) {
      throw sneakyThrow(new ProtocolException(e));
    }
  }

  // The interface declares no checked exception, so the failure is rethrown unchecked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure removes this cast at run time, so the checked exception escapes unchanged.
    throw (T) thrown;
  }
}
