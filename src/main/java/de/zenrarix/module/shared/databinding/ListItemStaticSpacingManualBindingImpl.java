/*
 * Colors a single spacing View from two nullable Booleans, inverted and grayColor. Setters set
 * bits 0x1 and 0x2 and request a rebind, invalidateAll sets 0x4, and executeBindings reacts to any
 * of the three through the 0x7 mask. Inverted is decided first. The grayColor choice is resolved
 * only when inverted comes out false, because that branch sets the local bit 0x20 that gates the
 * grayColor block. Null values unbox to false.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemStaticSpacingManualBindingImpl extends ListItemStaticSpacingManualBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View mboundView0;

    public ListItemStaticSpacingManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemStaticSpacingManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit; the 0x7 mask in executeBindings covers it along with both
                // variable bits.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a non-Boolean value for grayColor or inverted throws
        // ClassCastException.
        if (BR.grayColor == variableId) {
            setGrayColor((java.lang.Boolean) variable);
        }
        else if (BR.inverted == variableId) {
            setInverted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGrayColor(java.lang.Boolean GrayColor) {
        this.mGrayColor = GrayColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.grayColor);
        super.requestRebind();
    }
    public void setInverted(java.lang.Boolean Inverted) {
        this.mInverted = Inverted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inverted);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so setters running during the pass mark work for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean GrayColor = mGrayColor;
        java.lang.Boolean Inverted = mInverted;
        int viewColorColorZenrarixGrayViewColorColorPrimaryViewColorColorZenrarixGray = 0;
        boolean invertedViewColorColorTransparentViewColorColorZenrarixGrayInverted = false;
        int viewColorColorTransparentViewColorColorZenrarixGray = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // read Inverted
            invertedViewColorColorTransparentViewColorColorZenrarixGrayInverted = androidx.databinding.ViewDataBinding.safeUnbox(Inverted);
            if((dirtyFlags & 0x7L) != 0) {
                if(invertedViewColorColorTransparentViewColorColorZenrarixGrayInverted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // This local bit is the only way the grayColor block below runs, so
                        // grayColor is read only when inverted is false or null.
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: setGrayColor(true) with inverted null sets 0x1. Inverted unboxes to false, so
        // 0x20 is set, this block resolves colorZenrarixGray and that color is applied. With
        // inverted true, 0x40 is set instead and this block is skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            // read GrayColor
            boolean GrayColorViewColorColorZenrarixGrayViewColorColorPrimary = androidx.databinding.ViewDataBinding.safeUnbox(GrayColor);
            if((dirtyFlags & 0x20L) != 0) {
                if(GrayColorViewColorColorZenrarixGrayViewColorColorPrimary) {
                        // These two bits record the grayColor branch in the local copy only.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read GrayColor ? @color/colorZenrarixGray : @color/colorPrimary
            viewColorColorZenrarixGrayViewColorColorPrimaryViewColorColorZenrarixGray = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, GrayColorViewColorColorZenrarixGrayViewColorColorPrimary ? R.color.colorZenrarixGray : R.color.colorPrimary);
        }
        // For example, inverted false and grayColor true give colorZenrarixGray. Inverted true gives
        // transparent whatever grayColor holds.
        if ((dirtyFlags & 0x7L) != 0) {
            // read Inverted ? @android:color/transparent : (GrayColor ? @color/colorZenrarixGray : @color/colorPrimary)
            viewColorColorTransparentViewColorColorZenrarixGray = invertedViewColorColorTransparentViewColorColorZenrarixGrayInverted ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, android.R.color.transparent) : viewColorColorZenrarixGrayViewColorColorPrimaryViewColorColorZenrarixGray;
        }
        // Applied whenever any input bit or the invalidate-all bit was set, since both variables
        // feed this one color.
        if ((dirtyFlags & 0x7L) != 0) {
            de.brirazo.android.architecture.binding.BindingAdapters.setBackground(this.mboundView0, viewColorColorTransparentViewColorColorZenrarixGray);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
