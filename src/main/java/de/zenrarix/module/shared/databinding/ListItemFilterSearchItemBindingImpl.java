/*
 * Binds the hint, text and change-listener variables to a FrameLayout that holds a TextInputLayout
 * and its TextInputEditText. Each setter, reached directly or through setVariable by BR id, stores
 * the value, raises the shared dirty bit, notifies property listeners and requests a rebind.
 * executeBindings then clears the bit, copies the three fields and writes the hint to the input
 * layout and, when needed, the text to the edit field.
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
 * Binds list_item_filter_search_item.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemFilterSearchItemBindingImpl extends ListItemFilterSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A single bit covers all three variables, so changing any one of them rewrites both the hint
     * and the text on the next pass. The initial -1 becomes 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ListItemFilterSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the FrameLayout root, 1 is the TextInputLayout and 2 is
        // the TextInputEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemFilterSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout and the edit field go to the base constructor and become its public fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // inputLayout and editText were assigned by the super call, so they can already be
        // untagged here.
        this.inputLayout.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the hint and the text even before any
        // setter runs.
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
        // Ids are checked in the order hint, text, changeListener. Each cast throws
        // ClassCastException for a value of the wrong type, and null passes.
        if (BR.hint == variableId) {
            setHint((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.text == variableId) {
            setText((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.changeListener == variableId) {
            setChangeListener((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
            return true;
        }
        // False means the id does not belong to this layout.
        return false;
    }

    public void setHint(@Nullable java.lang.CharSequence hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        // The new hint reaches the view only after executeBindings runs.
        super.requestRebind();
    }

    public void setText(@Nullable java.lang.CharSequence text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setChangeListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener) {
        this.mChangeListener = changeListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change to any observed field dirties every variable and asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before the fields are copied, so a setter running at the same
            // time sets it again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence hint = mHint;
        java.lang.CharSequence text = mText;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged changeListener = mChangeListener;
        final android.widget.FrameLayout v0 = mboundView0;
        final com.google.android.material.textfield.TextInputLayout v1 = inputLayout;
        final com.google.android.material.textfield.TextInputEditText v2 = editText;
        // A null hint is written too, which clears any hint the layout had.
        v1.setHint(hint);
        // Text is written only when it is non-null and differs in content from what the field
        // shows. For example, if the field shows "abc", an mText of "abc" skips the call while
        // "ab" replaces it. A null mText leaves the typed text untouched.
        if (text != null && !android.text.TextUtils.equals(text, v2.getText())) v2.setText(text);
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
