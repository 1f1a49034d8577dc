/*
 * Binds a row holding a carousel of tag models and an image button to three variables: the tag
 * list, a flag that hides the button, and the button's click listener. Each setter stores its
 * value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and writes only the views whose inputs changed. Bit 0x8
 * stands for a full rebind; the constructor sets it through invalidateAll, so the first pass
 * writes every view.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBindableTagFlowLayoutBindingImpl extends ListItemBindableTagFlowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBindableTagFlowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root view: slot 0 is the root
        // ConstraintLayout, 1 the carousel and 2 the button, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableTagFlowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.airbnb.epoxy.Carousel) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.button.setTag(null);
        this.carousel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Every mask in executeBindings includes 0x8,
                // so this alone makes all three views count as dirty.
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
        // An unknown id leaves every field unchanged and returns false, so the caller can tell the
        // variable is not part of this layout.
        if (de.zenrarix.module.shared.BR.listOfTags == variableId) {
            setListOfTags((java.util.List<com.airbnb.epoxy.DataBindingEpoxyModel>) variable);
        }
        else if (de.zenrarix.module.shared.BR.withoutButton == variableId) {
            setWithoutButton((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.addTagClicked == variableId) {
            setAddTagClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListOfTags(@Nullable java.util.List<com.airbnb.epoxy.DataBindingEpoxyModel> ListOfTags) {
        this.mListOfTags = ListOfTags;
        synchronized(this) {
            // Bit 0x1 is consumed only by mask 0x9, which refreshes the carousel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.listOfTags);
        super.requestRebind();
    }
    public void setWithoutButton(@Nullable java.lang.Boolean WithoutButton) {
        this.mWithoutButton = WithoutButton;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, the button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.withoutButton);
        super.requestRebind();
    }
    public void setAddTagClicked(@Nullable android.view.View.OnClickListener AddTagClicked) {
        this.mAddTagClicked = AddTagClicked;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, the button's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.addTagClicked);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so there is
     * nothing to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setters use, so a value set
            // during this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.airbnb.epoxy.DataBindingEpoxyModel> listOfTags = mListOfTags;
        java.lang.Boolean withoutButton = mWithoutButton;
        android.view.View.OnClickListener addTagClicked = mAddTagClicked;
        int ViewwithoutButtonSafeUnboxViewGONEViewVISIBLE = 0;

        // Mask 0xa means withoutButton changed (0x2) or a full rebind (0x8). A null Boolean
        // unboxes to false, so the button stays visible (0) unless withoutButton is true, which
        // gives GONE (8).
        if ((dirtyFlags & 0xaL) != 0) {



                // read withoutButton ? View.GONE : View.VISIBLE
                ViewwithoutButtonSafeUnboxViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(withoutButton)) ? (8) : (0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means the listener changed or a full rebind; a null listener is passed
            // through as is.
            this.button.setOnClickListener(addTagClicked);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.button.setVisibility(ViewwithoutButtonSafeUnboxViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Hands the carousel and the possibly null list to the shared adapter; mask 0x9 means
            // the list changed or a full rebind.
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setListOfTags(this.carousel, listOfTags);
        }
    }
    /**
     * This all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
