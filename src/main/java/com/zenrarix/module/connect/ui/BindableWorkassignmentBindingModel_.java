/*
 * Holds the six values of a work-assignment row (visibility flag, details text, type, location and
 * two click listeners) and pushes them into the row's data binding. Each chained setter calls
 * onMutation before storing its value. Adding to a controller records the model's hashCode, and
 * the hooks around binding compare against it, so values must not change after adding. A first
 * bind sets all six variables and fails on any that the layout lacks. A rebind against an earlier
 * model of this class sets only the values that differ.
 */
package com.zenrarix.module.connect.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy row of list_item_bindable_workassignment: a work assignment with its type, location, details text and overflow menu.
 */
public class BindableWorkassignmentBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableWorkassignmentBindingModelBuilder {
  /**
   * Primitive, so it is false until set and is compared with != rather than equals.
   */
  private boolean moreVisibility;

  private String textDetails;

  private String assignmentType;

  /**
   * Both listeners are compared with equals, so a new listener object on each build counts as a
   * change unless its class overrides equals.
   */
  private View.OnClickListener clickListener;

  /**
   * Compared through CommonGeoLocation's own equals and hashCode, so whether a new location
   * triggers a rebind depends on how that type defines them.
   */
  private com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation geoLocation;

  private View.OnClickListener moreClickListener;


  @Override
  public BindableWorkassignmentBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableWorkassignmentBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the controller and the current hashCode; every later bind compares the hashCode
    // against this value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Throws if any field changed between adding and binding, because the hashCode then differs
    // from the stored one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BindableWorkassignmentBindingModel_ moreVisibility(boolean moreVisibility) {
    // onMutation runs before the field changes, letting the base model refuse an edit to a model
    // that is already added.
    onMutation();
    this.moreVisibility = moreVisibility;
    return this;
  }

  public boolean moreVisibility() {
    return moreVisibility;
  }

  @Override
  public BindableWorkassignmentBindingModel_ textDetails(String textDetails) {
    onMutation();
    this.textDetails = textDetails;
    return this;
  }

  public String textDetails() {
    return textDetails;
  }

  @Override
  public BindableWorkassignmentBindingModel_ assignmentType(String assignmentType) {
    onMutation();
    this.assignmentType = assignmentType;
    return this;
  }

  public String assignmentType() {
    return assignmentType;
  }

  @Override
  public BindableWorkassignmentBindingModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public BindableWorkassignmentBindingModel_ geoLocation(com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation geoLocation) {
    onMutation();
    this.geoLocation = geoLocation;
    return this;
  }

  public com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation geoLocation() {
    return geoLocation;
  }

  @Override
  public BindableWorkassignmentBindingModel_ moreClickListener(View.OnClickListener moreClickListener) {
    onMutation();
    this.moreClickListener = moreClickListener;
    return this;
  }

  public View.OnClickListener moreClickListener() {
    return moreClickListener;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_workassignment;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The variables are set in field order; if the layout lacks one, the exception comes after the
    // earlier variables have already been set.
    if (!binding.setVariable(BR.moreVisibility, moreVisibility)) {
      throw new IllegalStateException("The attribute moreVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.textDetails, textDetails)) {
      throw new IllegalStateException("The attribute textDetails was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.assignmentType, assignmentType)) {
      throw new IllegalStateException("The attribute assignmentType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.geoLocation, geoLocation)) {
      throw new IllegalStateException("The attribute geoLocation was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.moreClickListener, moreClickListener)) {
      throw new IllegalStateException("The attribute moreClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Partial rebind: each field is compared with the same field of the previous model, and only
   * changed values are set. A previous model of any other class gets the full bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableWorkassignmentBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableWorkassignmentBindingModel_ that = (BindableWorkassignmentBindingModel_) previousModel;
    // A primitive, so a plain comparison is enough; changing from false to true pushes true.
    if (moreVisibility != that.moreVisibility) {
      binding.setVariable(BR.moreVisibility, this.moreVisibility);
    }
    // Null-safe inequality: null and "x" differ, two nulls match, and two strings differ only when
    // equals says so.
    if ((textDetails != null ? !textDetails.equals(that.textDetails) : that.textDetails != null)) {
      binding.setVariable(BR.textDetails, this.textDetails);
    }
    if ((assignmentType != null ? !assignmentType.equals(that.assignmentType) : that.assignmentType != null)) {
      binding.setVariable(BR.assignmentType, this.assignmentType);
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(BR.clickListener, this.clickListener);
    }
    if ((geoLocation != null ? !geoLocation.equals(that.geoLocation) : that.geoLocation != null)) {
      binding.setVariable(BR.geoLocation, this.geoLocation);
    }
    if ((moreClickListener != null ? !moreClickListener.equals(that.moreClickListener) : that.moreClickListener != null)) {
      binding.setVariable(BR.moreClickListener, this.moreClickListener);
    }
  }

  /**
   * Checks identity first, then type, then base-model state, then each field in turn; the first
   * mismatch returns false. A row of another model class is never equal to this one, even with the
   * same id.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableWorkassignmentBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableWorkassignmentBindingModel_ that = (BindableWorkassignmentBindingModel_) o;
    if (moreVisibility != that.moreVisibility) {
      return false;
    }
    if ((textDetails != null ? !textDetails.equals(that.textDetails) : that.textDetails != null)) {
      return false;
    }
    if ((assignmentType != null ? !assignmentType.equals(that.assignmentType) : that.assignmentType != null)) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if ((geoLocation != null ? !geoLocation.equals(that.geoLocation) : that.geoLocation != null)) {
      return false;
    }
    if ((moreClickListener != null ? !moreClickListener.equals(that.moreClickListener) : that.moreClickListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With base hash h, moreVisibility true and all five other fields null, the result is (31h +
    // 1) · 31^5 = 887503681h + 28629151, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (moreVisibility ? 1 : 0);
    result = 31 * result + (textDetails != null ? textDetails.hashCode() : 0);
    result = 31 * result + (assignmentType != null ? assignmentType.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (geoLocation != null ? geoLocation.hashCode() : 0);
    result = 31 * result + (moreClickListener != null ? moreClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Fields print in declaration order, and the base model's text follows the closing brace.
    return "BindableWorkassignmentBindingModel_{"
        + "moreVisibility=" + moreVisibility
        + ", textDetails=" + textDetails
        + ", assignmentType=" + assignmentType
        + ", clickListener=" + clickListener
        + ", geoLocation=" + geoLocation
        + ", moreClickListener=" + moreClickListener
        + "}"
        + super.toString();
  }
}
