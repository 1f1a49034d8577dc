/*
 * Fills an expandable list row from four variables: the title and a start icon go onto the row's
 * text view, an arrow image turns 180 degrees when expanded, and the click listener goes onto the
 * root layout. Each setter stores its value, sets the single dirty bit and schedules a rebind.
 * executeBindings then clears the bit and rewrites all three views from the stored fields. Because
 * of that, the order of setter calls does not matter, and the last value set before a pass is the
 * one shown.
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
 * Binds list_item_bindable_expandable_manual_products.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemBindableExpandableManualProductsBindingImpl extends ListItemBindableExpandableManualProductsBinding {

    /**
     * Both are null, so mapBindings maps no included layouts and no views found by id alone; it
     * collects only the tagged views.
     */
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
    private final android.widget.ImageView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to the one bit 0x1 that every change uses.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableExpandableManualProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 views placed by the binding index in
        // their tags: 0 is the root layout, 1 the text, 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBindableExpandableManualProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Schedules the first pass, so a new row shows empty text, no rotation, no listener and no
        // icon until variables arrive.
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

    /**
     * Lets variables be set by id. A matching BR id is cast and forwarded to the typed setter, and
     * a value of the wrong type throws ClassCastException. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
            return true;
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        else if (BR.iconResource == variableId) {
            setIconResource((java.lang.Integer) variable);
            return true;
        }
        return false;
    }

    /**
     * Each setter stores its value, then sets the dirty bit under the lock shared with
     * executeBindings, notifies observers of this one property and schedules a rebind.
     */
    public void setTitle(@Nullable java.lang.CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setIsExpanded(@Nullable java.lang.Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setIconResource(@Nullable java.lang.Integer iconResource) {
        this.mIconResource = iconResource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconResource);
        super.requestRebind();
    }

    /**
     * Any observed change marks the row dirty and returns true, which asks for a rebind.
     */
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
            // Clearing before reading means a setter running during this pass sets the bit again
            // and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = mTitle;
        java.lang.Boolean isExpanded = mIsExpanded;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.TextView v1 = mboundView1;
        final android.widget.ImageView v2 = mboundView2;
        txt(v1, title);
        // Null counts as collapsed, because Boolean.TRUE.equals(null) is false and gives 0
        // degrees; only TRUE gives 180.
        v2.setRotation(Boolean.TRUE.equals(isExpanded) ? 180f : 0f);
        v0.setOnClickListener(mClickListener);
        // A null icon id becomes 0, which this TextView call treats as no drawable, so clearing
        // the variable removes the icon; the top, end and bottom sides stay empty.
        v1.setCompoundDrawablesRelativeWithIntrinsicBounds(mIconResource != null ? mIconResource : 0, 0, 0, 0);
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
