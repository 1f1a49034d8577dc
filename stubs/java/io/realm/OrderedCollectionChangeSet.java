// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Indices of the rows deleted (old positions), inserted and changed (new positions) since the last notice. */
public class OrderedCollectionChangeSet {
    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    /** INITIAL for the first notice of a result, UPDATE for later ones. */
    public enum State { INITIAL, UPDATE, ERROR }

    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;
    /**
     * No constructor here sets ERROR, so getState gives only INITIAL or UPDATE, while Realm
     * reports ERROR when evaluating the query in the background fails.
     */
    private final State state;

    OrderedCollectionChangeSet(List<Integer> deletions, List<Integer> insertions, List<Integer> changes) {
        this(deletions, insertions, changes, State.UPDATE);
    }

    private OrderedCollectionChangeSet(List<Integer> deletions, List<Integer> insertions, List<Integer> changes, State state) {
        this.state = state;
        this.deletions = toArray(deletions);
        this.insertions = toArray(insertions);
        this.changes = toArray(changes);
    }

    static OrderedCollectionChangeSet initial(int size) {
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < size; i++) all.add(i);
        List<Integer> none = Collections.emptyList();
        return new OrderedCollectionChangeSet(none, all, none, State.INITIAL);
    }

    private static int[] toArray(List<Integer> list) {
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) result[i] = list.get(i);
        return result;
    }

    private static Range[] ranges(int[] indices) {
        List<Range> result = new ArrayList<>();
        int i = 0;
        while (i < indices.length) {
            int start = indices[i];
            int length = 1;
            while (i + length < indices.length && indices[i + length] == start + length) length++;
            result.add(new Range(start, length));
            i += length;
        }
        return result.toArray(new Range[0]);
    }

    public State getState() {
        return state;
    }

    public int[] getDeletions() {
        return deletions.clone();
    }

    public int[] getInsertions() {
        return insertions.clone();
    }

    public int[] getChanges() {
        return changes.clone();
    }

    /**
     * This stub offers ranges only for insertions; Realm also has getDeletionRanges,
     * getChangeRanges and getError.
     */
    public Range[] getInsertionRanges() {
        return ranges(insertions);
    }

}
