/*
 * Styles a divider row from a StaticDividerItem: the LinearLayout root gets horizontal padding and
 * either its original background or none. The constructor captures the root's background before
 * any binding runs so that it can be restored later. setItem, called directly or through
 * setVariable, stores the item, marks it dirty and requests a rebind, and executeBindings then
 * applies the item's flags to the root.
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
 * Binds list_item_static_divider.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemStaticDividerBindingImpl extends ListItemStaticDividerBinding {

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
    private final android.view.View mboundView1;
    /**
     * Background the root had when the binding was built, put back whenever the item does not ask
     * for transparency.
     */
    @Nullable
    private final android.graphics.drawable.Drawable mboundView0Background;
    /**
     * One bit, 0x1, covers the only variable. The initial -1 becomes 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ListItemStaticDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the LinearLayout root and index 1 is the child view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemStaticDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Read before invalidateAll, so it holds the background from inflation and not one set by
        // a binding pass.
        this.mboundView0Background = this.mboundView0.getBackground();
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no item set, that pass leaves the root unchanged.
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
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.StaticDividerItem) variable);
            return true;
        }
        // False means the id is not a variable of this layout. A value of the wrong type for
        // BR.item fails the cast, and null passes.
        return false;
    }

    public void setItem(@Nullable de.zenrarix.module.shared.base.items.StaticDividerItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Padding and background change only once executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // A change to any observed field dirties the binding and reports that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before mItem is read, so a concurrent setItem sets it again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        de.zenrarix.module.shared.base.items.StaticDividerItem item = mItem;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.view.View v1 = mboundView1;
        // A null item changes nothing, so the previous padding and background stay. Otherwise the
        // left and right padding is divider_padding in pixels when getPadded or getSidePadding is
        // true, and 0 otherwise; top and bottom are always 0. For example, padded false and
        // sidePadding true puts the dimension on both sides. A transparent background removes the
        // root's background; otherwise the captured one is restored.
        if (item != null) { int p = item.getPadded() || item.getSidePadding() ? v0.getResources().getDimensionPixelSize(R.dimen.divider_padding) : 0; v0.setPadding(p, 0, p, 0); v0.setBackground(item.getTransparentBackground() ? null : mboundView0Background); }
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
