package net.valmedex;

/** One request record in, its reply record out, for each call of the API. */
public interface RequestFactory {

    /**
     * Overloaded by request type, so the argument's static type picks the method.
     */
    DeleteResponse create(DeleteRequest request);

    ItemBatch create(ItemBatchRequest request);

    SessionSnapshot create(SessionRequest request);

    VersionRecord create(SyncRecord request);

    Heartbeat create(SyncManifest request);
}
