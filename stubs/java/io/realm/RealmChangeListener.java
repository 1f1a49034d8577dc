// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
