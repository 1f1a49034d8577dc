// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A query over a table, over the elements of a list or over earlier results. Conditions are read
 * by field name (dotted paths follow links; a list on the path matches when any element matches).
 * As in Realm, or() splits the conditions into alternatives, each a conjunction, and not()
 * negates the next condition.
 */
public class RealmQuery<E> {
    interface Condition {
        boolean test(Object row);
    }

    /** One group: a disjunction of conjunctions. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        @Override
        public boolean test(Object row) {
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition c : all) {
                    if (!c.test(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) return true;
            }
            return false;
        }
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    final Store store;
    final Class<E> clazz;
    /** The rows to filter when the query is not over the whole table. */
    private final List<E> base;
    private final List<Group> groups = new ArrayList<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    private RealmQuery(Store store, Class<E> clazz, List<E> base) {
        this.store = store;
        this.clazz = clazz;
        this.base = base;
        groups.add(new Group());
    }

    static <E> RealmQuery<E> ofTable(Store store, Class<E> clazz) {
        return new RealmQuery<>(store, clazz, null);
    }

    static <E> RealmQuery<E> ofCollection(Store store, Class<E> clazz, List<E> rows) {
        // The rows are copied once, so rows added to a list after this call are never seen by the
        // query, unlike Realm's list queries, which follow the list's current content.
        return new RealmQuery<>(store, clazz, new ArrayList<>(rows));
    }

    // ---- building -----------------------------------------------------------------------------

    private RealmQuery<E> add(Condition c) {
        final boolean negate = negateNext;
        negateNext = false;
        Condition added = negate ? row -> !c.test(row) : c;
        List<List<Condition>> alts = groups.get(groups.size() - 1).alternatives;
        alts.get(alts.size() - 1).add(added);
        return this;
    }

    private RealmQuery<E> any(final String field, final ValueTest test) {
        checkField(field);
        return add(row -> {
            for (Object v : Store.readPath(row, field)) {
                if (test.test(v)) return true;
            }
            return false;
        });
    }

    private void checkField(String field) {
        if (field == null || field.isEmpty()) throw new IllegalArgumentException("Non-empty 'fieldname' required.");
        Class<?> cls = clazz;
        for (String part : field.split("\\.")) {
            java.lang.reflect.Field f = Store.field(cls, part);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + part + "' not found in class '" + cls.getSimpleName() + "'.");
            }
            cls = java.util.List.class.isAssignableFrom(f.getType()) ? Store.listElementType(f) : f.getType();
        }
    }

    public RealmQuery<E> or() {
        List<List<Condition>> alts = groups.get(groups.size() - 1).alternatives;
        if (alts.get(alts.size() - 1).isEmpty()) throw new UnsupportedOperationException("Missing left-hand side of OR");
        alts.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    private RealmQuery<E> eq(String field, final Object value) {
        return any(field, v -> same(v, value));
    }

    private RealmQuery<E> ne(String field, final Object value) {
        return any(field, v -> !same(v, value));
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return eq(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return eq(field, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return eq(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return ne(field, value);
    }

    public RealmQuery<E> in(String field, String[] values) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        final List<String> list = Arrays.asList(values);
        return any(field, v -> list.contains(v));
    }

    public RealmQuery<E> isNull(String field) {
        return any(field, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String field) {
        return any(field, v -> v != null);
    }

    public RealmQuery<E> beginsWith(String field, final String value) {
        return any(field, v -> v instanceof String && value != null && ((String) v).startsWith(value));
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        checkField(field);
        sortFields.add(field);
        sortOrders.add(order);
        return this;
    }

    // ---- running ------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> rows;
        if (base != null) {
            rows = base;
        } else {
            synchronized (store) {
                rows = new ArrayList<>((List<E>) (List<?>) store.table(clazz));
            }
        }
        List<E> result = new ArrayList<>();
        Group top = groups.get(0);
        for (E row : rows) {
            if (store != null && !store.isManagedHere(row) && row instanceof RealmObject && ((RealmObject) row).realm$wasManaged) continue;
            if (top.test(row)) result.add(row);
        }
        sortRows(result, sortFields, sortOrders);
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> void sortRows(List<E> rows, final List<String> fields, final List<Sort> orders) {
        if (fields.isEmpty()) return;
        Collections.sort(rows, (Comparator<E>) (a, b) -> {
            for (int i = 0; i < fields.size(); i++) {
                Object x = Store.readPath(a, fields.get(i)).get(0);
                Object y = Store.readPath(b, fields.get(i)).get(0);
                int c;
                if (x == null || y == null) c = x == null ? (y == null ? 0 : -1) : 1;
                else if (x instanceof Number && y instanceof Number) c = Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                else c = ((Comparable) x).compareTo(y);
                if (c != 0) return orders.get(i) == Sort.DESCENDING ? -c : c;
            }
            return 0;
        });
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, true);
    }

    /** The results load on the calling thread's looper, as Realm's async queries do; listeners then hear of the first load. */
    public RealmResults<E> findAllAsync() {
        // On a thread without a looper the results load at once in this stub, whereas Realm throws
        // IllegalStateException for an async query there.
        return new RealmResults<>(this, false);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

}
