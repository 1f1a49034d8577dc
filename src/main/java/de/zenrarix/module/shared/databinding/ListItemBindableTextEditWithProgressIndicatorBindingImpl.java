/*
 * Binds a list-item layout to a set of nullable variables. The layout holds a text input field
 * inside an input layout, a root container and a progress bar. Each setter stores its value, sets
 * one bit in the shared dirty mask under the object lock and requests a rebind. executeBindings
 * later takes and clears that mask and pushes only the changed values onto the views. The
 * constructor maps the four views by index, clears their tags and marks everything dirty, so the
 * first pass applies every value with its default. setVariable routes generic variable IDs to the
 * typed setters.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.R;

public class ListItemBindableTextEditWithProgressIndicatorBindingImpl extends ListItemBindableTextEditWithProgressIndicatorBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra
     * ID-to-index table when it fills the four view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar whose visibility follows displayProgressIndicator; it is shown only when that
     * value unboxes to true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ListItemBindableTextEditWithProgressIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: index 0 is the root container, 1 the input layout, 2
        // the edit text and 3 the progress bar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindableTextEditWithProgressIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Each mapped view has its tag cleared once it has been found, so the views no longer
        // carry the layout's binding tags.
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 lies above every per-variable bit (0x1 to 0x4000), and every mask in
                // executeBindings includes it, so one pass refreshes all views. Plain assignment
                // is enough because this bit already covers any pending variable bits.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.zenrarix.module.shared.BR.inputType == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (de.zenrarix.module.shared.BR.showSideline == variableId) {
            setShowSideline((boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.lines == variableId) {
            setLines((java.lang.Integer) variable);
        }
        else if (de.zenrarix.module.shared.BR.listener == variableId) {
            setListener((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (de.zenrarix.module.shared.BR.inputFilter == variableId) {
            setInputFilter((android.text.InputFilter) variable);
        }
        else if (de.zenrarix.module.shared.BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (de.zenrarix.module.shared.BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (de.zenrarix.module.shared.BR.displayProgressIndicator == variableId) {
            setDisplayProgressIndicator((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.touchListener == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (de.zenrarix.module.shared.BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (de.zenrarix.module.shared.BR.changeListener == variableId) {
            setChangeListener((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (de.zenrarix.module.shared.BR.textWatcher == variableId) {
            setTextWatcher((android.text.TextWatcher) variable);
        }
        else if (de.zenrarix.module.shared.BR.hintWithoutTranslation == variableId) {
            setHintWithoutTranslation((java.lang.String) variable);
        }
        else if (de.zenrarix.module.shared.BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            // An unknown ID changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every rebinding setter follows this order: store the field, mark its own bit, notify
     * property observers, then request a rebind. For example, setInputType(null) marks 0x1, and
     * the next pass falls back to the default type.
     */
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            // The lock matches the one in executeBindings, so a bit set here is either seen by the
            // running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.inputType);
        super.requestRebind();
    }
    public void setShowSideline(boolean ShowSideline) {
        this.mShowSideline = ShowSideline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.showSideline);
        super.requestRebind();
    }
    public void setLines(@Nullable java.lang.Integer Lines) {
        this.mLines = Lines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.lines);
        super.requestRebind();
    }
    public void setListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged Listener) {
        this.mListener = Listener;
    }
    public void setInputFilter(@Nullable android.text.InputFilter InputFilter) {
        this.mInputFilter = InputFilter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.inputFilter);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.hint);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.text);
        super.requestRebind();
    }
    /**
     * Null is accepted here and later unboxes to false, which hides the progress bar with GONE.
     */
    public void setDisplayProgressIndicator(@Nullable java.lang.Boolean DisplayProgressIndicator) {
        this.mDisplayProgressIndicator = DisplayProgressIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.displayProgressIndicator);
        super.requestRebind();
    }
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.touchListener);
        super.requestRebind();
    }
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.maxLength);
        super.requestRebind();
    }
    public void setChangeListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged ChangeListener) {
        this.mChangeListener = ChangeListener;
    }
    public void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
    }
    public void setHintWithoutTranslation(@Nullable java.lang.String HintWithoutTranslation) {
        this.mHintWithoutTranslation = HintWithoutTranslation;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.hintWithoutTranslation);
        super.requestRebind();
    }
    /**
     * Null is allowed. The edit text then falls back to enabled, while the hint colour adapter
     * receives the raw null.
     */
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.enabled);
        super.requestRebind();
    }
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.errorText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step, so a setter called while views are
            // being updated leaves its bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one snapshot of the
        // variables.
        java.lang.Integer inputType = mInputType;
        boolean showSideline = mShowSideline;
        java.lang.Integer lines = mLines;
        android.text.InputFilter inputFilter = mInputFilter;
        java.lang.String hint = mHint;
        java.lang.String text = mText;
        java.lang.Boolean displayProgressIndicator = mDisplayProgressIndicator;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        java.lang.Integer maxLength = mMaxLength;
        java.lang.String hintWithoutTranslation = mHintWithoutTranslation;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String errorText = mErrorText;
        int androidxDatabindingViewDataBindingSafeUnboxInputType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMaxLength = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBindingRootLayoutContext823170359DeBindingShowSidelineDeZenrarixModuleSharedRDrawableZenrarixBackgroundListItemDeBindingShowSidelineDeZenrarixModuleSharedRDrawableZenrarixBackgroundListItemNoSideline = null;
        int androidxDatabindingViewDataBindingSafeUnboxLines = 0;
        int mboundView3VISIBLEMboundView3GONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        boolean inputTypeJavaLangObjectNull = false;
        boolean linesJavaLangObjectNull = false;
        boolean displayProgressIndicatorJavaLangObjectNullBooleanFalseBooleanTrue = false;
        boolean maxLengthJavaLangObjectNull = false;
        boolean enabledJavaLangObjectNull = false;

        // Each block runs when its variable's bit or the 0x8000 full-refresh bit is set. For
        // example, after only setText, the mask is 0x40, and only the text update near the end
        // runs.
        if ((dirtyFlags & 0x8001L) != 0) {



                    // Despite its name, this flag is true when inputType is non-null, and it
                    // selects between the given value and the fallback below.
                    inputTypeJavaLangObjectNull = (inputType) != (null);
                if ((dirtyFlags & 0x8001L) != 0) {
                    if (inputTypeJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // Chooses one of two list-item background drawables by showSideline, loaded through
        // AppCompatResources with the root view's context.
        if ((dirtyFlags & 0x8002L) != 0) {
            if ((dirtyFlags & 0x8002L) != 0) {
                if (showSideline) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // background with or without the sideline
            androidxAppcompatResourcesGetDrawableBindingRootLayoutContext823170359DeBindingShowSidelineDeZenrarixModuleSharedRDrawableZenrarixBackgroundListItemDeBindingShowSidelineDeZenrarixModuleSharedRDrawableZenrarixBackgroundListItemNoSideline = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), showSideline ? R.drawable.zenrarix_background_list_item : R.drawable.zenrarix_background_list_item_no_sideline);
        }
        if ((dirtyFlags & 0x8004L) != 0) {



                    linesJavaLangObjectNull = (lines) != (null);
                if ((dirtyFlags & 0x8004L) != 0) {
                    if (linesJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x8080L) != 0) {



                // safeUnbox turns a null Boolean into false, so an unset indicator counts as
                // hidden.
                displayProgressIndicatorJavaLangObjectNullBooleanFalseBooleanTrue = (androidx.databinding.ViewDataBinding.safeUnbox(displayProgressIndicator));
            if ((dirtyFlags & 0x8080L) != 0) {
                if (displayProgressIndicatorJavaLangObjectNullBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // GONE takes the bar out of the layout entirely rather than leaving an empty gap.
            mboundView3VISIBLEMboundView3GONE = displayProgressIndicatorJavaLangObjectNullBooleanFalseBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8200L) != 0) {



                    // True when maxLength is non-null; otherwise the fallback below is used.
                    maxLengthJavaLangObjectNull = (maxLength) != (null);
                if ((dirtyFlags & 0x8200L) != 0) {
                    if (maxLengthJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        if ((dirtyFlags & 0xa000L) != 0) {



                    // True when enabled is non-null; the raw, possibly null value is still what
                    // the hint colour adapter receives further down.
                    enabledJavaLangObjectNull = (enabled) != (null);
                if ((dirtyFlags & 0xa000L) != 0) {
                    if (enabledJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // inputType defaults to 1 when unset
            androidxDatabindingViewDataBindingSafeUnboxInputType = androidx.databinding.ViewDataBinding.safeUnbox(inputTypeJavaLangObjectNull ? inputType : 1);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            // maxLength defaults to 1337 when unset
            androidxDatabindingViewDataBindingSafeUnboxMaxLength = androidx.databinding.ViewDataBinding.safeUnbox(maxLengthJavaLangObjectNull ? maxLength : 1337);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // lines defaults to 1 when unset
            androidxDatabindingViewDataBindingSafeUnboxLines = androidx.databinding.ViewDataBinding.safeUnbox(linesJavaLangObjectNull ? lines : 1);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // enabled defaults to true when unset
            androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledJavaLangObjectNull ? enabled : true);
        }
        // The edit text gets the resolved boolean. The input layout's hint colour gets the
        // original Boolean, so the two can differ when enabled is null.
        if ((dirtyFlags & 0xa000L) != 0) {
            // api target 1

            this.editText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setHintColor(this.inputLayout, enabled);
        }
        // Mask 0x9000 covers hintWithoutTranslation, which goes straight onto the edit text, while
        // hint at the 0x8020 step goes onto the input layout.
        if ((dirtyFlags & 0x9000L) != 0) {
            // api target 1

            this.editText.setHint(hintWithoutTranslation);
        }
        // The resolved length, either the given value or the fallback, is applied to the edit text
        // through the data binding text adapter.
        if ((dirtyFlags & 0x8200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, androidxDatabindingViewDataBindingSafeUnboxMaxLength);
        }
        // Pushes the text only when text changed or everything is being refreshed, so edits typed
        // by the user are not overwritten on unrelated rebinds.
        if ((dirtyFlags & 0x8040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, text);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // api target 3

            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editText.setInputType(androidxDatabindingViewDataBindingSafeUnboxInputType);
            }
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.editText.setLines(androidxDatabindingViewDataBindingSafeUnboxLines);
        }
        // The touch listener, which may be null, is handed to a shared adapter for the edit text.
        if ((dirtyFlags & 0x8100L) != 0) {
            // api target 1

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTouchListener(this.editText, touchListener);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // api target 1

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setInputFilter(this.editText, inputFilter);
        }
        // Mask 0xc000 covers errorText, which goes to the input layout through a shared adapter.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setErrorMessage(this.inputLayout, errorText);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // api target 1

            this.inputLayout.setHint(hint);
        }
        // The background drawable chosen from showSideline is set on the root container.
        if ((dirtyFlags & 0x8002L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatResourcesGetDrawableBindingRootLayoutContext823170359DeBindingShowSidelineDeZenrarixModuleSharedRDrawableZenrarixBackgroundListItemDeBindingShowSidelineDeZenrarixModuleSharedRDrawableZenrarixBackgroundListItemNoSideline);
        }
        // Shows or removes the progress bar using the visibility worked out from
        // displayProgressIndicator.
        if ((dirtyFlags & 0x8080L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(mboundView3VISIBLEMboundView3GONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind; only the
        // setters do.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
