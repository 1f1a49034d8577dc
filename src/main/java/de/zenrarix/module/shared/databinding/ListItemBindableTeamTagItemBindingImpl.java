/*
 * Binds a team tag layout to two strings, the title and a hex colour. The layout is a root
 * FrameLayout holding a colour view and a TextView. Each setter stores its value, sets bit 0x1
 * (title) or 0x2 (colour) and requests a rebind; invalidateAll sets 0x4 so the first pass writes
 * both. executeBindings takes a snapshot of the bits, clears them, passes the colour string to the
 * shared setTagColor adapter for the colour view and sets the title text.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBindableTeamTagItemBindingImpl extends ListItemBindableTeamTagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.widget.TextView mboundView2;

    public ListItemBindableTeamTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: 0 the root FrameLayout, 1 the colour view, 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableTeamTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x6 and 0x5), so a full
                // invalidation writes colour and title.
                mDirtyFlags = 0x4L;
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
        // An unknown id changes nothing and returns false.
        if (de.zenrarix.module.shared.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (de.zenrarix.module.shared.BR.hexTagColor == variableId) {
            setHexTagColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.title);
        super.requestRebind();
    }
    public void setHexTagColor(@Nullable java.lang.String HexTagColor) {
        this.mHexTagColor = HexTagColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.hexTagColor);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the setters' lock, so a value set during this pass
            // stays dirty for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String hexTagColor = mHexTagColor;

        // Mask 0x6 means the colour changed or a full rebind; the string, possibly null, is handed
        // to the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTagColor(this.mboundView1, hexTagColor);
        }
        // Mask 0x5 means the title changed or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
