/*
 * Declares the attachment list item's delete button and image view as public final fields, plus
 * eight nullable variables (URI, edit mode, MIME type, name, row and delete listeners, size,
 * transparent mode) that the implementation binds.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableAttachmentBinding extends ViewDataBinding {

    // UI controls.
    @NonNull
    public final android.widget.ImageButton buttonDelete;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView myZenrarixProductImage;
    // variables
    @Nullable
    protected android.net.Uri mAttachmentUri;
    @Nullable
    protected Boolean mEditMode;
    @Nullable
    protected String mMimeType;
    @Nullable
    protected String mName;
    @Nullable
    protected android.view.View.OnClickListener mOnClickListener;
    @Nullable
    protected android.view.View.OnClickListener mOnDeleteClick;
    /**
     * Shown divided by 1,000,000 with an "MB" suffix; null is shown as 0.0 MB.
     */
    @Nullable
    protected Long mSize;
    @Nullable
    protected Boolean mTransparentMode;

    /**
     * Stores the two public views handed over by the subclass from its mapped array.
     */
    protected ListItemBindableAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton buttonDelete
        , com.facebook.drawee.view.SimpleDraweeView myZenrarixProductImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.myZenrarixProductImage = myZenrarixProductImage;
    }
}
