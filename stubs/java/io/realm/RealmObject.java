// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

/** Base class of the models. An instance is managed while its Store holds it. */
public abstract class RealmObject implements RealmModel {
    /** The store that holds this object, null while unmanaged or after deletion. */
    transient Store realm$store;
    /** Set once the object was stored; a deleted object stays invalid. */
    transient boolean realm$wasManaged;

    public final boolean isManaged() {
        return realm$store != null || realm$wasManaged;
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return realm$store != null || !realm$wasManaged;
    }

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException(realm$wasManaged
                    ? "Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()"
                    : "Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.delete(this);
    }

    /** A handle on the Realm that holds this object, or null when unmanaged. */
    public Realm getRealm() {
        return realm$store == null ? null : new Realm(realm$store, null);
    }
}
