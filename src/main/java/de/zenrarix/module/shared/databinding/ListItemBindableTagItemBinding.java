/*
 * Holds the views and variables of the tag chip binding: the icon imageView2, the title textView,
 * and six variables for add mode, remove mode, whole-item clicks, left margin, title and button
 * listener. The subclass setters write these variables and its executeBindings reads them.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableTagItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;
    protected Boolean mAddMode;

    protected Boolean mHasLeftMargin;

    protected View.OnClickListener mOnButtonClicked;

    protected Boolean mRemoveMode;

    protected String mTitle;

    protected Boolean mWholeItemClickArea;

    /**
     * Receives the views that the subclass casts out of its bindings array, in slot order 8, 6 and
     * 4.
     */
    protected ListItemBindableTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addImage
        , ImageView imageView2
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.textView = textView;
    }
}
