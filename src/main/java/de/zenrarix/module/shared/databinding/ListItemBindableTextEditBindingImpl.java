/*
 * Binds a BindableEditItem to a list row made of a FrameLayout, a TextInputLayout, a
 * TextInputEditText and an ImageView, and writes typed text back into the item. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock, reads just the item values the set bits call for, and
 * pushes them to the views. The three observable item fields are watched through registration
 * slots 0 to 2, and editTextAttrChanged carries edits from the EditText back into
 * item.observableText.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemBindableTextEditBindingImpl extends ListItemBindableTextEditBinding  {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings picks up only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root of the row; executeBindings sets its background from item.showSideLine.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown or hidden by item.showArrow in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.observableText
            // item
            de.zenrarix.module.shared.base.items.BindableEditItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.observableText != null
            boolean itemObservableTextJavaLangObjectNull = false;
            // item.observableText
            androidx.databinding.ObservableField<java.lang.String> itemObservableText = null;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText)
            java.lang.String editTextJavaLangString = "";



            editTextJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);

            // item is the mItem snapshot taken at entry, so the null check and the write use the
            // same object even if setItem runs meanwhile. When item or its observableText is null,
            // the typed text is dropped.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemObservableText = item.getObservableText();

                itemObservableTextJavaLangObjectNull = (itemObservableText) != (null);
                if (itemObservableTextJavaLangObjectNull) {




                    itemObservableText.set(editTextJavaLangString);
                }
            }
        }
    };

    public ListItemBindableTextEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: mapBindings fills index 0 with the root FrameLayout, 1 with the
        // TextInputLayout, 2 with the TextInputEditText and 3 with the ImageView, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindableTextEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the count of observable registration slots, used as ids 0 errorText, 1
        // observableText and 2 enabled in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which every mask in executeBindings includes, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x10 alone already reaches every branch of
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field callback not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves the binding untouched and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.BindableEditItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.zenrarix.module.shared.base.items.BindableEditItem Item) {
        // Bit 0x8 alone reaches every mask (0x19, 0x18, 0x1a, 0x1c), so a new item, or null,
        // rereads all values and re-registers all three observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemErrorText(androidx.databinding.ObservableField<java.lang.String> ItemErrorText, int fieldId) {
        // Only a whole-object notification (BR._all, as sent by ObservableField.set) marks bit
        // 0x1; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableText(androidx.databinding.ObservableField<java.lang.String> ItemObservableText, int fieldId) {
        // Same rule as errorText, for bit 0x2; this also fires after editTextAttrChanged writes
        // typed text into the field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        // Same rule, for bit 0x4.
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
        // Taking and zeroing the flags under the lock means any change flagged while the views are
        // being updated stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemErrorTextGet = null;
        de.zenrarix.module.shared.base.items.BindableEditItem item = mItem;
        java.lang.String ItemObservableTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemErrorText = null;
        int itemInputType = 0;
        boolean ItemEnabledGet = false;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableImageViewGetContextItemShowSideLineRStylestihlBackgroundListItemRStylestihl = null;
        int boundViewViewVISIBLEViewGONE = 0;
        boolean booleanValue = false;
        boolean itemShowSideLine = false;
        java.lang.String itemHint = null;
        android.view.View.OnTouchListener itemTouchListener = null;
        androidx.databinding.ObservableField<java.lang.String> itemObservableText = null;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged itemListener = null;

        // 0x1f covers bits 0 to 4, and each block below is guarded by the bits that can change its
        // value. For example, if only item.enabled changed, dirtyFlags is 0x4. The masks 0x19,
        // 0x18 and 0x1a yield 0 and 0x1c yields 0x4, so only enabled is reread and only setEnabled
        // runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.errorText
                            itemErrorText = item.getErrorText();
                        }
                    // Runs even when item is null, passing null so slot 0 stops watching any
                    // earlier errorText field; otherwise the slot follows the current one.
                    updateRegistration(0, itemErrorText);


                    if ((dirtyFlags & 0x19L) != 0) {
                        if (itemErrorText != null) {
                            // read item.errorText.get()
                            itemErrorTextGet = itemErrorText.get();
                        }
                    }
                }
                // The plain, non-observable item properties are reread only when the item itself
                // was set or everything was invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (item != null) {
                            // read item.showSideLine
                            itemShowSideLine = item.getShowSideLine();
                            // read item.hint
                            itemHint = item.getHint();
                            // read item.inputType
                            itemInputType = item.getInputType();
                            // read item.touchListener
                            itemTouchListener = item.getTouchListener();
                            // read item.listener
                            itemListener = item.getListener();
                            // read item.showArrow
                            booleanValue = item.getShowArrow();
                        }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(itemShowSideLine) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(booleanValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read AppCompatResources.getDrawable(mboundView0.getContext(), item.showSideLine ? R.drawable.zenrarix_background_list_item : R.drawable.zenrarix_background_list_item_no_sideline)
                        androidxAppCompatContentResResourcesGetDrawableImageViewGetContextItemShowSideLineRStylestihlBackgroundListItemRStylestihl = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemShowSideLine ? R.drawable.zenrarix_background_list_item : R.drawable.zenrarix_background_list_item_no_sideline);
                        // read item.showArrow ? View.VISIBLE : View.GONE
                        boundViewViewVISIBLEViewGONE = ((booleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (item != null) {
                            // read item.observableText
                            itemObservableText = item.getObservableText();
                        }
                    // Moves slot 1 to the current observableText, or clears it when item or the
                    // field is null.
                    updateRegistration(1, itemObservableText);


                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (itemObservableText != null) {
                            // read item.observableText.get()
                            ItemObservableTextGet = itemObservableText.get();
                        }
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (item != null) {
                            // read item.enabled
                            itemEnabled = item.getEnabled();
                        }
                    // Slot 2 likewise follows item.enabled.
                    updateRegistration(2, itemEnabled);


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (itemEnabled != null) {
                            // read item.enabled.get()
                            ItemEnabledGet = itemEnabled.get();
                        }
                    }
                }
        }
        // With a null item or enabled field, ItemEnabledGet stays false, so the field is disabled.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.editText.setEnabled(ItemEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Input type is applied only when the build SDK is at least 3.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editText.setInputType(itemInputType);
            }
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTouchListener(this.editText, itemTouchListener);
            // Installs a watcher that forwards onTextChanged to item.listener and calls
            // editTextAttrChanged on each change; the before and after callbacks are left unset.
            // This is redone only on bits 0x8 or 0x10, not on text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)itemListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
            // The hint is null when item is null.
            this.inputLayout.setHint(itemHint);
            // Background chosen by showSideLine: zenrarix_background_list_item when true, and the
            // no_sideline variant when false or when item is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppCompatContentResResourcesGetDrawableImageViewGetContextItemShowSideLineRStylestihlBackgroundListItemRStylestihl);
            // VISIBLE only when showArrow is true; GONE otherwise, including for a null item.
            this.mboundView3.setVisibility(boundViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Also runs on bit 0x2, so text typed by the user comes back here after
            // editTextAttrChanged stores it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ItemObservableTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error text is null when item or errorText is null, or when the field holds null.
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setErrorMessage(this.inputLayout, itemErrorTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.errorText
        flag 1 (0x2L): item.observableText
        flag 2 (0x4L): item.enabled
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.showArrow ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.showArrow ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.showSideLine ? R.drawable.zenrarix_background_list_item : R.drawable.zenrarix_background_list_item_no_sideline
        flag 8 (0x100L): item.showSideLine ? R.drawable.zenrarix_background_list_item : R.drawable.zenrarix_background_list_item_no_sideline
    flag mapping end*/
}
