/*
 * Binds a product list item's layout to nineteen settable variables, most of them strings,
 * Booleans and a click listener, and shows or hides status icons, texts and a coloured status bar
 * to match. Each setter stores its value, marks one bit in the shared mDirtyFlags mask and asks
 * for a rebind. executeBindings later takes and clears that mask under the object lock and updates
 * only the views whose mask bits are set. Bit 0x100000 means "everything", so invalidateAll and
 * the constructor's first pass refresh every view. Views come from the inflated root through
 * mapBindings before any setter can run.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;
import com.zenrarix.module.connect.ui.classes.BindingAdapterKt;

import de.brirazo.android.architecture.binding.BindingAdapters;
import de.zenrarix.module.shared.classes.SharedBindingAdapterKt;

/**
 * Extends the abstract binding type, which owns the nine named view fields and the m-prefixed
 * variable fields that this class fills and reads.
 */
@SuppressWarnings("unchecked")
public class ListItemBindableMyZenrarixProductOverviewBindingImpl extends ListItemBindableMyZenrarixProductOverviewBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get array slots 24 and 25, after slots 0
        // to 23, which hold views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerLayout, 24);
        sViewsWithIds.put(R.id.layoutStatus, 25);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final android.widget.TableLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Maps the inflated hierarchy into a 26-slot array, one slot for each index 0 to 25 used
     * below, and hands it to the private constructor.
     */
    public ListItemBindableMyZenrarixProductOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ListItemBindableMyZenrarixProductOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange never has
        // anything to react to; the casts fail with ClassCastException if the layout's view types
        // differ from these.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The layout's binding tags were only needed to locate views during mapBindings; clearing
        // them leaves the views' tags free for other code.
        this.colorView.setTag(null);
        this.firstTeamTitle.setTag(null);
        this.imageStatusRepair.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.TableLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myZenrarixProductDescription.setTag(null);
        this.myZenrarixProductImage.setTag(null);
        this.myZenrarixProductName.setTag(null);
        // Registers this binding on the root view, then invalidateAll schedules the first full
        // bind, so views show their defaults before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the catch-all bit 0x100000, which every mask in executeBindings includes, so the
     * next pass recomputes every view. Assigning rather than OR-ing replaces the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any variable or the catch-all bit is marked and not yet consumed by
     * executeBindings; the lock matches the one the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter and returns false for ids
     * this layout does not declare. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((String) variable);
        }
        else if (BR.softwareVersion == variableId) {
            setSoftwareVersion((String) variable);
        }
        else if (BR.isBlocked == variableId) {
            // setIsBlocked takes a primitive boolean, so passing null here throws
            // NullPointerException when the cast Boolean is unboxed; the same holds for isRental,
            // isInReach and hasMaintenance.
            setIsBlocked((Boolean) variable);
        }
        else if (BR.isNotReadyForUse == variableId) {
            setIsNotReadyForUse((Boolean) variable);
        }
        else if (BR.hexTagColor == variableId) {
            setHexTagColor((String) variable);
        }
        else if (BR.alias == variableId) {
            setAlias((String) variable);
        }
        else if (BR.teamTagNumber == variableId) {
            setTeamTagNumber((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isRental == variableId) {
            setIsRental((Boolean) variable);
        }
        else if (BR.isInReach == variableId) {
            setIsInReach((Boolean) variable);
        }
        else if (BR.connectorBatteryStatus == variableId) {
            setConnectorBatteryStatus((String) variable);
        }
        else if (BR.errorMode == variableId) {
            setErrorMode((Boolean) variable);
        }
        else if (BR.productName == variableId) {
            setProductName((String) variable);
        }
        else if (BR.hasMaintenance == variableId) {
            setHasMaintenance((Boolean) variable);
        }
        else if (BR.connectorAddress == variableId) {
            setConnectorAddress((String) variable);
        }
        else if (BR.isReadyForUse == variableId) {
            setIsReadyForUse((Boolean) variable);
        }
        else if (BR.isConditionallyReadyForUse == variableId) {
            setIsConditionallyReadyForUse((Boolean) variable);
        }
        else if (BR.batteryStatus == variableId) {
            setBatteryStatus((Integer) variable);
        }
        else if (BR.infoText == variableId) {
            setInfoText((String) variable);
        }
        else if (BR.teamTagTitle == variableId) {
            setTeamTagTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its own bit into mDirtyFlags under
     * the lock, notify listeners of the BR property, then request a rebind. Bits run 0x1 to
     * 0x80000, one for each variable, with 0x2 and 0x8000 never set in this class.
     */
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    /**
     * Primitive parameter, so unlike the Boolean setters this field can never hold null.
     */
    public void setIsBlocked(boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBlocked);
        super.requestRebind();
    }
    public void setIsNotReadyForUse(@Nullable Boolean IsNotReadyForUse) {
        this.mIsNotReadyForUse = IsNotReadyForUse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isNotReadyForUse);
        super.requestRebind();
    }
    public void setHexTagColor(@Nullable String HexTagColor) {
        this.mHexTagColor = HexTagColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hexTagColor);
        super.requestRebind();
    }
    public void setAlias(@Nullable String Alias) {
        this.mAlias = Alias;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.alias);
        super.requestRebind();
    }
    public void setTeamTagNumber(@Nullable String TeamTagNumber) {
        this.mTeamTagNumber = TeamTagNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.teamTagNumber);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setIsRental(boolean IsRental) {
        this.mIsRental = IsRental;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isRental);
        super.requestRebind();
    }
    public void setIsInReach(boolean IsInReach) {
        this.mIsInReach = IsInReach;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isInReach);
        super.requestRebind();
    }
    public void setConnectorBatteryStatus(@Nullable String ConnectorBatteryStatus) {
        this.mConnectorBatteryStatus = ConnectorBatteryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.connectorBatteryStatus);
        super.requestRebind();
    }
    public void setErrorMode(@Nullable Boolean ErrorMode) {
        this.mErrorMode = ErrorMode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.errorMode);
        super.requestRebind();
    }
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }
    public void setHasMaintenance(boolean HasMaintenance) {
        this.mHasMaintenance = HasMaintenance;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.hasMaintenance);
        super.requestRebind();
    }
    public void setConnectorAddress(@Nullable String ConnectorAddress) {
        this.mConnectorAddress = ConnectorAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.connectorAddress);
        super.requestRebind();
    }
    public void setIsReadyForUse(@Nullable Boolean IsReadyForUse) {
    }
    public void setIsConditionallyReadyForUse(@Nullable Boolean IsConditionallyReadyForUse) {
        this.mIsConditionallyReadyForUse = IsConditionallyReadyForUse;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isConditionallyReadyForUse);
        super.requestRebind();
    }
    public void setBatteryStatus(@Nullable Integer BatteryStatus) {
        this.mBatteryStatus = BatteryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.batteryStatus);
        super.requestRebind();
    }
    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.infoText);
        super.requestRebind();
    }
    public void setTeamTagTitle(@Nullable String TeamTagTitle) {
        this.mTeamTagTitle = TeamTagTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.teamTagTitle);
        super.requestRebind();
    }

    public void setSoftwareVersion(@Nullable String softwareVersion) {
    }

    /**
     * No observable fields are registered, so an observable change never marks anything dirty here
     * and rebinding depends only on the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending updates. The mask is read and cleared in one locked step, so a setter
     * called during this pass marks a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable into a local so the whole pass works from one snapshot, even if a
        // setter changes a field meanwhile.
        java.lang.String image = mImage;
        boolean isBlocked = mIsBlocked;
        java.lang.Boolean isNotReadyForUse = mIsNotReadyForUse;
        java.lang.String hexTagColor = mHexTagColor;
        java.lang.String alias = mAlias;
        java.lang.String teamTagNumber = mTeamTagNumber;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isRental = mIsRental;
        boolean isInReach = mIsInReach;
        java.lang.String connectorBatteryStatus = mConnectorBatteryStatus;
        java.lang.Boolean errorMode = mErrorMode;
        java.lang.String productName = mProductName;
        boolean hasMaintenance = mHasMaintenance;
        java.lang.String connectorAddress = mConnectorAddress;
        java.lang.Boolean isConditionallyReadyForUse = mIsConditionallyReadyForUse;
        java.lang.Integer batteryStatus = mBatteryStatus;
        java.lang.String infoText = mInfoText;
        java.lang.String teamTagTitle = mTeamTagTitle;

        // These start at 0, which equals View.VISIBLE, but each is only applied inside a block
        // guarded by the same mask that computed it, so a default value is never written to a
        // view.
        int isBlockedVisibility = 0;
        boolean notReadyForUse = false;
        int notReadyForUseVisibility = 0;
        int teamTagNumberVisibility = 0;
        int isRentalVisibility = 0;
        Drawable inReachDrawable = null;
        int errorModeVisibility = 0;
        int hasMaintenanceVisibility = 0;
        int connectorAddressVisibility = 0;
        boolean conditionallyReadyForUse = false;
        int conditionallyReadyColor = 0;
        int infoTextVisibility = 0;
        int teamTagTitleVisibility = 0;
        int statusVisibility = 0;

        // Bits above 0x100000 record which side of each condition was taken in this pass; within
        // this method only bit 0x80000000 is tested again later, at the not-ready recheck.
        if ((dirtyFlags & 0x100004L) != 0) {
            if ((dirtyFlags & 0x100004L) != 0) {
                if (isBlocked) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                // read isBlocked ? View.VISIBLE : View.GONE
                isBlockedVisibility = ((isBlocked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x100008L) != 0) {

                // read isNotReadyForUse
                notReadyForUse = ViewDataBinding.safeUnbox(isNotReadyForUse);
            if ((dirtyFlags & 0x100008L) != 0) {
                if (notReadyForUse) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read isNotReadyForUse ? View.VISIBLE : View.GONE
                notReadyForUseVisibility = ((notReadyForUse) ? (View.VISIBLE) : (View.GONE));
        }
        // A null team tag number hides its text view; any non-null value, including an empty
        // string, makes it VISIBLE.
        if ((dirtyFlags & 0x100040L) != 0) {

                // read teamTagNumber != null
                boolean hasTeamTagNumber = teamTagNumber != null;
            if ((dirtyFlags & 0x100040L) != 0) {
                if (hasTeamTagNumber) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read teamTagNumber != null ? View.VISIBLE : View.GONE
                teamTagNumberVisibility = ((hasTeamTagNumber) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            if ((dirtyFlags & 0x100100L) != 0) {
                if (isRental) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read isRental ? View.VISIBLE : View.GONE
                isRentalVisibility = ((isRental) ? (View.VISIBLE) : (View.GONE));
        }
        // Both drawables are loaded with imageView3's context so they resolve against that view's
        // theme; the icon choice depends only on isInReach, while the view's visibility is set
        // separately from connectorAddress.
        if ((dirtyFlags & 0x100200L) != 0) {
            if ((dirtyFlags & 0x100200L) != 0) {
                if (isInReach) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }

                // read isInReach ? @drawable/ic_bluetooth_within_reach : @drawable/ic_bluetooth_not_in_reach
                inReachDrawable = ((isInReach) ? (AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_bluetooth_within_reach)) : (AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_bluetooth_not_in_reach)));
        }
        if ((dirtyFlags & 0x100800L) != 0) {

                // read errorMode
                boolean inErrorMode = ViewDataBinding.safeUnbox(errorMode);
            if ((dirtyFlags & 0x100800L) != 0) {
                if (inErrorMode) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read errorMode ? View.VISIBLE : View.GONE
                errorModeVisibility = ((inErrorMode) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            if ((dirtyFlags & 0x102000L) != 0) {
                if (hasMaintenance) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read hasMaintenance ? View.VISIBLE : View.GONE
                hasMaintenanceVisibility = ((hasMaintenance) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x104000L) != 0) {

                // read connectorAddress != null
                boolean hasConnectorAddress = connectorAddress != null;
            if ((dirtyFlags & 0x104000L) != 0) {
                if (hasConnectorAddress) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // read connectorAddress != null ? View.VISIBLE : View.GONE
                connectorAddressVisibility = ((hasConnectorAddress) ? (View.VISIBLE) : (View.GONE));
        }
        // Entered when either readiness variable or the catch-all bit is dirty, since the status
        // bar's visibility combines both Booleans. Clearing bit 0x80000000 at the start of the
        // pass makes the false branch below the only way it gets set.
        if ((dirtyFlags & 0x110008L) != 0) {

                // read isConditionallyReadyForUse
                conditionallyReadyForUse = ViewDataBinding.safeUnbox(isConditionallyReadyForUse);
            if ((dirtyFlags & 0x110008L) != 0) {
                if (conditionallyReadyForUse) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x110000L) != 0) {
                if (conditionallyReadyForUse) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }

            // The colour is recomputed only when isConditionallyReadyForUse or the catch-all bit
            // is dirty. For example, true gives buttonYellow and false or null gives buttonRed.
            if ((dirtyFlags & 0x110000L) != 0) {
                // read isConditionallyReadyForUse ? @color/buttonYellow : @color/buttonRed
                conditionallyReadyColor = ViewDataBinding.getColorFromResource(mboundView22, (conditionallyReadyForUse) ? (R.color.buttonYellow) : (R.color.buttonRed));
            }
        }
        if ((dirtyFlags & 0x140000L) != 0) {

                // The same check nests inside the block's own condition, so it always passes here;
                // a non-null infoText, even an empty one, shows both the text and its companion
                // view.
                if ((dirtyFlags & 0x140000L) != 0) {
                    if (infoText != null) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // read infoText != null ? View.VISIBLE : View.GONE
                infoTextVisibility = ((infoText != null) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x180000L) != 0) {

                if ((dirtyFlags & 0x180000L) != 0) {
                    if (teamTagTitle != null) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }

                // read teamTagTitle != null ? View.VISIBLE : View.GONE
                teamTagTitleVisibility = ((teamTagTitle != null) ? (View.VISIBLE) : (View.GONE));
        }
        // the status indicator also needs isNotReadyForUse when the product is not conditionally ready
        if ((dirtyFlags & 0x80000000L) != 0) {
                // Needed when only isConditionallyReadyForUse changed, for example a lone
                // setIsConditionallyReadyForUse(false) leaves mask 0x10000. The isNotReadyForUse
                // block is then skipped and notReadyForUse stays false, so without this read the
                // status bar would hide even when isNotReadyForUse is true.
                notReadyForUse = ViewDataBinding.safeUnbox(isNotReadyForUse);
            if ((dirtyFlags & 0x100008L) != 0) {
                if (notReadyForUse) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // The bar shows if either readiness flag is true. For example conditional false with
        // not-ready true shows it in red, conditional true shows it in yellow, and both false or
        // null hides it.
        if ((dirtyFlags & 0x110008L) != 0) {

                // read isConditionallyReadyForUse || isNotReadyForUse
                boolean showStatus = conditionallyReadyForUse ? true : notReadyForUse;
            if ((dirtyFlags & 0x110008L) != 0) {
                if (showStatus) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

                // read (isConditionallyReadyForUse || isNotReadyForUse) ? View.VISIBLE : View.GONE
                statusVisibility = ((showStatus) ? (View.VISIBLE) : (View.GONE));
        }
        // The tag colour string goes unparsed to the shared adapter, which decides how a null or
        // malformed value is drawn.
        if ((dirtyFlags & 0x100010L) != 0) {

                SharedBindingAdapterKt.setTagColor(this.colorView, hexTagColor);
        }
        // The team title text and the table holding it share one mask, so a null title both clears
        // the text and hides the whole table.
        if ((dirtyFlags & 0x180000L) != 0) {

                TextViewBindingAdapter.setText(this.firstTeamTitle, teamTagTitle);
            this.mboundView4.setVisibility(teamTagTitleVisibility);
        }
        if ((dirtyFlags & 0x102000L) != 0) {

                // One flag drives two views, the repair icon and mboundView21, so they always
                // appear and disappear together.
                this.imageStatusRepair.setVisibility(hasMaintenanceVisibility);
            this.mboundView21.setVisibility(hasMaintenanceVisibility);
        }
        if ((dirtyFlags & 0x100200L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.imageView3, inReachDrawable);
        }
        // Runs after the drawable update above but touches only visibility: a null
        // connectorAddress hides the icon whatever isInReach says.
        if ((dirtyFlags & 0x104000L) != 0) {

                this.imageView3.setVisibility(connectorAddressVisibility);
        }
        // The listener goes on the card in slot 1, so taps anywhere on the card reach it; passing
        // null leaves the card with no listener.
        if ((dirtyFlags & 0x100080L) != 0) {

                this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140000L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView10, infoText);
            this.mboundView10.setVisibility(infoTextVisibility);
            this.mboundView11.setVisibility(infoTextVisibility);
        }
        // Mask 0x120400 combines the batteryStatus bit 0x20000 and the connectorBatteryStatus bit
        // 0x400, so a change to either value refreshes both the icon and its companion view from
        // the same pair of values.
        if ((dirtyFlags & 0x120400L) != 0) {

                BindingAdapterKt.setConnectBatteryStatusImage(this.mboundView12, batteryStatus, connectorBatteryStatus);
            BindingAdapterKt.setBatteryImageVisibility(this.mboundView13, batteryStatus, connectorBatteryStatus);
        }
        if ((dirtyFlags & 0x100800L) != 0) {

                // Error, blocked and rental each drive an icon and a companion view with one
                // shared visibility value, keeping every pair in step.
                this.mboundView14.setVisibility(errorModeVisibility);
            this.mboundView15.setVisibility(errorModeVisibility);
        }
        if ((dirtyFlags & 0x100004L) != 0) {

                this.mboundView16.setVisibility(isBlockedVisibility);
            this.mboundView17.setVisibility(isBlockedVisibility);
        }
        if ((dirtyFlags & 0x100100L) != 0) {

                this.mboundView18.setVisibility(isRentalVisibility);
            this.mboundView19.setVisibility(isRentalVisibility);
        }
        // Visibility uses the combined mask 0x110008 and the background uses the narrower
        // 0x110000, so a change to isNotReadyForUse alone can show or hide the bar without
        // recolouring it.
        if ((dirtyFlags & 0x110008L) != 0) {

                this.mboundView22.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x110000L) != 0) {

                BindingAdapters.setBackground(this.mboundView22, conditionallyReadyColor);
        }
        if ((dirtyFlags & 0x100008L) != 0) {

                // This frame's visibility follows isNotReadyForUse alone, separate from the
                // combined status bar above.
                this.mboundView23.setVisibility(notReadyForUseVisibility);
        }
        if ((dirtyFlags & 0x100040L) != 0) {

                // Text and visibility come from the same value, so a null number leaves an empty,
                // hidden view.
                TextViewBindingAdapter.setText(this.mboundView7, teamTagNumber);
            this.mboundView7.setVisibility(teamTagNumberVisibility);
        }
        // productName is written into the description view, and alias below into the name view.
        if ((dirtyFlags & 0x101000L) != 0) {

                TextViewBindingAdapter.setText(this.myZenrarixProductDescription, productName);
        }
        if ((dirtyFlags & 0x100001L) != 0) {

                // Loading the image for the URL string, and handling a null one, is left to the
                // module's adapter.
                BindingAdapterKt.setAttachmentUrl(this.myZenrarixProductImage, image);
        }
        if ((dirtyFlags & 0x100020L) != 0) {

                // Runs last but is independent of the other updates; each view is written by
                // exactly one guarded block.
                TextViewBindingAdapter.setText(this.myZenrarixProductName, alias);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
