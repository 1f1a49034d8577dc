/*
 * Binds one home button row to an AppSettingsModel item and a HomeViewModel. Each setter stores
 * its value, ORs a dirty bit and requests a rebind; executeBindings snapshots and clears the bits,
 * then updates only the views whose inputs changed. The model is registered as an observable, so a
 * whole-object change reported for it marks it dirty again; the item is not registered, so only
 * setItem or invalidateAll refresh the item's texts and image. _internalCallbackOnClick, the
 * Listener method this class implements, hands the current item to the model when one is set.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One home button: title, body and image from the item, the chevron from model.chevronIcon(item); a click calls model.onItemClick(item).
 */
public class ItemHomebuttonBindingImpl extends ItemHomebuttonBinding implements de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomebuttonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the image, 2 the title,
        // 3 the body and 4 the chevron, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomebuttonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, index 0, is reserved for the model registered in setModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.body.setTag(null);
        this.chevron.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single full-rebind bit 0x4, so the first
        // executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every mask executeBindings tests, so all views and the click
                // listener are bound again.
                mDirtyFlags = 0x4L;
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
        if (de.briretix.orbisdynamicsconnectorsdk.BR.item == variableId) {
            setItem((de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel) variable);
        }
        else if (de.briretix.orbisdynamicsconnectorsdk.BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.briretix.orbisdynamicsconnectorsdk.BR.item);
        super.requestRebind();
    }
    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel Model) {
        // Registers the model as local field 0, so its change notifications come back through
        // onFieldChange case 0; passing null drops the previous registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.briretix.orbisdynamicsconnectorsdk.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel Model, int fieldId) {
        // Only a change reported for the whole object is acted on; any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel model = mModel;
        de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemBody = null;
        java.lang.String itemImageUrl = null;
        android.graphics.drawable.Drawable modelChevronIconItem = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Item fields are read only when the item bit or the full-rebind bit is pending; with
            // a null item all three stay null, and the texts and image are then cleared.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.Title
                    itemTitle = item.Title;
                    // read item.Body
                    itemBody = item.Body;
                    // read item.ImageUrl
                    itemImageUrl = item.ImageUrl;
                }
            }

            // The chevron depends on both model and item, so it is recomputed for any dirty bit.
            // For example, setModel alone (0x1) updates only the chevron, since 0x1 & 0x6 is 0. A
            // null model leaves the drawable null.
            if (model != null) {
                // read model.chevronIcon(item)
                modelChevronIconItem = model.chevronIcon(item);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, itemBody);
            // The image goes through the project's ViewBinder.loadImage adapter with the raw
            // ImageUrl string, null included.
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.loadImage(this.image, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chevron, modelChevronIconItem);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel model = mModel;
        // item
        de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel item = mItem;



        // The model and item are read into locals once; with no model the click is ignored, while
        // a null item is still passed through.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
