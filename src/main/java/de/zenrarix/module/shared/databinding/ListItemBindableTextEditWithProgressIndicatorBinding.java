/*
 * Declares the typed binding for a text-edit list item that also carries a progress indicator
 * flag. It keeps the layout's edit text and input layout as final view references and holds the
 * bound values as protected fields that a concrete subclass fills and applies to the views.
 * Getters are provided only for the listeners, the max length and the text watcher, and the
 * text-watcher setter is left to the subclass.
 */
package de.zenrarix.module.shared.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ListItemBindableTextEditWithProgressIndicatorBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @Bindable
    protected java.lang.Integer mInputType;
    @Bindable
    protected java.lang.Integer mLines;
    @Bindable
    protected androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mListener;
    @Bindable
    protected java.lang.String mHint;
    @Bindable
    protected java.lang.String mText;
    @Bindable
    protected android.text.TextWatcher mTextWatcher;
    @Bindable
    protected java.lang.Integer mMaxLength;
    @Bindable
    protected androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mChangeListener;
    @Bindable
    protected java.lang.String mHintWithoutTranslation;
    @Bindable
    protected java.lang.Boolean mEnabled;
    @Bindable
    protected java.lang.String mErrorText;
    @Bindable
    protected android.text.InputFilter mInputFilter;
    @Bindable
    protected android.view.View.OnTouchListener mTouchListener;
    @Bindable
    protected java.lang.Boolean mDisplayProgressIndicator;
    @Bindable
    protected boolean mShowSideline;

    /**
     * Receives views that are already located and passes the observed-field count straight to
     * ViewDataBinding.
     */
    protected ListItemBindableTextEditWithProgressIndicatorBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
            , com.google.android.material.textfield.TextInputEditText editText
            , com.google.android.material.textfield.TextInputLayout inputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    /**
     * Abstract, so the subclass decides whether a new watcher is merely stored or also triggers a
     * rebind.
     */
    public abstract void setTextWatcher(@Nullable android.text.TextWatcher textWatcher);

    /**
     * Returns whatever was last stored, which is null until a value is set.
     */
    @Nullable
    public androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged getChangeListener() {
        return mChangeListener;
    }

    @Nullable
    public androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged getListener() {
        return mListener;
    }

    @Nullable
    public java.lang.Integer getMaxLength() {
        return mMaxLength;
    }

    @Nullable
    public android.text.TextWatcher getTextWatcher() {
        return mTextWatcher;
    }
}
