/*
 * Binds the camera loader layout, which has no variables: setVariable always returns false and
 * onFieldChange ignores every field. The only state is one dirty bit, which the constructor sets
 * through invalidateAll and executeBindings clears. As a result, hasPendingBindings is true only
 * until the first pass.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.R;

public class ActivityCameraLoaderBindingImpl extends ActivityCameraLoaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar is found by its view id rather than a binding tag and lands in slot 1. Slot
    // 0 is the root, so mapBindings is given two slots.
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * The layout has no variables; the only bit is the initial invalidate.
   */
  private long mDirtyFlags = -1L;

  public ActivityCameraLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityCameraLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the root carries a binding tag to clear, because the progress bar was matched by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
