/*
 * Binds a KnowledgebaseViewModel to the detail layout. The item title goes to the header text and
 * the content string goes to the web view through ViewBinder.setWebContent. A change to the model
 * or to either observable field sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the view whose input changed.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.briretix.orbisdynamicsconnectorsdk.BR;

public class FragmentKnowledgebaseDetailBindingImpl extends FragmentKnowledgebaseDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are listed by id, so the three slots hold root 0, header 1 and webview 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentKnowledgebaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgebaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: content 0, itemTitle 1 and model 2, matching the onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears each bound view's tag once mapBindings has located it.
        this.header.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // The initial invalidation sets 0x8, which overlaps both masks 0xd and 0xe, so the first
        // pass fills the header and the web content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough to refresh both views.
                mDirtyFlags = 0x8L;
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
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model) {
        // Registers the model as local field 2. Bit 0x4 lies in both view masks, so a new model
        // refreshes the header and the web view.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModel((de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        // Only BR._all notifications mark the bit; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemTitle(androidx.databinding.ObservableField<java.lang.String> ModelItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelContentGet = null;
        java.lang.String ModelItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelContent = null;
        de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> ModelItemTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is full invalidation 0x8, model 0x4 and content 0x1.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.content
                    ModelContent = model.content;
                }
                // Moves the listener to the current content field, or removes it when that field
                // or the model is null.
                updateRegistration(0, ModelContent);


                if (ModelContent != null) {
                    // read model.content.get()
                    ModelContentGet = ModelContent.get();
                }
            }
            // Example: itemTitle.set(...) sets 0x2. 0x2 & 0xe is nonzero but 0x2 & 0xd is zero, so
            // only the header is rewritten and the web view is not reloaded.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.itemTitle
                    ModelItemTitle = model.itemTitle;
                }
                updateRegistration(1, ModelItemTitle);


                if (ModelItemTitle != null) {
                    // read model.itemTitle.get()
                    ModelItemTitleGet = ModelItemTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, ModelItemTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no content, null is passed to setWebContent.
            de.briretix.orbisdynamicsconnectorsdk.util.ViewBinder.setWebContent(this.webview, ModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.itemTitle
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
