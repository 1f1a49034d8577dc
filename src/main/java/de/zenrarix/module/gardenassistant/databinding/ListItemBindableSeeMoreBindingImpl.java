/*
 * Shows the text of a BindableSeeMoreItem in the one TextView of a LinearLayout row. setItem, also
 * reached through setVariable for the item id, stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the bits and, if 0x1 was set, writes getText() through
 * TextViewBindingAdapter.setText. Because the constructor calls invalidateAll, the first pass
 * always runs the write.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zenrarix.module.gardenassistant.BR;
import de.zenrarix.module.gardenassistant.R;

public class ListItemBindableSeeMoreBindingImpl extends ListItemBindableSeeMoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Left empty below; mapBindings finds the root and the TextView by their binding tags.
   */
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

  public ListItemBindableSeeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemBindableSeeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    synchronized(this) {
        // 0x3 includes the item bit, so the next pass rewrites the text even without a new item.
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
    if (BR.item == variableId) {
      // The cast fails with ClassCastException for a value of another type; null is allowed.
      setItem((de.zenrarix.module.gardenassistant.base.BindableSeeMoreItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable de.zenrarix.module.gardenassistant.base.BindableSeeMoreItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Taken under the lock that executeBindings also holds while copying and zeroing the bits.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zenrarix.module.gardenassistant.base.BindableSeeMoreItem item = mItem;
    String value1 = null;
    // Example: setItem twice before a pass still leaves just 0x1; the pass reads mItem, now the
    // second item, and writes its text once.
    if ((dirtyFlags & 0x1L) != 0) {
      // No item keeps value1 null, and the TextView is emptied.
      if (item != null) {
        value1 = item.getText();
      }
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, value1);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
