// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

/** Returned by executeTransactionAsync; the in-memory Realm has already run the transaction. */
public class RealmAsyncTask {
    public void cancel() {
    }

    public boolean isCancelled() {
        return false;
    }
}
