package net.valmedex;

/**
 * The element record of EventRequest's list. The tree names none of its fields; it is LabeledItems,
 * the record written in EventRequest's dialect (same contexts and serializer names).
 */
public class Document extends LabeledItems {
}
