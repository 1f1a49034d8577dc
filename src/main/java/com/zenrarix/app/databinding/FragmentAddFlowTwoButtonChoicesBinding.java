/*
 * Exposes the five views of the two-choice page (the headline, the text under it, the image and
 * both buttons) for callers to fill and wire. The subclass passes them in already cast, and no
 * bindable variables exist.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Page of the add-product flow with a headline, an optional image and two choice buttons.
 */
public abstract class FragmentAddFlowTwoButtonChoicesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView barcodeImage;

  @NonNull
  public final android.widget.Button firstDarkButton;

  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.Button secondOrangeButton;

  @NonNull
  public final android.widget.TextView underHeadlineTxt;

  /**
   * Parameters follow alphabetical field order, which differs from the layout slots the subclass
   * reads.
   */
  protected FragmentAddFlowTwoButtonChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView barcodeImage
      , android.widget.Button firstDarkButton
      , android.widget.TextView headline
      , android.widget.Button secondOrangeButton
      , android.widget.TextView underHeadlineTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.firstDarkButton = firstDarkButton;
    this.headline = headline;
    this.secondOrangeButton = secondOrangeButton;
    this.underHeadlineTxt = underHeadlineTxt;
  }
}
