// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

/** The untyped view of a Realm that a migration gets. */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
