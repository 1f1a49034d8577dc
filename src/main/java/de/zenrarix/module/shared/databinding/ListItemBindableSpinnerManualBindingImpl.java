/*
 * Binds a spinner list item to the values in its base class. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and
 * updates only the affected views among the title TextView, the spinner and the root background.
 * The constructor ends with invalidateAll, so the first pass applies everything. The dirty mask is
 * shared by the setters and the binding pass, and it is only read or written under the instance
 * lock.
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

public class ListItemBindableSpinnerManualBindingImpl extends ListItemBindableSpinnerManualBinding {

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
    private final android.widget.TextView mboundView1;

    public ListItemBindableSpinnerManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 the root LinearLayout, 1 the title TextView and
        // 2 the spinner, which the base constructor stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableSpinnerManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first full pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view update in executeBindings tests 0x80 together with its own bit, so
                // this single bit refreshes all of them.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (BR.items == variableId) {
            setItems((java.util.List<java.lang.String>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.selection == variableId) {
            setSelection((java.lang.Integer) variable);
        }
        else if (BR.hideTitle == variableId) {
            setHideTitle((java.lang.Boolean) variable);
        }
        else if (BR.disabled == variableId) {
            setDisabled((java.lang.Boolean) variable);
        }
        else if (BR.onItemSelected == variableId) {
            setOnItemSelected((android.widget.AdapterView.OnItemSelectedListener) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable java.util.List<java.lang.String> Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x1 matches only the 0x81 mask, so just the spinner entries are reapplied on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 matches only the title text update (0x82).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mSelection; getSelection in the base class returns it.
     */
    public void setSelection(@Nullable java.lang.Integer Selection) {
        this.mSelection = Selection;
    }
    public void setHideTitle(@Nullable java.lang.Boolean HideTitle) {
        this.mHideTitle = HideTitle;
        synchronized(this) {
            // Bit 0x8 recomputes the title's visibility in the 0x88 blocks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideTitle);
        super.requestRebind();
    }
    public void setDisabled(@Nullable java.lang.Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            // Bit 0x10 reaches the 0x90 blocks, which set both enabled and clickable on the
            // spinner.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }
    public void setOnItemSelected(@Nullable android.widget.AdapterView.OnItemSelectedListener OnItemSelected) {
        // Stored only, like selection and hint; executeBindings does not attach it to the spinner.
        this.mOnItemSelected = OnItemSelected;
    }
    public void setHint(@Nullable java.lang.String Hint) {
        // Stored only; getHint reads it back.
        this.mHint = Hint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps any bits that a setter adds during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> items = mItems;
        java.lang.String title = mTitle;
        java.lang.Boolean hideTitle = mHideTitle;
        java.lang.Boolean disabled = mDisabled;
        int hideTitleViewGONEViewVISIBLE = 0;
        boolean disabledEnabledDisabledEnableBinding = false;

        if ((dirtyFlags & 0x88L) != 0) {

                // safeUnbox turns null into false, so a null hideTitle leaves the title VISIBLE;
                // only true gives GONE.
                if(androidx.databinding.ViewDataBinding.safeUnbox(hideTitle)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read hideTitle ? View.GONE : View.VISIBLE
                hideTitleViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(hideTitle))? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // A null disabled also unboxes to false, which leaves the spinner enabled and
                // clickable; true turns both off.
                if(androidx.databinding.ViewDataBinding.safeUnbox(disabled)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read !disabled
                disabledEnabledDisabledEnableBinding = !androidx.databinding.ViewDataBinding.safeUnbox(disabled);
        }
        // The root background depends on no variable, so it is set only on a full refresh, when
        // 0x80 is present.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_list_item_no_sideline));
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView1.setVisibility(hideTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Example: after setItems(list) the mask is 0x1. 0x1 & 0x81 is non-zero while 0x82,
            // 0x88 and 0x90 give zero, so only the spinner entries change.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, items);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.spinner.setEnabled(disabledEnabledDisabledEnableBinding);
            this.spinner.setClickable(disabledEnabledDisabledEnableBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): title
        flag 2 (0x4L): selection
        flag 3 (0x8L): hideTitle
        flag 4 (0x10L): disabled
        flag 5 (0x20L): onItemSelected
        flag 6 (0x40L): hint
        flag 7 (0x80L): null
        flag 8 (0x100L): hideTitle ? View.GONE : View.VISIBLE
        flag 9 (0x200L): hideTitle ? View.GONE : View.VISIBLE
        flag 10 (0x400L): !disabled
        flag 11 (0x800L): !disabled
    flag mapping end*/
}
