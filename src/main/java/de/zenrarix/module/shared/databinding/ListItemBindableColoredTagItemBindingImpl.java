/*
 * Binds six variables (clickability, edit icon, title, click listener, grayed-out state and hex
 * colour) onto a five-view tag item. Each setter stores its value, sets one dirty bit under the
 * object lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the dirty bits, then applies only the view updates whose mask matches. invalidateAll sets bit
 * 0x40, which every mask includes, so it forces a full pass. The constructor calls it, so the
 * first bind always writes every view.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zenrarix.module.shared.R;

public class ListItemBindableColoredTagItemBindingImpl extends ListItemBindableColoredTagItemBinding {

    /**
     * No included layouts and no extra id-mapped views are handed to mapBindings, so every view
     * comes from the bindings array by index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ListItemBindableColoredTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to indices 0 to 4. The private constructor casts
        // each index to a fixed view type, so this count and those indices must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBindableColoredTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so the views no longer carry their binding markers.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewColoredItem.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // The first executeBindings after construction writes all views, including defaults. Unset
        // Booleans are null and unbox to false, so by default the edit icon and mboundView4 are
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: any pending bits are replaced by 0x40 alone,
                // which is enough because each mask below contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x40 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare. A value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (de.zenrarix.module.shared.BR.isNotClickable == variableId) {
            setIsNotClickable((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.hasEditIcon == variableId) {
            setHasEditIcon((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (de.zenrarix.module.shared.BR.onTagClicked == variableId) {
            setOnTagClicked((android.view.View.OnClickListener) variable);
        }
        else if (de.zenrarix.module.shared.BR.isGrayedOut == variableId) {
            setIsGrayedOut((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.hexTagColor == variableId) {
            setHexTagColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern. Field write, dirty bit under the lock, property
     * notification, then rebind request. The bit is what tells executeBindings which views to
     * touch.
     */
    public void setIsNotClickable(@Nullable java.lang.Boolean IsNotClickable) {
        this.mIsNotClickable = IsNotClickable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.isNotClickable);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which drives only the edit icon visibility.
     */
    public void setHasEditIcon(@Nullable java.lang.Boolean HasEditIcon) {
        this.mHasEditIcon = HasEditIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.hasEditIcon);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. For example, after setTitle("A") alone, dirtyFlags is 0x4 and only the 0x44
     * mask matches, so only setText runs.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.title);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; the listener is applied to the root as is, so null clears it.
     */
    public void setOnTagClicked(@Nullable android.view.View.OnClickListener OnTagClicked) {
        this.mOnTagClicked = OnTagClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.onTagClicked);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which drives both the root background and the text colour.
     */
    public void setIsGrayedOut(@Nullable java.lang.Boolean IsGrayedOut) {
        this.mIsGrayedOut = IsGrayedOut;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.isGrayedOut);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, used only for the colour view.
     */
    public void setHexTagColor(@Nullable java.lang.String HexTagColor) {
        this.mHexTagColor = HexTagColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.hexTagColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter running during the pass
            // therefore sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value changed after the snapshot may
        // already be the one applied here.
        java.lang.Boolean isNotClickable = mIsNotClickable;
        java.lang.Boolean hasEditIcon = mHasEditIcon;
        int isNotClickableViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onTagClicked = mOnTagClicked;
        java.lang.Boolean isGrayedOut = mIsGrayedOut;
        java.lang.Boolean isGrayedOutJavaLangObjectNull = false;
        android.graphics.drawable.Drawable isGrayedOutJavaLangObjectNull1 = null;
        int isGrayedOutJavaLangObjectNull2 = 0;
        int hasEditIconViewVISIBLEViewGONE = 0;
        java.lang.String hexTagColor = mHexTagColor;

        // 0x41 is the isNotClickable bit or the full-invalidate bit. safeUnbox turns null into
        // false, giving GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isNotClickable)
                boolean isNotClickable_boolean = androidx.databinding.ViewDataBinding.safeUnbox(isNotClickable);
            if((dirtyFlags & 0x41L) != 0) {
                if(isNotClickable_boolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isNotClickable) ? 0 : 8
                isNotClickableViewVISIBLEViewGONE = ((isNotClickable_boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasEditIcon)
                boolean hasEditIcon_boolean = androidx.databinding.ViewDataBinding.safeUnbox(hasEditIcon);
            if((dirtyFlags & 0x42L) != 0) {
                if(hasEditIcon_boolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasEditIcon) ? 0 : 8
                hasEditIconViewVISIBLEViewGONE = ((hasEditIcon_boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 is the isGrayedOut bit or the full-invalidate bit. True gives the dark background
        // with white text. False or null gives the gray background with backgroundDark text.
        if ((dirtyFlags & 0x50L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isGrayedOut)
                isGrayedOutJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isGrayedOut);
            if((dirtyFlags & 0x50L) != 0) {
                if(isGrayedOutJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(isGrayedOutJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isGrayedOut) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_tag_item_dark) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_tag_item_gray)
                isGrayedOutJavaLangObjectNull1 = ((isGrayedOutJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_tag_item_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_tag_item_gray)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isGrayedOut) ? getColorFromResource(textViewColoredItem, R.color.colorWhite) : getColorFromResource(textViewColoredItem, R.color.backgroundDark)
                isGrayedOutJavaLangObjectNull2 = ((isGrayedOutJavaLangObjectNull) ? (getColorFromResource(textViewColoredItem, R.color.colorWhite)) : (getColorFromResource(textViewColoredItem, R.color.backgroundDark)));
        }
        // 0x48 matches on a listener change or a full pass.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView0.setOnClickListener(onTagClicked);
        }
        // Background and text colour share the 0x50 mask because both were computed from the same
        // isGrayedOut value above.
        if ((dirtyFlags & 0x50L) != 0) {

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setBackground(this.mboundView0, isGrayedOutJavaLangObjectNull1);
            this.textViewColoredItem.setTextColor(isGrayedOutJavaLangObjectNull2);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView3.setVisibility(hasEditIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView4.setVisibility(isNotClickableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewColoredItem, title);
        }
        // 0x60 matches a hexTagColor change or a full pass; the string goes to
        // SharedBindingAdapterKt.setTagColor unchanged, null included.
        if ((dirtyFlags & 0x60L) != 0) {

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTagColor(this.view, hexTagColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNotClickable
        flag 1 (0x2L): hasEditIcon
        flag 2 (0x4L): title
        flag 3 (0x8L): onTagClicked
        flag 4 (0x10L): isGrayedOut
        flag 5 (0x20L): hexTagColor
        flag 6 (0x40L): null
        flag 7 (0x80L): !isGrayedOut
        flag 8 (0x100L): isGrayedOut
        flag 9 (0x200L): !isGrayedOut
        flag 10 (0x400L): isGrayedOut
        flag 11 (0x800L): !isNotClickable
        flag 12 (0x1000L): isNotClickable
        flag 13 (0x2000L): !hasEditIcon
        flag 14 (0x4000L): hasEditIcon
    flag mapping end*/
}
