package net.valmedex;

/**
 * The data of one reported event, made fresh by EventDataFactory.
 */
public class EventData {
}
