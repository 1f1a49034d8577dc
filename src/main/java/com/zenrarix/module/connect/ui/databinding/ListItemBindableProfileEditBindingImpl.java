/*
 * Shows a user profile in a list row: the full name goes into one TextView and the user name into
 * another. The flow is setItem or setVariable storing the profile, then a dirty bit being set and
 * a rebind requested, and later executeBindings reading the profile and writing both texts. The
 * setters and executeBindings share mDirtyFlags, and every access to it takes the object lock. The
 * picture views are only exposed as fields and are not touched here.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;

public class ListItemBindableProfileEditBindingImpl extends ListItemBindableProfileEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three picture-related views are found by id at slots 3, 4 and 5; slots 0 to 2 are
        // the tagged views handled below.
        sViewsWithIds.put(R.id.layoutProfilePicture, 3);
        sViewsWithIds.put(R.id.imageProfile, 4);
        sViewsWithIds.put(R.id.imageStift, 5);
    }
    // views
    private final de.zenrarix.module.shared.ui.ForegroundLinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ListItemBindableProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root, the two text views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBindableProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; executeBindings tests it through the 0x3 mask
                // together with the item bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not applied here.
        if (BR.item == variableId) {
            setItem((com.zenrarix.zuehlkestihlsync.model.UserUserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.zenrarix.zuehlkestihlsync.model.UserUserProfile Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in so that a pending full refresh is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during the binding
        // pass marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrarix.zuehlkestihlsync.model.UserUserProfile item = mItem;
        java.lang.String itemUserName = null;
        com.zenrarix.zuehlkestihlsync.model.CommonContactInformation itemContactInformation = null;
        java.lang.String itemContactInformationFirstName = null;
        java.lang.String itemContactInformationLastName = null;
        java.lang.String itemCiFirstNameItemCiLastName = null;

        // Mask 0x3 means either the item changed or a full refresh was requested; both lead to
        // re-reading every field.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every derived value stays null and both TextViews receive null
                // text.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.contactInformation
                    itemContactInformation = item.getContactInformation();
                }


                if (itemContactInformation != null) {
                    // read item.contactInformation.firstName
                    itemContactInformationFirstName = itemContactInformation.getFirstName();
                    // read item.contactInformation.lastName
                    itemContactInformationLastName = itemContactInformation.getLastName();
                }
            // Java string concatenation turns null into the text "null": first name "Ana" and last
            // name "Ruiz" give "Ana Ruiz", but a missing contactInformation gives "null null".
            if((dirtyFlags & 0x3L) != 0) {
                // read ((item.contactInformation.firstName) + (" "))
                itemCiFirstNameItemCiLastName = (itemContactInformationFirstName) + (" ");
                // read ((item.contactInformation.firstName) + (" ")) + (item.contactInformation.lastName)
                itemCiFirstNameItemCiLastName = (itemCiFirstNameItemCiLastName) + (itemContactInformationLastName);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The full name goes to the first text view and the raw user name to the second; both
            // are written together under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCiFirstNameItemCiLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
