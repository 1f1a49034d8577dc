/*
 * Builds the pager screen binding and turns the nextButtonEnabled variable into the next button's
 * enabled state and text color. Setting the variable, directly or through setVariable, sets a
 * dirty bit and schedules a rebind. executeBindings then takes and clears the flags under the lock
 * and writes to the button only when the variable bit or the full-rebind bit is pending.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

@SuppressWarnings("unchecked")
public class ActivityProductAddPagerBindingImpl extends ActivityProductAddPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from view ids; slots 0 and 1, the root layout and the next button, are
        // found by their layout tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
        sViewsWithIds.put(R.id.tabContainer, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductAddPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProductAddPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The root ConstraintLayout is held only privately, because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it differs from the variable's bit 0x1, so the 0x3
                // mask in executeBindings fires for either cause.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the nextButtonEnabled id is handled; any other id returns false and leaves the
        // binding unchanged.
        if (BR.nextButtonEnabled == variableId) {
            setNextButtonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNextButtonEnabled(@Nullable java.lang.Boolean nextButtonEnabled) {
        this.mNextButtonEnabled = nextButtonEnabled;
        synchronized(this) {
            // The field is written before the bit is set, so a rebind that sees the bit also reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.nextButtonEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and causes a later rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nextButtonEnabledJavaLangBooleanFalseJavaLangObjectNull = false;
        java.lang.Boolean nextButtonEnabledJavaLangBoolean = mNextButtonEnabled;
        int colorNextButton = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read nextButtonEnabled.booleanValue()
                    nextButtonEnabledJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(nextButtonEnabledJavaLangBoolean);
            if((dirtyFlags & 0x3L) != 0) {
                if(nextButtonEnabledJavaLangBooleanFalseJavaLangObjectNull) {
                        // Bits 0x8 and 0x4 go only into the local copy and record which color
                        // branch is taken.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read nextButtonEnabled.booleanValue() ? @color/colorAccent : @color/zenrarixColorTransparent
                    colorNextButton = nextButtonEnabledJavaLangBooleanFalseJavaLangObjectNull ? getColorFromResource(nextButton, R.color.colorAccent) : getColorFromResource(nextButton, R.color.zenrarixColorTransparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Enabled state and color are written together. For example, after
            // setNextButtonEnabled(null) the flags are 0x1, 0x1 & 0x3 is nonzero, and the button
            // becomes disabled with transparent text.
            this.nextButton.setEnabled(nextButtonEnabledJavaLangBooleanFalseJavaLangObjectNull);
            this.nextButton.setTextColor(colorNextButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextButtonEnabled
        flag 1 (0x2L): null
        flag 2 (0x4L): nextButtonEnabled.booleanValue() ? @color/colorAccent : @color/zenrarixColorTransparent
        flag 3 (0x8L): nextButtonEnabled.booleanValue() ? @color/colorAccent : @color/zenrarixColorTransparent
    flag mapping end*/
}
