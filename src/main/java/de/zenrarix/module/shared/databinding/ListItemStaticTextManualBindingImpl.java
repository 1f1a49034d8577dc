/*
 * Binds a static text row from variables that are set one by one, not from a single item. Each
 * setter stores its value, raises its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock. It recomputes and writes only the view
 * properties whose bit, or the full-invalidation bit 0x200, is set. Boolean variables are unboxed,
 * with null treated as false, before they choose a color or dimension resource. A change to one
 * variable therefore touches only its own view property.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemStaticTextManualBindingImpl extends ListItemStaticTextManualBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set; the constructor overwrites it with 0x200 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemStaticTextManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are collected: the root LinearLayout at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemStaticTextManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending variable bits, which does no harm because
        // 0x200 is part of every section mask in executeBindings.
        synchronized (this) {
            // 0x200 is the full-invalidation bit. Every section in executeBindings masks 0x200
            // together with one variable bit, for example 0x204 for hasZenrarixColor and 0x208 for
            // text.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any variable bit or 0x200 left over means the views do not yet reflect the stored
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared in turn and an unmatched id returns false; a known id given a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.hasForeground == variableId) {
            setHasForeground((java.lang.Boolean) variable);
        }
        else if (BR.foregroundDrawable == variableId) {
            setForegroundDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.hasZenrarixColor == variableId) {
            setHasZenrarixColor((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.transparentBackground == variableId) {
            setTransparentBackground((java.lang.Boolean) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.smallFont == variableId) {
            setSmallFont((java.lang.Boolean) variable);
        }
        else if (BR.lessTopPadding == variableId) {
            setLessTopPadding((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit map used by the setters: foregroundDrawable 0x2, hasZenrarixColor 0x4, text 0x8,
     * transparentBackground 0x10, drawable 0x20, smallFont 0x40, lessTopPadding 0x80, onClick
     * 0x100.
     */
    public void setForegroundDrawable(@Nullable android.graphics.drawable.Drawable ForegroundDrawable) {
        this.mForegroundDrawable = ForegroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.foregroundDrawable);
        // Each setter only requests a rebind, so setting several variables in a row can still end
        // in one executeBindings that sees all of them.
        super.requestRebind();
    }
    public void setHasForeground(@Nullable java.lang.Boolean HasForeground) {
    }
    public void setHasZenrarixColor(@Nullable java.lang.Boolean HasZenrarixColor) {
        this.mHasZenrarixColor = HasZenrarixColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasZenrarixColor);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setTransparentBackground(@Nullable java.lang.Boolean TransparentBackground) {
        this.mTransparentBackground = TransparentBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.transparentBackground);
        super.requestRebind();
    }
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    public void setSmallFont(@Nullable java.lang.Boolean SmallFont) {
        this.mSmallFont = SmallFont;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.smallFont);
        super.requestRebind();
    }
    public void setLessTopPadding(@Nullable java.lang.Boolean LessTopPadding) {
        this.mLessTopPadding = LessTopPadding;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.lessTopPadding);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClick);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // rebind raises a new bit and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every section below works from the same values
        // even if a setter runs meanwhile.
        android.graphics.drawable.Drawable foregroundDrawable = mForegroundDrawable;
        boolean hasZenrarixColor = false;
        java.lang.String text = mText;
        boolean transparentBackground = false;
        android.graphics.drawable.Drawable drawable = mDrawable;
        boolean smallFont = false;
        int backgroundColor = 0;
        int textColor = 0;
        boolean lessTopPadding = false;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean smallFont2 = mSmallFont;
        java.lang.Boolean lessTopPadding2 = mLessTopPadding;
        java.lang.Boolean hasZenrarixColor22 = mHasZenrarixColor;
        java.lang.Boolean transparentBackground2 = mTransparentBackground;
        float textSize = 0f;
        float verticalPadding = 0f;

        // Example: setHasZenrarixColor(true) raises 0x4, and 0x4 & 0x204 is nonzero, so textColor
        // becomes colorAccent; every other section's mask misses 0x4 and leaves its view
        // untouched.
        if ((dirtyFlags & 0x204L) != 0) {
                // A null hasZenrarixColor counts as false and selects backgroundDark for the text.
                // Only true selects colorAccent.
                if (hasZenrarixColor22 != null) {
                    // read HasZenrarixColor
                    hasZenrarixColor = hasZenrarixColor22;
                }
                else {

                    // read HasZenrarixColor
                    hasZenrarixColor = false;
                }
            if((dirtyFlags & 0x204L) != 0) {
                dirtyFlags |= (hasZenrarixColor) ? 0x8000L : 0x4000L;
            }
            // read HasZenrarixColor ? @color/colorAccent : @color/backgroundDark
            textColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, hasZenrarixColor ? R.color.colorAccent : R.color.backgroundDark);
        }
        // The background color is resolved only when transparentBackground changed or everything
        // is invalidated.
        if ((dirtyFlags & 0x210L) != 0) {
                // A null or false transparentBackground gives the opaque colorZenrarixDarker
                // background.
                if (transparentBackground2 != null) {
                    // read TransparentBackground
                    transparentBackground = transparentBackground2;
                }
                else {

                    // read TransparentBackground
                    transparentBackground = false;
                }
            if((dirtyFlags & 0x210L) != 0) {
                dirtyFlags |= (transparentBackground) ? 0x20000L : 0x10000L;
            }
            // read TransparentBackground ? @android:color/transparent : @color/colorZenrarixDarker
            backgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, transparentBackground ? android.R.color.transparent : R.color.colorZenrarixDarker);
        }
        // A null smallFont falls back to font_size_standard, the same as false.
        if ((dirtyFlags & 0x240L) != 0) {
                if (smallFont2 != null) {
                    // read SmallFont
                    smallFont = smallFont2;
                }
                else {

                    // read SmallFont
                    smallFont = false;
                }
            if((dirtyFlags & 0x240L) != 0) {
                dirtyFlags |= (smallFont) ? 0x2000L : 0x1000L;
            }
            // read SmallFont ? @dimen/font_size_small : @dimen/font_size_standard
            textSize = mboundView1.getResources().getDimension(smallFont ? R.dimen.font_size_small : R.dimen.font_size_standard);
        }
        // A null lessTopPadding falls back to text_top_padding. The single value later feeds both
        // top and bottom padding.
        if ((dirtyFlags & 0x280L) != 0) {
                if (lessTopPadding2 != null) {
                    // read LessTopPadding
                    lessTopPadding = lessTopPadding2;
                }
                else {

                    // read LessTopPadding
                    lessTopPadding = false;
                }
            if((dirtyFlags & 0x280L) != 0) {
                dirtyFlags |= (lessTopPadding) ? 0x800L : 0x400L;
            }
            // read LessTopPadding ? @dimen/text_top_padding_less : @dimen/text_top_padding
            verticalPadding = mboundView0.getResources().getDimension(lessTopPadding ? R.dimen.text_top_padding_less : R.dimen.text_top_padding);
        }
        // Each apply block repeats the mask of the block that computed its value, so a local still
        // holding its 0 default is never written to a view.
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mboundView0, verticalPadding);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, verticalPadding);
        }
        // 0x100 is the onClick bit, and a null onClick replaces any earlier listener with none.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // View.setForeground exists only from API level 23, so on older devices
            // foregroundDrawable is stored but never shown.
            if (getBuildSdkInt() >= 23) {

                this.mboundView0.setForeground(foregroundDrawable);
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {

            de.brirazo.android.architecture.binding.BindingAdapters.setBackground(this.mboundView0, backgroundColor);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, drawable);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // textSize comes from getDimension in pixels and is applied as a pixel size.
            TextViewBindingAdapter.setTextSize(this.mboundView1, textSize);
        }
        // Text color is rewritten only when hasZenrarixColor changed or on a full invalidation.
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView1.setTextColor(textColor);
        }
        // 0x8 is the text bit, so changes to other variables leave the TextView's text as it is.
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

}
