/*
 * Links the swipe layout's refreshing state to isRefreshing. The constructor finds the root, the
 * swipe layout and the recycler view once and hands the latter two to the base class.
 * setIsRefreshing stores the value, sets the single dirty bit and requests a rebind.
 * executeBindings then clears the bit and pushes the value into the swipe layout. For example,
 * setIsRefreshing(true) shows the spinner once the rebind runs, and setIsRefreshing(null) hides
 * it.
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
 * Binds fragment_binding_swipable_recyclerview.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class FragmentBindingSwipableRecyclerviewBindingImpl extends FragmentBindingSwipableRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The swipe layout takes slot 1 and the recycler view slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set, so a bind is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentBindingSwipableRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the swipe layout and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBindingSwipableRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag only served to locate the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which applies the initial null value and so leaves the spinner
        // off.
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
        if (BR.isRefreshing == variableId) {
            // Null passes through; a value that is not a Boolean throws ClassCastException here.
            setIsRefreshing((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    public void setIsRefreshing(@Nullable java.lang.Boolean isRefreshing) {
        this.mIsRefreshing = isRefreshing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change now, and the swipe layout follows in executeBindings.
        notifyPropertyChanged(BR.isRefreshing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any observed field marks the binding dirty and returns true, so a rebind
        // follows.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before the value is read, so a change made during the bind leads
            // to one more pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRefreshing = mIsRefreshing;
        final android.widget.FrameLayout v0 = mboundView0;
        final androidx.swiperefreshlayout.widget.SwipeRefreshLayout v1 = swipeLayout;
        final com.airbnb.epoxy.EpoxyRecyclerView v2 = recyclerView;
        // Boolean.TRUE.equals maps null and FALSE alike to false, so only an explicit TRUE keeps
        // the spinner showing.
        v1.setRefreshing(Boolean.TRUE.equals(isRefreshing));
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
