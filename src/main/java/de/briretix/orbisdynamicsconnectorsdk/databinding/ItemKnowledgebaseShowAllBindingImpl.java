/*
 * Binds the "show all" row layout to a ShowAllItem and a KnowledgebaseViewModel and forwards
 * clicks on the root view to the view model. The setters store a variable, set its dirty bit and
 * request a rebind. executeBindings reads and clears the bits under the lock, and it attaches the
 * click listener only when bit 0x4 is set. A click arrives through the callback OnClickListener as
 * _internalCallbackOnClick, which calls onShowAllClick with the current item only when a model is
 * present.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.ShowAllItem;

public class ItemKnowledgebaseShowAllBindingImpl extends ItemKnowledgebaseShowAllBinding implements de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the icon and text views as binding slots 1 and 2. Slot 0 is the root, which is
        // why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;

    public ItemKnowledgebaseShowAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgebaseShowAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observed fields. setModel registers the model as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared, and then setRootTag stores this binding on the root so it can
        // be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new de.briretix.orbisdynamicsconnectorsdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 is the only bit executeBindings acts
                // on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the model and item bits that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than item and model return false, which tells the caller the variable is not
        // part of this layout.
        if (de.briretix.orbisdynamicsconnectorsdk.BR.item == variableId) {
            setItem((ShowAllItem) variable);
        }
        else if (de.briretix.orbisdynamicsconnectorsdk.BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ShowAllItem Item) {
        // The click handler reads mItem at click time, so a new item takes effect without any view
        // being rebound.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.briretix.orbisdynamicsconnectorsdk.BR.item);
        super.requestRebind();
    }
    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model) {
        // Registers the model as local field 0 so its change notifications reach onFieldChange.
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
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Single-property changes
        // return false because nothing in this layout reads them.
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
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full bind. Later model or item changes don't need it
        // because the handler reads the fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel model = mModel;
        // item
        ShowAllItem item = mItem;



        // The model and item were copied into locals, so the null check and the call use the same
        // object even if a setter runs meanwhile.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // The item is passed as is and may be null.
            model.onShowAllClick(item);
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
