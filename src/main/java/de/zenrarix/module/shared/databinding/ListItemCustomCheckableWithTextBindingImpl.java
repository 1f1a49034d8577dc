/*
 * Writes the checkable row's values into a LinearLayout root, a CheckBox that carries the main
 * text, and a TextView for the secondary text. Setters, called directly or via setVariable, store
 * the value, set the single dirty bit under the instance lock and request a rebind.
 * executeBindings clears the bit and reapplies all four values. Whether textSub is null also
 * decides that view's visibility, so one variable controls both content and layout.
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
 * Binds list_item_custom_checkable_with_text.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemCustomCheckableWithTextBindingImpl extends ListItemCustomCheckableWithTextBinding {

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
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1. Any nonzero value means a pass is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ListItemCustomCheckableWithTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: index 0 is the LinearLayout, 1 the CheckBox and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemCustomCheckableWithTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a first pass even if nothing is set, so the secondary text starts GONE and the box
        // starts unchecked.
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
        if (BR.textMain == variableId) {
            setTextMain((java.lang.String) variable);
            return true;
        }
        else if (BR.textSub == variableId) {
            setTextSub((java.lang.String) variable);
            return true;
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
            return true;
        }
        else if (BR.onClickItem == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setTextMain(@Nullable java.lang.String textMain) {
        this.mTextMain = textMain;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textMain);
        super.requestRebind();
    }

    public void setTextSub(@Nullable java.lang.String textSub) {
        this.mTextSub = textSub;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textSub);
        super.requestRebind();
    }

    /**
     * Sets the field before the dirty bit and the rebind request, so the later pass reads the new
     * value.
     */
    public void setIsChecked(@Nullable java.lang.Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    public void setOnClickItem(@Nullable android.view.View.OnClickListener onClickItem) {
        this.mOnClickItem = onClickItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickItem);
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
            // Cleared before the fields are read, so a setter running during this pass sets the
            // bit again and is picked up by another pass.
            mDirtyFlags = 0;
        }
        java.lang.String textMain = mTextMain;
        java.lang.String textSub = mTextSub;
        java.lang.Boolean isChecked = mIsChecked;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.CheckBox v1 = mboundView1;
        final android.widget.TextView v2 = mboundView2;
        // CheckBox extends TextView, so the same txt helper sets its label.
        txt(v1, textMain);
        // Only Boolean.TRUE checks the box; null and false leave it unchecked. Each pass
        // overwrites any state the user toggled since the previous pass.
        v1.setChecked(Boolean.TRUE.equals(isChecked));
        txt(v2, textSub);
        // Hidden only when textSub is null, which gives GONE. Any non-null string keeps the view
        // VISIBLE.
        shown(v2, textSub != null);
        // The listener is set on the root LinearLayout rather than on the CheckBox.
        v0.setOnClickListener(onClickItem);
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        // GONE removes the view from layout, unlike INVISIBLE, which keeps its space.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
