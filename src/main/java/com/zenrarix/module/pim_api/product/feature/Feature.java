package com.zenrarix.module.pim_api.product.feature;

/**
 * A product feature as the PIM sends it. Availability 1 is a standard feature, 2 an upgrade.
 */
public class Feature implements Comparable<Feature> {

    public String Uid;
    public FeatureType FeatureType;
    public int Availability;
    private int SortOrder;

    @Override
    public int compareTo(Feature another) {
        return Integer.compare(SortOrder, another.SortOrder);
    }
}
