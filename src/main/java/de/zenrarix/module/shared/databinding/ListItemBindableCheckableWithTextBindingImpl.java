/*
 * Binds three plain variables to a ConstraintLayout row: a SpannableStringBuilder shown in the
 * TextView, a nullable Boolean for the switch state and an OnCheckedChangeListener for the switch.
 * None of them is observable, so no local fields are watched and onFieldChange always returns
 * false; updates arrive only through the setters, each marking its own bit and requesting a
 * rebind. User toggles are not written back to checked; they reach only the supplied listener, so
 * the caller must pass a new value through setChecked to keep the two in step.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBindableCheckableWithTextBindingImpl extends ListItemBindableCheckableWithTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBindableCheckableWithTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the root, 1 the text view and 2 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableCheckableWithTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no variable here is observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spanText.setTag(null);
        this.switchCompat2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives a full refresh, because every mask below (0x9, 0xc, 0xa)
                // contains it.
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
        // Three ids are accepted; others return false, and a value of the wrong type fails the
        // cast.
        if (de.zenrarix.module.shared.BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.onCheckedChange == variableId) {
            setOnCheckedChange((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (de.zenrarix.module.shared.BR.text == variableId) {
            setText((android.text.SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Each setter marks its own bit (checked 0x1, listener 0x2, text 0x4), so only the
            // matching view update runs; null is allowed for all three.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.checked);
        super.requestRebind();
    }
    public void setOnCheckedChange(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChange) {
        this.mOnCheckedChange = OnCheckedChange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.onCheckedChange);
        super.requestRebind();
    }
    public void setText(@Nullable android.text.SpannableStringBuilder Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.text);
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
            mDirtyFlags = 0;
        }
        // checked
        java.lang.Boolean checked = mChecked;
        // onCheckedChange
        CompoundButton.OnCheckedChangeListener onCheckedChange = mOnCheckedChange;
        // text
        android.text.SpannableStringBuilder text = mText;
        // androidx.databinding.ViewDataBinding.safeUnbox(checked)
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;

        // safeUnbox turns null into false, so setChecked(null) leaves the switch off.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // 0xc is text or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spanText, text);
        }
        // On the first bind the state is applied before onCheckedChange is installed below, so
        // that listener is not called for the initial value.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat2, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        // With no inverse listener the adapter installs onCheckedChange directly on the switch; a
        // null value leaves the switch with no listener.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompat2, onCheckedChange, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): onCheckedChange
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
