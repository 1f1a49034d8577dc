/*
 * Abstract binding for a guided tour layout: two action buttons, a diagram image, a donut progress
 * view with its label, an info text and a toolbar. A subclass finds these views and passes them to
 * the constructor, which stores them as non-null public fields for activity code to use directly.
 */
package de.zenrarix.module.calibrationguide.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;

import de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivityVM;

public abstract class ActivityCalibGuideTourBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button actionButton2;

  @NonNull
  public final ImageView calibDiageramImage;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final TextView donutText;

  @NonNull
  public final TextView infoText;

  /**
   * Holds the current view model for subclasses; nothing in this class assigns it.
   */
  protected CalibGuideTourActivityVM mViewModel;

  @NonNull
  public final View toolbar;

  /**
   * The arguments are positional, so a subclass must pass the views in exactly this order;
   * swapping two TextViews would still compile but bind the wrong views.
   */
  protected ActivityCalibGuideTourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Button actionButton2, ImageView calibDiageramImage,
      DonutProgress donutProgress, TextView donutText, TextView instructionText,
      TextView instructionText2, TextView infoText, LinearLayout root, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButton2 = actionButton2;
    this.calibDiageramImage = calibDiageramImage;
    this.donutProgress = donutProgress;
    this.donutText = donutText;
    this.infoText = infoText;
    this.toolbar = toolbar;
  }
}
