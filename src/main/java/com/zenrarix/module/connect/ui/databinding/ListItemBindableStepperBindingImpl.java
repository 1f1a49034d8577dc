/*
 * Drives one stepper row from a StepperItem whose progress, error and isDone values are
 * observable. setItem and invalidateAll set base dirty bits, and the constructor starts with a
 * full refresh. Changes to the three observables come back through onFieldChange, which sets one
 * bit each. executeBindings snapshots the flags, re-registers listeners on the observables it
 * reads, derives texts and visibilities, and updates each view only when a bit in its mask is
 * dirty. The shared mDirtyFlags is always read and written under the object lock.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import com.zenrarix.module.connect.ui.BR;

public class ListItemBindableStepperBindingImpl extends ListItemBindableStepperBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: every bound view is found through its tag, using slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;

    public ListItemBindableStepperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBindableStepperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: slot 0 is item.progress, slot 1 is item.error and slot
        // 2 is item.isDone, which match the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The progress bar gets its tag cleared like the private views, because it is itself bound
        // to data.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh flag, and each view mask below includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zenrarix.module.connect.ui.classes.items.StepperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.zenrarix.module.connect.ui.classes.items.StepperItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 marks a new item, and every derived value is recomputed because each mask
            // contains it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; slots without a case return false, and so does an
        // unmatched field id.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemIsDone((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgress(androidx.databinding.ObservableInt ItemProgress, int fieldId) {
        // Only a whole-object change notification (BR._all) counts; other field ids return false
        // and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemError(androidx.databinding.ObservableField<java.lang.String> ItemError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsDone(androidx.databinding.ObservableBoolean ItemIsDone, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are snapshotted and cleared before any view is written, so changes made during
        // the pass are queued for the next one.
        com.zenrarix.module.connect.ui.classes.items.StepperItem item = mItem;
        java.lang.String itemTitle = null;
        boolean itemErrorIsEmpty = false;
        java.lang.String itemErrorJavaLangObjectnull = null;
        int itemProgressGetJavaLangObjectnull = 0;
        java.lang.String itemCountJavaLangStringOfItemCount = null;
        boolean itemProgressGetJavaLangObjectnull1 = false;
        androidx.databinding.ObservableInt itemProgress = null;
        androidx.databinding.ObservableField<java.lang.String> itemError1 = null;
        boolean itemIsDoneGetJavaLangObjectnull = false;
        int itemIsDoneGetJavaLangObjectnullViewGONEViewVISIBLE = 0;
        int itemIsDoneGetJavaLangObjectnullViewVISIBLEViewGONE = 0;
        int itemErrorIsEmptyViewGONEViewVISIBLE = 0;
        int itemProgressGetJavaLangObjectnullProgressBarVISIBLEProgressBarGONE = 0;
        int itemCount = 0;
        androidx.databinding.ObservableBoolean itemIsDone1 = null;

        // 0x1f covers the five base bits: the three observables, the item and a full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is progress, item or full refresh; only these affect the progress bar.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.progress
                            itemProgress = item.getProgress();
                        }
                        // Registering slot 0 on the current progress observable makes its later
                        // changes reach onFieldChange case 0; a null value leaves the slot without
                        // a listener.
                        updateRegistration(0, itemProgress);


                        if (itemProgress != null) {
                            // read item.progress.get()
                            itemProgressGetJavaLangObjectnull = itemProgress.get();
                        }


                        // read item.progress.get() > 0
                        itemProgressGetJavaLangObjectnull1 = (itemProgressGetJavaLangObjectnull) > (0);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(itemProgressGetJavaLangObjectnull1) {
                                // These extra bits record which branch was taken, but only in the
                                // local copy, so they never reach mDirtyFlags.
                                dirtyFlags |= 0x400L;
                            // read item.progress.get() > 0 ? View.VISIBLE : View.GONE
                            itemProgressGetJavaLangObjectnullProgressBarVISIBLEProgressBarGONE = ((itemProgressGetJavaLangObjectnull1) ? (View.VISIBLE) : (View.GONE));
                        }
                        else {
                                dirtyFlags |= 0x200L;
                            // read item.progress.get() > 0 ? View.VISIBLE : View.GONE
                            itemProgressGetJavaLangObjectnullProgressBarVISIBLEProgressBarGONE = ((itemProgressGetJavaLangObjectnull1) ? (View.VISIBLE) : (View.GONE));
                        }
                    }
                }
            // Mask 0x18 is item or full refresh only: title and count are plain getters with no
            // observable, so they refresh only when the item is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.count
                            itemCount = item.getCount();
                        }


                        // read String.valueOf(item.count)
                        itemCountJavaLangStringOfItemCount = java.lang.String.valueOf(itemCount);
            }
            // Mask 0x1a is error, item or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (item != null) {
                            // read item.error
                            itemError1 = item.getError();
                        }
                        updateRegistration(1, itemError1);


                        if (itemError1 != null) {
                            // read item.error.get()
                            itemErrorJavaLangObjectnull = itemError1.get();
                        }


                        // A null error string leaves itemErrorIsEmpty false, so the error view
                        // becomes VISIBLE with null text; only an empty string "" hides it.
                        if (itemErrorJavaLangObjectnull != null) {
                            // read item.error.get().isEmpty()
                            itemErrorIsEmpty = itemErrorJavaLangObjectnull.isEmpty();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(itemErrorIsEmpty) {
                                dirtyFlags |= 0x100L;
                            // read item.error.get().isEmpty() ? View.GONE : View.VISIBLE
                            itemErrorIsEmptyViewGONEViewVISIBLE = ((itemErrorIsEmpty) ? (View.GONE) : (View.VISIBLE));
                        }
                        else {
                                dirtyFlags |= 0x80L;
                            // read item.error.get().isEmpty() ? View.GONE : View.VISIBLE
                            itemErrorIsEmptyViewGONEViewVISIBLE = ((itemErrorIsEmpty) ? (View.GONE) : (View.VISIBLE));
                        }
                    }
                }
            // Mask 0x1c is isDone, item or full refresh. A null isDone observable reads as false,
            // that is, not done.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (item != null) {
                            // read item.isDone
                            itemIsDone1 = item.isDone();
                        }
                        updateRegistration(2, itemIsDone1);


                        if (itemIsDone1 != null) {
                            // read item.isDone.get()
                            itemIsDoneGetJavaLangObjectnull = itemIsDone1.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(itemIsDoneGetJavaLangObjectnull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read item.isDone.get() ? View.VISIBLE : View.GONE
                    itemIsDoneGetJavaLangObjectnullViewVISIBLEViewGONE = ((itemIsDoneGetJavaLangObjectnull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.isDone.get() ? View.GONE : View.VISIBLE
                    itemIsDoneGetJavaLangObjectnullViewGONEViewVISIBLE = ((itemIsDoneGetJavaLangObjectnull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView1 shows the count, so a completed step swaps its number for the image in
            // mboundView2.
            this.mboundView1.setVisibility(itemIsDoneGetJavaLangObjectnullViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(itemIsDoneGetJavaLangObjectnullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The count text and the title refresh together, even when only one of them would
            // differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCountJavaLangStringOfItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error TextView's visibility and text are set from the same snapshot, so they
            // cannot disagree within one pass.
            this.mboundView5.setVisibility(itemErrorIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemErrorJavaLangObjectnull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The bar receives the raw progress value even when that value is 0 and the bar is
            // hidden.
            this.progressBar.setVisibility(itemProgressGetJavaLangObjectnullProgressBarVISIBLEProgressBarGONE);
            this.progressBar.setProgress(itemProgressGetJavaLangObjectnull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.progress
        flag 1 (0x2L): item.error
        flag 2 (0x4L): item.isDone
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.isDone.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.isDone.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.error.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.error.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): item.progress.get() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.progress.get() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.isDone.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.isDone.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
