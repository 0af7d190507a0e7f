package net.valmedex;

/**
 * The element record of ItemBatch and SyncManifest: a PageQuery under their name (SyncManifest's
 * list field has the same name as DeleteRequest's list of PageQuery).
 */
public class BatchItem extends PageQuery {
}
