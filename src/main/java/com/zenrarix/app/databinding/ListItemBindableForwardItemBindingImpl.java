/*
 * Binds the forward row: each of the three setters stores its value, sets its own dirty bit and
 * requests a rebind, and executeBindings later pushes only the changed values to the icon, the
 * text and the root's click listener. The bits are 0x1 image, 0x2 text, 0x4 onClick and 0x8 full
 * refresh, and the mask is read and cleared under the object's lock.
 */
package com.zenrarix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.app.BR;
import com.zenrarix.app.R;

/**
 * Row with an icon, a text and a forward arrow; the whole row calls onClick.
 */
public class ListItemBindableForwardItemBindingImpl extends ListItemBindableForwardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemBindableForwardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the LinearLayout root, 1 the ImageView and 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableForwardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the mask to the full-refresh bit 0x8, which every test in executeBindings includes,
        // so the first pass applies all three values, null where none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; an unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        // notifyPropertyChanged comes before requestRebind, so observers registered on this
        // binding hear of the change at once, while the view waits for the rebind pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step keeps a setter that runs mid-pass
            // from being cleared unseen.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String text = mText;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x9 is image bit 0x1 plus the full-refresh bit 0x8; after setText alone the flags are
        // 0x2, and only the 0xa test below passes.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, image);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }

        // 0xc is onClick bit 0x4 plus 0x8; the listener goes on the root LinearLayout, so the
        // whole row is the tap target.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): text
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
