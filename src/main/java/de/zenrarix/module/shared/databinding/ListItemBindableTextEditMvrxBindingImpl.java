/*
 * Binds a list item holding a text field to a set of variables. Each setter stores its value. For
 * values that drive views, the setter also ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those flags under the instance lock, swaps null values
 * for fixed defaults, and pushes only the changed values into the edit text, the input layout, the
 * root background and the tag view. setVariable routes values given by id to the typed setters.
 * Every view block tests its own bit together with 0x80000, the bit set by invalidateAll, so a
 * full invalidation reapplies everything.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

/**
 * Concrete binding: the superclass holds the view fields and the bound values, and this class
 * decides when and how those values reach the views.
 */
public class ListItemBindableTextEditMvrxBindingImpl extends ListItemBindableTextEditMvrxBinding {

    /**
     * No included layouts and no id lookup table: all four views come only from the array that
     * mapBindings returns.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x80000.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableTextEditMvrxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views of root into an array, and the private
        // constructor relies on the slot order of that array.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemBindableTextEditMvrxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, with slot 2 as the edit text, slot 1 as the input layout
        // and slot 3 as the tag view; slot 0, the root layout, is kept here.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.view.View) bindings[3]
        );
        // Each bound view has its tag reset to null once it has been located.
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view3.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every variable, including nulls that
        // are turned into defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80000 is part of every mask in executeBindings, so this
            // single bit forces all view blocks to run.
            mDirtyFlags = 0x80000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit, including the invalidate bit, is still
            // waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can see that the variable is not part of
        // this layout; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.inputType == variableId) {
            setInputType((java.lang.Integer) variable);
        } else if (BR.lines == variableId) {
            setLines((java.lang.Integer) variable);
        } else if (BR.listener == variableId) {
            setListener((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        } else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        } else if (BR.onFocusChange == variableId) {
            setOnFocusChange((android.view.View.OnFocusChangeListener) variable);
        } else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        } else if (BR.hexTagColor == variableId) {
            setHexTagColor((java.lang.String) variable);
        } else if (BR.maxLines == variableId) {
            setMaxLines((java.lang.Integer) variable);
        } else if (BR.textWatcher == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        } else if (BR.hintWithoutTranslation == variableId) {
            setHintWithoutTranslation((java.lang.String) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        } else if (BR.showSideline == variableId) {
            // setShowSideline takes a primitive, so the Boolean is unboxed here and must not be
            // null.
            setShowSideline((java.lang.Boolean) variable);
        } else if (BR.setTextForced == variableId) {
            setSetTextForced((java.lang.String) variable);
        } else if (BR.inputFilter == variableId) {
            setInputFilter((android.text.InputFilter) variable);
        } else if (BR.touchListener == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        } else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        } else if (BR.changeListener == variableId) {
            setChangeListener((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        } else if (BR.iMeOptions == variableId) {
            setIMeOptions((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInputType(@Nullable java.lang.Integer InputType) {
        // The field is written before the bit is raised, so any pass that sees bit 0x1 also reads
        // this value.
        this.mInputType = InputType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputType);
        // A rebind runs only after the bit is set, so the next executeBindings picks up this
        // change.
        super.requestRebind();
    }

    public void setLines(@Nullable java.lang.Integer Lines) {
        this.mLines = Lines;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lines);
        super.requestRebind();
    }

    public void setListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged Listener) {
        this.mListener = Listener;
    }

    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    public void setOnFocusChange(@Nullable android.view.View.OnFocusChangeListener OnFocusChange) {
        this.mOnFocusChange = OnFocusChange;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    public void setHexTagColor(@Nullable java.lang.String HexTagColor) {
        this.mHexTagColor = HexTagColor;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hexTagColor);
        super.requestRebind();
    }

    public void setMaxLines(@Nullable java.lang.Integer MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }

    @Override
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
    }

    public void setHintWithoutTranslation(@Nullable java.lang.String HintWithoutTranslation) {
        this.mHintWithoutTranslation = HintWithoutTranslation;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.hintWithoutTranslation);
        super.requestRebind();
    }

    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    /**
     * Primitive flag: the default is false, which selects the no-sideline background.
     */
    public void setShowSideline(boolean ShowSideline) {
        this.mShowSideline = ShowSideline;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.showSideline);
        super.requestRebind();
    }

    public void setSetTextForced(@Nullable java.lang.String SetTextForced) {
        this.mSetTextForced = SetTextForced;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.setTextForced);
        super.requestRebind();
    }

    public void setInputFilter(@Nullable android.text.InputFilter InputFilter) {
        this.mInputFilter = InputFilter;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.inputFilter);
        super.requestRebind();
    }

    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.touchListener);
        super.requestRebind();
    }

    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    public void setChangeListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged ChangeListener) {
        this.mChangeListener = ChangeListener;
    }

    public void setIMeOptions(@Nullable java.lang.Integer IMeOptions) {
        this.mIMeOptions = IMeOptions;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.iMeOptions);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the accumulated flags and clears them in one locked step. A setter that runs
        // during this pass then raises bits for the next pass instead of having them wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every branch below works from the same
        // snapshot.
        java.lang.Integer inputType = mInputType;
        java.lang.Integer lines = mLines;
        java.lang.String hint = mHint;
        java.lang.String hexTagColor = mHexTagColor;
        java.lang.Integer maxLines = mMaxLines;
        java.lang.String hintWithoutTranslation = mHintWithoutTranslation;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String errorText = mErrorText;
        boolean showSideline = mShowSideline;
        java.lang.String setTextForced = mSetTextForced;
        android.text.InputFilter inputFilter = mInputFilter;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        java.lang.Integer maxLength = mMaxLength;
        java.lang.Integer IMeOptions = mIMeOptions;

        int inputTypeJavaLangIntegerNull = 0;
        boolean javaLangIntegerIMeOptionsNull = false;
        int javaLangIntegerMaxLengthPropertyValue1337 = 0;
        int javaLangIntegerMaxLinesPropertyValue1 = 0;
        boolean hexTagColorTagVISIBLEViewGONE = false;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableShowSidelineBackgroundListItemRootLayoutAndroidDrawableBackgroundListItemNoSideline = null;
        int javaLangIntegerLinesPropertyValue1 = 0;
        int javaLangIntegerInputTypeJavaLangIntegerInputTypePropertyValue = 0;
        int javaLangIntegerIMeOptionsPropertyValue6 = 0;
        boolean enabledBooleanFalse = false;
        boolean enabledBooleanFalseEnabledBooleanFalseIntegerValueFalse = false;
        int javaLangIntegerLinesNull = 0;
        int javaLangIntegerMaxLinesNull = 0;
        boolean javaLangIntegerMaxLengthNull = false;

        // A null input type becomes 1 further down, and any non-null value is unboxed as it is.
        if ((dirtyFlags & 0x80001L) != 0) {
            if (inputType == null) inputTypeJavaLangIntegerNull = 1;
            if ((dirtyFlags & 0x80001L) != 0) {
                if (inputTypeJavaLangIntegerNull != 0) {
                    dirtyFlags |= 0x200000000l;
                } else {
                    dirtyFlags |= 0x100000000l;
                }
            }
        }
        // A null line count becomes 1, and so does a null max-lines value below.
        if ((dirtyFlags & 0x80002L) != 0) {
            if (lines == null) javaLangIntegerLinesNull = 1;
            if ((dirtyFlags & 0x80002L) != 0) {
                if (javaLangIntegerLinesNull != 0) {
                    dirtyFlags |= 0x20000000l;
                } else {
                    dirtyFlags |= 0x10000000l;
                }
            }
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            // The tag view is shown only when a colour string is present; null hides it.
            if (hexTagColor != null) hexTagColorTagVISIBLEViewGONE = true;
            if ((dirtyFlags & 0x80040L) != 0) {
                if (hexTagColorTagVISIBLEViewGONE) {
                    dirtyFlags |= 0x800000000l;
                } else {
                    dirtyFlags |= 0x400000000l;
                }
            }
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            if (maxLines == null) javaLangIntegerMaxLinesNull = 1;
            if ((dirtyFlags & 0x80080L) != 0) {
                if (javaLangIntegerMaxLinesNull != 0) {
                    dirtyFlags |= 0x200000l;
                } else {
                    dirtyFlags |= 0x100000l;
                }
            }
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            // A null enabled value is treated as enabled: the ternary below turns null into true.
            if (enabled == null) enabledBooleanFalse = true;
            if ((dirtyFlags & 0x80400L) != 0) {
                if (enabledBooleanFalse) {
                    dirtyFlags |= 0x2000000l;
                } else {
                    dirtyFlags |= 0x1000000l;
                }
            }
        }
        if ((dirtyFlags & 0x81000l) != 0) {
            if ((dirtyFlags & 0x81000l) != 0) {
                if (showSideline) {
                    dirtyFlags |= 0x80000000l;
                } else {
                    dirtyFlags |= 0x40000000l;
                }
            }
            // The background drawable is resolved from the root layout's own context here and
            // applied near the end only if bit 0x1000 or 0x80000 is set.
            if (showSideline) {
                rootLayoutAndroidDrawableShowSidelineBackgroundListItemRootLayoutAndroidDrawableBackgroundListItemNoSideline = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.zenrarix_background_list_item);
            } else {
                rootLayoutAndroidDrawableShowSidelineBackgroundListItemRootLayoutAndroidDrawableBackgroundListItemNoSideline = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.zenrarix_background_list_item_no_sideline);
            }
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            if (maxLength == null) javaLangIntegerMaxLengthNull = true;
            if ((dirtyFlags & 0x90000L) != 0) {
                if (javaLangIntegerMaxLengthNull) {
                    dirtyFlags |= 0x800000l;
                } else {
                    dirtyFlags |= 0x400000l;
                }
            }
            // Worked example: setMaxLength(null) raises 0x10000, the mask 0x90000 matches, and the
            // edit text gets a max length of 1337; setMaxLength(40) gives 40.
            javaLangIntegerMaxLengthPropertyValue1337 = javaLangIntegerMaxLengthNull ? 1337 : maxLength;
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            if (IMeOptions == null) javaLangIntegerIMeOptionsNull = true;
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (javaLangIntegerIMeOptionsNull) {
                    dirtyFlags |= 0x8000000l;
                } else {
                    dirtyFlags |= 0x4000000l;
                }
            }
            // A null IME option value becomes 6; the mask 0xc0000 covers bit 0x40000 and the
            // invalidate bit.
            javaLangIntegerIMeOptionsPropertyValue6 = javaLangIntegerIMeOptionsNull == true ? 6 : IMeOptions;
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            // Worked example: maxLines of null gives 1, and maxLines of 3 gives 3.
            javaLangIntegerMaxLinesPropertyValue1 = javaLangIntegerMaxLinesNull != 0 ? 1 : maxLines;
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            enabledBooleanFalseEnabledBooleanFalseIntegerValueFalse = enabledBooleanFalse ? true : enabled;
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            javaLangIntegerLinesPropertyValue1 = javaLangIntegerLinesNull != 0 ? 1 : lines;
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            javaLangIntegerInputTypeJavaLangIntegerInputTypePropertyValue = inputTypeJavaLangIntegerNull != 0 ? 1 : inputType;
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            // The forced text reaches the edit text only in a pass where its own bit or the
            // invalidate bit is set, so later passes triggered by other setters do not rewrite
            // what the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, setTextForced);
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            // Sets the hint on the edit text itself, separate from the input layout hint applied
            // further down.
            this.editText.setHint(hintWithoutTranslation);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            this.editText.setEnabled(enabledBooleanFalseEnabledBooleanFalseIntegerValueFalse);
            // The edit text receives the null-defaulted value, but setHintColor receives the raw
            // enabled value, which may still be null.
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setHintColor(this.inputLayout, enabled);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setIMEOptions(this.editText, javaLangIntegerIMeOptionsPropertyValue6);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            // Always receives a concrete int, because null was replaced by the default above.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, javaLangIntegerMaxLengthPropertyValue1337);
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            // Input type is applied only when the build SDK level reported by the binding is at
            // least 3.
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(javaLangIntegerInputTypeJavaLangIntegerInputTypePropertyValue);
            }
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            this.editText.setLines(javaLangIntegerLinesPropertyValue1);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            this.editText.setMaxLines(javaLangIntegerMaxLinesPropertyValue1);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            // The touch listener and the input filter are passed through unchanged, null included.
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTouchListener(this.editText, touchListener);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setInputFilter(this.editText, inputFilter);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            // The error text goes to the input layout, not the edit text.
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setErrorMessage(this.inputLayout, errorText);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            this.inputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            // Uses the drawable chosen above; it stays null only when neither bit 0x1000 nor
            // 0x80000 is set, and then this block is skipped.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableShowSidelineBackgroundListItemRootLayoutAndroidDrawableBackgroundListItemNoSideline);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTagColor(this.view3, hexTagColor);
            // Worked example: "#FF0000" makes view3 visible and coloured, while null passes null
            // to setTagColor and hides the view with GONE.
            this.view3.setVisibility(hexTagColorTagVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed fields, so no field change ever asks for a
        // rebind.
        return false;
    }
}
