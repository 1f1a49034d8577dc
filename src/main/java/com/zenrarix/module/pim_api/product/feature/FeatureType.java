package com.zenrarix.module.pim_api.product.feature;

import com.zenrarix.module.pim_api.category.Image;

/**
 * Name, description and optional picture of a feature.
 */
public class FeatureType {

    public String Name;
    public String Description;
    public Image Image;
}
