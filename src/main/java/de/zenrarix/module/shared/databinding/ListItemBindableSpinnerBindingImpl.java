/*
 * Connects the spinner row's three tagged views, a root LinearLayout, the title and the spinner,
 * and stores any Object passed as item. Setting the item sets the dirty bit, notifies BR.item
 * listeners and schedules a pass; executeBindings then clears the flag. No observable slot is
 * reserved, so no field of the item is watched.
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
 * Binds list_item_bindable_spinner.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemBindableSpinnerBindingImpl extends ListItemBindableSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 keeps the binding pending until invalidateAll in the constructor narrows it to 0x1 and a
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views by binding index: 0 the root, 1 the title, 2 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBindableSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing in this binding is registered through
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.spinner.setTag(null);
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
        if (BR.item == variableId) {
            // The cast to Object cannot fail, so every value sent under BR.item is accepted and
            // the method returns true.
            setItem((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable java.lang.Object item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind does nothing when a pass is already pending, so several setter calls
        // before the next frame lead to one executeBindings.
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
            // Cleared first, so a setter that runs while this pass reads the fields sets the bit
            // again.
            mDirtyFlags = 0;
        }
        java.lang.Object item = mItem;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.TextView v1 = title;
        final androidx.appcompat.widget.AppCompatSpinner v2 = spinner;
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        // Delegates to TextViewBindingAdapter.setText, which skips the write when the text is
        // unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        // true gives VISIBLE and false gives GONE, so the view takes no space when hidden.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
