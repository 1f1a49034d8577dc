/*
 * Connects a ParentTitleDetailItem to the row's three views. setVariable or setItem stores the
 * item and sets a dirty bit, and executeBindings later writes the item's content and unit to the
 * two TextViews and its background to the LinearLayout. mDirtyFlags, guarded by synchronized
 * (this), is the state shared between the setters and the binding pass.
 */
package de.zenrarix.module.generic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.generic.BR;
import de.zenrarix.module.generic.R;

/**
 * Binds list_item_bindable_title_detail.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemBindableTitleDetailBindingImpl extends ListItemBindableTitleDetailBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableTitleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views, so mapBindings returns them at indexes 0 to 2.
        // There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBindableTitleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass fills the views even if no item is ever
        // set.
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
        // Only BR.item (105) is accepted. Any other id returns false, which lets callers tell that
        // the layout has no such variable.
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.generic.items.child.ParentTitleDetailItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable de.zenrarix.module.generic.items.child.ParentTitleDetailItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are cleared before mItem is read. A setItem that arrives during this pass
            // sets the bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.zenrarix.module.generic.items.child.ParentTitleDetailItem item = mItem;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.TextView v1 = mboundView1;
        final android.widget.TextView v2 = mboundView2;
        // With a null item both texts are set to null, which clears them.
        txt(v1, item == null ? null : item.getContent());
        txt(v2, item == null ? null : item.getUnit());
        // The background is set only for a non-null item; a null item leaves whatever background
        // the view already had.
        if (item != null) v0.setBackground(item.getBackground(v0.getContext()));
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
