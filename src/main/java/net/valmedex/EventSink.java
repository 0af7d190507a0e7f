package net.valmedex;

import java.util.Map;

/**
 * Receives named events with their parameters.
 */
public interface EventSink {
    /**
     * @param eventName Name of the event
     * @param eventParams Event params
     */
    void send(String eventName, Map<String, Object> eventParams);
}
