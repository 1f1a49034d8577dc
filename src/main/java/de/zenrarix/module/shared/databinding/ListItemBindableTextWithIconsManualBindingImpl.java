/*
 * Binds nine nullable variables onto a ConstraintLayout and four other views: two ImageViews for
 * the left and right icons and two TextViews for the title and subtitle. Setters store a value, OR
 * a per-variable dirty bit into mDirtyFlags under the lock, notify the BR id and request a rebind,
 * and setVariable dispatches to them by id. executeBindings snapshots and clears the dirty word,
 * derives visibility, margin, background and icon values only for dirty groups, and pushes those
 * groups to the views. Every mask includes 0x200, the bit invalidateAll sets, so a full invalidate
 * refreshes everything.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.brirazo.android.architecture.binding.BindingAdapters;
import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;
import de.zenrarix.module.shared.classes.SharedBindingAdapterKt;

public class ListItemBindableTextWithIconsManualBindingImpl extends ListItemBindableTextWithIconsManualBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBindableTextWithIconsManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five bound views. The private constructor expects the ConstraintLayout at 0,
        // left icon at 1, title at 2, subtitle at 3 and right icon at 4, and passes them to the
        // base in a different order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBindableTextWithIconsManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Each captured view has its tag cleared before setRootTag associates this binding with
        // the root.
        this.leftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only 0x200, so the first pass computes and applies every group; this overrides the
        // all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll keeps this true until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false with no change. A value of the wrong type fails the cast with
        // ClassCastException, while null reaches the setter.
        boolean variableSet = true;
        if (BR.isRightIconVisible == variableId) {
            setIsRightIconVisible((Boolean) variable);
        }
        else if (BR.disableMargin == variableId) {
            setDisableMargin((Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.isBackgroundGrey == variableId) {
            setIsBackgroundGrey((Boolean) variable);
        }
        else if (BR.spannable == variableId) {
            setSpannable((android.text.Spannable) variable);
        }
        else if (BR.leftIcon == variableId) {
            setLeftIcon((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.rightIcon == variableId) {
            setRightIcon((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits: 0x1 isRightIconVisible, 0x2 disableMargin, 0x4 onClickListener, 0x8 subtitle,
     * 0x10 isBackgroundGrey, 0x20 spannable, 0x40 leftIcon, 0x80 title, 0x100 rightIcon, 0x200
     * all. Bits from 0x400 up only record branches inside executeBindings.
     */
    public void setIsRightIconVisible(@Nullable Boolean IsRightIconVisible) {
        this.mIsRightIconVisible = IsRightIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRightIconVisible);
        super.requestRebind();
    }
    public void setDisableMargin(@Nullable Boolean DisableMargin) {
        this.mDisableMargin = DisableMargin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disableMargin);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds two groups, visibility (0x208) and text (0x228), so one subtitle change
     * updates both.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setIsBackgroundGrey(@Nullable Boolean IsBackgroundGrey) {
        this.mIsBackgroundGrey = IsBackgroundGrey;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isBackgroundGrey);
        super.requestRebind();
    }
    /**
     * spannable shares the subtitle text group but not its visibility group.
     */
    public void setSpannable(@Nullable android.text.Spannable Spannable) {
        this.mSpannable = Spannable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.spannable);
        super.requestRebind();
    }
    public void setLeftIcon(@Nullable Integer LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.leftIcon);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setRightIcon(@Nullable Integer RightIcon) {
        this.mRightIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.rightIcon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs during the pass marks
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRightIconVisible = mIsRightIconVisible;
        java.lang.Boolean disableMargin = mDisableMargin;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean isBackgroundGrey = mIsBackgroundGrey;
        android.text.Spannable spannable = mSpannable;
        java.lang.Integer leftIcon = mLeftIcon;
        java.lang.String title = mTitle;
        java.lang.Integer rightIcon = mRightIcon;
        int rightIconVisibility = 0;
        float mboundView0SideMargin = 0.0f;
        int subtitleVisibility = 0;
        int mboundView0BackgroundColor = 0;
        int safeUnboxLeftIcon = 0;
        int leftIconVisibility = 0;

        // the higher dirty bits record which branch of each condition was taken
        if((dirtyFlags & 0x201L) != 0) {
            // null or false hides the right icon with GONE, which also frees its layout space;
            // only true shows it.
            boolean safeUnboxIsRightIconVisible = ViewDataBinding.safeUnbox(isRightIconVisible);
            if(safeUnboxIsRightIconVisible) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }

                if(safeUnboxIsRightIconVisible) {
                    rightIconVisibility = android.view.View.VISIBLE;
                }
                else {
                    rightIconVisibility = android.view.View.GONE;
                }
        }
        if((dirtyFlags & 0x202L) != 0) {
            // Example: disableMargin true loads margin_zero, while null or false loads
            // margin_side. The same pixel value is later set as both left and right margin.
            boolean safeUnboxDisableMargin = ViewDataBinding.safeUnbox(disableMargin);
            if(safeUnboxDisableMargin) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                if(safeUnboxDisableMargin) {
                    mboundView0SideMargin = mboundView0.getResources().getDimension(R.dimen.margin_zero);
                }
                else {
                    mboundView0SideMargin = mboundView0.getResources().getDimension(R.dimen.margin_side);
                }
        }
        if((dirtyFlags & 0x208L) != 0) {
            // Visibility rests on a null check alone, so an empty string still shows the subtitle
            // view.
            boolean subtitleIsNull = (subtitle) == (null);
            if(subtitleIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                if(subtitleIsNull) {
                    subtitleVisibility = android.view.View.GONE;
                }
                else {
                    subtitleVisibility = android.view.View.VISIBLE;
                }
        }
        if((dirtyFlags & 0x210L) != 0) {
            boolean safeUnboxIsBackgroundGrey = ViewDataBinding.safeUnbox(isBackgroundGrey);
            if(safeUnboxIsBackgroundGrey) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

                // Grey gives colorZenrarixDarker; null or false gives transparent.
                if(safeUnboxIsBackgroundGrey) {
                    mboundView0BackgroundColor = getColorFromResource(mboundView0, R.color.colorZenrarixDarker);
                }
                else {
                    mboundView0BackgroundColor = getColorFromResource(mboundView0, android.R.color.transparent);
                }
        }
        if((dirtyFlags & 0x240L) != 0) {
            // A null leftIcon hides the view, and safeUnbox turns it into 0, which is still passed
            // to setImageResource.
            boolean leftIconIsNull = (leftIcon) == (null);
            safeUnboxLeftIcon = ViewDataBinding.safeUnbox(leftIcon);
            if(leftIconIsNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

                if(leftIconIsNull) {
                    leftIconVisibility = android.view.View.GONE;
                }
                else {
                    leftIconVisibility = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Image and visibility are applied together because both depend only on leftIcon.
            BindingAdapters.setImageResource(this.leftIcon,  safeUnboxLeftIcon);
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // A single value sets both side margins, so they are always equal.
            SharedBindingAdapterKt.setMarginLeft(this.mboundView0,  mboundView0SideMargin);
            SharedBindingAdapterKt.setMarginRight(this.mboundView0,  mboundView0SideMargin);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            BindingAdapters.setBackground(this.mboundView0,  mboundView0BackgroundColor);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Passing null replaces any earlier listener on the root layout with none.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The boxed icon, null included, goes to the helper. Visibility is handled by the
            // separate 0x201 group, so changing the icon alone neither shows nor hides it.
            SharedBindingAdapterKt.setRightIcon(this.rightIcon,  rightIcon);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.subtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            // The helper receives both the subtitle string and the spannable. Visibility was
            // decided from the string alone, so with a null subtitle the view stays GONE whatever
            // the spannable holds.
            SharedBindingAdapterKt.setTextViewText(this.subtitle,  subtitle,  spannable);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Title text has no visibility rule and is set only when bit 0x80 or 0x200 is dirty.
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
