// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** The classes of one Realm, by simple class name, as a migration sees them. */
public class RealmSchema {
    private final Store store;
    private final RealmConfiguration configuration;

    RealmSchema(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    /**
     * The class list comes from the configuration's module classes, or from the store's existing
     * tables when that list is empty, not from the schema kept in the Realm file.
     */
    private List<Class<?>> classes() {
        List<Class<?>> result = configuration == null ? new ArrayList<Class<?>>() : configuration.moduleClasses();
        if (result.isEmpty()) result.addAll(store.tables.keySet());
        return result;
    }

    public RealmObjectSchema get(String className) {
        RealmObjectSchema known = store.schemas.get(className);
        if (known != null) return known;
        for (Class<?> cls : classes()) {
            if (cls.getSimpleName().equals(className)) {
                RealmObjectSchema schema = new RealmObjectSchema(store, className, cls);
                store.schemas.put(className, schema);
                return schema;
            }
        }
        return null;
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (get(className) != null) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        schema.addField(primaryKeyFieldName, fieldType, attributes);
        if (!schema.hasPrimaryKey()) schema.addPrimaryKey(primaryKeyFieldName);
        store.schemas.put(className, schema);
        return schema;
    }
}
