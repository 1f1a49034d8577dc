/*
 * Connects the recycler-view fragment layout to its binding. The constructor looks up the views
 * once by their binding indexes and hands four of them to the base class. After that, setVariable
 * or setIsRefreshing records the refreshing value, sets the single dirty bit and requests a
 * rebind. The rebind runs executeBindings, which clears the bit and reads the current value and
 * views. The dirty flags are only read and written inside blocks synchronized on the binding.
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
 * Binds fragment_binding_recyclerview.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class FragmentBindingRecyclerviewBindingImpl extends FragmentBindingRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
        // through its tag, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_button, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentBindingRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBindingRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; slots 1 to 4 become the
        // base class's view fields in this order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (de.zenrarix.module.shared.ui.DividerRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was only needed for mapBindings to find the view; clearing it leaves the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Stores this binding on the root, so a later lookup of the binding for this view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the one bit used here, then schedules executeBindings.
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
        // Only isRefreshing is known here, and any other id returns false. Boolean.TRUE.equals
        // turns null or any non-Boolean value into false.
        if (BR.isRefreshing == variableId) {
            setIsRefreshing(Boolean.TRUE.equals(variable));
            return true;
        }
        return false;
    }

    public void setIsRefreshing(boolean isRefreshing) {
        this.mIsRefreshing = isRefreshing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that isRefreshing changed; the views are updated later,
        // in executeBindings.
        notifyPropertyChanged(BR.isRefreshing);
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
            // The flags are cleared before the values are read, so a setter called during the bind
            // sets them again and causes one more pass.
            mDirtyFlags = 0;
        }
        boolean isRefreshing = mIsRefreshing;
        final android.widget.FrameLayout v0 = mboundView0;
        final android.widget.Button v1 = mboundView1;
        final android.widget.LinearLayout v2 = emptyView;
        final de.zenrarix.module.shared.ui.DividerRecyclerView v3 = recyclerView;
        final android.widget.TextView v4 = mboundView4;
    }

    /**
     * Sets the text through the data-binding text adapter instead of calling setText directly.
     */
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
