/*
 * Binds nine nullable variables onto a LinearLayout and a TextView. These variables drive the
 * background, click listener, vertical padding, text, left drawable, text colour and text size.
 * Each setter stores its value, ORs one dirty bit into mDirtyFlags under the object lock, notifies
 * listeners and asks for a rebind, and setVariable routes a BR id to the matching setter.
 * executeBindings then takes and clears the dirty word and computes derived values only for groups
 * whose mask hits a dirty bit. It applies just those groups to the views. Bit 0x200 is part of
 * every mask, so invalidateAll forces a full pass.
 */
package de.zenrarix.module.shared.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.brirazo.android.architecture.binding.BindingAdapters;
import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemBindableTextStaticBindingImpl extends ListItemBindableTextStaticBinding {

    /**
     * Null include and id tables mean mapBindings fills the bindings array from the bound views
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Collects the two bound views into a two-slot array for the private constructor, which
     * expects the LinearLayout at index 0 and the TextView at index 1.
     */
    public ListItemBindableTextStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBindableTextStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked for this binding.
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once it is captured; setRootTag then associates this binding with
        // the root view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only bit 0x200, which every group mask includes, so the first executeBindings
        // computes and applies every value. It also replaces the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing is enough, because 0x200 alone selects every group and
            // any pending single-variable bits add nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll counts as pending until executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast, while null passes through to the
        // setter.
        boolean variableSet = true;
        if (BR.hasGrayColor == variableId) {
            setHasGrayColor((Boolean) variable);
        }
        else if (BR.hasZenrarixColor == variableId) {
            setHasZenrarixColor((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.transparentBackground == variableId) {
            setTransparentBackground((Boolean) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (BR.redColor == variableId) {
            setRedColor((Boolean) variable);
        }
        else if (BR.smallFont == variableId) {
            setSmallFont((Boolean) variable);
        }
        else if (BR.lessTopPadding == variableId) {
            setLessTopPadding((Boolean) variable);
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
     * Bit layout: 0x1 hasGrayColor, 0x2 hasZenrarixColor, 0x4 text, 0x8 transparentBackground, 0x10
     * drawable, 0x20 redColor, 0x40 smallFont, 0x80 lessTopPadding, 0x100 onClick, 0x200 all.
     */
    public void setHasGrayColor(@Nullable Boolean HasGrayColor) {
        // Every setter follows this sequence: store, mark its bit under the lock, notify observers
        // of the BR id, request a rebind. Values are not compared, so setting an equal value still
        // marks its group dirty.
        this.mHasGrayColor = HasGrayColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasGrayColor);
        super.requestRebind();
    }
    public void setHasZenrarixColor(@Nullable Boolean HasZenrarixColor) {
        this.mHasZenrarixColor = HasZenrarixColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasZenrarixColor);
        super.requestRebind();
    }
    /**
     * Example: if only setText ran, the pass sees 0x4, which only the 0x204 mask matches. Colours,
     * padding, size and background are then neither recomputed nor reapplied.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setTransparentBackground(@Nullable Boolean TransparentBackground) {
        this.mTransparentBackground = TransparentBackground;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.transparentBackground);
        super.requestRebind();
    }
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    public void setRedColor(@Nullable Boolean RedColor) {
        this.mRedColor = RedColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.redColor);
        super.requestRebind();
    }
    public void setSmallFont(@Nullable Boolean SmallFont) {
        this.mSmallFont = SmallFont;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.smallFont);
        super.requestRebind();
    }
    public void setLessTopPadding(@Nullable Boolean LessTopPadding) {
        this.mLessTopPadding = LessTopPadding;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.lessTopPadding);
        super.requestRebind();
    }
    /**
     * The listener is applied to the LinearLayout under mask 0x300, so passing null replaces any
     * earlier listener with none.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing happen inside one lock, so a setter running during the pass sets its
        // bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every group in this pass works from the same
        // values.
        java.lang.Boolean hasGrayColor = mHasGrayColor;
        java.lang.Boolean hasZenrarixColor = mHasZenrarixColor;
        java.lang.String text = mText;
        java.lang.Boolean transparentBackground = mTransparentBackground;
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.Boolean redColor = mRedColor;
        java.lang.Boolean smallFont = mSmallFont;
        java.lang.Boolean lessTopPadding = mLessTopPadding;
        android.view.View.OnClickListener onClick = mOnClick;
        // These defaults stay 0 when their group is clean. That is harmless, because each apply
        // step below uses the same mask as the step that computes its value.
        boolean safeUnboxHasZenrarixColor = false;
        boolean safeUnboxRedColor = false;
        int mboundView1BackgroundColor = 0;
        float mboundView2TextSize = 0.0f;
        float mboundView1VerticalPadding = 0.0f;
        int mboundView2GrayOrBlackColor = 0;
        int mboundView2AlertOrPlainColor = 0;
        int mboundView2TextColor = 0;

        // the higher dirty bits record which branch of each condition was taken
        if((dirtyFlags & 0x223L) != 0) {
            // Text colour depends on hasZenrarixColor, redColor and hasGrayColor (0x223 = all | 0x20
            // | 0x2 | 0x1). safeUnbox maps null to false, so an unset flag counts as off.
            safeUnboxHasZenrarixColor = ViewDataBinding.safeUnbox(hasZenrarixColor);
            if(safeUnboxHasZenrarixColor) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // Background group, hit by a transparentBackground change or a full invalidate.
        if((dirtyFlags & 0x208L) != 0) {
            boolean safeUnboxTransparentBackground = ViewDataBinding.safeUnbox(transparentBackground);
            if(safeUnboxTransparentBackground) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }

                // true gives a transparent background; null or false gives colorZenrarixDarker.
                if(safeUnboxTransparentBackground) {
                    mboundView1BackgroundColor = getColorFromResource(mboundView1, android.R.color.transparent);
                }
                else {
                    mboundView1BackgroundColor = getColorFromResource(mboundView1, R.color.colorZenrarixDarker);
                }
        }
        // smallFont true picks font_size_small, and null or false picks font_size_standard; both
        // are read from resources as pixel values.
        if((dirtyFlags & 0x240L) != 0) {
            boolean safeUnboxSmallFont = ViewDataBinding.safeUnbox(smallFont);
            if(safeUnboxSmallFont) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                if(safeUnboxSmallFont) {
                    mboundView2TextSize = mboundView2.getResources().getDimension(R.dimen.font_size_small);
                }
                else {
                    mboundView2TextSize = mboundView2.getResources().getDimension(R.dimen.font_size_standard);
                }
        }
        // Example: lessTopPadding true loads text_top_padding_less, and that single value is later
        // set as both top and bottom padding.
        if((dirtyFlags & 0x280L) != 0) {
            boolean safeUnboxLessTopPadding = ViewDataBinding.safeUnbox(lessTopPadding);
            if(safeUnboxLessTopPadding) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                if(safeUnboxLessTopPadding) {
                    mboundView1VerticalPadding = mboundView1.getResources().getDimension(R.dimen.text_top_padding_less);
                }
                else {
                    mboundView1VerticalPadding = mboundView1.getResources().getDimension(R.dimen.text_top_padding);
                }
        }
        // redColor is read only when hasZenrarixColor is false (branch bit 0x10000). When the Zenrarix
        // colour wins, the red and gray values are never computed and stay 0 but are unused.
        if((dirtyFlags & 0x10000L) != 0) {
            safeUnboxRedColor = ViewDataBinding.safeUnbox(redColor);
            if(safeUnboxRedColor) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Bit 0x1000 is set only when redColor is false, which itself requires hasZenrarixColor
        // false. Gray or black is therefore resolved only when neither higher-priority colour
        // applies.
        if((dirtyFlags & 0x1000L) != 0) {
            boolean safeUnboxHasGrayColor = ViewDataBinding.safeUnbox(hasGrayColor);
            if(safeUnboxHasGrayColor) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }

                if(safeUnboxHasGrayColor) {
                    mboundView2GrayOrBlackColor = getColorFromResource(mboundView2, R.color.textGray);
                }
                else {
                    mboundView2GrayOrBlackColor = getColorFromResource(mboundView2, android.R.color.black);
                }
        }
        // Must run after the gray block, because its false branch copies
        // mboundView2GrayOrBlackColor. It also reuses safeUnboxRedColor from the redColor step.
        if((dirtyFlags & 0x10000L) != 0) {
                if(safeUnboxRedColor) {
                    mboundView2AlertOrPlainColor = getColorFromResource(mboundView2, R.color.colorAlert);
                }
                else {
                    mboundView2AlertOrPlainColor = mboundView2GrayOrBlackColor;
                }
        }
        if((dirtyFlags & 0x223L) != 0) {
                // Priority: hasZenrarixColor gives colorAccent, else redColor gives colorAlert, else
                // hasGrayColor gives textGray, else black. Example: hasZenrarixColor null, redColor
                // true, hasGrayColor true gives colorAlert.
                if(safeUnboxHasZenrarixColor) {
                    mboundView2TextColor = getColorFromResource(mboundView2, R.color.colorAccent);
                }
                else {
                    mboundView2TextColor = mboundView2AlertOrPlainColor;
                }
        }

        // Apply phase: each view call is guarded by the mask of the value it uses, so views in
        // clean groups are left untouched.
        if ((dirtyFlags & 0x208L) != 0) {
            BindingAdapters.setBackground(this.mboundView1,  mboundView1BackgroundColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The same padding goes on both top and bottom; left and right padding are not changed
            // here.
            ViewBindingAdapter.setPaddingTop(this.mboundView1,  mboundView1VerticalPadding);
            ViewBindingAdapter.setPaddingBottom(this.mboundView1,  mboundView1VerticalPadding);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The drawable goes into the TextView's left slot and is passed on as is, null
            // included.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView2, drawable);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        // Runs on a change to hasGrayColor, hasZenrarixColor or redColor, since any of them can
        // change which colour wins.
        if ((dirtyFlags & 0x223L) != 0) {
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setTextSize(this.mboundView2,  mboundView2TextSize);
        }
    }

    /**
     * Always false: with no observable fields registered, no field change can lead to a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
