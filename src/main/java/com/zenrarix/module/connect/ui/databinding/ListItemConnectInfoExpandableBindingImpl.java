/*
 * Binds the two Boolean variables of the expandable connect-info row to its views. isExpanded
 * shows or hides the login button and switches the right arrow between up and down;
 * showInfoZenrarixConnectedButton shows or hides the info button. Each setter records its value,
 * raises its dirty bit under the object lock and requests a rebind. executeBindings then takes and
 * clears all bits in one locked step and writes only the views whose inputs changed. A null
 * variable counts as false.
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
 * Dirty bits: 0x1 is isExpanded, 0x2 is showInfoZenrarixConnectedButton and 0x4 is a full
 * invalidation. Bits 0x8 and above only record which branch a value took during one binding pass.
 */
public class ListItemConnectInfoExpandableBindingImpl extends ListItemConnectInfoExpandableBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the id of the one view that has no binding expression to slot 4 of the bindings array, so
   * mapBindings can find it without a binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTop, 4);
  }

  /**
   * Starts as all ones so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ListItemConnectInfoExpandableBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills a 5-slot array: slots 0 to 3 come from
    // tagged views, and slot 4 comes from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemConnectInfoExpandableBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    // The tags were needed only to locate these views during mapBindings, so they are cleared once
    // the views are held in fields.
    this.buttonInfo.setTag(null);
    this.buttonLogin.setTag(null);
    this.imageViewRight.setTag(null);
    this.layoutSync.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass sets every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone passes both the 0x5 and the 0x6 tests in
        // executeBindings, so individual bits set earlier add nothing.
        mDirtyFlags = 0x4L;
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
    if (BR.isExpanded == variableId) {
      setIsExpanded((Boolean) variable);
    }
    else if (BR.showInfoZenrarixConnectedButton == variableId) {
      setShowInfoZenrarixConnectedButton((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsExpanded(@Nullable Boolean IsExpanded) {
    // The value is stored before the dirty bit is raised, so a binding pass that picks up 0x1
    // reads this value.
    this.mIsExpanded = IsExpanded;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isExpanded);
    super.requestRebind();
  }

  @Override
  public void setShowInfoZenrarixConnectedButton(@Nullable Boolean ShowInfoZenrarixConnectedButton) {
    this.mShowInfoZenrarixConnectedButton = ShowInfoZenrarixConnectedButton;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showInfoZenrarixConnectedButton);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset happen together under the lock. A setter that runs during this pass
    // therefore raises its bit afresh and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isExpanded = mIsExpanded;
    android.graphics.drawable.Drawable isExpandedImageViewRightAndroidDrawableIcArrowUpImageViewRightAndroidDrawableIcArrowDown = null;
    boolean isExpandedBoolean = false;
    java.lang.Boolean showInfoZenrarixConnectedButton = mShowInfoZenrarixConnectedButton;
    boolean showInfoZenrarixConnectedButtonBoolean = false;
    int isExpandedViewVISIBLEViewGONE = 0;
    int showInfoZenrarixConnectedButtonViewGONEViewVISIBLE = 0;

    // Mask 0x5 matches a change of isExpanded (0x1) or full invalidation (0x4). Example: after
    // setIsExpanded(true) alone the flags are 0x1, so this block runs and the 0x6 block is
    // skipped, leaving buttonInfo untouched.
    if ((dirtyFlags & 0x5L) != 0) {



        // read safeUnbox(isExpanded)
        isExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
        // The branch bits set here go only into the local copy and are dropped when the method
        // returns; they never reach mDirtyFlags.
        if((dirtyFlags & 0x5L) != 0) {
            if(isExpandedBoolean) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


        // read safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
        isExpandedViewVISIBLEViewGONE = ((isExpandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read safeUnbox(isExpanded) ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down
        isExpandedImageViewRightAndroidDrawableIcArrowUpImageViewRightAndroidDrawableIcArrowDown = isExpandedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewRight.getContext(), R.drawable.ic_arrow_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewRight.getContext(), R.drawable.ic_arrow_down);
    }
    // Runs when showInfoZenrarixConnectedButton changed or everything was invalidated.
    if ((dirtyFlags & 0x6L) != 0) {



        // read safeUnbox(showInfoZenrarixConnectedButton)
        showInfoZenrarixConnectedButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showInfoZenrarixConnectedButton);
        if((dirtyFlags & 0x6L) != 0) {
            if(showInfoZenrarixConnectedButtonBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read safeUnbox(showInfoZenrarixConnectedButton) ? View.VISIBLE : View.GONE
        showInfoZenrarixConnectedButtonViewGONEViewVISIBLE = ((showInfoZenrarixConnectedButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each write uses the same mask as the block that computed its value, so a view only receives
    // a value computed in this pass.
    if ((dirtyFlags & 0x6L) != 0) {

        this.buttonInfo.setVisibility(showInfoZenrarixConnectedButtonViewGONEViewVISIBLE);
    }
    // Example: isExpanded null unboxes to false, so buttonLogin becomes GONE and the down arrow is
    // drawn; true gives VISIBLE and the up arrow.
    if ((dirtyFlags & 0x5L) != 0) {

        this.buttonLogin.setVisibility(isExpandedViewVISIBLEViewGONE);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRight, isExpandedImageViewRightAndroidDrawableIcArrowUpImageViewRightAndroidDrawableIcArrowDown);
    }
  }

  /**
   * The local field count is 0, so no observable field is registered and no field change ever asks
   * for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
