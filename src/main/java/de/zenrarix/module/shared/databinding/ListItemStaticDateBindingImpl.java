/*
 * Binds a StaticDateItem to a LinearLayout that holds two TextInputLayouts, each wrapping a
 * TextInputEditText. setItem, called directly or through setVariable, stores the item, raises the
 * single dirty bit, notifies listeners and requests a rebind. executeBindings clears the bit and
 * writes the item's hint to the first input layout. Callers reach the two edit fields through the
 * public fields of the base class.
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
 * Binds list_item_static_date.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemStaticDateBindingImpl extends ListItemStaticDateBinding {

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
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * One bit, 0x1, covers the only variable. The initial -1 becomes 0x1 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemStaticDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views in layout order: 0 is the root, 1 the first TextInputLayout, 2 its edit
        // field, 3 the second TextInputLayout and 4 its edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemStaticDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit fields at indexes 2 and 4 go to the base class as public fields, while the
        // layouts at 1 and 3 stay private here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Base-class fields are already assigned by the super call, so they are untagged alongside
        // the private views.
        this.inputLayoutDate.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.inputLayoutTime.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the hint is written even before an item is set.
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
            setItem((de.zenrarix.module.shared.base.items.StaticDateItem) variable);
            return true;
        }
        // False means the id is not a variable of this layout. A value of the wrong type for
        // BR.item fails the cast, and null passes.
        return false;
    }

    public void setItem(@Nullable de.zenrarix.module.shared.base.items.StaticDateItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The hint reaches the view only after executeBindings runs.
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
            // The bit is cleared before mItem is read, so a setItem arriving meanwhile sets it
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        de.zenrarix.module.shared.base.items.StaticDateItem item = mItem;
        final android.widget.LinearLayout v0 = mboundView0;
        final com.google.android.material.textfield.TextInputLayout v1 = mboundView1;
        final com.google.android.material.textfield.TextInputEditText v2 = inputLayoutDate;
        final com.google.android.material.textfield.TextInputLayout v3 = mboundView3;
        final com.google.android.material.textfield.TextInputEditText v4 = inputLayoutTime;
        // Only the first layout receives a hint, and a null item clears it. The second layout and
        // both edit fields are not touched here.
        v1.setHint(item == null ? null : item.getHint());
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
