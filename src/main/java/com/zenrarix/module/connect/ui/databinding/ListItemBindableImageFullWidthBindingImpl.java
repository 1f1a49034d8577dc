/*
 * Binds an image URL and a click listener to a full-width image row. setUrl and setOnClickListener
 * each set their own dirty bit and request a rebind. executeBindings then loads the URL through
 * BindingAdapterKt.setImageUrl and attaches the listener to the root frame, touching only the
 * views whose inputs changed.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.classes.BindingAdapterKt;

public class ListItemBindableImageFullWidthBindingImpl extends ListItemBindableImageFullWidthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because every bound view is tagged, so mapBindings needs just two slots: the
    // root frame (0) and the image view (1).
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ListItemBindableImageFullWidthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemBindableImageFullWidthBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]);
    this.imageView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 means rebind everything; 0x1 is the URL and 0x2 is the listener.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (BR.url == variableId) {
      // Unknown ids return false, and a value of the wrong type throws ClassCastException at these
      // casts.
      setUrl((String) variable);
    } else if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
    super.requestRebind();
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String url = mUrl;
    View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x5 means a URL change or a full rebind. For example, setOnClickListener alone leaves
    // the flags at 0x2, so the image is not reloaded and only the listener is reattached.
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdapterKt
          .setImageUrl(this.imageView, url);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The listener goes on the whole row frame rather than on imageView, so a tap anywhere in
      // the row reaches it; passing null removes it.
      this.mboundView0.setOnClickListener(onClickListener);
    }
  }
}
