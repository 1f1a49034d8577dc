/*
 * Binds a title list item: a title TextView, an edit Button and the root ConstraintLayout take
 * their text, colour, visibility, click listener, background colour and bottom padding from the
 * seven fields in the base class. Each setter sets its own bit in mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings then snapshots and clears the mask under the lock. For
 * each group whose bit or the full-refresh bit 0x80 is set, it resolves resources and applies
 * them. Colours and dimensions are looked up from the views' resources at bind time, so they
 * follow the current configuration.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.brirazo.android.architecture.binding.BindingAdapters;
import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemBindableStaticTitleBindingImpl extends ListItemBindableStaticTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;

    public ListItemBindableStaticTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: index 0 the root ConstraintLayout, 1 the title TextView handed to
        // the base class, and 2 the edit Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindableStaticTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass sees every view and applies
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is paired with each variable's bit in every mask of executeBindings, so it
                // alone forces all seven updates. Unlike the spinner item, no update here depends
                // on 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set, including bits a setter added after the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter. Unknown ids return false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onEditClicked == variableId) {
            setOnEditClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.editTitle == variableId) {
            setEditTitle((android.text.SpannableString) variable);
        }
        else if (BR.transparentBackground == variableId) {
            setTransparentBackground((java.lang.Boolean) variable);
        }
        else if (BR.blackColor == variableId) {
            setBlackColor((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.lessBottomPadding == variableId) {
            setLessBottomPadding((java.lang.Boolean) variable);
        }
        else if (BR.hasEditButton == variableId) {
            setHasEditButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here keeps the same order: store the field, set its single bit under the lock,
     * notify observers, then request a rebind. The bit is set before the rebind request so that
     * the pass it schedules sees it.
     */
    public void setOnEditClicked(@Nullable android.view.View.OnClickListener OnEditClicked) {
        this.mOnEditClicked = OnEditClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onEditClicked);
        super.requestRebind();
    }
    public void setEditTitle(@Nullable android.text.SpannableString EditTitle) {
        this.mEditTitle = EditTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editTitle);
        super.requestRebind();
    }
    public void setTransparentBackground(@Nullable java.lang.Boolean TransparentBackground) {
        this.mTransparentBackground = TransparentBackground;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transparentBackground);
        super.requestRebind();
    }
    public void setBlackColor(@Nullable java.lang.Boolean BlackColor) {
        this.mBlackColor = BlackColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.blackColor);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title uses bit 0x10 in this layout, unlike 0x2 in the spinner item, so masks cannot
            // be carried between bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setLessBottomPadding(@Nullable java.lang.Boolean LessBottomPadding) {
        this.mLessBottomPadding = LessBottomPadding;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lessBottomPadding);
        super.requestRebind();
    }
    public void setHasEditButton(@Nullable java.lang.Boolean HasEditButton) {
        this.mHasEditButton = HasEditButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasEditButton);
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
            // Reading and clearing in one locked step keeps any bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onEditClicked = mOnEditClicked;
        android.text.SpannableString editTitle = mEditTitle;
        java.lang.Boolean transparentBackground = mTransparentBackground;
        java.lang.Boolean blackColor = mBlackColor;
        java.lang.String title = mTitle;
        java.lang.Boolean lessBottomPadding = mLessBottomPadding;
        java.lang.Boolean hasEditButton = mHasEditButton;
        // These locals start at zero and are assigned only inside blocks whose bits are set. Each
        // is applied only under the same mask, so a skipped block's zero never reaches a view.
        int boundView0AndroidColorTransparentBoundView0AndroidColorZenrarixDarker = 0;
        float boundView0ResourcesGetDimensionLessBottomPaddingBoundView0ResourcesGetDimensionR0Dimen0 = 0f;
        int textView2AndroidColorBlackDandroidColorColorAccent = 0;
        int hasEditButtonViewGONEViewVISIBLE = 0;
        // This boolean is reassigned to blackColor in the 0x88 block, and the next one to
        // hasEditButton in the 0xc0 block, so each name describes only its first use.
        boolean transparentBackgroundBoundView0AndroidColorTransparentBoundView0AndroidColorZenrarixDarker = false;
        boolean lessBottomPaddingBoundView0ResourcesGetDimensionLessBottomPaddingBoundView0ResourcesGetDimensionR0Dimen = false;

        // 0x84 is the transparentBackground bit 0x4 plus 0x80. A null value unboxes to false and
        // selects colorZenrarixDarker. The colour is resolved from mboundView0's resources at bind
        // time.
        if ((dirtyFlags & 0x84L) != 0) {

                // read transparentBackground ? @android:color/transparent : @color/colorZenrarixDarker
                transparentBackgroundBoundView0AndroidColorTransparentBoundView0AndroidColorZenrarixDarker = androidx.databinding.ViewDataBinding.safeUnbox(transparentBackground);
                if((dirtyFlags & 0x84L) != 0) {
                    if(transparentBackgroundBoundView0AndroidColorTransparentBoundView0AndroidColorZenrarixDarker) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read transparentBackground ? @android:color/transparent : @color/colorZenrarixDarker
                boundView0AndroidColorTransparentBoundView0AndroidColorZenrarixDarker = ((androidx.databinding.ViewDataBinding.safeUnbox(transparentBackground)) ? (getColorFromResource(mboundView0, android.R.color.transparent)) : (getColorFromResource(mboundView0, R.color.colorZenrarixDarker)));
        }
        // A null blackColor unboxes to false and gives colorAccent; the colours resolve through
        // textView2's resources. Example: setBlackColor(true) leaves 0x8, which matches only the
        // 0x88 masks, so only the title's text colour changes, to android black.
        if ((dirtyFlags & 0x88L) != 0) {

                // read blackColor ? @android:color/black : @color/colorAccent
                transparentBackgroundBoundView0AndroidColorTransparentBoundView0AndroidColorZenrarixDarker = androidx.databinding.ViewDataBinding.safeUnbox(blackColor);
                if((dirtyFlags & 0x88L) != 0) {
                    if(transparentBackgroundBoundView0AndroidColorTransparentBoundView0AndroidColorZenrarixDarker) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read blackColor ? @android:color/black : @color/colorAccent
                textView2AndroidColorBlackDandroidColorColorAccent = ((androidx.databinding.ViewDataBinding.safeUnbox(blackColor)) ? (getColorFromResource(textView2, android.R.color.black)) : (getColorFromResource(textView2, R.color.colorAccent)));
        }
        // lessBottomPadding picks between two dimension resources, and null gives
        // title_bottom_padding. getDimension returns a float pixel size for the current display,
        // which setPaddingBottom receives as is.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read lessBottomPadding ? R.dimen.title_bottom_padding_less : R.dimen.title_bottom_padding
                lessBottomPaddingBoundView0ResourcesGetDimensionLessBottomPaddingBoundView0ResourcesGetDimensionR0Dimen = androidx.databinding.ViewDataBinding.safeUnbox(lessBottomPadding);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(lessBottomPaddingBoundView0ResourcesGetDimensionLessBottomPaddingBoundView0ResourcesGetDimensionR0Dimen) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read lessBottomPadding ? R.dimen.title_bottom_padding_less : R.dimen.title_bottom_padding
                boundView0ResourcesGetDimensionLessBottomPaddingBoundView0ResourcesGetDimensionR0Dimen0 = (androidx.databinding.ViewDataBinding.safeUnbox(lessBottomPadding)) ? (mboundView0.getResources().getDimension(R.dimen.title_bottom_padding_less)) : (mboundView0.getResources().getDimension(R.dimen.title_bottom_padding));
        }
        // A null hasEditButton unboxes to false and hides the edit button with GONE, so the button
        // shows only when the value is true.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read hasEditButton ? View.VISIBLE : View.GONE
                lessBottomPaddingBoundView0ResourcesGetDimensionLessBottomPaddingBoundView0ResourcesGetDimensionR0Dimen = androidx.databinding.ViewDataBinding.safeUnbox(hasEditButton);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(lessBottomPaddingBoundView0ResourcesGetDimensionLessBottomPaddingBoundView0ResourcesGetDimensionR0Dimen) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read hasEditButton ? View.VISIBLE : View.GONE
                hasEditButtonViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(hasEditButton))? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each apply step uses the same mask as the computation above it, so a value is never
        // applied without having been computed in this pass.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, boundView0ResourcesGetDimensionLessBottomPaddingBoundView0ResourcesGetDimensionR0Dimen0);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Receives the colour int resolved in the 0x84 block, not a drawable.
            BindingAdapters.setBackground(this.mboundView0, boundView0AndroidColorTransparentBoundView0AndroidColorZenrarixDarker);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null onEditClicked removes any click listener from the edit button.
            this.mboundView2.setOnClickListener(onEditClicked);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // editTitle is set as the edit button's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView2.setVisibility(hasEditButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The title text changes when bit 0x10 or 0x80 is set; its colour is handled
            // separately by the 0x88 step below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.textView2.setTextColor(textView2AndroidColorBlackDandroidColorColorAccent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onEditClicked
        flag 1 (0x2L): editTitle
        flag 2 (0x4L): transparentBackground
        flag 3 (0x8L): blackColor
        flag 4 (0x10L): title
        flag 5 (0x20L): lessBottomPadding
        flag 6 (0x40L): hasEditButton
        flag 7 (0x80L): null
        flag 8 (0x100L): hasEditButton ? View.VISIBLE : View.GONE
        flag 9 (0x200L): hasEditButton ? View.VISIBLE : View.GONE
        flag 10 (0x400L): lessBottomPadding ? R.dimen.title_bottom_padding_less : R.dimen.title_bottom_padding
        flag 11 (0x800L): lessBottomPadding ? R.dimen.title_bottom_padding_less : R.dimen.title_bottom_padding
        flag 12 (0x1000L): blackColor ? @android:color/black : @color/colorAccent
        flag 13 (0x2000L): blackColor ? @android:color/black : @color/colorAccent
        flag 14 (0x4000L): transparentBackground ? @android:color/transparent : @color/colorZenrarixDarker
        flag 15 (0x8000L): transparentBackground ? @android:color/transparent : @color/colorZenrarixDarker
    flag mapping end*/
}
