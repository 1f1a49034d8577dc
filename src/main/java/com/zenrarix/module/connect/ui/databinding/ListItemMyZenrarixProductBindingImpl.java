/*
 * Binds a MachineListItem and three display variables to the product list row. The item drives the
 * name and description, the blocked and rental icons, the connector row's visibility, the
 * connector label with its battery status, and the in-range text with its colored icon. errorMode,
 * forwardMode and infoText each drive one more view. Each setter stores its value, raises its own
 * dirty bit under the lock and requests a rebind. executeBindings then recomputes and applies only
 * the groups whose bit, or the full-invalidation bit 0x10, is set.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;

/**
 * Dirty bits: 0x1 is item, 0x2 is errorMode, 0x4 is infoText, 0x8 is forwardMode and 0x10 is full
 * invalidation. Bits from 0x20 upward only record branch choices in the local copy during one
 * pass.
 */
public class ListItemMyZenrarixProductBindingImpl extends ListItemMyZenrarixProductBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the ids of four views that have no binding expression to slots 11 to 14, which
    // mapBindings fills alongside the tagged slots 0 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myZenrarixProductImage, 11);
    sViewsWithIds.put(R.id.centerLayout, 12);
    sViewsWithIds.put(R.id.layoutStatus, 13);
    sViewsWithIds.put(R.id.imageStatusRepair, 14);
  }

  // views
  @NonNull
  private final de.zenrarix.module.shared.ui.ForegroundLinearLayout rootLayout;
  /**
   * Each mboundViewN field is the view in slot N of the bindings array; executeBindings alone
   * fixes what data it shows.
   */
  @Nullable
  private final android.widget.TextView mboundView10;
  @Nullable
  private final android.widget.TextView mboundView3;
  @Nullable
  private final android.widget.ImageView mboundView4;
  @Nullable
  private final android.widget.ImageView mboundView5;
  @Nullable
  private final android.widget.ImageView mboundView6;
  @Nullable
  private final android.widget.ImageView mboundView7;
  @Nullable
  private final android.widget.LinearLayout mboundView8;
  @Nullable
  private final android.widget.TextView mboundView9;

  /**
   * Starts as all ones so the binding reports pending work until invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ListItemMyZenrarixProductBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 15 slots: 0 to 10 are located through binding tags and 11 to 14 through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ListItemMyZenrarixProductBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root and stays here; slots 11 to 14 and the named text views in slots 1 and 2
    // go to the superclass constructor.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
        , (android.widget.TextView) bindings[1]
        );
    // The cast requires the layout root to be a ForegroundLinearLayout; any other root type throws
    // ClassCastException.
    this.rootLayout = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.myZenrarixProductDescription.setTag(null);
    this.myZenrarixProductName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone satisfies all four masks (0x11, 0x12, 0x14 and 0x18), so every group is
        // recomputed and applied.
        mDirtyFlags = 0x10L;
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
    if (BR.item == variableId) {
      setItem((com.zenrarix.module.connect.ui.classes.items.MachineListItem) variable);
    }
    else if (BR.errorMode == variableId) {
      setErrorMode((Boolean) variable);
    }
    else if (BR.infoText == variableId) {
      setInfoText((String) variable);
    }
    else if (BR.forwardMode == variableId) {
      setForwardMode((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The item is not observed, because onFieldChange returns false and no listener is registered.
   * Changes inside the same MachineListItem therefore show only after setItem or invalidateAll
   * runs again.
   */
  public void setItem(@Nullable com.zenrarix.module.connect.ui.classes.items.MachineListItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setErrorMode(@Nullable Boolean ErrorMode) {
    this.mErrorMode = ErrorMode;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.errorMode);
    super.requestRebind();
  }

  @Override
  public void setInfoText(@Nullable String InfoText) {
    this.mInfoText = InfoText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.infoText);
    super.requestRebind();
  }

  @Override
  public void setForwardMode(@Nullable Boolean ForwardMode) {
    this.mForwardMode = ForwardMode;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.forwardMode);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset happen under one lock, so a setter that runs during this pass raises its
    // bit again and schedules a further pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so the whole pass works on one consistent set of inputs
    // even if a setter changes a field meanwhile.
    com.zenrarix.module.connect.ui.classes.items.MachineListItem item = mItem;
    java.lang.Boolean errorMode = mErrorMode;
    java.lang.String infoText = mInfoText;
    java.lang.Boolean forwardMode = mForwardMode;
    // The visibility ints default to 0, which equals View.VISIBLE. They are written to views only
    // inside the same mask block that computes them, so that default is never applied.
    boolean itemConnectorInReach = false;
    java.lang.String itemSoftwareVersion = null;
    com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile itemDbMachine = null;
    java.lang.String itemConnectorInReachString = null;
    android.graphics.drawable.Drawable itemConnectorInReachDrawable = null;
    java.lang.Boolean itemDbMachineIsBlocked = null;
    java.lang.String itemDbMachineProductName = null;
    java.lang.String itemDbMachineAlias = null;
    java.lang.Boolean itemDbMachineIsRentalMachine = null;
    com.zenrarix.zuehlkestihlsync.model.MachinesConnector itemDbMachineConnector = null;
    boolean itemDbMachineIsBlockedBoolean = false;
    boolean itemDbMachineIsRentalMachineBoolean = false;
    boolean itemDbMachineConnectorNotNull = false;
    java.lang.String itemDbMachineConnectorMacAddress = null;
    com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData itemDbMachineConnectorRecentConnectorData = null;
    com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus itemDbMachineConnectorRecentConnectorDataStatus = null;
    int itemDbMachineIsBlockedViewVISIBLEViewGONE = 0;
    int itemDbMachineIsRentalMachineViewVISIBLEViewGONE = 0;
    int itemDbMachineConnectorViewVISIBLEViewGONE = 0;
    java.lang.String itemDbMachineConnectorMacAddressToUpperCase = null;
    java.lang.String itemDbMachineConnectorRecentConnectorDataStatusBatteryStatus = null;
    java.lang.String connectorText = null;
    boolean errorModeBoolean = false;
    int errorModeViewVISIBLEViewGONE = 0;
    boolean infoTextNotNull = false;
    int infoTextViewVISIBLEViewGONE = 0;
    boolean forwardModeBoolean = false;
    int forwardModeViewVISIBLEViewGONE = 0;

    // Runs when the item changed (0x1) or everything was invalidated (0x10).
    if ((dirtyFlags & 0x11L) != 0) {

            // With a null item, connectorInReach stays false and dbMachine stays null. The row
            // then shows the not-in-range text with the red icon, sets empty name and description,
            // and hides the blocked, rental and connector views.
            if (item != null) {
                // read item.connectorInReach()
                itemConnectorInReach = item.connectorInReach();
                // read item.softwareVersion()
                itemSoftwareVersion = item.softwareVersion();
                // read item.getDbMachine()
                itemDbMachine = item.getDbMachine();
            }
            // These branch bits land only in the local dirtyFlags and are discarded when the
            // method returns.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemConnectorInReach) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // read item.connectorInReach() ? R.string.my_zenrarix_connector_in_range : R.string.my_zenrarix_connector_not_in_range
            itemConnectorInReachString = mboundView10.getResources().getString(itemConnectorInReach ? R.string.my_zenrarix_connector_in_range : R.string.my_zenrarix_connector_not_in_range);
            // read item.connectorInReach() ? R.drawable.ic_status_connector_green_small : R.drawable.ic_status_connector_red_small
            itemConnectorInReachDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), itemConnectorInReach ? R.drawable.ic_status_connector_green_small : R.drawable.ic_status_connector_red_small);

            // Each step of the item, machine, connector, data and status chain is checked for null
            // before the next read. A missing link leaves the later values null, and their
            // Booleans unbox to false.
            if (itemDbMachine != null) {
                // read item.getDbMachine().isIsBlocked()
                itemDbMachineIsBlocked = itemDbMachine.isIsBlocked();
                // read item.getDbMachine().getProductName()
                itemDbMachineProductName = itemDbMachine.getProductName();
                // read item.getDbMachine().getAlias()
                itemDbMachineAlias = itemDbMachine.getAlias();
                // read item.getDbMachine().isIsRentalMachine()
                itemDbMachineIsRentalMachine = itemDbMachine.isIsRentalMachine();
                // read item.getDbMachine().getConnector()
                itemDbMachineConnector = itemDbMachine.getConnector();
            }

            // read safeUnbox(item.getDbMachine().isIsBlocked())
            itemDbMachineIsBlockedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemDbMachineIsBlocked);
            // read safeUnbox(item.getDbMachine().isIsRentalMachine())
            itemDbMachineIsRentalMachineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemDbMachineIsRentalMachine);
            // read item.getDbMachine().getConnector() != null
            itemDbMachineConnectorNotNull = itemDbMachineConnector != null;
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDbMachineIsBlockedBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDbMachineIsRentalMachineBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDbMachineConnectorNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // With no connector, the MAC and recent data stay null and mboundView8 is set to GONE
            // below.
            if (itemDbMachineConnector != null) {
                // read item.getDbMachine().getConnector().getMacAddress()
                itemDbMachineConnectorMacAddress = itemDbMachineConnector.getMacAddress();
                // read item.getDbMachine().getConnector().getRecentConnectorData()
                itemDbMachineConnectorRecentConnectorData = itemDbMachineConnector.getRecentConnectorData();
            }

            itemDbMachineIsBlockedViewVISIBLEViewGONE = ((itemDbMachineIsBlockedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            itemDbMachineIsRentalMachineViewVISIBLEViewGONE = ((itemDbMachineIsRentalMachineBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            itemDbMachineConnectorViewVISIBLEViewGONE = ((itemDbMachineConnectorNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The connector label joins "Connector ", the upper-cased MAC and the software version
            // with no separator, and Java writes any null part as the text null. Example: MAC
            // ab:cd and version 1.2 give Connector AB:CD1.2.
            if (itemDbMachineConnectorMacAddress != null) {
                // read item.getDbMachine().getConnector().getMacAddress().toUpperCase()
                itemDbMachineConnectorMacAddressToUpperCase = itemDbMachineConnectorMacAddress.toUpperCase();
            }
            if (itemDbMachineConnectorRecentConnectorData != null) {
                // read item.getDbMachine().getConnector().getRecentConnectorData().getStatus()
                itemDbMachineConnectorRecentConnectorDataStatus = itemDbMachineConnectorRecentConnectorData.getStatus();
            }
            // read "Connector " + macAddress.toUpperCase() + item.softwareVersion()
            connectorText = ("Connector ") + (itemDbMachineConnectorMacAddressToUpperCase) + (itemSoftwareVersion);
            // Null whenever the connector, its recent data or its status is missing.
            // setConnectBatteryStatus then receives that null.
            itemDbMachineConnectorRecentConnectorDataStatusBatteryStatus = ((itemDbMachineConnectorRecentConnectorDataStatus) != (null)) ? itemDbMachineConnectorRecentConnectorDataStatus.getBatteryStatus() : (null);
    }
    // Mask 0x12 matches an errorMode change or full invalidation. A null errorMode unboxes to
    // false, so mboundView4 becomes GONE.
    if ((dirtyFlags & 0x12L) != 0) {

            // read safeUnbox(errorMode)
            errorModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(errorMode);
            if((dirtyFlags & 0x12L) != 0) {
                if(errorModeBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            errorModeViewVISIBLEViewGONE = ((errorModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x14 matches an infoText change or full invalidation. Visibility tests only for null,
    // so an empty string still makes mboundView3 VISIBLE, just blank.
    if ((dirtyFlags & 0x14L) != 0) {

            // read infoText != null
            infoTextNotNull = infoText != null;
            if((dirtyFlags & 0x14L) != 0) {
                if(infoTextNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            infoTextViewVISIBLEViewGONE = ((infoTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x18 matches a forwardMode change or full invalidation. A null forwardMode hides
    // mboundView7.
    if ((dirtyFlags & 0x18L) != 0) {

            // read safeUnbox(forwardMode)
            forwardModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(forwardMode);
            if((dirtyFlags & 0x18L) != 0) {
                if(forwardModeBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            forwardModeViewVISIBLEViewGONE = ((forwardModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each apply block uses the same mask as its compute block. A change of errorMode alone (flags
    // 0x2) therefore leaves every item-driven view untouched.
    if ((dirtyFlags & 0x11L) != 0) {

        // The text and icon resources were resolved through mboundView10's own resources and
        // context, the view that receives them here.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView10, itemConnectorInReachDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemConnectorInReachString);
        this.mboundView5.setVisibility(itemDbMachineIsBlockedViewVISIBLEViewGONE);
        this.mboundView6.setVisibility(itemDbMachineIsRentalMachineViewVISIBLEViewGONE);
        this.mboundView8.setVisibility(itemDbMachineConnectorViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, connectorText);
        // Runs after setText on the same view, so the battery-status adapter acts on a view that
        // already shows the connector label.
        com.zenrarix.module.connect.ui.classes.BindingAdapterKt.setConnectBatteryStatus(this.mboundView9, itemDbMachineConnectorRecentConnectorDataStatusBatteryStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myZenrarixProductDescription, itemDbMachineProductName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myZenrarixProductName, itemDbMachineAlias);
    }
    // Text and visibility are applied together, so a null infoText both clears and hides
    // mboundView3.
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoText);
        this.mboundView3.setVisibility(infoTextViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.mboundView4.setVisibility(errorModeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.mboundView7.setVisibility(forwardModeViewVISIBLEViewGONE);
    }
  }

  /**
   * No observable fields are registered, so no field change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
