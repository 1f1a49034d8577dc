/*
 * Binds a CheckableItem to a row made of a FrameLayout root holding one SwitchCompat, keeping the
 * switch's checked state, text and text color in step with the item. The setters and the callback
 * on item.checked only record what changed, as bits in mDirtyFlags, and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose inputs changed. A way back runs through the inverse listener, installed on the first full
 * bind, which copies the switch's checked state into item.checked whenever the user toggles it.
 */
package de.zenrarix.module.shared.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemBindableCheckableBindingImpl extends ListItemBindableCheckableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the switch first, then writes into item.checked only when both the item and its
        // checked field are non-null; with either one null the user's toggle is dropped without an
        // error.
        @Override
        public void onChange() {
            // Inverse of item.checked.get()
            //         is item.checked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = editText.isChecked();
            // localize variables for thread safety
            // item
            de.zenrarix.module.shared.base.items.CheckableItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.checked
            androidx.databinding.ObservableBoolean itemChecked = null;
            // item.checked != null
            boolean itemCheckedJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                itemChecked = item.getChecked();

                itemCheckedJavaLangObjectNull = (itemChecked) != (null);
                if (itemCheckedJavaLangObjectNull) {




                    // When the value differs, ObservableBoolean notifies its observers, which
                    // reaches onChangeItemChecked through slot 0 and marks 0x1, so the next pass
                    // re-applies the same value to the switch.
                    itemChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ListItemBindableCheckableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are looked up: index 0 is the FrameLayout root and index 1 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBindableCheckableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (slot 0) is reserved for observing item.checked; bindings[1] is
        // cast to SwitchCompat and handed to the base class, where it is reached as editText.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, which gives the switch its state and attaches the inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full refresh, because every mask tested in
                // executeBindings (0x7, 0x6, 0x4) contains that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout, and a value of another type fails the cast.
        boolean variableSet = true;
        if (de.zenrarix.module.shared.BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.CheckableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.zenrarix.module.shared.base.items.CheckableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read checked, text and inverted mode from the new
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item.checked ObservableBoolean registered in executeBindings; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.databinding.ObservableBoolean ItemChecked, int fieldId) {
        // Only a whole-object change (BR._all), which is what an ObservableBoolean reports, marks
        // 0x1; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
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
        // Copy and clear happen in one locked step, so a change marked while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.text
        Spannable itemText = null;
        // item.checked
        androidx.databinding.ObservableBoolean itemChecked = null;
        // item.checked.get()
        boolean itemCheckedGet = false;
        // item
        de.zenrarix.module.shared.base.items.CheckableItem item = mItem;
        // inverted mode
        boolean itemInvertedMode = false;
        // inverted mode ? @android:color/white : @color/colorPrimaryDark
        int itemInvertedModeEditTextAndroidColorWhiteEditTextColorColorPrimaryDarkItemText = 0;

        // 0x7 covers item.checked, item and the full-refresh bit; any of them means item.checked
        // must be re-read and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
                    // Registration also runs with a null value, which drops observation of a
                    // previous item's field, so a replaced item no longer triggers rebinds.
                    updateRegistration(0, itemChecked);


                if (itemChecked != null) {
                    // read item.checked.get()
                    itemCheckedGet = itemChecked.get();
                }
            // 0x6 is item or full refresh; a change to item.checked alone (0x1) skips this, since
            // text and inverted mode are not observed.
            if((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.invertedMode
                    itemInvertedMode = item.getInvertedMode();
                    // read item.text
                    itemText = item.getText();
                }
                // Bit 0x10 records the inverted branch and 0x8 the other; inverted mode gives
                // white text, otherwise colorPrimaryDark, both resolved against the switch.
                if(itemInvertedMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }




                    // read inverted mode ? @android:color/white : @color/colorPrimaryDark
                    itemInvertedModeEditTextAndroidColorWhiteEditTextColorColorPrimaryDarkItemText = ((itemInvertedMode) ? (getColorFromResource(editText, android.R.color.white)) : (getColorFromResource(editText, R.color.colorPrimaryDark)));
            }
        }
        // Example: after setItem the flags are 0x2, so 0x2 & 0x7 and 0x2 & 0x6 are non-zero and
        // state, text and color are applied, while 0x2 & 0x4 is zero and the listeners stay as
        // they are.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter changes the switch only when the value differs, which keeps the
            // write-back listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.editText, itemCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemText);
                this.editText.setTextColor(itemInvertedModeEditTextAndroidColorWhiteEditTextColorColorPrimaryDarkItemText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh; the null first argument means no app-level change
            // listener, only the inverse listener that writes back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.editText, null, editTextandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checked
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): inverted mode ? @android:color/white : @color/colorPrimaryDark == false
        flag 4 (0x10L): inverted mode ? @android:color/white : @color/colorPrimaryDark == true
    flag mapping end*/
}
