/*
 * Binds a title row made of a LinearLayout and its TextView. The title and transparentBackground
 * values go through setters that notify listeners, while blackColor is accepted only through
 * setVariable and is stored without a property notification. executeBindings writes the title,
 * then uses the two flags to clear or restore the layout background and to set black or the
 * original text colors. The originals are read in the constructor so that both choices can be
 * undone.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

/**
 * Binds list_item_static_title_manual.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemStaticTitleManualBindingImpl extends ListItemStaticTitleManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * There is no getter or setter; only setVariable with BR.blackColor assigns it, and null
     * counts as false.
     */
    private java.lang.Boolean mBlackColor;
    @Nullable
    private final android.graphics.drawable.Drawable mboundView0Background;
    /**
     * Holds the TextView's colors from the layout, with their state list, so black can be switched
     * off again.
     */
    @Nullable
    private final android.content.res.ColorStateList mboundView1TextColors;
    private long mDirtyFlags = -1L;

    public ListItemStaticTitleManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemStaticTitleManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0Background = this.mboundView0.getBackground();
        // Both originals are read before invalidateAll's rebind can overwrite them.
        this.mboundView1TextColors = this.mboundView1.getTextColors();
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.transparentBackground == variableId) {
            setTransparentBackground((java.lang.Boolean) variable);
            return true;
        }
        else if (BR.blackColor == variableId) {
            // This branch sets the field and the dirty bit and requests a rebind directly, with no
            // property notification.
            mBlackColor = (java.lang.Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable java.lang.CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setTransparentBackground(@Nullable java.lang.Boolean transparentBackground) {
        this.mTransparentBackground = transparentBackground;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transparentBackground);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the fields are read, so a change made during this pass
            // schedules its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = mTitle;
        java.lang.Boolean transparentBackground = mTransparentBackground;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.TextView v1 = mboundView1;
        txt(v1, title);
        // Example: TRUE leaves the layout with no background at all, while FALSE or null puts back
        // the saved one.
        v0.setBackground(Boolean.TRUE.equals(transparentBackground) ? null : mboundView0Background);
        // Black is wrapped in a single-color ColorStateList, so every view state shows black.
        // Otherwise the saved list returns, with its per-state colors.
        v1.setTextColor(Boolean.TRUE.equals(mBlackColor) ? android.content.res.ColorStateList.valueOf(android.graphics.Color.BLACK) : mboundView1TextColors);
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
