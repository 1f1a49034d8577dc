/*
 * Binds a list row made of a LinearLayout and a divider View to five nullable Boolean variables.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits. It then works out a dimension, color or
 * drawable for each variable whose own bit or the invalidate-all bit 0x20 is set, and applies only
 * those. The bits are 0x1 disableMargin, 0x2 sidePadding, 0x4 transparentBackground, 0x8 padded
 * and 0x10 grayMode, so each value is recomputed independently. A null Boolean unboxes to false,
 * which gives margin_side, no side or top padding, colorZenrarixDarker and divider_light.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemStaticDividerManualBindingImpl extends ListItemStaticDividerManualBinding {

    /**
     * Both null: the layout has no included layouts and no extra id-only views for mapBindings to
     * collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root row container; it receives the side margins, the left, right and top padding and the
     * background color.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Divider view whose background drawable follows grayMode.
     */
    private final android.view.View mboundView1;

    public ListItemStaticDividerManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the two bound views of the inflated root into an array, with the LinearLayout at
        // index 0 and the divider at index 1, as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemStaticDividerManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is mapped; setRootTag below then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs none of the computed values are on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x20, which every mask in executeBindings
                // includes. Any pending per-variable bits are replaced, since the full pass covers
                // them anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings, while any bit
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A non-Boolean value for a known id throws ClassCastException.
        if (BR.disableMargin == variableId) {
            setDisableMargin((java.lang.Boolean) variable);
        }
        else if (BR.sidePadding == variableId) {
            setSidePadding((java.lang.Boolean) variable);
        }
        else if (BR.transparentBackground == variableId) {
            setTransparentBackground((java.lang.Boolean) variable);
        }
        else if (BR.padded == variableId) {
            setPadded((java.lang.Boolean) variable);
        }
        else if (BR.grayMode == variableId) {
            setGrayMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind so executeBindings picks up the new bit.
     */
    public void setDisableMargin(java.lang.Boolean DisableMargin) {
        this.mDisableMargin = DisableMargin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.disableMargin);
        super.requestRebind();
    }
    public void setSidePadding(java.lang.Boolean SidePadding) {
        this.mSidePadding = SidePadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sidePadding);
        super.requestRebind();
    }
    public void setTransparentBackground(java.lang.Boolean TransparentBackground) {
        this.mTransparentBackground = TransparentBackground;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transparentBackground);
        super.requestRebind();
    }
    public void setPadded(java.lang.Boolean Padded) {
        this.mPadded = Padded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.padded);
        super.requestRebind();
    }
    public void setGrayMode(java.lang.Boolean GrayMode) {
        this.mGrayMode = GrayMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.grayMode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        java.lang.Boolean DisableMargin = mDisableMargin;
        java.lang.Boolean SidePadding = mSidePadding;
        java.lang.Boolean TransparentBackground = mTransparentBackground;
        float viewDimenDimension = 0f;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesDrawableMboundView1ContextDividerLightComDeZenrarixMobilfunkApplicationsSharedRDrawableDividerLightAndroidxAppcompatContentResAppCompatResourcesDrawableMboundView1ContextDividerLessLightComDeZenrarixMobilfunkApplicationsSharedRDrawableDividerLessLight = null;
        float viewDimenDimension1 = 0f;
        java.lang.Boolean Padded = mPadded;
        java.lang.Boolean GrayMode = mGrayMode;
        float categoryMarginViewResourcesDimension = 0f;
        int viewColorColorZenrarixDarkerColorTransparentBackgroundViewColorColorZenrarixDarkerViewColorTransparent = 0;
        boolean marginZeroMarginSideResDifferenceDisableMargin = false;
        boolean textMarginZeroSidePaddingSidePaddingDifferenceSidePPDisableMargin = false;
        boolean transparentColorZenrarixDarkerTransparentBackgroundTransparentBackgroundDifferenceTransparentBackground = false;
        boolean categoryMarginZeroPaddingPadded = false;
        boolean dividerLightDividerLessLightGrayModeGrayModeDifferenceGrayMode = false;

        // 0x21 means disableMargin or invalidate-all. Example: setDisableMargin(true) sets 0x1, so
        // only this block and its matching apply block run. The margin becomes R.dimen.margin_zero
        // on both sides, while padding, colors and divider stay as they are.
        if ((dirtyFlags & 0x21L) != 0) {
            // read DisableMargin
            marginZeroMarginSideResDifferenceDisableMargin = androidx.databinding.ViewDataBinding.safeUnbox(DisableMargin);
            if((dirtyFlags & 0x21L) != 0) {
                if(marginZeroMarginSideResDifferenceDisableMargin) {
                        // Records the chosen branch in the local copy only; mDirtyFlags is not
                        // touched.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read DisableMargin ? @dimen/margin_zero : @dimen/margin_side
            viewDimenDimension = marginZeroMarginSideResDifferenceDisableMargin ? mboundView0.getResources().getDimension(R.dimen.margin_zero) : mboundView0.getResources().getDimension(R.dimen.margin_side);
        }
        // sidePadding true gives R.dimen.text_margin as left and right padding; false or null
        // gives 0.
        if ((dirtyFlags & 0x22L) != 0) {
            // read SidePadding
            textMarginZeroSidePaddingSidePaddingDifferenceSidePPDisableMargin = androidx.databinding.ViewDataBinding.safeUnbox(SidePadding);
            if((dirtyFlags & 0x22L) != 0) {
                if(textMarginZeroSidePaddingSidePaddingDifferenceSidePPDisableMargin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read SidePadding ? @dimen/text_margin : 0
            viewDimenDimension1 = textMarginZeroSidePaddingSidePaddingDifferenceSidePPDisableMargin ? mboundView0.getResources().getDimension(R.dimen.text_margin) : 0f;
        }
        // The color is resolved through the root view's resources: android transparent when true,
        // otherwise colorZenrarixDarker.
        if ((dirtyFlags & 0x24L) != 0) {
            // read TransparentBackground
            transparentColorZenrarixDarkerTransparentBackgroundTransparentBackgroundDifferenceTransparentBackground = androidx.databinding.ViewDataBinding.safeUnbox(TransparentBackground);
            if((dirtyFlags & 0x24L) != 0) {
                if(transparentColorZenrarixDarkerTransparentBackgroundTransparentBackgroundDifferenceTransparentBackground) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read TransparentBackground ? @android:color/transparent : @color/colorZenrarixDarker
            viewColorColorZenrarixDarkerColorTransparentBackgroundViewColorColorZenrarixDarkerViewColorTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, transparentColorZenrarixDarkerTransparentBackgroundTransparentBackgroundDifferenceTransparentBackground ? android.R.color.transparent : R.color.colorZenrarixDarker);
        }
        // Padded controls only the top padding: category_margin when true, 0 otherwise.
        if ((dirtyFlags & 0x28L) != 0) {
            // read Padded
            categoryMarginZeroPaddingPadded = androidx.databinding.ViewDataBinding.safeUnbox(Padded);
            if((dirtyFlags & 0x28L) != 0) {
                if(categoryMarginZeroPaddingPadded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read Padded ? @dimen/category_margin : 0
            categoryMarginViewResourcesDimension  = categoryMarginZeroPaddingPadded ? mboundView0.getResources().getDimension(R.dimen.category_margin) : 0f;
        }
        // The divider drawable is loaded with AppCompatResources against the divider view's
        // context. grayMode true picks divider_less_light; false or null picks divider_light.
        if ((dirtyFlags & 0x30L) != 0) {
            // read GrayMode
            dividerLightDividerLessLightGrayModeGrayModeDifferenceGrayMode = androidx.databinding.ViewDataBinding.safeUnbox(GrayMode);
            if((dirtyFlags & 0x30L) != 0) {
                if(dividerLightDividerLessLightGrayModeGrayModeDifferenceGrayMode) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read AppCompatResources.getDrawable(mboundView1.getContext(), GrayMode ? @drawable/divider_less_light : @drawable/divider_light)
            androidxAppcompatContentResAppCompatResourcesDrawableMboundView1ContextDividerLightComDeZenrarixMobilfunkApplicationsSharedRDrawableDividerLightAndroidxAppcompatContentResAppCompatResourcesDrawableMboundView1ContextDividerLessLightComDeZenrarixMobilfunkApplicationsSharedRDrawableDividerLessLight = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), dividerLightDividerLessLightGrayModeGrayModeDifferenceGrayMode ? R.drawable.divider_less_light : R.drawable.divider_light);
        }
        // Apply phase: each mask matches its compute block, so a view property is written only
        // when its own value was recomputed in this pass. Margins go through the shared module's
        // adapters and padding through the library's ViewBindingAdapter.
        if ((dirtyFlags & 0x21L) != 0) {
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setMarginLeft(this.mboundView0, viewDimenDimension);
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setMarginRight(this.mboundView0, viewDimenDimension);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, viewDimenDimension1);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, viewDimenDimension1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, categoryMarginViewResourcesDimension);
        }
        // This background adapter takes a resolved color int, not a resource id.
        if ((dirtyFlags & 0x24L) != 0) {
            de.brirazo.android.architecture.binding.BindingAdapters.setBackground(this.mboundView0, viewColorColorZenrarixDarkerColorTransparentBackgroundViewColorColorZenrarixDarkerViewColorTransparent);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppcompatContentResAppCompatResourcesDrawableMboundView1ContextDividerLightComDeZenrarixMobilfunkApplicationsSharedRDrawableDividerLightAndroidxAppcompatContentResAppCompatResourcesDrawableMboundView1ContextDividerLessLightComDeZenrarixMobilfunkApplicationsSharedRDrawableDividerLessLight);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
