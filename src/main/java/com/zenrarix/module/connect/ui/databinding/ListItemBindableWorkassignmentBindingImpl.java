/*
 * Pushes six bindable values onto the views of one list item: a flag for the more button, two
 * strings, two click listeners and a geolocation. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then updates only the views whose masks match. The root view takes the item click
 * listener, and two text views show the type and details. The image view receives the geolocation,
 * and the more button gets its visibility and its own listener.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;

public class ListItemBindableWorkassignmentBindingImpl extends ListItemBindableWorkassignmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the centerLayout id to slot 5 of the bindings array, so mapBindings can place that
        // view by its id; slot 5 becomes the centerLayout passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerLayout, 5);
    }
    // views
    @NonNull
    private final de.zenrarix.module.shared.ui.ForegroundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemBindableWorkassignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the item's views into an array of length 6; the private constructor reads slots
        // 0 to 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBindableWorkassignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tag on each view taken from the array and then tags the root with this
        // binding, before invalidateAll queues the first full bind.
        this.imageMap.setTag(null);
        this.mboundView0 = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x40 alone. Every mask in executeBindings contains 0x40,
        // so the next pass rewrites every view whichever setters were called.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches a value by variable id to its typed setter and returns false for ids this item
     * does not use. For moreVisibility the value must not be null: setMoreVisibility takes a
     * primitive, so a null Boolean throws on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.moreVisibility == variableId) {
            setMoreVisibility((java.lang.Boolean) variable);
        }
        else if (BR.textDetails == variableId) {
            setTextDetails((java.lang.String) variable);
        }
        else if (BR.assignmentType == variableId) {
            setAssignmentType((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.geoLocation == variableId) {
            setGeoLocation((com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation) variable);
        }
        else if (BR.moreClickListener == variableId) {
            setMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow one pattern: store the value, set this variable's bit under the lock,
     * notify observers of that property, then request a rebind so executeBindings applies the
     * change later.
     */
    public void setMoreVisibility(boolean MoreVisibility) {
        this.mMoreVisibility = MoreVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreVisibility);
        super.requestRebind();
    }
    public void setTextDetails(@Nullable java.lang.String TextDetails) {
        this.mTextDetails = TextDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textDetails);
        super.requestRebind();
    }
    public void setAssignmentType(@Nullable java.lang.String AssignmentType) {
        this.mAssignmentType = AssignmentType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assignmentType);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setGeoLocation(@Nullable com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation GeoLocation) {
        this.mGeoLocation = GeoLocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.geoLocation);
        super.requestRebind();
    }
    public void setMoreClickListener(@Nullable android.view.View.OnClickListener MoreClickListener) {
        this.mMoreClickListener = MoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.moreClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is watched and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits in one synchronized step. A setter that runs during
        // the rest of this pass sets a fresh bit and triggers another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean moreVisibility = mMoreVisibility;
        java.lang.String textDetails = mTextDetails;
        java.lang.String assignmentType = mAssignmentType;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation geoLocation = mGeoLocation;
        android.view.View.OnClickListener moreClickListener = mMoreClickListener;

        int moreVisibilityViewGONEViewVISIBLE = 0;
        // A null moreVisibility unboxes to false and gives View.GONE. Example:
        // setMoreVisibility(true) sets 0x1, and 0x1 & 0x41 is nonzero, so the value becomes
        // View.VISIBLE and the last-but-one block applies it to moreIcon.
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                 // read moreVisibility ? View.VISIBLE : View.GONE
                dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(moreVisibility) ? 0x100L : 0x80L;
            }


                // read moreVisibility ? View.VISIBLE : View.GONE
            moreVisibilityViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(moreVisibility)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each block fires when its own bit or the full-rebind bit 0x40 is set. For example, after
        // only setTextDetails, dirtyFlags is 0x2, so only the 0x42 block runs and updates the
        // details text.
        if ((dirtyFlags & 0x50L) != 0) {
            com.zenrarix.module.connect.ui.classes.BindingAdapterKt.loadGeolocationMap(this.imageMap, geoLocation);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assignmentType);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textDetails);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.moreIcon.setVisibility(moreVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.moreIcon.setOnClickListener(moreClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreVisibility
        flag 1 (0x2L): textDetails
        flag 2 (0x4L): assignmentType
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): geoLocation
        flag 5 (0x20L): moreClickListener
        flag 6 (0x40L): null
        flag 7 (0x80L): moreVisibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): moreVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
