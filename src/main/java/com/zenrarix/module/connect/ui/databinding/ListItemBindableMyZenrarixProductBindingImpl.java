/*
 * Binds a product list item: thirteen variables (image, texts, flags and a click listener) are
 * pushed onto the item's views. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. The actual view updates happen later in executeBindings, which takes and clears
 * the flags under a lock. It then recomputes only the derived values whose bits are set and
 * applies them to the views. Bit 0x2000 is part of every mask, so invalidateAll refreshes every
 * view in one pass.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;
import com.zenrarix.module.connect.ui.classes.BindingAdapterKt;

import de.zenrarix.module.shared.ui.ForegroundLinearLayout;

/**
 * Views reached through fields of the superclass (imageStatusRepair and the three
 * myZenrarixProduct views) are updated here next to the private mboundView fields. That means the
 * superclass constructor must have stored them before the tags are cleared.
 */
public class ListItemBindableMyZenrarixProductBindingImpl extends ListItemBindableMyZenrarixProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts them in slots 13 and 14 of
     * the bindings array, which the private constructor passes on as centerLayout and
     * layoutStatus.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerLayout, 13);
        sViewsWithIds.put(R.id.layoutStatus, 14);
    }

    @NonNull
    private final ForegroundLinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView9;

    public ListItemBindableMyZenrarixProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: tagged views take 0 to 12 and the two id-only views
        // take 13 and 14, so every cast in the private constructor reads a filled slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ListItemBindableMyZenrarixProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[3]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the layout tags by which mapBindings found each view, so the tags are not left on
        // the views after mapping.
        this.imageStatusRepair.setTag(null);
        this.mboundView0 = (ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.myZenrarixProductDescription.setTag(null);
        this.myZenrarixProductImage.setTag(null);
        this.myZenrarixProductName.setTag(null);
        // The first bind is only scheduled here, not run, so views keep their layout defaults
        // until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: the invalidate-all bit alone already matches every mask
            // in executeBindings, so any individual bits still pending add nothing.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a value by its BR id to the matching setter. An id that belongs to no variable
        // here leaves the binding unchanged and returns false, so the caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((String) variable);
        } else if (BR.isRental == variableId) {
            setIsRental((Boolean) variable);
        } else if (BR.softwareVersion == variableId) {
            setSoftwareVersion((String) variable);
        } else if (BR.isBlocked == variableId) {
            setIsBlocked((Boolean) variable);
        } else if (BR.isInReach == variableId) {
            setIsInReach((Boolean) variable);
        } else if (BR.errorMode == variableId) {
            setErrorMode((Boolean) variable);
        } else if (BR.productName == variableId) {
            setProductName((String) variable);
        } else if (BR.hasMaintenance == variableId) {
            setHasMaintenance((Boolean) variable);
        } else if (BR.connectorAddress == variableId) {
            setConnectorAddress((String) variable);
        } else if (BR.batteryStatus == variableId) {
            setBatteryStatus((String) variable);
        } else if (BR.alias == variableId) {
            setAlias((String) variable);
        } else if (BR.infoText == variableId) {
            setInfoText((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, mark its dirty bit under the lock,
     * notify observers, then request a rebind. Several setters called in a row therefore merge
     * into one executeBindings pass.
     */
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    public void setIsRental(boolean IsRental) {
        this.mIsRental = IsRental;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRental);
        super.requestRebind();
    }

    public void setSoftwareVersion(@Nullable String SoftwareVersion) {
        this.mSoftwareVersion = SoftwareVersion;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.softwareVersion);
        super.requestRebind();
    }

    public void setIsBlocked(boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isBlocked);
        super.requestRebind();
    }

    public void setIsInReach(boolean IsInReach) {
        this.mIsInReach = IsInReach;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isInReach);
        super.requestRebind();
    }

    /**
     * Unlike the boolean setters, this takes a nullable Boolean; executeBindings treats null as
     * false.
     */
    public void setErrorMode(@Nullable Boolean ErrorMode) {
        this.mErrorMode = ErrorMode;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorMode);
        super.requestRebind();
    }

    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }

    public void setHasMaintenance(boolean HasMaintenance) {
        this.mHasMaintenance = HasMaintenance;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hasMaintenance);
        super.requestRebind();
    }

    public void setConnectorAddress(@Nullable String ConnectorAddress) {
        this.mConnectorAddress = ConnectorAddress;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.connectorAddress);
        super.requestRebind();
    }

    public void setBatteryStatus(@Nullable String BatteryStatus) {
        this.mBatteryStatus = BatteryStatus;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.batteryStatus);
        super.requestRebind();
    }

    public void setAlias(@Nullable String Alias) {
        this.mAlias = Alias;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.alias);
        super.requestRebind();
    }

    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.infoText);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter that runs during the pass
        // marks its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        boolean isRental = mIsRental;
        java.lang.String softwareVersion = mSoftwareVersion;
        boolean isBlocked = mIsBlocked;
        boolean isInReach = mIsInReach;
        java.lang.Boolean errorMode = mErrorMode;
        java.lang.String productName = mProductName;
        boolean hasMaintenance = mHasMaintenance;
        java.lang.String connectorAddress = mConnectorAddress;
        java.lang.String batteryStatus = mBatteryStatus;
        java.lang.String alias = mAlias;
        java.lang.String infoText = mInfoText;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These defaults (0, null) reach a view only when the same mask matched above, so a view
        // never receives an uncomputed value.
        int isBlockedVISIBLEIsBlockedGONE = 0;
        Drawable isInReachBoundView12DrawableIsInReachAppCompatResourcesGetDrawableBoundView12ContextRIdDrawableIcStatusConnectorGreenSmallIsInReachDrawableIcStatusConnectorRedSmall = null;
        int clickListenerVISIBLEClickListenerGONE = 0;
        java.lang.String isInReachBoundView12AndroidStringMyZenrarixConnectorNotInRangeIsInReachBoundView12ResourcesGetStringR = null;
        java.lang.String productNameAndroidStringMyZenrarixProductdetailTabConnectorROWConnectorAddressSoftwareVersion = null;
        int hasMaintenanceVISIBLEHasMaintenanceGONE = 0;
        int isRentalVISIBLEIsRentalGONE = 0;
        int infoTextVISIBLEInfoTextGONE = 0;
        int errorModeVISIBLEErrorModeGONE = 0;
        int androidStringEmptyVISIBLEConnectorAddressGONE = 0;

        // Each block tests the variable's own bit together with 0x2000; for example, after only
        // setIsRental the flags are 0x2, and 0x2 & 0x2002 is nonzero, so only mBoundView7's
        // visibility is recomputed.
        if ((dirtyFlags & 0x2002L) != 0) {

            if ((dirtyFlags & 0x2002L) != 0) {
                dirtyFlags |= isRental ? 0x800000L : 0x400000L;
            }


                // read isRental ? View.VISIBLE : View.GONE
                isRentalVISIBLEIsRentalGONE = (isRental) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x2104 covers connectorAddress (0x100) and softwareVersion (0x4). For a new
        // connector address the flags are 0x100, so the label text is rebuilt as the connector
        // string, a space, the address, then the version appended directly with no separator.
        if ((dirtyFlags & 0x2104L) != 0) {

                    // read @string/my_zenrarix_productdetail_tab_connector + " " + connectorAddress
                    java.lang.String productNameAndroidStringMyZenrarixProductdetailTabConnectorROWConnectorAddress = mboundView11.getResources().getString(R.string.my_zenrarix_productdetail_tab_connector) + " "
                            + connectorAddress;
                    // read @string/my_zenrarix_productdetail_tab_connector + " " + connectorAddress + softwareVersion
                    productNameAndroidStringMyZenrarixProductdetailTabConnectorROWConnectorAddressSoftwareVersion = productNameAndroidStringMyZenrarixProductdetailTabConnectorROWConnectorAddress + softwareVersion;


            // The visibility depends on the address alone (mask 0x2100), so a change to
            // softwareVersion alone (0x4) rebuilds the text but leaves mboundView10's visibility
            // as it was.
            if ((dirtyFlags & 0x2100L) != 0) {
                dirtyFlags |= connectorAddress != null ? 0x200000L : 0x100000L;


                // read connectorAddress == null ? View.GONE : View.VISIBLE
                androidStringEmptyVISIBLEConnectorAddressGONE = ((connectorAddress) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            if ((dirtyFlags & 0x2008L) != 0) {
                dirtyFlags |= isBlocked ? 0x20000000L : 0x10000000L;
            }


                // read isBlocked ? View.VISIBLE : View.GONE
                isBlockedVISIBLEIsBlockedGONE = (isBlocked) ? (View.VISIBLE) : (View.GONE);
        }
        // The icon and the label come from the same isInReach test, so they always switch together
        // between the green/in-range and red/not-in-range pair; both are resolved from
        // mboundView12's context.
        if ((dirtyFlags & 0x2010L) != 0) {

            if ((dirtyFlags & 0x2010L) != 0) {
                dirtyFlags |= isInReach ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x2010L) != 0) {
                dirtyFlags |= isInReach ? 0x80000000L : 0x40000000L;
            }


                // read isInReach ? R.drawable.ic_status_connector_green_small : R.drawable.ic_status_connector_red_small
                isInReachBoundView12DrawableIsInReachAppCompatResourcesGetDrawableBoundView12ContextRIdDrawableIcStatusConnectorGreenSmallIsInReachDrawableIcStatusConnectorRedSmall = AppCompatResources.getDrawable(mboundView12.getContext(), (isInReach) ? (R.drawable.ic_status_connector_green_small) : (R.drawable.ic_status_connector_red_small));
                // read isInReach ? @string/my_zenrarix_connector_in_range : @string/my_zenrarix_connector_not_in_range
                isInReachBoundView12AndroidStringMyZenrarixConnectorNotInRangeIsInReachBoundView12ResourcesGetStringR = ((isInReach) ? (mboundView12.getResources().getString(R.string.my_zenrarix_connector_in_range)) : (mboundView12.getResources().getString(R.string.my_zenrarix_connector_not_in_range)));
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // safeUnbox turns a null errorMode into false, so an unset error mode hides
            // mboundView5.
            boolean safeUnboxErrorMode = ViewDataBinding.safeUnbox(errorMode);

            if ((dirtyFlags & 0x2020L) != 0) {
                dirtyFlags |= safeUnboxErrorMode ? 0x80000L : 0x40000L;
            }


                // read safeUnbox(errorMode) ? View.VISIBLE : View.GONE
                errorModeVISIBLEErrorModeGONE = (safeUnboxErrorMode) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            if ((dirtyFlags & 0x2080L) != 0) {
                dirtyFlags |= hasMaintenance ? 0x8000L : 0x4000L;
            }


                // read hasMaintenance ? View.VISIBLE : View.GONE
                hasMaintenanceVISIBLEHasMaintenanceGONE = (hasMaintenance) ? (View.VISIBLE) : (View.GONE);
        }
        // Only null hides mboundView4; an empty infoText still counts as present and keeps the
        // view visible.
        if ((dirtyFlags & 0x2800L) != 0) {

            if ((dirtyFlags & 0x2800L) != 0) {
                dirtyFlags |= infoText != null ? 0x8000000L : 0x4000000L;
            }


                // read infoText != null ? View.VISIBLE : View.GONE
                infoTextVISIBLEInfoTextGONE = (infoText != null) ? (View.VISIBLE) : (View.GONE);
        }
        // A null listener both clears the root's click handler and hides mboundView9, so the
        // indicator is shown only when a click will do something.
        if ((dirtyFlags & 0x3000L) != 0) {

            if ((dirtyFlags & 0x3000L) != 0) {
                dirtyFlags |= clickListener != null ? 0x20000L : 0x10000L;
            }


                // read clickListener != null ? View.VISIBLE : View.GONE
                clickListenerVISIBLEClickListenerGONE = (clickListener != null) ? (View.VISIBLE) : (View.GONE);
        }
        // From here on the values computed above are applied to the views, each behind the same
        // mask that guarded its computation.
        if ((dirtyFlags & 0x2080L) != 0) {

            this.imageStatusRepair.setVisibility(hasMaintenanceVISIBLEHasMaintenanceGONE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView9.setVisibility(clickListenerVISIBLEClickListenerGONE);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.mboundView10.setVisibility(androidStringEmptyVISIBLEConnectorAddressGONE);
        }
        // When both bits are dirty, the connector text is set on mboundView11 first and
        // setConnectBatteryStatus runs on the same view after it, so the adapter acts on the view
        // that already holds the new text.
        if ((dirtyFlags & 0x2104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, productNameAndroidStringMyZenrarixProductdetailTabConnectorROWConnectorAddressSoftwareVersion);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            BindingAdapterKt.setConnectBatteryStatus(this.mboundView11, batteryStatus);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView12, isInReachBoundView12DrawableIsInReachAppCompatResourcesGetDrawableBoundView12ContextRIdDrawableIcStatusConnectorGreenSmallIsInReachDrawableIcStatusConnectorRedSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, isInReachBoundView12AndroidStringMyZenrarixConnectorNotInRangeIsInReachBoundView12ResourcesGetStringR);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // For a null infoText the text is set to null and the view is hidden in the same step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoText);
            this.mboundView4.setVisibility(infoTextVISIBLEInfoTextGONE);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            this.mboundView5.setVisibility(errorModeVISIBLEErrorModeGONE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            this.mboundView6.setVisibility(isBlockedVISIBLEIsBlockedGONE);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            this.mboundView7.setVisibility(isRentalVISIBLEIsRentalGONE);
        }
        // myZenrarixProductDescription shows productName, while myZenrarixProductName shows alias.
        if ((dirtyFlags & 0x2040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myZenrarixProductDescription, productName);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // The image string goes to setImageUrl unchanged, null included, whenever bit 0x1 or
            // the invalidate-all bit is set.
            BindingAdapterKt.setImageUrl(this.myZenrarixProductImage, image);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myZenrarixProductName, alias);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2000
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): isRental
        flag 2 (0x4L): softwareVersion
        flag 3 (0x8L): isBlocked
        flag 4 (0x10L): isInReach
        flag 5 (0x20L): errorMode
        flag 6 (0x40L): productName
        flag 7 (0x80L): hasMaintenance
        flag 8 (0x100L): connectorAddress
        flag 9 (0x200L): batteryStatus
        flag 10 (0x400L): alias
        flag 11 (0x800L): infoText
        flag 12 (0x1000L): clickListener
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
