// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A list field of a model. Unmanaged it is a plain list; managed (a field of a stored object) an
 * added unmanaged object is copied into the Realm first, as Realm does.
 */
public class RealmList<E> extends ArrayList<E> {
    /** Set while this list belongs to a stored object. */
    transient Store store;
    transient Class<?> elementType;

    public RealmList() {
        super();
    }

    private E managed(E element) {
        if (store != null && element instanceof RealmModel && !store.isManagedHere(element)) {
            store.checkInTransaction();
            boolean update = Store.primaryKey(element.getClass()) != null;
            return store.copyIn(element, update, new IdentityHashMap<>());
        }
        return element;
    }

    @Override
    public boolean add(E element) {
        return super.add(managed(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, managed(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, managed(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        for (E e : elements) add(e);
        return !elements.isEmpty();
    }

    @SuppressWarnings("unchecked")
    void addAllRaw(List<?> elements) {
        for (Object e : elements) super.add((E) e);
    }

    void removeRaw(Object element) {
        Store.removeIdentity(this, element);
    }

    void clearRaw() {
        super.clear();
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null) throw new IllegalStateException("This method is only available in managed mode.");
        return RealmQuery.ofCollection(store, (Class<E>) elementType, this);
    }

    /** Deletes every element from the Realm, which also empties this list. */
    public boolean deleteAllFromRealm() {
        if (store == null) throw new IllegalStateException("This method is only available in managed mode.");
        if (isEmpty()) return false;
        for (Object e : new ArrayList<>(this)) ((RealmObject) e).deleteFromRealm();
        return true;
    }
}
