/*
 * Base type for an article row. It exposes three price text views and a constraint group as
 * fields, and it holds three bindable variables: price visibility, the Article item and
 * special-price visibility. The subclass reads these variables and writes them into the views.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableProductArticleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView priceTag;
    @NonNull
    public final android.widget.TextView priceTagOld;
    @NonNull
    public final android.widget.TextView priceTagSpecial;
    @NonNull
    public final androidx.constraintlayout.widget.Group specialPriceGroup;
    // variables
    @Bindable
    protected Boolean mPriceVisible;
    @Bindable
    protected com.zenrarix.module.pim_api.product.article.Article mItem;
    @Bindable
    protected Boolean mSpecialPriceVisible;

    /**
     * Receives the views that the subclass located in the layout and keeps four of them as public
     * fields.
     */
    protected ListItemBindableProductArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView priceTag
        , android.widget.TextView priceTagOld, android.widget.TextView priceTagSpecial
        , androidx.constraintlayout.widget.Group specialPriceGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceTag = priceTag;
        this.priceTagOld = priceTagOld;
        this.priceTagSpecial = priceTagSpecial;
        this.specialPriceGroup = specialPriceGroup;
    }
}
