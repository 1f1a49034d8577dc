/*
 * Fills a LinearLayout row's TextView from two variables, a title string and an allCaps flag,
 * which setVariable routes by BR id to setTitle and setAllCaps. Each setter stores its value, sets
 * the shared dirty bit, notifies listeners for its own BR id and schedules a pass. executeBindings
 * then writes the text and the caps mode together. No observable slots are used, so the text only
 * changes when a setter is called.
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
 * Binds list_item_bindable_title_black.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemBindableTitleBlackBindingImpl extends ListItemBindableTitleBlackBinding {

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
    /**
     * -1 at construction, narrowed to 0x1 by invalidateAll and zeroed by each pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableTitleBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemBindableTitleBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; both variables are plain values, not observables.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Ids other than allCaps and title return false, telling the caller this layout has no
        // such variable.
        if (BR.allCaps == variableId) {
            setAllCaps((java.lang.Boolean) variable);
            return true;
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
            return true;
        }
        return false;
    }

    public void setAllCaps(@Nullable java.lang.Boolean allCaps) {
        this.mAllCaps = allCaps;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allCaps);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            // allCaps and title share the bit 0x1, so changing either one rewrites both in the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // Cleared before the fields are read, so a setter that runs during the pass leaves the
            // bit set again.
            mDirtyFlags = 0;
        }
        java.lang.Boolean allCaps = mAllCaps;
        java.lang.String title = mTitle;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.TextView v1 = mboundView1;
        txt(v1, title);
        // Boolean.TRUE.equals treats null as false and never unboxes null: null or FALSE shows the
        // title as given, TRUE shows it in capitals.
        v1.setAllCaps(Boolean.TRUE.equals(allCaps));
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        // Delegates to TextViewBindingAdapter.setText, which leaves the view alone when the text
        // is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        // true gives VISIBLE and false gives GONE, so a hidden view frees its space.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
