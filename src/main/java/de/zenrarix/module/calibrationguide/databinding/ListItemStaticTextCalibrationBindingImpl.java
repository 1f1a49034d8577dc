/*
 * Fills a FAQ row from a CalibFaqItem. The constructor takes the root LinearLayout and four
 * TextViews from bindings slots 0 to 4, and setItem stores the item, raises flag bit 0 and asks
 * for a rebind. executeBindings then reads cause1, cause2, cause3 and the measure from the item
 * and writes them into the four text views in that order. The dirty flags are shared by the
 * setters and the binding pass, so each access holds the lock on this.
 */
package de.zenrarix.module.calibrationguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zenrarix.module.calibrationguide.BR;
import de.zenrarix.module.calibrationguide.R;

public class ListItemStaticTextCalibrationBindingImpl extends ListItemStaticTextCalibrationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Value is the slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ListItemStaticTextCalibrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the bindings array size, the root plus four TextViews. sViewsWithIds is empty, so none
    // of these views is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemStaticTextCalibrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x3 raises bit 0 (item) and bit 1 and replaces the all-ones start value, so the first
        // pass binds all four texts.
        mDirtyFlags = 0x3L;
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
    // BR.item is the only id accepted; others return false and change nothing. A non-CalibFaqItem
    // value throws ClassCastException, and null clears the row.
    if (BR.item == variableId) {
      setItem((de.zenrarix.module.calibrationguide.classes.CalibFaqItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable de.zenrarix.module.calibrationguide.classes.CalibFaqItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a setItem during this pass raises
    // bit 0 again and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The item is read once into a local, so all four values in one pass come from the same object
    // even if setItem runs meanwhile.
    de.zenrarix.module.calibrationguide.classes.CalibFaqItem item = mItem;
    String value1 = null;
    // Values are fetched only when bit 0 is set, and a null item leaves every value null, which is
    // then what setText receives. For example, after setItem the flags are 0x1, so all four
    // getters run; after invalidateAll they are 0x3, and bit 0 is set again.
    if ((dirtyFlags & 0x1L) != 0) {
      if (item != null) {
        value1 = item.getCause1();
      }
    }
    String value2 = null;
    if ((dirtyFlags & 0x1L) != 0) {
      if (item != null) {
        value2 = item.getCause2();
      }
    }
    String value3 = null;
    if ((dirtyFlags & 0x1L) != 0) {
      if (item != null) {
        value3 = item.getCause3();
      }
    }
    String value4 = null;
    if ((dirtyFlags & 0x1L) != 0) {
      if (item != null) {
        value4 = item.getMeasure();
      }
    }
    // All reads finish before any view is written. View 1 gets cause1, view 2 cause2, view 3
    // cause3 and view 4 the measure. Bit 1 is never tested here, and in this class it is only set
    // together with bit 0, so it never causes writes on its own.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, value1);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, value2);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, value3);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, value4);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
