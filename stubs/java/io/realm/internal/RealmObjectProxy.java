// Stands in for Realm Java, whose native library cannot load here.
package io.realm.internal;

/** Implemented by generated proxies in the real library; no class implements it here. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
