/*
 * Connects a password row to a PasswordEditItem. The constructor finds the root FrameLayout, the
 * TextInputLayout and the TextInputEditText through mapBindings, and setItem or setVariable stores
 * the item and marks the binding dirty. executeBindings then writes the hint, a password input
 * type and the item's text into the views. It also registers the item's text holder in observable
 * slot 0, so changes made in code come back through onFieldChange, and hooks a TextWatcher that
 * copies typed text back into that holder. mDirtyFlags, guarded by synchronized blocks, is the
 * state that setters, invalidateAll and executeBindings share.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

/**
 * Binds list_item_bindable_password_edit.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemBindablePasswordEditBindingImpl extends ListItemBindablePasswordEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction;
     * invalidateAll then narrows it to the single bit 0x1 that every setter and field change uses.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindablePasswordEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of tagged views in the layout; mapBindings returns them in an array
        // indexed by binding tag, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBindablePasswordEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one executeBindings fills with the item's text
        // holder.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving their tag
        // slots empty for other code.
        this.mboundView0.setTag(null);
        this.inputLayout.setTag(null);
        this.editText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.PasswordEditItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable de.zenrarix.module.shared.base.items.PasswordEditItem item) {
        this.mItem = item;
        synchronized (this) {
            // All variables share the bit 0x1, so any change makes executeBindings rewrite every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a pass that runs executeBindings instead of updating the views inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change matters, which leads to a rebind; the
        // slot and field ids are not checked.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before mItem is read, so a setItem that races with this pass
            // leaves the bit set and gets another pass.
            mDirtyFlags = 0;
        }
        de.zenrarix.module.shared.base.items.PasswordEditItem item = mItem;
        final android.widget.FrameLayout v0 = mboundView0;
        final com.google.android.material.textfield.TextInputLayout v1 = inputLayout;
        final com.google.android.material.textfield.TextInputEditText v2 = editText;
        // Moves slot 0 to the new item's text holder, or empties it when item is null.
        updateRegistration(0, item == null ? null : item.getText());
        v1.setHint(item == null ? null : item.getHint());
        v2.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The compare skips setText when the view already shows the same text, which keeps the
        // cursor in place and stops the watcher's write-back from looping into another setText.
        if (item != null) { String t = item.getText().get(); if (!android.text.TextUtils.equals(t, v2.getText())) v2.setText(t); }
        // The watcher reads the bound item from the binding_text_watcher tag at each edit instead
        // of capturing item, so it follows whichever item this reused row currently shows; a
        // non-null tag means a watcher was already added.
        if (item != null && v2.getTag(R.id.binding_text_watcher) == null) { v2.addTextChangedListener(new android.text.TextWatcher() { public void beforeTextChanged(CharSequence t, int a, int b, int c) {} public void onTextChanged(CharSequence t, int a, int b, int c) {} public void afterTextChanged(android.text.Editable t) { Object bound = v2.getTag(R.id.binding_text_watcher); if (bound instanceof de.zenrarix.module.shared.base.items.PasswordEditItem) ((de.zenrarix.module.shared.base.items.PasswordEditItem) bound).getText().set(t.toString()); } }); }
        // With no item bound the tag becomes null, so the watcher's instanceof check fails and
        // edits are dropped.
        v2.setTag(R.id.binding_text_watcher, item);
    }

    /**
     * Goes through TextViewBindingAdapter.setText, which leaves the view alone when the new text
     * equals what it already shows.
     */
    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden view also gives up its space in the
     * layout.
     */
    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
