package net.valmedex;

/** The element record of ItemBatch and SessionSnapshot: a UsageReport under their name. */
public class BatchRecord extends UsageReport {
}
