/*
 * Implements the "my products" binding. There are no included layouts, six views are found by id
 * and the rest by tag. Each setter stores its value, sets one dirty bit, notifies the property id
 * and requests a rebind. executeBindings takes a snapshot of the bits and reapplies only the
 * groups whose inputs changed: the tag list drives four filter views through shared adapters, and
 * the two listeners go onto the filter container and the remove icon.
 */
package com.zenrarix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBindingMyProductsBindingImpl extends FragmentBindingMyProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 7 to 12; slots 0 to 6 come from tagged views whose tags the
        // constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231411, 7);
        sViewsWithIds.put(2131231018, 8);
        sViewsWithIds.put(2131231106, 9);
        sViewsWithIds.put(2131231467, 10);
        sViewsWithIds.put(2131231298, 11);
        sViewsWithIds.put(2131231533, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TableLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentBindingMyProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in total, 0 through 12, which is the range the private constructor
        // indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBindingMyProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slot 8 to filterView, slot 5 to imageView4, slot 11 to
        // recyclerView, slot 7 to swipeLayout and slot 12 to viewNoEntries. The local field count
        // is 0, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TableLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the catch-all bit. Each mask in executeBindings (0xa, 0xc, 0x9) includes
                // it, so a full invalidate reapplies every group.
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
        // Ids 147, 111 and 141 map to remove-filter, tag list and filter-item click; any other id
        // returns false.
        if (147 == variableId) {
            setOnRemoveFilterClicked((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            // The cast to List<String> is unchecked, so a list holding other element types is
            // caught only when an adapter reads it.
            setListOfFilterTags((java.util.List<java.lang.String>) variable);
        }
        else if (141 == variableId) {
            setOnFilterItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRemoveFilterClicked(@Nullable android.view.View.OnClickListener OnRemoveFilterClicked) {
        // Each setter stores its value, sets its bit (0x1, 0x2 or 0x4), notifies the property id
        // and then requests a rebind.
        this.mOnRemoveFilterClicked = OnRemoveFilterClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setListOfFilterTags(@Nullable java.util.List<java.lang.String> ListOfFilterTags) {
        this.mListOfFilterTags = ListOfFilterTags;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setOnFilterItemClick(@Nullable android.view.View.OnClickListener OnFilterItemClick) {
        this.mOnFilterItemClick = OnFilterItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock so that setters called during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onRemoveFilterClicked = mOnRemoveFilterClicked;
        java.util.List<java.lang.String> listOfFilterTags = mListOfFilterTags;
        android.view.View.OnClickListener onFilterItemClick = mOnFilterItemClick;

        // 0xa is the tag-list bit 0x2 plus 0x8. The same list, possibly null, goes to four shared
        // adapters, each bound to a different view: mboundView4, mboundView6, mboundView3 and the
        // table mboundView2.
        if ((dirtyFlags & 0xaL) != 0) {
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setFilterItemCountVisibility(this.mboundView4, listOfFilterTags);
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setFilterItemEmptyVisibility(this.mboundView6, listOfFilterTags);
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setFilterItemFirstText(this.mboundView3, listOfFilterTags);
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setFilterItemVisibility(this.mboundView2, listOfFilterTags);
        }
        // 0xc is the filter-item bit 0x4 plus 0x8; the listener is set on the constraint container
        // in slot 1.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(onFilterItemClick);
        }
        // 0x9 is the remove-filter bit 0x1 plus 0x8; the listener is set on imageView4, slot 5.
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView4.setOnClickListener(onRemoveFilterClicked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this callback always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRemoveFilterClicked
        flag 1 (0x2L): listOfFilterTags
        flag 2 (0x4L): onFilterItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
