// Stand-in for LastAdapter's StableId (library not served): items with their own stable id.
package com.github.nitrico.lastadapter;

public interface StableId {
    long getStableId();
}
