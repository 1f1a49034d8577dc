/*
 * Shows the text of the model's observable footer field and keeps it current. Two local observed
 * fields are used: index 1 holds the model, registered in setModel, and index 0 holds
 * model.footer, registered anew during each dirty executeBindings. A change to either, reported
 * for the whole object, ORs its dirty bit and requests a rebind. Every bit is inside mask 0x7, so
 * any dirty bit leads to re-reading the footer field from the current model and setting the text.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.briretix.orbisdynamicsconnectorsdk.BR;

/**
 * Shows model.footer below the case types. Dirty bits: 0x1 footer, 0x2 model, 0x4 rebind
 * everything.
 */
public class ItemIncidentTypeFooterBindingImpl extends ItemIncidentTypeFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemIncidentTypeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIncidentTypeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: 0 for model.footer and 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.footer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x7, so the first pass both registers the footer field and
                // sets its text.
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
        if (BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model) {
        // Registers the model as local field 1; null drops the previous registration.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField<String> registered in executeBindings, so
                // the unchecked cast matches what was registered there.
                return onChangeModelFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFooter(androidx.databinding.ObservableField<java.lang.String> ModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ModelFooter = null;
        java.lang.String ModelFooterGet = null;
        de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.footer
                    ModelFooter = model.footer;
                }
                // Registering on each pass follows the model's current footer object: if the model
                // is replaced or its footer is null, the old field is unregistered and its later
                // changes no longer reach this binding.
                updateRegistration(0, ModelFooter);

                // Example: when the footer field is set to a new value, it reports a change on
                // local field 0, bit 0x1 is set, and the next pass reads the new value through
                // get(); a null model or a null footer gives null text.
                if (ModelFooter != null) {
                    // read model.footer.get()
                    ModelFooterGet = ModelFooter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, ModelFooterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.footer
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
