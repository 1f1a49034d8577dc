// Stands in for Realm Java, whose native library cannot load here.
package io.realm;

/** Only changes values that differ; the in-memory copy writes every value, which gives the same result. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
