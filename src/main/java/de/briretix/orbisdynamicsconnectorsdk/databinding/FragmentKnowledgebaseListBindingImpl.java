/*
 * Keeps the knowledge base list screen in step with a KnowledgebaseViewModel. Changes arrive
 * through onFieldChange, which turns each registered observable into a bit in mDirtyFlags and lets
 * a rebind be requested. executeBindings then takes and clears the bits, rereads only the model
 * members whose mask is hit, re-registers those observables and writes the matching views. Text
 * typed into the search field flows back through an inverse listener to model.setSearchText, and
 * the new incident button reaches model.onNewIncidentClick through a click callback. setModel
 * replaces the model and marks every member dirty.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.briretix.orbisdynamicsconnectorsdk.BR;

/**
 * Binds a KnowledgebaseViewModel to the knowledge base list: header texts, the search field
 * (two-way on model.searchText), the list adapter, loading, the empty message and the new
 * incident button. Each observed member has a local field id equal to its dirty bit; 0x80 is the
 * model, 0x100 its searchText property, 0x200 rebind everything.
 */
public class FragmentKnowledgebaseListBindingImpl extends FragmentKnowledgebaseListBinding implements de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 10 holds the view with id top, found by its id;
        // mapBindings fills the other slots from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.briretix.orbisdynamicsconnectorsdk.R.id.top, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The new incident button; code touches it only for its click callback and for hiding it in
     * search mode.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * Refers to the same ImageView, slot 4, that the parent constructor also receives.
     */
    @NonNull
    private final android.widget.ImageView searchbarView;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the search field, through the watcher attached in
        // executeBindings, and copies the text into the model. While no model is set it does
        // nothing, so text typed then stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.searchText
            //         is model.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // model
            de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // If setSearchText announces BR.searchText, onChangeModel sets bit 0x100 and the
                // next pass writes the same text back. TextViewBindingAdapter.setText skips text
                // equal to what is shown, so the round trip ends there.
                model.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentKnowledgebaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgebaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 8 observables can be registered, with local ids 0 to 7. The slots are passed in
        // the parent's parameter order, not slot order, and slot 10 is the top frame.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, leaving
        // the tag free.
        this.empty.setTag(null);
        this.list.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.searchText.setTag(null);
        this.searchbarView = (android.widget.ImageView) bindings[4];
        this.searchbarView.setTag(null);
        this.searchtitle.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener(this, 1);
        // Creates mCallback1 with source id 1 just before this call, then sets bit 0x200, which
        // every block of executeBindings tests. The first pass therefore writes all views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits are set, including the all-ones start value, with the
                // single rebind-everything bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a member change, a new model or an invalidate, means a pass is
        // still due.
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
        // Any other variable id returns false; a model id whose value has another type fails the
        // cast.
        if (BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model) {
        // Moves the observer registration for local id 7 from the old model to the new one, so the
        // old model's notifications no longer reach this binding; a null model only unregisters.
        updateRegistration(7, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is in every member mask, so the next pass rereads and re-registers every
            // member of the new model. For example, a fresh model with searchActive true gives
            // dirty 0x80, and 0x281 & 0x80 is non-zero. The search field, search bar and search
            // title then get true, while the button, title and subtitle get false.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's own model property hear about the swap.
        notifyPropertyChanged(BR.model);
        // Schedules a pass rather than writing views here, so several changes in a row are merged
        // into one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the library request a rebind; an unknown id or an ignored field id
        // returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSearchActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSearchTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.Adapter>) object, fieldId);
            case 5 :
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelListMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSearchActive(androidx.databinding.ObservableBoolean ModelSearchActive, int fieldId) {
        // ObservableBoolean and ObservableField report set() with BR._all, so only that id marks
        // the member dirty; the same rule holds in the handlers below.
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
    private boolean onChangeModelSearchTitle(androidx.databinding.ObservableField<java.lang.String> ModelSearchTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.Adapter> ModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListMessage(androidx.databinding.ObservableField<java.lang.String> ModelListMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification rereads everything; setSearchText announces BR.searchText, which
     * only refreshes the search field.
     */
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change arriving during the pass sets
        // its bit again and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once so that every view in this pass comes from the same model, even if
        // setModel runs meanwhile.
        de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel model = mModel;
        // These defaults stand when the model or a member is null: false for the flags, null for
        // the texts and the adapter.
        boolean ModelSearchActiveGet = false;
        boolean ModelSearchActiveGetNot = false;
        java.lang.String ModelTitleGet = null;
        java.lang.String ModelSubtitleGet = null;
        java.lang.String ModelSearchTitleGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter ModelAdapterGet = null;
        boolean ModelIsLoadingGet = false;
        java.lang.String ModelListMessageGet = null;
        boolean ModelListMessageJavaLangObjectNull = false;
        java.lang.String modelSearchText = null;

        // 0x3ff covers all ten bits; each block below has a narrower mask made of its member bit,
        // the model bit 0x80 and the rebind-all bit 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x281 is searchActive (0x1), model (0x80) and rebind-all (0x200); the other masks
            // follow the same pattern with their own member bit.
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.databinding.ObservableBoolean ModelSearchActive = null;

                if (model != null) {
                    // read model.searchActive
                    ModelSearchActive = model.searchActive;
                }
                // Re-registering on each read follows a new ObservableBoolean instance or a new
                // model and drops the old one; a null member unregisters id 0.
                updateRegistration(0, ModelSearchActive);

                if (ModelSearchActive != null) {
                    // read model.searchActive.get()
                    ModelSearchActiveGet = ModelSearchActive.get();
                }
                // read !model.searchActive.get()
                ModelSearchActiveGetNot = !ModelSearchActiveGet;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ModelTitle = null;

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
            if ((dirtyFlags & 0x284L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ModelSubtitle = null;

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
            if ((dirtyFlags & 0x288L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ModelSearchTitle = null;

                if (model != null) {
                    // read model.searchTitle
                    ModelSearchTitle = model.searchTitle;
                }
                updateRegistration(3, ModelSearchTitle);

                if (ModelSearchTitle != null) {
                    // read model.searchTitle.get()
                    ModelSearchTitleGet = ModelSearchTitle.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.Adapter> ModelAdapter = null;

                if (model != null) {
                    // read model.adapter
                    ModelAdapter = model.adapter;
                }
                updateRegistration(4, ModelAdapter);

                if (ModelAdapter != null) {
                    // read model.adapter.get()
                    ModelAdapterGet = ModelAdapter.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.databinding.ObservableBoolean ModelIsLoading = null;

                if (model != null) {
                    // read model.isLoading
                    ModelIsLoading = model.isLoading;
                }
                updateRegistration(5, ModelIsLoading);

                if (ModelIsLoading != null) {
                    // read model.isLoading.get()
                    ModelIsLoadingGet = ModelIsLoading.get();
                }
            }
            // For example, a listMessage holding "No results" gives the empty view that text and
            // passes true for its visibility; a null message passes null text and false.
            if ((dirtyFlags & 0x2c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ModelListMessage = null;

                if (model != null) {
                    // read model.listMessage
                    ModelListMessage = model.listMessage;
                }
                updateRegistration(6, ModelListMessage);

                if (ModelListMessage != null) {
                    // read model.listMessage.get()
                    ModelListMessageGet = ModelListMessage.get();
                }
                // read model.listMessage.get() != null
                ModelListMessageJavaLangObjectNull = (ModelListMessageGet) != (null);
            }
            // 0x380 adds bit 0x100, which is raised only by BR.searchText, so typing rereads just
            // this member. searchText comes from a getter, not an observable field, so it has no
            // registration, and its changes are seen only through the model's BR.searchText
            // notification.
            if ((dirtyFlags & 0x380L) != 0) {

                if (model != null) {
                    // read model.searchText
                    modelSearchText = model.getSearchText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.mboundView9, ModelSearchActiveGetNot);
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.searchText, ModelSearchActiveGet);
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.searchbarView, ModelSearchActiveGet);
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.searchtitle, ModelSearchActiveGet);
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.subtitle, ModelSearchActiveGetNot);
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.title, ModelSearchActiveGetNot);
        }
        // The click callback and the text watcher never change, so they are attached only when bit
        // 0x200 is set by invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.mboundView9.setOnClickListener(mCallback1);
            // The last argument routes edits back to model.setSearchText; the three null arguments
            // add no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empty, ModelListMessageGet);
            // The empty view's text and visibility come from the same read, so both change
            // together.
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.empty, ModelListMessageJavaLangObjectNull);
        }
        // A null adapter, from a null model or an empty field, is passed to setAdapter as it is.
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            this.list.setAdapter(ModelAdapterGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // api target 1

            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setVisibility(this.loading, ModelIsLoadingGet);
        }
        // This block runs after the watcher is attached in the same pass, so writing a changed
        // model text into the field also fires the inverse listener with that text.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, modelSearchText);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchtitle, ModelSearchTitleGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ModelSubtitleGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ModelTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel model = mModel;



        // sourceId is not checked, as mCallback1 with id 1 is the only click callback; with no
        // model the click is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onNewIncidentClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchActive
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.subtitle
        flag 3 (0x8L): model.searchTitle
        flag 4 (0x10L): model.adapter
        flag 5 (0x20L): model.isLoading
        flag 6 (0x40L): model.listMessage
        flag 7 (0x80L): model
        flag 8 (0x100L): model.searchText
        flag 9 (0x200L): null
    flag mapping end*/
}
