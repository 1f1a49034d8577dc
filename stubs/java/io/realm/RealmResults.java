// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Live query results: they query again whenever the store changed. Iterators walk a snapshot, as
 * Realm's do, so rows may be deleted while iterating. Listeners hear of changes after each commit
 * of the same Realm (synchronously, on the committing thread) and of the first load of an async
 * query (posted to the looper of the thread that ran the query).
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long rowsVersion = -1;
    /** What the listeners saw last: the rows and their hash codes. */
    private List<E> delivered;
    private List<Integer> deliveredHashes;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    RealmResults(RealmQuery<E> query, boolean loadNow) {
        this.query = query;
        if (loadNow) {
            load();
        } else {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                load();
            } else {
                new Handler(looper).post(this::firstLoad);
            }
        }
    }

    private void firstLoad() {
        if (loaded) return;
        load();
        List<E> now = new ArrayList<>(rows);
        OrderedCollectionChangeSet changes = OrderedCollectionChangeSet.initial(now.size());
        remember(now);
        notifyListeners(changes);
    }

    public boolean isLoaded() {
        return loaded;
    }

    void load() {
        loaded = true;
        refresh();
        if (delivered == null) remember(new ArrayList<>(rows));
    }

    private void refresh() {
        if (!loaded) return;
        long version = query.store == null ? 0 : query.store.version;
        if (version != rowsVersion || query.store == null) {
            rows = query.evaluate();
            rowsVersion = version;
        } else {
            // a row deleted since the last query is no longer part of the results
            List<E> kept = new ArrayList<>(rows.size());
            for (E row : rows) if (!(row instanceof RealmObject) || ((RealmObject) row).isValid()) kept.add(row);
            rows = kept;
        }
    }

    @Override
    public E get(int index) {
        refresh();
        return rows.get(index);
    }

    @Override
    public int size() {
        refresh();
        return rows.size();
    }

    @Override
    public Iterator<E> iterator() {
        refresh();
        return Collections.unmodifiableList(new ArrayList<>(rows)).iterator();
    }

    public RealmQuery<E> where() {
        refresh();
        return RealmQuery.ofCollection(query.store, query.clazz, rows);
    }

    public RealmResults<E> sort(String field, Sort order) {
        return where().sort(field, order).findAll();
    }

    public E first() {
        refresh();
        if (rows.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows.get(0);
    }

    public boolean deleteAllFromRealm() {
        refresh();
        if (rows.isEmpty()) return false;
        for (E row : new ArrayList<>(rows)) ((RealmObject) row).deleteFromRealm();
        refresh();
        return true;
    }

    // ---- listeners ----------------------------------------------------------------------------

    private void addListener(Object listener) {
        // There is no thread check here: Realm throws IllegalStateException when a listener is
        // added on a thread without a looper, while this stub accepts it on any thread.
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.add(listener);
        if (query.store != null) query.store.observe(this);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is quietly ignored here, whereas Realm's removeChangeListener throws
        // IllegalArgumentException for null.
        listeners.remove(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    private void remember(List<E> now) {
        delivered = now;
        deliveredHashes = hashes(now);
    }

    private static List<Integer> hashes(List<?> rows) {
        List<Integer> result = new ArrayList<>(rows.size());
        for (Object row : rows) result.add(Store.contentHash(row));
        return result;
    }

    /** After a commit: compares with what the listeners saw last and tells them of any change. */
    void deliverIfChanged() {
        if (!loaded || listeners.isEmpty()) return;
        refresh();
        List<E> now = new ArrayList<>(rows);
        List<Integer> nowHashes = hashes(now);
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < delivered.size(); i++) {
            if (indexOfIdentity(now, delivered.get(i)) < 0) deletions.add(i);
        }
        for (int i = 0; i < now.size(); i++) {
            int old = indexOfIdentity(delivered, now.get(i));
            if (old < 0) insertions.add(i);
            else if (!deliveredHashes.get(old).equals(nowHashes.get(i))) changes.add(i);
        }
        boolean moved = deletions.isEmpty() && insertions.isEmpty() && !identical(delivered, now);
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty() && !moved) return;
        remember(now);
        notifyListeners(new OrderedCollectionChangeSet(deletions, insertions, changes));
    }

    private static int indexOfIdentity(List<?> list, Object o) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == o) return i;
        return -1;
    }

    private static boolean identical(List<?> a, List<?> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (a.get(i) != b.get(i)) return false;
        return true;
    }

    @SuppressWarnings("unchecked")
    private void notifyListeners(OrderedCollectionChangeSet changes) {
        for (Object listener : listeners) {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, changes);
            }
        }
    }
}
