/*
 * Declares an empty model class with no fields or methods.
 */
package com.zenrarix.zuehlkestihlsync.model;

public class CommonRegionInfo {
}
