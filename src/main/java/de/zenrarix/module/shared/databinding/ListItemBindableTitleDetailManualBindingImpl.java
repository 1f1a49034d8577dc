/*
 * Binds three values onto a LinearLayout row: content goes to the first TextView, unit to the
 * second, and backgroundDrawable becomes the row's background. setVariable dispatches by BR id to
 * one of three setters. Each setter stores its value, sets the shared dirty bit, notifies
 * listeners for its own id and schedules a pass that calls executeBindings. With no observable
 * slots, a value changes on screen only after its setter is called again.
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
 * Binds list_item_bindable_title_detail_manual.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemBindableTitleDetailManualBindingImpl extends ListItemBindableTitleDetailManualBinding {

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
     * -1 keeps the binding pending from construction; invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableTitleDetailManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 the root row, 1 the content text, 2 the unit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBindableTitleDetailManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the three values are plain fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving their tag
        // slots empty for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        // Unknown ids fall through to false; each of the three known ids returns true after its
        // setter runs.
        if (BR.content == variableId) {
            setContent((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.unit == variableId) {
            setUnit((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.backgroundDrawable == variableId) {
            setBackgroundDrawable((android.graphics.drawable.Drawable) variable);
            return true;
        }
        return false;
    }

    public void setContent(@Nullable java.lang.CharSequence content) {
        this.mContent = content;
        synchronized (this) {
            // Shared bit: setting only the unit still rewrites content and background in the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public void setUnit(@Nullable java.lang.CharSequence unit) {
        this.mUnit = unit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    public void setBackgroundDrawable(@Nullable android.graphics.drawable.Drawable backgroundDrawable) {
        this.mBackgroundDrawable = backgroundDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundDrawable);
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
            // Zeroed before the fields are read, so a setter racing with this pass leaves a
            // pending bit.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence content = mContent;
        java.lang.CharSequence unit = mUnit;
        android.graphics.drawable.Drawable backgroundDrawable = mBackgroundDrawable;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.TextView v1 = mboundView1;
        final android.widget.TextView v2 = mboundView2;
        // txt goes through TextViewBindingAdapter, which skips the write when the text is
        // unchanged, so rewriting all three after one change leaves equal text alone.
        txt(v1, content);
        txt(v2, unit);
        // A null drawable removes the background instead of keeping the one set before.
        v0.setBackground(backgroundDrawable);
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        // Delegates to TextViewBindingAdapter.setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        // true gives VISIBLE and false gives GONE.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
