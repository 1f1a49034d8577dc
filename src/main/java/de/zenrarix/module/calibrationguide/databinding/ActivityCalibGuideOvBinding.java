/*
 * Abstract binding for the guide overview layout that holds its recycler view and toolbar as
 * non-null public fields. The subclass finds both views and passes them to the constructor.
 */
package de.zenrarix.module.calibrationguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.ui.DividerRecyclerView;

public abstract class ActivityCalibGuideOvBinding extends ViewDataBinding {
  @NonNull
  public final DividerRecyclerView recyclerView;

  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding; the subclass passes 1, for its single view model
   * slot.
   */
  protected ActivityCalibGuideOvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerRecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
