/*
 * Keeps the home views in step with a HomeViewModel. Setting the model, or a change reported by
 * the model or one of its isErrored and isLoading fields, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * are dirty. Three observed slots (0 isErrored, 1 isLoading, 2 model) are re-registered as values
 * are read, so the current model's fields are the ones watched. The included app bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.briretix.orbisdynamicsconnectorsdk.BR;

/**
 * Binds a HomeViewModel to the home screen. Dirty bits: 0x1 isErrored, 0x2 isLoading, 0x4 model,
 * 0x8 rebind everything. The app bar is an included binding in slot 1.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Five slots in all, as the constructor reads them: 0 the root LinearLayout, 1 the app
        // bar, 2 the list, 3 the progress bar, 4 the error text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include_appbar layout inside the root (slot 0) fills slot 1 with its own binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_appbar"},
            new int[] {1},
            new int[] {de.briretix.orbisdynamicsconnectorsdk.R.layout.include_appbar});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the five slots, using sIncludes to
        // create the app bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        setContainedBinding(this.appbar);
        // Tags are cleared once the views are mapped; the binding keeps direct references instead.
        this.error.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // The first bind runs with every flag set, so all views get values even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x8 is inside each mask executeBindings tests (0xd, 0xe,
                // 0xc), so it alone refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        // The app bar is invalidated too, so a full rebind reaches the included views.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending for this binding.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable this layout takes; any other id returns false, so the caller
        // knows nothing was set.
        if (BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel Model) {
        // Slot 2 now watches the new model in place of any earlier one.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies inside the masks 0xd, 0xe and 0xc, so a new model refreshes the error
            // view, the list and the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same lifecycle owner, so both bindings observe with one owner.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId names the property inside
        // that object that changed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsErrored((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsErrored(androidx.databinding.ObservableBoolean ModelIsErrored, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; an ObservableBoolean reports each
        // set that way, so a set of isErrored sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel Model, int fieldId) {
        // A change of a single model property (any fieldId other than _all) is ignored; only a
        // change of the model as a whole sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ModelIsErrored = null;
        boolean ModelIsErroredGet = false;
        androidx.databinding.ObservableBoolean ModelIsLoading = null;
        boolean ModelIsLoadingGet = false;
        de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeAdapter modelAdapter = null;
        de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel model = mModel;

        // 0xf covers every defined bit; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. Example: flags 0x2 (only isLoading changed) give 0x2 & 0xd =
            // 0, so the error view is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.isErrored
                    ModelIsErrored = model.isErrored;
                }
                // Slot 0 is registered to the field just read, so a new model's isErrored is the
                // one watched from now on.
                updateRegistration(0, ModelIsErrored);

                // With no model or no field, ModelIsErroredGet stays false, and that value is
                // bound.
                if (ModelIsErrored != null) {
                    // read model.isErrored.get()
                    ModelIsErroredGet = ModelIsErrored.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: progress depends on isLoading, the model and a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.isLoading
                    ModelIsLoading = model.isLoading;
                }
                // The same re-registration as slot 0, for isLoading in slot 1.
                updateRegistration(1, ModelIsLoading);

                if (ModelIsLoading != null) {
                    // read model.isLoading.get()
                    ModelIsLoadingGet = ModelIsLoading.get();
                }
            }
            // 0xc is 0x4 | 0x8: adapter is a plain field, not watched, so only a new or changed
            // model or a full rebind reads it again.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.adapter;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.error, ModelIsErroredGet);
        }
        // Without a model, modelAdapter stays null and the list is given a null adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.list.setAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.progress, ModelIsLoadingGet);
        }
        // The app bar binding runs in the same pass, after this binding's own views.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isErrored
        flag 1 (0x2L): model.isLoading
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
