/*
 * Binds a maintenance row: the name text, a due-date text whose colour marks the due state, a type
 * icon with a fallback, and an action button whose visibility and click handling follow the modify
 * flag and the listener. Each of the six setters sets its own dirty bit and requests a rebind.
 * executeBindings copies the bits, computes only the values whose inputs changed, and writes only
 * to the affected views. Bit 0x40, set by invalidateAll, is included in every mask, so a full
 * rebind refreshes every view.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;

import de.zenrarix.module.shared.ui.ForegroundLinearLayout;

public class ListItemBindableMaintenanceBindingImpl extends ListItemBindableMaintenanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // centerLayout has only an id, so it takes slot 5, after the tagged views: root 0, icon 1,
    // name text 2, date 3 and button 4.
    sViewsWithIds.put(R.id.centerLayout, 5);
  }

  @NonNull
  private final ForegroundLinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40.
   */
  private long mDirtyFlags = -1L;

  public ListItemBindableMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemBindableMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[4], (LinearLayout) bindings[5],
        (ImageView) bindings[1], (TextView) bindings[3]);
    this.buttonAction.setTag(null);
    this.imageMaintenanceType.setTag(null);
    this.mboundView0 = (ForegroundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The setter bits are 0x1 name, 0x2 isDue, 0x4 canModify, 0x8 drawable, 0x10 dueDate and
      // 0x20 clickListener.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false; a value of the wrong type throws ClassCastException at its cast.
    boolean variableSet = true;
    if (BR.name == variableId) {
      setName((String) variable);
    } else if (BR.isDue == variableId) {
      setIsDue((Boolean) variable);
    } else if (BR.canModify == variableId) {
      setCanModify((Boolean) variable);
    } else if (BR.drawable == variableId) {
      setDrawable((Drawable) variable);
    } else if (BR.dueDate == variableId) {
      setDueDate((String) variable);
    } else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  public void setIsDue(@Nullable Boolean IsDue) {
    this.mIsDue = IsDue;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isDue);
    super.requestRebind();
  }

  public void setCanModify(@Nullable Boolean CanModify) {
    this.mCanModify = CanModify;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.canModify);
    super.requestRebind();
  }

  public void setDrawable(@Nullable Drawable Drawable) {
    this.mDrawable = Drawable;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.drawable);
    super.requestRebind();
  }

  public void setDueDate(@Nullable String DueDate) {
    this.mDueDate = DueDate;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.dueDate);
    super.requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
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
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setter that runs during binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String name = mName;
    Boolean isDue = mIsDue;
    int textDateAndroidColorColorAlertTextDateAndroidColorColorAccent = 0;
    boolean isDueBoolean = false;
    Boolean canModify = mCanModify;
    boolean canModifyBoolean = false;
    int contextMCanModifyActivityVisibleContextMCanModifyActivityGone = 0;
    Drawable imageMaintenanceTypeAndroidDrawableIcStatusMaintenanceDealerDrawable =
        null;
    boolean drawableNull = false;
    Drawable drawable = mDrawable;
    String dueDate = mDueDate;
    View.OnClickListener clickListener = mClickListener;

    if ((dirtyFlags & 0x42L) != 0) {
      // read isDue
      isDueBoolean = ViewDataBinding.safeUnbox(isDue);
      if ((dirtyFlags & 0x42L) != 0) {
        if (isDueBoolean) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }


      // read isDue ? @android:color/colorAlert : @android:color/colorAccent
      textDateAndroidColorColorAlertTextDateAndroidColorColorAccent =
          isDueBoolean ? getColorFromResource(textDate, R.color.colorAlert)
              : getColorFromResource(textDate, R.color.colorAccent);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // read canModify
      canModifyBoolean = ViewDataBinding.safeUnbox(canModify);
      if ((dirtyFlags & 0x44L) != 0) {
        if (canModifyBoolean) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }


      // read canModify ? View.VISIBLE : View.GONE
      contextMCanModifyActivityVisibleContextMCanModifyActivityGone =
          canModifyBoolean ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x48L) != 0) {

      // drawableNull starts false and becomes true only here, so a null drawable selects the
      // fallback below.
      if (drawable == null) {
        // read drawable == null
        drawableNull = (drawable == null);
      }
      if ((dirtyFlags & 0x48L) != 0) {
        if (drawableNull) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }


      // A missing drawable falls back to ic_status_maintenance_dealer, loaded through
      // AppCompatResources with the icon view's own context.
      if (drawableNull) {
        // read AppCompatResources.getDrawable(imageMaintenanceType.getContext(), R.drawable.ic_status_maintenance_dealer)
        imageMaintenanceTypeAndroidDrawableIcStatusMaintenanceDealerDrawable =
            AppCompatResources.getDrawable(
                imageMaintenanceType.getContext(), R.drawable.ic_status_maintenance_dealer);
      } else {
        // read drawable
        imageMaintenanceTypeAndroidDrawableIcStatusMaintenanceDealerDrawable = drawable;
      }
    }
    // Mask 0x60 means a listener change or a full rebind. Visibility is applied separately under
    // 0x44, so changing only the listener leaves the button's visibility untouched.
    if ((dirtyFlags & 0x60L) != 0) {

      this.buttonAction.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      this.buttonAction.setVisibility(contextMCanModifyActivityVisibleContextMCanModifyActivityGone);
    }
    if ((dirtyFlags & 0x48L) != 0) {

      ImageViewBindingAdapter
          .setImageDrawable(this.imageMaintenanceType,
              imageMaintenanceTypeAndroidDrawableIcStatusMaintenanceDealerDrawable);
    }
    // The name goes to the TextView in slot 2, which is held only in mboundView2 because the base
    // class exposes no field for it.
    if ((dirtyFlags & 0x41L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, name);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      this.textDate.setTextColor(textDateAndroidColorColorAlertTextDateAndroidColorColorAccent);
    }
    // The date text and the date colour have separate masks, so setDueDate (0x10) changes the text
    // and keeps the colour chosen by isDue.
    if ((dirtyFlags & 0x50L) != 0) {

      this.textDate.setText(dueDate);
    }
  }
}
