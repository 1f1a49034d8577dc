/*
 * Keeps the incident-type screen's views in step with an IncidentViewModel. It fills the title and
 * subtitle text and the list adapter, and sets the visibility of the list, the loading panel and
 * the error text. setModel and the observable fields' change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Each observable it reads is registered
 * under a fixed local field id, and onFieldChange uses that id to pick the bit to set.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.briretix.orbisdynamicsconnectorsdk.BR;

public class FragmentIncidentTypeBindingImpl extends FragmentIncidentTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two views reached only by id, progress and loading_txt, at slots 6 and 7 of the
     * array mapBindings fills; no expression updates them here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(de.briretix.orbisdynamicsconnectorsdk.R.id.progress, 6);
        sViewsWithIds.put(de.briretix.orbisdynamicsconnectorsdk.R.id.loading_txt, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentIncidentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots: root 0, title 1, subtitle 2, case list 3, loading 4,
        // error 5, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, ids 0 to 4, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each bound view's tag once mapBindings has located it.
        this.caseTypes.setTag(null);
        this.error.setTag(null);
        this.loading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Forces a first full bind, because bit 0x20 lies inside every mask that executeBindings
        // tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone overlaps each of the masks 0x29, 0x2a, 0x2c,
                // 0x28 and 0x38, so every view is refreshed.
                mDirtyFlags = 0x20L;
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
        // Only the model variable is known: any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model) {
        // Moves the change listener from the old model to the new one under local id 3; a null
        // model only unregisters.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that model changed; the view update itself comes from
        // the rebind request.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelServerError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel) object, fieldId);
            case 4 :
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelServerError(androidx.databinding.ObservableBoolean ModelServerError, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the bit; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ModelServerError = false;
        java.lang.String ModelTitleGet = null;
        boolean isLoading = false;
        boolean visibleCaseTypes = false;
        de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeAdapter modelAdapter = null;
        java.lang.String ModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTitle = null;
        androidx.databinding.ObservableBoolean ModelIsLoading = null;
        de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel model = mModel;
        androidx.databinding.ObservableBoolean ModelServerError1 = null;
        androidx.databinding.ObservableField<java.lang.String> ModelSubtitle = null;
        boolean isLoadingNot = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 is full invalidation 0x20, model 0x8 and serverError 0x1, so the error flag is
            // re-read when any of these changed.
            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.serverError
                    ModelServerError1 = model.serverError;
                }
                // Re-registers under id 0 even when the field is null, which drops the listener on
                // any earlier serverError object.
                updateRegistration(0, ModelServerError1);


                if (ModelServerError1 != null) {
                    // read model.serverError.get()
                    ModelServerError = ModelServerError1.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.title
                    ModelTitle = model.title;
                }
                updateRegistration(1, ModelTitle);


                if (ModelTitle != null) {
                    // read model.title.get()
                    ModelTitleGet = ModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.subtitle
                    ModelSubtitle = model.subtitle;
                }
                updateRegistration(2, ModelSubtitle);


                if (ModelSubtitle != null) {
                    // read model.subtitle.get()
                    ModelSubtitleGet = ModelSubtitle.get();
                }
            }
            // The adapter is read as a plain field and not observed, so only a new model or full
            // invalidation (mask 0x28) re-reads it.
            if ((dirtyFlags & 0x28L) != 0) {



                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.adapter;
                    }
            }
            // Example: isLoading.set(true) sets 0x10. 0x10 & 0x38 is nonzero, so this branch runs,
            // while 0x10 & 0x29 is zero and the error view is left alone.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (model != null) {
                        // read model.isLoading
                        ModelIsLoading = model.isLoading;
                    }
                updateRegistration(4, ModelIsLoading);


                if (ModelIsLoading != null) {
                    // read model.isLoading.get()
                    isLoading = ModelIsLoading.get();
                }
                // read !model.isLoading.get()
                isLoadingNot = !isLoading;
            }
        }
        // The list and the loading panel always get opposite values from the same flag.
        if ((dirtyFlags & 0x38L) != 0) {

            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.caseTypes, isLoadingNot);
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.loading, isLoading);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null model leaves modelAdapter null, and that null is set on the list.
            this.caseTypes.setAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With no model or no serverError field, false is passed.
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.error, ModelServerError);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ModelSubtitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.serverError
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.subtitle
        flag 3 (0x8L): model
        flag 4 (0x10L): model.isLoading
        flag 5 (0x20L): null
    flag mapping end*/
}
