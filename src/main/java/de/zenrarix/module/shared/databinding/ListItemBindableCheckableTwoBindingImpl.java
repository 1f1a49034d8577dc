/*
 * Binds a HorizontalCheckableItem to a LinearLayout row holding two CheckBoxes: the first shows
 * text1 and checked1, the second text2 and checked2. Each checked field is an ObservableBoolean
 * watched in its own local slot, checked2 in slot 0 and checked1 in slot 1, and each box has an
 * inverse listener that writes user toggles back into its field. Setters and field callbacks mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and
 * refreshes only the boxes tied to the bits that are set, so a toggle of one box does not rewrite
 * the other box or either text.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;

public class ListItemBindableCheckableTwoBindingImpl extends ListItemBindableCheckableTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The first checkbox (bindings[1]), bound to text1 and checked1.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    /**
     * The second checkbox (bindings[2]), bound to text2 and checked2.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the first box, then writes into item.checked1 only when both the item and checked1
        // are non-null; otherwise the toggle is dropped without an error.
        @Override
        public void onChange() {
            // Inverse of item.checked1.get()
            //         is item.checked1.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // item
            de.zenrarix.module.shared.base.items.HorizontalCheckableItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.checked1
            androidx.databinding.ObservableBoolean itemChecked1 = null;
            // item.checked1 != null
            boolean itemChecked1JavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                itemChecked1 = item.getChecked1();

                itemChecked1JavaLangObjectNull = (itemChecked1) != (null);
                if (itemChecked1JavaLangObjectNull) {




                    // When the value differs this notifies slot 1, which marks 0x2 and re-applies
                    // the value to the first box on the next pass.
                    itemChecked1.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for the second box and item.checked2, reaching slot 0 and flag 0x1.
        @Override
        public void onChange() {
            // Inverse of item.checked2.get()
            //         is item.checked2.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // item
            de.zenrarix.module.shared.base.items.HorizontalCheckableItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.checked2
            androidx.databinding.ObservableBoolean itemChecked2 = null;
            // item.checked2 != null
            boolean itemChecked2JavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                itemChecked2 = item.getChecked2();

                itemChecked2JavaLangObjectNull = (itemChecked2) != (null);
                if (itemChecked2JavaLangObjectNull) {




                    itemChecked2.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ListItemBindableCheckableTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the LinearLayout root, 1 and 2 the checkboxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableCheckableTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots for the two ObservableBooleans; no views are passed to the base
        // class, so the checkboxes are reached only through this class's fields.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives a full refresh, because each mask tested below (0xf, 0xd, 0xe,
                // 0xc, 0x8) contains it.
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
        // Only BR.item is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (de.zenrarix.module.shared.BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.HorizontalCheckableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.zenrarix.module.shared.base.items.HorizontalCheckableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x4 lies in masks 0xd, 0xe and 0xc, so texts and both states are re-read, while
            // the listeners (0x8) are left in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings, 0 for checked2 and 1 for
        // checked1; swapping them would mark the wrong box dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemChecked2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemChecked1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChecked2(androidx.databinding.ObservableBoolean ItemChecked2, int fieldId) {
        // Only a whole-object change marks 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked1(androidx.databinding.ObservableBoolean ItemChecked1, int fieldId) {
        // Only a whole-object change marks 0x2 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so bits set during the view updates lead to
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.checked2.get()
        boolean itemChecked2Get = false;
        // item.text2
        java.lang.String itemText2 = null;
        // item.text1
        java.lang.String itemText1 = null;
        // item.checked1
        androidx.databinding.ObservableBoolean itemChecked1 = null;
        // item
        de.zenrarix.module.shared.base.items.HorizontalCheckableItem item = mItem;
        // item.checked2
        androidx.databinding.ObservableBoolean itemChecked2 = null;
        // item.checked1.get()
        boolean itemChecked1Get = false;

        // 0xf is every bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is checked2, item or full refresh; a change to checked1 alone (0x2) skips this
            // block, and checked2 stays registered without being re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.checked2
                    itemChecked2 = item.getChecked2();
                }
                    // Registering a null value drops observation of the previous item's checked2,
                    // so an old item no longer triggers rebinds.
                    updateRegistration(0, itemChecked2);


                if (itemChecked2 != null) {
                    // read item.checked2.get()
                    itemChecked2Get = itemChecked2.get();
                }
            }
            // 0xe is checked1, item or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.checked1
                    itemChecked1 = item.getChecked1();
                }
                    // Same as slot 0: a null value ends observation of an earlier checked1.
                    updateRegistration(1, itemChecked1);


                if (itemChecked1 != null) {
                    // read item.checked1.get()
                    itemChecked1Get = itemChecked1.get();
                }
            }
            // 0xc is item or full refresh; the texts are not observed, so they are re-read only
            // when the item is replaced.
            if ((dirtyFlags & 0xcL) != 0) {
                if(item != null) {
                    // read item.text1
                    itemText1 = item.getText1();
                    // read item.text2
                    itemText2 = item.getText2();
                }
            }
        }
        // Example: when only checked1 changes, the flags are 0x2, so 0x2 & 0xc is zero and the
        // texts stay, 0x2 & 0xe is set and the first box updates, and 0x2 & 0xd is zero so the
        // second box is untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter changes the box only when the value differs, so a write-back does not
            // loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemChecked1Get);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh, with no app-level change listener,
            // just the inverse listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies checked2 when slot 0, the item or the full-refresh bit is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemChecked2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checked2
        flag 1 (0x2L): item.checked1
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
