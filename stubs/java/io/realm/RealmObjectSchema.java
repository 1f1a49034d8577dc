// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of one class as a migration edits them. It starts from the model class's fields;
 * edits change this description, and transform() runs over the stored objects.
 */
public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final class FieldInfo {
        RealmFieldType type;
        boolean required;

        FieldInfo(RealmFieldType type, boolean required) {
            this.type = type;
            this.required = required;
        }
    }

    private final Store store;
    private final String className;
    private final Class<?> modelClass;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(Store store, String className, Class<?> modelClass) {
        this.store = store;
        this.className = className;
        this.modelClass = modelClass;
        if (modelClass != null) {
            for (Field f : Store.fields(modelClass)) {
                // Only primitive fields count as required here, and @Required on a boxed or String
                // field is not read, unlike Realm, where that annotation makes the field required.
                boolean required = f.getType().isPrimitive();
                fields.put(f.getName(), new FieldInfo(typeOf(f.getType()), required));
                if (f.isAnnotationPresent(PrimaryKey.class)) primaryKey = f.getName();
            }
        }
    }

    static RealmFieldType typeOf(Class<?> t) {
        if (t == String.class) return RealmFieldType.STRING;
        if (t == boolean.class || t == Boolean.class) return RealmFieldType.BOOLEAN;
        if (t == double.class || t == Double.class) return RealmFieldType.DOUBLE;
        if (t == float.class || t == Float.class) return RealmFieldType.FLOAT;
        if (t == Date.class) return RealmFieldType.DATE;
        if (t == byte[].class) return RealmFieldType.BINARY;
        if (List.class.isAssignableFrom(t)) return RealmFieldType.LIST;
        if (RealmModel.class.isAssignableFrom(t)) return RealmFieldType.OBJECT;
        if (t.isPrimitive() || Number.class.isAssignableFrom(t)) return RealmFieldType.INTEGER;
        throw new IllegalArgumentException("Realm doesn't support this field type: " + t.getName());
    }

    private FieldInfo info(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        return info;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        fields.put(fieldName, new FieldInfo(typeOf(fieldType), fieldType.isPrimitive() || attrs.contains(FieldAttribute.REQUIRED)));
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        // The objectSchema argument is ignored here and in addRealmListField, so no link target
        // class is recorded for the field, unlike Realm, which links the field to that class.
        fields.put(fieldName, new FieldInfo(RealmFieldType.OBJECT, false));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        fields.put(fieldName, new FieldInfo(RealmFieldType.LIST, false));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        info(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return info(fieldName).type;
    }

    public boolean isRequired(String fieldName) {
        return info(fieldName).required;
    }

    public boolean isNullable(String fieldName) {
        return !info(fieldName).required;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        // Only the flag changes: stored objects are neither converted nor checked, unlike Realm,
        // which changes the stored column itself.
        info(fieldName).required = required;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        info(fieldName);
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        primaryKey = null;
        return this;
    }

    /** Runs the function over every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        if (modelClass != null) {
            for (RealmModel row : store.table(modelClass)) function.apply(new DynamicRealmObject(row));
        }
        return this;
    }
}
