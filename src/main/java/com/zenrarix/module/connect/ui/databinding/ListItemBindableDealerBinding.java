/*
 * Declares the dealer list item's views, a LinearLayout named buttonDelete and an image view, as
 * public final fields, plus a nullable dealer item and click listener for a subclass to bind; the
 * constructor only stores the two views after passing the component, root and field count on.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableDealerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonDelete;
    @androidx.annotation.NonNull
    public final android.widget.ImageView viewImage;
    // variables
    @Nullable
    protected com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer mItem;
    @Nullable
    protected android.view.View.OnClickListener mOnClick;

    protected ListItemBindableDealerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonDelete
        , android.widget.ImageView viewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.viewImage = viewImage;
    }
}
