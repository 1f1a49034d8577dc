/*
 * Keeps an incident form layout and an IncidentViewModel in step in both directions. Observable
 * members of the model drive each view's text, visibility, enabled state and spinner selection,
 * and text watchers plus a spinner selection listener write user edits back into the model. Every
 * observed member owns one bit in the shared long mDirtyFlags: change callbacks OR in that bit
 * under the object lock, and executeBindings takes and clears the mask, re-reads only the members
 * whose blocks match, re-registers their observers and then writes the views. Clicks on the close
 * and send buttons pass through two OnClickListener wrappers into _internalCallbackOnClick, which
 * calls the model's handlers. Until setModel supplies a model, every read falls back to null,
 * false or zero.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.ListboxAdapter;
import de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder;

/**
 * Implements the click Listener interface so that both button wrappers report back here, each with
 * its own source id, instead of holding their own reference to the model.
 */
public class FragmentIncidentFormBindingImpl extends FragmentIncidentFormBinding implements de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings locates by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is found by id; every other slot is filled from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 is the one the private constructor casts to TextView and passes last to the
        // superclass.
        sViewsWithIds.put(R.id.smallheader, 19);
    }
    /**
     * Root and success containers are kept in this class because the superclass constructor does
     * not receive them; they come from slots 0 and 16.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown or hidden by ViewBinder.setVisibility according to model.success in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout successLayout;
    // listeners
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the description text watcher reports a change and copies the EditText's
        // current string into model.description. It reads mModel at call time, so it follows
        // whichever model is set without being attached again.
        @Override
        public void onChange() {
            // Inverse of model.description.get()
            //         is model.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // model
            de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;
            // model != null
            boolean modelDescriptionJavaLangObjectNull = false;
            // With no model yet, the typed text is dropped and nothing is stored.
            modelDescriptionJavaLangObjectNull = (model) != (null);
            if (modelDescriptionJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
                // model.description
                modelDescription = model.description;

                boolean modelDescriptionJavaLangObjectNull_1 = false;
                // model.description != null
                modelDescriptionJavaLangObjectNull_1 = (modelDescription) != (null);
                // A model whose description field is null also drops the edit.
                if (modelDescriptionJavaLangObjectNull_1) {




                    // Setting the field notifies its observers, this binding included through slot
                    // 2, so bit 0x4 is set and the next executeBindings writes the same string
                    // back into the EditText.
                    modelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email EditText into model.eMail. It uses an early return on a null model
        // where the other text listeners nest an if, but the outcome is the same: no model, no
        // write.
        @Override
        public void onChange() {
            // Inverse of model.eMail.get()
            //         is model.eMail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // model.eMail != null
            boolean modelEMailJavaLangObjectNull = false;
            // model.eMail
            androidx.databinding.ObservableField<java.lang.String> modelEMail = null;
            // model
            de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;
            // model == null
            boolean modelJavaLangObjectNull = false;



            // Without a model there is nowhere to store the edit, so it returns before touching
            // any field.
            modelJavaLangObjectNull = (model) == (null);
            if (modelJavaLangObjectNull) {
                return;
            }
            // model.eMail
            modelEMail = model.eMail;



            // A model whose eMail field is null also drops the edit.
            modelEMailJavaLangObjectNull = (modelEMail) != (null);
            if (modelEMailJavaLangObjectNull) {




                // Sets bit 0x8 through the observer in slot 3 and so schedules a rebind of the
                // email text.
                modelEMail.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener firstnameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the first-name EditText into model.firstname; does nothing when the model or its
        // field is null.
        @Override
        public void onChange() {
            // Inverse of model.firstname.get()
            //         is model.firstname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstname);
            // localize variables for thread safety
            // model
            de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;
            // model != null
            boolean modelFirstnameJavaLangObjectNull = false;
            modelFirstnameJavaLangObjectNull = (model) != (null);
            // The model is read once into a local before the check, so a model swapped on another
            // thread cannot change between the check and the write.
            if (modelFirstnameJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> modelFirstname = null;
                // model.firstname
                modelFirstname = model.firstname;

                boolean modelFirstnameJavaLangObjectNull_1 = false;
                // model.firstname != null
                modelFirstnameJavaLangObjectNull_1 = (modelFirstname) != (null);
                if (modelFirstnameJavaLangObjectNull_1) {




                    // Triggers slot 13 and bit 0x2000, which rebinds the first-name text.
                    modelFirstname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener lastnameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the last-name EditText into model.lastname; does nothing when the model or its
        // field is null.
        @Override
        public void onChange() {
            // Inverse of model.lastname.get()
            //         is model.lastname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastname);
            // localize variables for thread safety
            // model
            de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;
            // model != null
            boolean modelLastnameJavaLangObjectNull = false;
            modelLastnameJavaLangObjectNull = (model) != (null);
            if (modelLastnameJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> modelLastname = null;
                // model.lastname
                modelLastname = model.lastname;

                boolean modelLastnameJavaLangObjectNull_1 = false;
                // model.lastname != null
                modelLastnameJavaLangObjectNull_1 = (modelLastname) != (null);
                if (modelLastnameJavaLangObjectNull_1) {




                    // Triggers slot 11 and bit 0x800, which rebinds the last-name text.
                    modelLastname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener salutationandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Stores the spinner's selected index, not the item, in model.selectedSalutation. When
        // nothing is selected, Spinner reports AdapterView.INVALID_POSITION (-1), and that value
        // is stored as is.
        @Override
        public void onChange() {
            // Inverse of model.selectedSalutation.get()
            //         is model.selectedSalutation.set((int) callbackArg_0)
            int callbackArg_0 = salutation.getSelectedItemPosition();
            // localize variables for thread safety
            // model
            de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;
            // model != null
            boolean modelSelectedSalutationJavaLangObjectNull = false;
            modelSelectedSalutationJavaLangObjectNull = (model) != (null);
            // Without a model the selection change is ignored.
            if (modelSelectedSalutationJavaLangObjectNull) {
                androidx.databinding.ObservableInt modelSelectedSalutation = null;
                // model.selectedSalutation
                modelSelectedSalutation = model.selectedSalutation;

                boolean modelSelectedSalutationJavaLangObjectNull_1 = false;
                // model.selectedSalutation != null
                modelSelectedSalutationJavaLangObjectNull_1 = (modelSelectedSalutation) != (null);
                if (modelSelectedSalutationJavaLangObjectNull_1) {




                    // Triggers slot 5 and bit 0x20, which rebinds the spinner selection together
                    // with the salutation adapter.
                    modelSelectedSalutation.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Wrapper for the close button; its source id is 2.
     */
    private OnClickListener mCallback3;
    /**
     * Wrapper for the send button; its source id is 1.
     */
    private OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 20-slot array, indices 0 to 19, with the views
     * found by tag or by sViewsWithIds.
     */
    public FragmentIncidentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its slot and casts it to the type its field expects. A slot holding a
     * view of another type throws ClassCastException here.
     */
    private FragmentIncidentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding uses, local ids 0 to 15, matching the
        // cases in onFieldChange. The views that follow must appear in the superclass
        // constructor's field order; slots 0 and 16 are kept here instead.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // The layout tags served only to find the views during mapBindings; clearing them leaves
        // each view's tag free for other use.
        this.close.setTag(null);
        this.description.setTag(null);
        this.descriptionLabel.setTag(null);
        this.email.setTag(null);
        this.emailLabel.setTag(null);
        this.error.setTag(null);
        this.firstname.setTag(null);
        this.firstnameLabel.setTag(null);
        this.header.setTag(null);
        this.lastname.setTag(null);
        this.lastnameLabel.setTag(null);
        // Slot 0 is the layout root, which this class keeps itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 16 is the success container, shown in place of the scroll view once the incident
        // has been created.
        this.successLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.successLayout.setTag(null);
        this.progress.setTag(null);
        this.salutation.setTag(null);
        this.salutationLabel.setTag(null);
        this.scrollView.setTag(null);
        this.send.setTag(null);
        this.success.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener(this, 2);
        // The ids passed here, 2 for close and 1 for send, are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback2 = new de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10000 so the first executeBindings attaches the listeners and reads every
        // member.
        invalidateAll();
    }

    /**
     * Forces a complete rebind, including attaching the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, but no pending bit is lost: every mask tested in
                // executeBindings includes 0x10000, for example 0x10104 for the description text,
                // so every block runs anyway.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The field starts at -1L, so a new binding reports pending
     * until its first executeBindings.
     */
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
     * Accepts only the BR.model id. Any other id returns false so the caller knows the variable
     * was not taken. A non-null object that is not an IncidentViewModel throws ClassCastException
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.briretix.orbisdynamicsconnectorsdk.BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model moves every read over to the new object. The listeners need no change
     * because they read mModel each time they run.
     */
    @Override
    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model) {
        // Observes the view model itself in slot 8 and drops the observer from any previous model,
        // so the old model can no longer mark this binding dirty.
        updateRegistration(8, model);
        this.mModel = model;
        synchronized(this) {
            // Bit 0x100 is part of every read mask in executeBindings, so a new model makes every
            // member be re-read and its observer moved, while the listener-attachment block, keyed
            // only on 0x10000, is skipped.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(de.briretix.orbisdynamicsconnectorsdk.BR.model);
        super.requestRebind();
    }

    /**
     * Routes an observer callback to the handler for its slot. Slot numbers match the first
     * argument of the updateRegistration calls and the bit positions in mDirtyFlags. An unknown
     * slot returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot holding the type registered for it in executeBindings or
        // setModel.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUseDescription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelUseFirstname((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelEMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIncidentNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSelectedSalutation((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelUseSalutation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel) object, fieldId);
            case 9 :
                return onChangeModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelUseEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelLastname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelCaseTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelFirstname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelUseLastname((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id an ObservableBoolean, ObservableInt or
     * ObservableField sends from set(); any other field id returns false and causes no rebind.
     */
    private boolean onChangeModelUseDescription(androidx.databinding.ObservableBoolean ModelUseDescription, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects the block that shows or hides the description field and its
                    // label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the block that shows or hides the first-name field and its label.
     */
    private boolean onChangeModelUseFirstname(androidx.databinding.ObservableBoolean ModelUseFirstname, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the description text.
     */
    private boolean onChangeModelDescription(androidx.databinding.ObservableField<java.lang.String> ModelDescription, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the email text.
     */
    private boolean onChangeModelEMail(androidx.databinding.ObservableField<java.lang.String> ModelEMail, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebuilds the success message from the incident number.
     */
    private boolean onChangeModelIncidentNumber(androidx.databinding.ObservableField<java.lang.String> ModelIncidentNumber, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the selected index and the salutation adapter.
     */
    private boolean onChangeModelSelectedSalutation(androidx.databinding.ObservableInt ModelSelectedSalutation, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shows or hides the salutation spinner and its label.
     */
    private boolean onChangeModelUseSalutation(androidx.databinding.ObservableBoolean ModelUseSalutation, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 switches between the success container and the form's scroll view.
     */
    private boolean onChangeModelSuccess(androidx.databinding.ObservableBoolean ModelSuccess, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, only a whole-object notification with BR._all marks it dirty. A
     * change reported for one named property returns false and does not rebind.
     */
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    // Same bit that setModel sets, so a whole-object change re-reads everything,
                    // including the field hints, which have no observer of their own.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the error string and its visibility.
     */
    private boolean onChangeModelError(androidx.databinding.ObservableField<java.lang.String> ModelError, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shows or hides the email field and its label.
     */
    private boolean onChangeModelUseEmail(androidx.databinding.ObservableBoolean ModelUseEmail, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads the last-name text.
     */
    private boolean onChangeModelLastname(androidx.databinding.ObservableField<java.lang.String> ModelLastname, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads the header title.
     */
    private boolean onChangeModelCaseTypeTitle(androidx.databinding.ObservableField<java.lang.String> ModelCaseTypeTitle, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the first-name text.
     */
    private boolean onChangeModelFirstname(androidx.databinding.ObservableField<java.lang.String> ModelFirstname, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 shows or hides the last-name field and its label.
     */
    private boolean onChangeModelUseLastname(androidx.databinding.ObservableBoolean ModelUseLastname, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads the loading state, which drives the enabled state, the progress bar and
     * the send button.
     */
    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        if (fieldId == de.briretix.orbisdynamicsconnectorsdk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every needed value from the model into locals, then
     * writes the views, each under the same mask that read its value. This keeps all view writes
     * on values taken in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that a setModel during this pass cannot mix values from two
        // models.
        IncidentViewModel model = mModel;
        // These defaults are what the views receive when the model or one of its fields is null:
        // null text, false flags, index 0, no adapter.
        java.lang.String modelFieldHintDescription = null;
        java.lang.String modelFieldHintLastname = null;
        java.lang.String modelFieldHintEmail = null;
        java.lang.String modelFieldHintSalutation = null;
        java.lang.String modelFieldHintFirstname = null;
        boolean useDescriptionGet = false;
        boolean useFirstnameGet = false;
        boolean useLastnameGet = false;
        boolean useEmailGet = false;
        boolean useSalutationGet = false;
        java.lang.String modelDescriptionGet = null;
        java.lang.String modelEMailGet = null;
        java.lang.String firstnameGet = null;
        java.lang.String lastnameGet = null;
        java.lang.String modelCaseTypeTitleGet = null;
        java.lang.String modelErrorGet = null;
        boolean hasFormErrors = false;
        java.lang.String incidentCreatedText = null;
        int modelSelectedSalutationGet = 0;
        ListboxAdapter modelSalutationAdapter = null;
        boolean successGet = false;
        boolean successGetInvert = false;
        boolean isLoadingGet = false;
        boolean formEnabled = false;
        // 0x1ffff covers all 17 bits. With no bit set, no model read happens, and every write
        // block below fails its own test too.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Runs for a full refresh (0x10000), a new model (0x100) or a useDescription change
            // (0x1).
            if ((dirtyFlags & 0x10101L) != 0) {
                ObservableBoolean useDescription = null;
                if (model != null) {
                    // read model.useDescription
                    useDescription = model.useDescription;
                }
                // Points slot 0 at the current observable, or clears it when null, so only the
                // current model's field can mark this binding dirty.
                updateRegistration(0, useDescription);
                if (useDescription != null) {
                    // read model.useDescription.get()
                    useDescriptionGet = useDescription.get();
                }
            }
            // The field hints are plain method results with no observer, so they are refreshed
            // only on a new model, a whole-model change or a full refresh. With a null model they
            // stay null, and the labels get null text.
            if ((dirtyFlags & 0x10100L) != 0 && model != null) {
                // read model.fieldHint("Description")
                modelFieldHintDescription = model.fieldHint("Description");
                // read model.fieldHint("Lastname")
                modelFieldHintLastname = model.fieldHint("Lastname");
                // read model.fieldHint("EmailAddress")
                modelFieldHintEmail = model.fieldHint("EmailAddress");
                // read model.fieldHint("Salutation")
                modelFieldHintSalutation = model.fieldHint("Salutation");
                // read model.fieldHint("Firstname")
                modelFieldHintFirstname = model.fieldHint("Firstname");
            }
            // Same pattern as the description flag: re-read on 0x10000, 0x100 or 0x2.
            if ((dirtyFlags & 0x10102L) != 0) {
                ObservableBoolean useFirstname = null;
                if (model != null) {
                    // read model.useFirstname
                    useFirstname = model.useFirstname;
                }
                updateRegistration(1, useFirstname);
                if (useFirstname != null) {
                    // read model.useFirstname.get()
                    useFirstnameGet = useFirstname.get();
                }
            }
            // Re-read the description text on a full refresh, a new model or bit 0x4.
            if ((dirtyFlags & 0x10104L) != 0) {
                ObservableField<java.lang.String> modelDescription = null;
                if (model != null) {
                    // read model.description
                    modelDescription = model.description;
                }
                updateRegistration(2, modelDescription);
                if (modelDescription != null) {
                    // read model.description.get()
                    modelDescriptionGet = modelDescription.get();
                }
            }
            // Re-read the email text on a full refresh, a new model or bit 0x8.
            if ((dirtyFlags & 0x10108L) != 0) {
                ObservableField<java.lang.String> modelEMail = null;
                if (model != null) {
                    // read model.eMail
                    modelEMail = model.eMail;
                }
                updateRegistration(3, modelEMail);
                if (modelEMail != null) {
                    // read model.eMail.get()
                    modelEMailGet = modelEMail.get();
                }
            }
            // Re-read the incident number on a full refresh, a new model or bit 0x10.
            if ((dirtyFlags & 0x10110L) != 0) {
                ObservableField<java.lang.String> modelIncidentNumber = null;
                if (model != null) {
                    // read model.incidentNumber
                    modelIncidentNumber = model.incidentNumber;
                }
                updateRegistration(4, modelIncidentNumber);
                java.lang.String modelIncidentNumberGet = null;
                if (modelIncidentNumber != null) {
                    // read model.incidentNumber.get()
                    modelIncidentNumberGet = modelIncidentNumber.get();
                }
                // Formats the success message from a string resource. The number is passed even
                // when it is null, so the message is built in every case.
                incidentCreatedText = this.success.getResources().getString(R.string.sdncs_incident_created, modelIncidentNumberGet);
            }
            // The adapter is read in the same block as the index but has no observer of its own,
            // so a replaced adapter reaches the spinner only when this block runs.
            if ((dirtyFlags & 0x10120L) != 0) {
                ObservableInt modelSelectedSalutation = null;
                if (model != null) {
                    // read model.selectedSalutation
                    modelSelectedSalutation = model.selectedSalutation;
                    // read model.salutationAdapter
                    modelSalutationAdapter = model.salutationAdapter;
                }
                // Slot 5 watches the selected index, which the spinner listener also writes.
                updateRegistration(5, modelSelectedSalutation);
                if (modelSelectedSalutation != null) {
                    // read model.selectedSalutation.get()
                    modelSelectedSalutationGet = modelSelectedSalutation.get();
                }
            }
            // Re-read useSalutation on a full refresh, a new model or bit 0x40.
            if ((dirtyFlags & 0x10140L) != 0) {
                ObservableBoolean useSalutation = null;
                if (model != null) {
                    // read model.useSalutation
                    useSalutation = model.useSalutation;
                }
                updateRegistration(6, useSalutation);
                if (useSalutation != null) {
                    // read model.useSalutation.get()
                    useSalutationGet = useSalutation.get();
                }
            }
            // Re-read the success flag on a full refresh, a new model or bit 0x80.
            if ((dirtyFlags & 0x10180L) != 0) {
                ObservableBoolean modelSuccess = null;
                if (model != null) {
                    // read model.success
                    modelSuccess = model.success;
                }
                updateRegistration(7, modelSuccess);
                // With no model or no field, successGet stays false and its inverse is true, so
                // the form stays shown.
                if (modelSuccess != null) {
                    // read model.success.get()
                    successGet = modelSuccess.get();
                }
                // read !model.success.get()
                successGetInvert = !successGet;
            }
            // Re-read the error string on a full refresh, a new model or bit 0x200.
            if ((dirtyFlags & 0x10300L) != 0) {
                ObservableField<java.lang.String> modelError = null;
                if (model != null) {
                    // read model.error
                    modelError = model.error;
                }
                updateRegistration(9, modelError);
                // The error view is shown exactly when this string is non-null.
                if (modelError != null) {
                    // read model.error.get()
                    modelErrorGet = modelError.get();
                }
                // read model.error.get() != null
                hasFormErrors = (modelErrorGet) != (null);
            }
            // Re-read useEmail on a full refresh, a new model or bit 0x400.
            if ((dirtyFlags & 0x10500L) != 0) {
                ObservableBoolean useEmail = null;
                if (model != null) {
                    // read model.useEmail
                    useEmail = model.useEmail;
                }
                updateRegistration(10, useEmail);
                if (useEmail != null) {
                    // read model.useEmail.get()
                    useEmailGet = useEmail.get();
                }
            }
            // Re-read the last name on a full refresh, a new model or bit 0x800.
            if ((dirtyFlags & 0x10900L) != 0) {
                ObservableField<java.lang.String> modelLastname = null;
                if (model != null) {
                    // read model.lastname
                    modelLastname = model.lastname;
                }
                updateRegistration(11, modelLastname);
                if (modelLastname != null) {
                    // read model.lastname.get()
                    lastnameGet = modelLastname.get();
                }
            }
            // Re-read the header title on a full refresh, a new model or bit 0x1000.
            if ((dirtyFlags & 0x11100L) != 0) {
                ObservableField<java.lang.String> modelCaseTypeTitle = null;
                if (model != null) {
                    // read model.caseTypeTitle
                    modelCaseTypeTitle = model.caseTypeTitle;
                }
                updateRegistration(12, modelCaseTypeTitle);
                if (modelCaseTypeTitle != null) {
                    // read model.caseTypeTitle.get()
                    modelCaseTypeTitleGet = modelCaseTypeTitle.get();
                }
            }
            // Re-read the first name on a full refresh, a new model or bit 0x2000.
            if ((dirtyFlags & 0x12100L) != 0) {
                ObservableField<java.lang.String> modelFirstname = null;
                if (model != null) {
                    // read model.firstname
                    modelFirstname = model.firstname;
                }
                updateRegistration(13, modelFirstname);
                if (modelFirstname != null) {
                    // read model.firstname.get()
                    firstnameGet = modelFirstname.get();
                }
            }
            // Re-read useLastname on a full refresh, a new model or bit 0x4000.
            if ((dirtyFlags & 0x14100L) != 0) {
                ObservableBoolean useLastname = null;
                if (model != null) {
                    // read model.useLastname
                    useLastname = model.useLastname;
                }
                updateRegistration(14, useLastname);
                if (useLastname != null) {
                    // read model.useLastname.get()
                    useLastnameGet = useLastname.get();
                }
            }
            // The loading flag yields two values: isLoadingGet for the progress bar and its
            // inverse formEnabled for the inputs and the send button. With no model, loading is
            // false and the form is enabled.
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableBoolean modelIsLoading = null;
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading;
                }
                updateRegistration(15, modelIsLoading);
                if (modelIsLoading != null) {
                    // read model.isLoading.get()
                    isLoadingGet = modelIsLoading.get();
                }
                // read !model.isLoading.get()
                formEnabled = !isLoadingGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.close.setOnClickListener(mCallback3);
            // Text watchers and the spinner listener are attached only under the full-refresh bit,
            // normally once. A new model does not need them attached again, because each listener
            // reads mModel when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameandroidTextAttrChanged);
            // The selection listener passes no item callbacks, only the inverse listener that
            // copies the index into the model.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.salutation, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, salutationandroidSelectedItemPositionAttrChanged);
            // Send routes to source id 1, close to source id 2.
            this.send.setOnClickListener(mCallback2);
        }
        // The description field and its label are always shown or hidden together.
        if ((dirtyFlags & 0x10101L) != 0) {
            // api target 1

            ViewBinder.setVisibility(this.description, useDescriptionGet);
            ViewBinder.setVisibility(this.descriptionLabel, useDescriptionGet);
        }
        // All five inputs share formEnabled, so they are locked for as long as isLoading is true.
        if ((dirtyFlags & 0x18100L) != 0) {
            // api target 1

            this.description.setEnabled(formEnabled);
            this.email.setEnabled(formEnabled);
            this.firstname.setEnabled(formEnabled);
            this.lastname.setEnabled(formEnabled);
            ViewBinder.setVisibility(this.progress, isLoadingGet);
            this.salutation.setEnabled(formEnabled);
            // The send button receives formEnabled through setInvisibility, while the progress bar
            // receives isLoadingGet through setVisibility.
            ViewBinder.setInvisibility(this.send, formEnabled);
        }
        // Writing the model's value back into the EditText closes the loop started by
        // descriptionandroidTextAttrChanged.
        if ((dirtyFlags & 0x10104L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.description, modelDescriptionGet);
        }
        // Labels take their text from the model's field hints, keyed by the strings used in the
        // read phase.
        if ((dirtyFlags & 0x10100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.descriptionLabel, modelFieldHintDescription);
            TextViewBindingAdapter.setText(this.emailLabel, modelFieldHintEmail);
            TextViewBindingAdapter.setText(this.firstnameLabel, modelFieldHintFirstname);
            TextViewBindingAdapter.setText(this.lastnameLabel, modelFieldHintLastname);
            TextViewBindingAdapter.setText(this.salutationLabel, modelFieldHintSalutation);
        }
        // The email field and its label are always shown or hidden together.
        if ((dirtyFlags & 0x10500L) != 0) {
            // api target 1

            ViewBinder.setVisibility(this.email, useEmailGet);
            ViewBinder.setVisibility(this.emailLabel, useEmailGet);
        }
        if ((dirtyFlags & 0x10108L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.email, modelEMailGet);
        }
        // Visibility and text both come from the same error value read in one pass.
        if ((dirtyFlags & 0x10300L) != 0) {
            // api target 1

            ViewBinder.setVisibility(this.error, hasFormErrors);
            TextViewBindingAdapter.setText(this.error, modelErrorGet);
        }
        // The first-name field and its label are always shown or hidden together.
        if ((dirtyFlags & 0x10102L) != 0) {
            // api target 1

            ViewBinder.setVisibility(this.firstname, useFirstnameGet);
            ViewBinder.setVisibility(this.firstnameLabel, useFirstnameGet);
        }
        if ((dirtyFlags & 0x12100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.firstname, firstnameGet);
        }
        // The header shows the case type title, null when the model or its field is null.
        if ((dirtyFlags & 0x11100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.header, modelCaseTypeTitleGet);
        }
        // The last-name field and its label are always shown or hidden together.
        if ((dirtyFlags & 0x14100L) != 0) {
            // api target 1

            ViewBinder.setVisibility(this.lastname, useLastnameGet);
            ViewBinder.setVisibility(this.lastnameLabel, useLastnameGet);
        }
        if ((dirtyFlags & 0x10900L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.lastname, lastnameGet);
        }
        // The success container and the scroll view take opposite values of one flag, so they
        // switch places when success changes.
        if ((dirtyFlags & 0x10180L) != 0) {
            // api target 1

            ViewBinder.setVisibility(this.successLayout, successGet);
            ViewBinder.setInvisibility(this.scrollView, successGetInvert);
        }
        // The salutation spinner and its label are always shown or hidden together.
        if ((dirtyFlags & 0x10140L) != 0) {
            // api target 1

            ViewBinder.setVisibility(this.salutation, useSalutationGet);
            ViewBinder.setVisibility(this.salutationLabel, useSalutationGet);
        }
        // Passes the index together with the model's adapter, so the spinner receives that adapter
        // and the selection in one call.
        if ((dirtyFlags & 0x10120L) != 0) {
            // api target 1

            AdapterViewBindingAdapter.setSelectedItemPosition(this.salutation, modelSelectedSalutationGet, modelSalutationAdapter);
        }
        // Shows the message built from the incident number in the read phase.
        if ((dirtyFlags & 0x10110L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.success, incidentCreatedText);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;



        // Source id 2 is the close button, 1 is send. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With no model, clicks are ignored.
                if (modelJavaLangObjectNull) {




                    // The close action is left entirely to the model.
                    model.onCloseClick();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With no model, clicks are ignored.
                if (modelJavaLangObjectNull) {




                    // The send action is left entirely to the model. Any change it makes to
                    // isLoading, error or success comes back through the observers as a rebind.
                    model.onSendClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.useDescription
        flag 1 (0x2L): model.useFirstname
        flag 2 (0x4L): model.description
        flag 3 (0x8L): model.eMail
        flag 4 (0x10L): model.incidentNumber
        flag 5 (0x20L): model.selectedSalutation
        flag 6 (0x40L): model.useSalutation
        flag 7 (0x80L): model.success
        flag 8 (0x100L): model
        flag 9 (0x200L): model.error
        flag 10 (0x400L): model.useEmail
        flag 11 (0x800L): model.lastname
        flag 12 (0x1000L): model.caseTypeTitle
        flag 13 (0x2000L): model.firstname
        flag 14 (0x4000L): model.useLastname
        flag 15 (0x8000L): model.isLoading
        flag 16 (0x10000L): null
    flag mapping end*/
}
