// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import java.lang.reflect.Field;

/** A stored object read and written by field name. */
public class DynamicRealmObject {
    private final RealmModel row;

    DynamicRealmObject(RealmModel row) {
        this.row = row;
    }

    private Field field(String fieldName) {
        Field f = Store.field(row.getClass(), fieldName);
        if (f == null) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return f;
    }

    public String getString(String fieldName) {
        return (String) Store.read(row, field(fieldName));
    }

    public void setString(String fieldName, String value) {
        Store.write(row, field(fieldName), value);
    }
}
