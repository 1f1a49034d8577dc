/*
 * Colors a single spacing View from one nullable Boolean, inverted. setInverted sets bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the
 * bits. If either is set, it applies transparent for true and colorPrimary for false or null.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemStaticSpacingSmallerBindingImpl extends ListItemStaticSpacingSmallerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.view.View mboundView0;

    public ListItemStaticSpacingSmallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps just the root view, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemStaticSpacingSmallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 alone marks a full rebind; the 0x3 mask below treats it like a change to
                // inverted.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except BR.inverted; a non-Boolean value throws
        // ClassCastException.
        if (BR.inverted == variableId) {
            setInverted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInverted(java.lang.Boolean Inverted) {
        this.mInverted = Inverted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inverted);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setInverted that runs meanwhile marks the next
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Inverted = mInverted;
        boolean invertedViewColorColorTransparentViewColorColorPrimaryInverted = false;
        int viewColorColorTransparentViewColorColorPrimary = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // read Inverted
            invertedViewColorColorTransparentViewColorColorPrimaryInverted = androidx.databinding.ViewDataBinding.safeUnbox(Inverted);
            if((dirtyFlags & 0x3L) != 0) {
                if(invertedViewColorColorTransparentViewColorColorPrimaryInverted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read Inverted ? @android:color/transparent : @color/colorPrimary
            viewColorColorTransparentViewColorColorPrimary = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, invertedViewColorColorTransparentViewColorColorPrimaryInverted ? android.R.color.transparent : R.color.colorPrimary);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the resolved color int as the background; skipped when no relevant bit was
            // set.
            de.brirazo.android.architecture.binding.BindingAdapters.setBackground(this.mboundView0, viewColorColorTransparentViewColorColorPrimary);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes are never handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
