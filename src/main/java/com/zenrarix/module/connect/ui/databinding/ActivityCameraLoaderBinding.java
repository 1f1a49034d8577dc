package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Loader screen shown while the camera runs and the photo is compressed.
 */
public abstract class ActivityCameraLoaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected ActivityCameraLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
