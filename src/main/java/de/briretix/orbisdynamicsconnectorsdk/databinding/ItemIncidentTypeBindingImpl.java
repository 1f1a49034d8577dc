/*
 * Binds one case type row. Each of the four setters stores its value, ORs its dirty bit and
 * requests a rebind; executeBindings snapshots and clears the bits, then pushes the icon drawable,
 * background colour and title text only when their own bit or the full-rebind bit is set. The
 * model feeds no view, because its bit matches none of the masks; it is only read when the row is
 * clicked, where _internalCallbackOnClick passes the current item to onTypeClick. Only the model
 * is registered as an observable, so the other variables change only through their setters.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.briretix.orbisdynamicsconnectorsdk.BR;

/**
 * One case type row: item.Title, the chevronIcon variable, the background colour variable; a click
 * calls model.onTypeClick(item). Dirty bits: 0x1 model, 0x2 background, 0x4 chevronIcon, 0x8
 * item, 0x10 rebind everything.
 */
public class ItemIncidentTypeBindingImpl extends ItemIncidentTypeBinding implements de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemIncidentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the text view and 2 the
        // icon view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIncidentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, index 0, is used for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x10, which is in every mask, so the first
        // pass binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.background == variableId) {
            // The Object is cast to Integer and unboxed for the int setter, so a null value throws
            // NullPointerException.
            setBackground((java.lang.Integer) variable);
        }
        else if (BR.chevronIcon == variableId) {
            setChevronIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.item == variableId) {
            setItem((de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeItem) variable);
        }
        else if (BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackground(int Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    public void setChevronIcon(@Nullable android.graphics.drawable.Drawable ChevronIcon) {
        this.mChevronIcon = ChevronIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chevronIcon);
        super.requestRebind();
    }
    public void setItem(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model) {
        // Registers the model as local field 0, the index onFieldChange routes to onChangeModel;
        // null drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model, int fieldId) {
        // Only a change reported for the whole object marks the model dirty; other field ids
        // return false.
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int background = mBackground;
        android.graphics.drawable.Drawable chevronIcon = mChevronIcon;
        de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeItem item = mItem;
        java.lang.String itemTitle = null;

        // 0x18 means the item bit or the full-rebind bit; with a null item the title stays null
        // and the text is cleared.
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.Title
                    itemTitle = item.Title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, chevronIcon);
        }
        // Example: setBackground alone leaves 0x2. 0x2 & 0x12 is non-zero while 0x2 & 0x14 and 0x2
        // & 0x18 are 0, so only the background is redrawn, from a ColorDrawable made from the int.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(background));
        }
        // The click listener is set only on a full rebind; it stays attached afterwards because no
        // other pass touches it.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;
        // item
        de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeItem item = mItem;



        // A null model makes the click do nothing; a null item is still passed to onTypeClick.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onTypeClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): background
        flag 2 (0x4L): chevronIcon
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
