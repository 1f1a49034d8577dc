/*
 * Applies the button row's text, visibility and click listener to a FrameLayout root and the
 * Button inside it. Each setter stores its value, sets the single dirty bit under the instance
 * lock and requests a rebind. executeBindings then clears the bit and writes all three values to
 * the views, whether or not each one changed.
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
 * Binds list_item_custom_button_spinner.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemCustomButtonSpinnerBindingImpl extends ListItemCustomButtonSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1. hasPendingBindings reports any
     * nonzero value.
     */
    private long mDirtyFlags = -1L;

    public ListItemCustomButtonSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views: index 0 is the FrameLayout and index 1 is the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemCustomButtonSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if no variable is ever set, so show null already yields
        // a visible row.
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
        if (BR.text == variableId) {
            setText((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.show == variableId) {
            setShow((java.lang.Boolean) variable);
            return true;
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setText(@Nullable java.lang.CharSequence text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * Sets the field first, then the dirty bit, then requests the rebind, so the next pass sees
     * the new value.
     */
    public void setShow(@Nullable java.lang.Boolean show) {
        this.mShow = show;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Cleared before the fields are read, so a change made during this pass marks the
            // binding dirty again instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence text = mText;
        java.lang.Boolean show = mShow;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        final android.widget.FrameLayout v0 = mboundView0;
        final android.widget.Button v1 = mboundView1;
        txt(v1, text);
        // Only an explicit false hides the row. show null gives !false, which is true, so the
        // FrameLayout is VISIBLE. Boolean.FALSE gives GONE.
        shown(v0, !Boolean.FALSE.equals(show));
        // The listener goes on the Button, not on the FrameLayout root.
        v1.setOnClickListener(onClickListener);
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. A Button is a
        // TextView, so this helper accepts it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in its parent.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
