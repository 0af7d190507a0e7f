package net.valmedex;

/**
 * Callback for the storage-freeing request; it keeps a reference to the owning item.
 */
class StorageCallback extends android.content.pm.IPackageDataObserver.Stub {

    final SystemCacheJunk owner;

    StorageCallback(SystemCacheJunk junk) {
        super();
        owner = junk;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean succeeded) {
        // The result of the cache removal is not used.
    }
}
