/*
 * Binds eight independent variables to a list row, a LinearLayout with one Button, driving side
 * margins, row background, button text, click listener, enabled state, button background and
 * button tint. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings swaps the flags to zero under the lock, derives branch bits from the
 * values it reads and touches only the views whose mask matches. Several outputs combine inputs:
 * row background from showSideLine and isBackgroundGrey, button background from enabled and
 * vikingMode, tint from isMyDealer and enabled. Null Booleans are read as false.
 */
package de.zenrarix.module.shared.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemBindableButtonManualBindingImpl extends ListItemBindableButtonManualBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    /**
     * Starts with every bit set. The constructor reduces it to the invalidate-all bit 0x100, which
     * each mask tied directly to a variable includes.
     */
    private long mDirtyFlags = -1L;
    public ListItemBindableButtonManualBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBindableButtonManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: every input is a plain value, so changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // First pass with every variable null: margins use margin_side, the row has no background,
        // and the button is disabled with the grey drawable and textGray tint. Title and listener
        // are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because the single bit 0x100 is enough to make every
            // variable-driven block run.
            mDirtyFlags = 0x100L;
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
        // Each recognised id is cast to its variable's type and routed to the matching setter.
        // Unknown ids return false and change nothing.
        if (BR.disableMargin == variableId) {
            setDisableMargin((Boolean) variable);
        }
        else if (BR.isMyDealer == variableId) {
            setIsMyDealer((Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showSideLine == variableId) {
            setShowSideLine((Boolean) variable);
        }
        else if (BR.isBackgroundGrey == variableId) {
            setIsBackgroundGrey((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.vikingMode == variableId) {
            setVikingMode((Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisableMargin(@Nullable Boolean DisableMargin) {
        this.mDisableMargin = DisableMargin;
        synchronized(this) {
            // Bit 0x1 feeds only the margin mask 0x101, so toggling it leaves backgrounds, text
            // and tint alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.disableMargin);
        super.requestRebind();
    }
    public void setIsMyDealer(@Nullable Boolean IsMyDealer) {
        this.mIsMyDealer = IsMyDealer;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x182, the tint block, which also needs enabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMyDealer);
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
    public void setShowSideLine(@Nullable Boolean ShowSideLine) {
        this.mShowSideLine = ShowSideLine;
        synchronized(this) {
            // Bit 0x8, and 0x10 from setIsBackgroundGrey, share mask 0x118 because both decide the
            // row background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showSideLine);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setVikingMode(@Nullable Boolean VikingMode) {
        this.mVikingMode = VikingMode;
        synchronized(this) {
            // Bit 0x40 lies inside 0x1c0, so a viking mode change recomputes the button
            // background. With enabled false or null, the grey drawable is kept.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vikingMode);
        super.requestRebind();
    }
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x80 sits in masks 0x182, 0x1c0 and 0x180. One enabled change therefore
            // refreshes tint, button background and enabled state together.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing for this callback to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step keeps a setter that runs during this pass
            // from being lost; its bit triggers the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean disableMargin = mDisableMargin;
        java.lang.Boolean isMyDealer = mIsMyDealer;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean showSideLine = mShowSideLine;
        java.lang.Boolean isBackgroundGrey = mIsBackgroundGrey;
        java.lang.String title = mTitle;
        float disableMarginMboundView0AndroidDimenMarginZeroMboundView0AndroidDimenMarginSide = 0f;
        java.lang.Boolean vikingMode = mVikingMode;
        java.lang.Boolean enabled = mEnabled;

        if ((dirtyFlags & 0x101L) != 0) {
            // Example: disableMargin true reads margin_zero, while false or null reads
            // margin_side. The same value is later applied to both the left and right margins.
            boolean disableMargin1 = safeUnbox(disableMargin);
            if ((dirtyFlags & 0x101L) != 0) {
                if (disableMargin1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read disableMargin ? @dimen/margin_zero : @dimen/margin_side
            disableMarginMboundView0AndroidDimenMarginZeroMboundView0AndroidDimenMarginSide = disableMargin1 ? (mboundView0.getResources().getDimension(R.dimen.margin_zero)) : (mboundView0.getResources().getDimension(R.dimen.margin_side));
        }
        int isMyDealerButtonTint = 0;
        boolean isMyDealer1 = false;

        if ((dirtyFlags & 0x182L) != 0) {
            // Unboxed whenever isMyDealer or enabled changes, because the tint needs both. False
            // sets 0x2000, which opens the enabled-colour block.
            isMyDealer1 = safeUnbox(isMyDealer);
            if ((dirtyFlags & 0x182L) != 0) {
                if (isMyDealer1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean showSideLine1 = false;

        // Branch bit 0x200 (no side line) is the only path to reading isBackgroundGrey below,
        // since a side line overrides it.
        if ((dirtyFlags & 0x118L) != 0) {
            showSideLine1 = safeUnbox(showSideLine);
            if ((dirtyFlags & 0x118L) != 0) {
                if (showSideLine1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        boolean enabled2 = false;
        boolean notEnabled = false;

        // Example: setEnabled(true) alone gives dirty bits 0x80. With isMyDealer null, the block
        // above added 0x2000, so here 0x10000 is added, notEnabled is false, and 0x800 lets the
        // viking drawable load.
        if ((dirtyFlags & 0x1c0L) != 0) {
            enabled2 = safeUnbox(enabled);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (enabled2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            notEnabled = !enabled2;
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (notEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        Drawable mboundView0Background = null;

        // Reached only when showSideLine is false or null, through branch bit 0x200.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean isBackgroundGrey1 = safeUnbox(isBackgroundGrey);
            if ((dirtyFlags & 0x200L) != 0) {
                if (isBackgroundGrey1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read isBackgroundGrey ? @drawable/zenrarix_background_list_item_grey_no_sideline : null
            mboundView0Background = isBackgroundGrey1 ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_list_item_grey_no_sideline) : null;
        }
        Drawable vikingModeButtonBackground = null;

        // Reached only for an enabled button, through branch bit 0x800. A disabled one uses the
        // grey drawable regardless of vikingMode.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean vikingMode1 = safeUnbox(vikingMode);
            if ((dirtyFlags & 0x800L) != 0) {
                if (vikingMode1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read vikingMode ? @drawable/zenrarix_rounded_button_viking : @drawable/zenrarix_rounded_button
            vikingModeButtonBackground = vikingMode1 ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.zenrarix_rounded_button_viking)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.zenrarix_rounded_button));
        }
        int enabledButtonTint = 0;

        // Enabled is unboxed again because the 0x1c0 block may not have run. When only isMyDealer
        // changed, its bit 0x2 is outside 0x1c0, but 0x2000 still calls for the enabled-based
        // colour.
        if ((dirtyFlags & 0x2000L) != 0) {
            enabled2 = safeUnbox(enabled);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (enabled2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read enabled ? @color/colorAccent : @color/textGray
            enabledButtonTint = getColorFromResource(mboundView1, enabled2 ? R.color.colorAccent : R.color.textGray);
        }

        // Example: showSideLine true with isBackgroundGrey true gives zenrarix_background_list_item.
        // The grey drawable applies only when showSideLine is false or null.
        if ((dirtyFlags & 0x118L) != 0) {
            // a side line takes precedence over the grey background
            if (showSideLine1) {
                mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_list_item);
            }
        }
        else {
            mboundView0Background = null;
        }

        Drawable mboundView1Background = null;

        if ((dirtyFlags & 0x1c0L) != 0) {
            // read !enabled ? @drawable/zenrarix_rounded_button_grey : the viking mode dependent button background
            mboundView1Background = notEnabled ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.zenrarix_rounded_button_grey) : vikingModeButtonBackground;
        }

        // Example: isMyDealer true gives black whatever enabled is. isMyDealer false with enabled
        // false gives textGray.
        if ((dirtyFlags & 0x182L) != 0) {
            // read isMyDealer ? @android:color/black : the enabled dependent tint
            isMyDealerButtonTint = isMyDealer1 ? getColorFromResource(mboundView1, android.R.color.black) : enabledButtonTint;
        }
        if ((dirtyFlags & 0x101L) != 0) {
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setMarginLeft(this.mboundView0, disableMarginMboundView0AndroidDimenMarginZeroMboundView0AndroidDimenMarginSide);
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setMarginRight(this.mboundView0, disableMarginMboundView0AndroidDimenMarginZeroMboundView0AndroidDimenMarginSide);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // The value may be null, which clears any earlier row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // enabled2 is current here because mask 0x180 is contained in 0x1c0, so the block that
            // fills it has always run when this one does.
            this.mboundView1.setEnabled(enabled2);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // setBackgroundTintList exists only from API 21. On older devices the computed tint is
            // not applied and the drawable keeps its own colours.
            if(getBuildSdkInt() >= 21) {
                mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isMyDealerButtonTint));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): disableMargin
        flag 1 (0x2L): isMyDealer
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): showSideLine
        flag 4 (0x10L): isBackgroundGrey
        flag 5 (0x20L): title
        flag 6 (0x40L): vikingMode
        flag 7 (0x80L): enabled
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): showSideLine false
        flag 10 (0x400L): showSideLine true
        flag 11 (0x800L): !enabled false
        flag 12 (0x1000L): !enabled true
        flag 13 (0x2000L): isMyDealer false
        flag 14 (0x4000L): isMyDealer true
        flag 15 (0x8000L): enabled false
        flag 16 (0x10000L): enabled true
        flag 17 (0x20000L): isBackgroundGrey false
        flag 18 (0x40000L): isBackgroundGrey true
        flag 19 (0x80000L): disableMargin false
        flag 20 (0x100000L): disableMargin true
        flag 21 (0x200000L): vikingMode false
        flag 22 (0x400000L): vikingMode true
    flag mapping end*/
}
