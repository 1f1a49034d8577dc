package com.zenrarix.module.pim_api.product.technicaldetail;

/**
 * One row of a product's technical data, e.g. name "Weight", value "4.5", unit "kg". Explanation
 * is an optional footnote.
 */
public class TechnicalDetail implements Comparable<TechnicalDetail> {

    private String Name;
    public String Explanation;
    public String ValueAsString;
    public String Unit;
    private int SortOrder;

    public String getName() {
        return Name;
    }

    @Override
    public int compareTo(TechnicalDetail another) {
        return Integer.compare(SortOrder, another.SortOrder);
    }
}
