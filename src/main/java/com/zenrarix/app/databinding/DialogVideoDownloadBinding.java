package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog shown while a video is downloaded: a label and a progress bar.
 */
public abstract class DialogVideoDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected DialogVideoDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
