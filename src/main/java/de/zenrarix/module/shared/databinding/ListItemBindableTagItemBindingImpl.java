/*
 * Binds a tag chip layout to six variables: title, add mode, remove mode, whole-item click area,
 * left margin and a click listener. Each setter stores its value, ORs its own bit (0x1 to 0x20)
 * into mDirtyFlags and requests a rebind; invalidateAll sets 0x40 for a full pass. executeBindings
 * takes a snapshot of the bits and derives visibility, background, text colour, padding and
 * listeners from them. It also records which branch each Boolean took by setting higher bits (0x80
 * to 0x100000) in its local copy, which later blocks test. The views at slots 3 and 7 show only
 * when remove mode is on and whole-item clicks are off.
 */
package de.zenrarix.module.shared.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBindableTagItemBindingImpl extends ListItemBindableTagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // addImage has no expression in the layout, so it is found by its id and put into slot 8
        // of the nine-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zenrarix.module.shared.R.id.addImage, 8);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;
    private final android.view.View mboundView3;
    private final android.widget.FrameLayout mboundView5;
    private final android.view.View mboundView7;

    public ListItemBindableTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are: 0 root FrameLayout, 1 LinearLayout, 2 FrameLayout, 3 View, 4
        // textView, 5 FrameLayout, 6 imageView2, 7 View, 8 addImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemBindableTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that guards a view write, so a full invalidation
                // rewrites all views.
                mDirtyFlags = 0x40L;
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
        // An unknown id changes nothing and returns false.
        if (de.zenrarix.module.shared.BR.wholeItemClickArea == variableId) {
            setWholeItemClickArea((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.addMode == variableId) {
            setAddMode((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.removeMode == variableId) {
            setRemoveMode((java.lang.Boolean) variable);
        }
        else if (de.zenrarix.module.shared.BR.onButtonClicked == variableId) {
            setOnButtonClicked((android.view.View.OnClickListener) variable);
        }
        else if (de.zenrarix.module.shared.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (de.zenrarix.module.shared.BR.hasLeftMargin == variableId) {
            setHasLeftMargin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters use these bits: wholeItemClickArea 0x1, addMode 0x2, removeMode 0x4,
     * onButtonClicked 0x8, title 0x10, hasLeftMargin 0x20. Each stores its field before setting
     * its bit and requesting the rebind.
     */
    public void setWholeItemClickArea(@Nullable java.lang.Boolean WholeItemClickArea) {
        this.mWholeItemClickArea = WholeItemClickArea;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.wholeItemClickArea);
        super.requestRebind();
    }
    public void setAddMode(@Nullable java.lang.Boolean AddMode) {
        this.mAddMode = AddMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.addMode);
        super.requestRebind();
    }
    public void setRemoveMode(@Nullable java.lang.Boolean RemoveMode) {
        this.mRemoveMode = RemoveMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.removeMode);
        super.requestRebind();
    }
    public void setOnButtonClicked(@Nullable android.view.View.OnClickListener OnButtonClicked) {
        this.mOnButtonClicked = OnButtonClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.onButtonClicked);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.title);
        super.requestRebind();
    }
    public void setHasLeftMargin(@Nullable java.lang.Boolean HasLeftMargin) {
        this.mHasLeftMargin = HasLeftMargin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.hasLeftMargin);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the setters' lock, so a value
            // set mid-pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wholeItemClickArea = mWholeItemClickArea;
        java.lang.Boolean addMode = mAddMode;
        java.lang.Boolean removeMode = mRemoveMode;
        android.view.View.OnClickListener onButtonClicked = mOnButtonClicked;
        java.lang.String title = mTitle;
        java.lang.Boolean hasLeftMargin = mHasLeftMargin;
        int ViewremoveModeSafeUnboxViewVISIBLEViewGONE = 0;
        int titleremoveModeSafeUnboxLongBoxTextViewgetColorremoveModeSafeUnboxTextViewgetColorcolorWhiteTextViewgetColorcolorBackgroundDark = 0;
        Drawable removeModeSafeUnboxmboundView1getContextDrawableIdmboundView1getContextDrawableId = null;
        int ViewaddModeSafeUnboxViewVISIBLEViewGONE = 0;
        float HasLeftMarginmboundView0getResourcesGetDimensiontitle_bottom_padding = 0;
        android.view.View.OnClickListener wholeItemClickAreaonButtonClicked = null;
        boolean addModesafeUnboxaddMode = false;
        boolean removeModesafeUnboxremoveMode = false;
        boolean wholeItemClickAreasafeUnboxwholeItemClickArea = false;
        int ViewwholeItemClickAreaSafeUnboxViewGONEViewremoveModeSafeUnboxViewVISIBLEViewGONE = 0;
        boolean hasLeftMarginsafeUnboxhasLeftMargin = false;

        // Mask 0x4d (whole-item 0x1, remove mode 0x4, listener 0x8, full 0x40) covers every result
        // that depends on wholeItemClickArea, so the flag is unboxed whenever any of them must be
        // recomputed. Null counts as false.
        if ((dirtyFlags & 0x4dL) != 0) {


                // read wholeItemClickArea
                wholeItemClickAreasafeUnboxwholeItemClickArea = androidx.databinding.ViewDataBinding.safeUnbox(wholeItemClickArea);
            // 0x1000 records that whole-item clicks are on, which hides slots 3 and 7. 0x800
            // records that they are off, which makes the block guarded by 0x800 recompute the
            // remove-mode visibility.
            if((dirtyFlags & 0x45L) != 0) {
                if(wholeItemClickAreasafeUnboxwholeItemClickArea) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x40000 and 0x20000 record the same choice for the root's click listener.
            if((dirtyFlags & 0x49L) != 0) {
                if(wholeItemClickAreasafeUnboxwholeItemClickArea) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {


                // read addMode
                addModesafeUnboxaddMode = androidx.databinding.ViewDataBinding.safeUnbox(addMode);
            if((dirtyFlags & 0x42L) != 0) {
                if(addModesafeUnboxaddMode) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read addMode ? View.VISIBLE : View.GONE
                ViewaddModeSafeUnboxViewVISIBLEViewGONE = (addModesafeUnboxaddMode) ? (0) : (8);
        }
        // Remove mode drives four results. It sets the visibility shared by imageView2, slot 5
        // and, through the combined value, slots 3 and 7. It also picks the LinearLayout
        // background (the orange drawable when true, gray otherwise) and the text colour
        // (colorWhite when true, backgroundDark otherwise).
        if ((dirtyFlags & 0x44L) != 0) {


                // read removeMode
                removeModesafeUnboxremoveMode = androidx.databinding.ViewDataBinding.safeUnbox(removeMode);
            if((dirtyFlags & 0x44L) != 0) {
                if(removeModesafeUnboxremoveMode) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x844L) != 0) {
                if(removeModesafeUnboxremoveMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (removeModesafeUnboxremoveMode) {
                    removeModeSafeUnboxmboundView1getContextDrawableIdmboundView1getContextDrawableId = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), de.zenrarix.module.shared.R.drawable.zenrarix_background_tag_item_orange);
                } else {
                    removeModeSafeUnboxmboundView1getContextDrawableIdmboundView1getContextDrawableId = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), de.zenrarix.module.shared.R.drawable.zenrarix_background_tag_item_gray);
                }

                // read removeMode ? View.VISIBLE : View.GONE
                ViewremoveModeSafeUnboxViewVISIBLEViewGONE = (removeModesafeUnboxremoveMode) ? (0) : (8);
                // read removeMode ? @color/colorWhite : @color/backgroundDark
                titleremoveModeSafeUnboxLongBoxTextViewgetColorremoveModeSafeUnboxTextViewgetColorcolorWhiteTextViewgetColorcolorBackgroundDark = androidx.databinding.ViewDataBinding.getColorFromResource(textView, (removeModesafeUnboxremoveMode) ? (de.zenrarix.module.shared.R.color.colorWhite) : (de.zenrarix.module.shared.R.color.backgroundDark));
        }
        // hasLeftMargin true gives the title_bottom_padding dimension in pixels, and false or null
        // gives 0. The result is later applied to the root as both left and start padding.
        if ((dirtyFlags & 0x60L) != 0) {


                // read hasLeftMargin
                hasLeftMarginsafeUnboxhasLeftMargin = androidx.databinding.ViewDataBinding.safeUnbox(hasLeftMargin);
            if((dirtyFlags & 0x60L) != 0) {
                if(hasLeftMarginsafeUnboxhasLeftMargin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read hasLeftMargin ? mboundView0.getResources().getDimension(R.dimen.title_bottom_padding) : 0
                HasLeftMarginmboundView0getResourcesGetDimensiontitle_bottom_padding = (hasLeftMarginsafeUnboxhasLeftMargin) ? (mboundView0.getResources().getDimension(de.zenrarix.module.shared.R.dimen.title_bottom_padding)) : (0);
        }
        // Runs only when whole-item clicks are off. Example: if only setWholeItemClickArea(false)
        // was called, dirtyFlags is 0x1, so the remove-mode block is skipped and its visibility
        // would stay at the default 0 (VISIBLE). This block re-reads removeMode instead, so a null
        // removeMode gives 8 and slots 3 and 7 stay hidden.
        if ((dirtyFlags & 0x800L) != 0) {


                // read removeMode
                removeModesafeUnboxremoveMode = androidx.databinding.ViewDataBinding.safeUnbox(removeMode);
            if((dirtyFlags & 0x44L) != 0) {
                if(removeModesafeUnboxremoveMode) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x844L) != 0) {
                if(removeModesafeUnboxremoveMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read removeMode ? View.VISIBLE : View.GONE
                ViewremoveModeSafeUnboxViewVISIBLEViewGONE = (removeModesafeUnboxremoveMode) ? (0) : (8);
        }
        // The combined visibility for slots 3 and 7 is GONE (8) when whole-item clicks are on, and
        // otherwise the remove-mode visibility.
        if ((dirtyFlags & 0x45L) != 0) {
            if (wholeItemClickAreasafeUnboxwholeItemClickArea) {
                ViewwholeItemClickAreaSafeUnboxViewGONEViewremoveModeSafeUnboxViewVISIBLEViewGONE = 8;
            } else {
                ViewwholeItemClickAreaSafeUnboxViewGONEViewremoveModeSafeUnboxViewVISIBLEViewGONE = ViewremoveModeSafeUnboxViewVISIBLEViewGONE;
            }
        }
        // With whole-item clicks on, the root gets onButtonClicked; otherwise its listener is set
        // to null, so the root does not react to taps.
        if ((dirtyFlags & 0x49L) != 0) {
            if (wholeItemClickAreasafeUnboxwholeItemClickArea) {
                wholeItemClickAreaonButtonClicked = onButtonClicked;
            } else {
                wholeItemClickAreaonButtonClicked = null;
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // imageView2 and slot 5 share the remove-mode visibility, so they always show or hide
            // together.
            this.imageView2.setVisibility(ViewremoveModeSafeUnboxViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, removeModeSafeUnboxmboundView1getContextDrawableIdmboundView1getContextDrawableId);
            this.mboundView5.setVisibility(ViewremoveModeSafeUnboxViewVISIBLEViewGONE);
            this.textView.setTextColor(titleremoveModeSafeUnboxLongBoxTextViewgetColorremoveModeSafeUnboxTextViewgetColorcolorWhiteTextViewgetColorcolorBackgroundDark);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same value goes to left and start padding, so the offset applies in either
            // layout direction.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, HasLeftMarginmboundView0getResourcesGetDimensiontitle_bottom_padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, HasLeftMarginmboundView0getResourcesGetDimensiontitle_bottom_padding);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView0.setOnClickListener(wholeItemClickAreaonButtonClicked);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView2.setVisibility(ViewaddModeSafeUnboxViewVISIBLEViewGONE);
        }
        // Slots 3 and 7 always receive the listener. When whole-item clicks are on, the 0x45 block
        // below hides them and the root carries the listener instead.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView3.setOnClickListener(onButtonClicked);
            this.mboundView7.setOnClickListener(onButtonClicked);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView3.setVisibility(ViewwholeItemClickAreaSafeUnboxViewGONEViewremoveModeSafeUnboxViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(ViewwholeItemClickAreaSafeUnboxViewGONEViewremoveModeSafeUnboxViewVISIBLEViewGONE);
        }
        // Mask 0x50 means the title changed or a full rebind; a null title is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    /**
     * This all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
