/*
 * Binds one photo tile through five variables: a border flag, an image URL, a delete listener, a
 * delete-icon flag and a tile click listener. Each setter calls onMutation and returns this, and
 * addTo records the state that the pre-bind and post-bind checks compare against. On a fresh view
 * every variable is set and a missing one throws. When reusing a view from a model of this class,
 * only the differing values are set. equals and hashCode cover all five fields.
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
 * Epoxy row of list_item_bindable_grid_item_photo: a photo tile with an optional delete icon.
 */
public class BindableGridItemPhotoBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Boxed Boolean that starts as null, and null is what the layout receives if this is never set.
   */
  private Boolean showBorder;

  /**
   * Compared with String.equals when diffing, so the same URL text held in a different string
   * instance does not trigger a rebind.
   */
  private String imageUrl;

  /**
   * A second listener kept apart from onClick. Diffing compares the two independently, so
   * replacing only one rebinds only that variable.
   */
  private View.OnClickListener onDeleteClick;

  /**
   * Boxed flag that reaches the layout as null when unset.
   */
  private Boolean hideDeleteIcon;

  private View.OnClickListener onClick;


  @Override
  public BindableGridItemPhotoBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableGridItemPhotoBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Registers the model and then records its state. Any setter called afterward makes
   * handlePreBind or handlePostBind throw.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls onMutation before writing, so the base model can react to a change made after addTo, and
   * returns this for chaining.
   */
  public BindableGridItemPhotoBindingModel_ showBorder(Boolean showBorder) {
    onMutation();
    this.showBorder = showBorder;
    return this;
  }

  public Boolean showBorder() {
    return showBorder;
  }

  public BindableGridItemPhotoBindingModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  public BindableGridItemPhotoBindingModel_ onDeleteClick(View.OnClickListener onDeleteClick) {
    onMutation();
    this.onDeleteClick = onDeleteClick;
    return this;
  }

  public View.OnClickListener onDeleteClick() {
    return onDeleteClick;
  }

  public BindableGridItemPhotoBindingModel_ hideDeleteIcon(Boolean hideDeleteIcon) {
    onMutation();
    this.hideDeleteIcon = hideDeleteIcon;
    return this;
  }

  public Boolean hideDeleteIcon() {
    return hideDeleteIcon;
  }

  public BindableGridItemPhotoBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  /**
   * The inflated layout must declare all five BR variables used below.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_grid_item_photo;
  }

  /**
   * Sets the variables in field order: showBorder, imageUrl, onDeleteClick, hideDeleteIcon,
   * onClick. It throws at the first one the layout lacks.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.showBorder, showBorder)) {
      throw new IllegalStateException("The attribute showBorder was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.imageUrl, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onDeleteClick, onDeleteClick)) {
      throw new IllegalStateException("The attribute onDeleteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.hideDeleteIcon, hideDeleteIcon)) {
      throw new IllegalStateException("The attribute hideDeleteIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Partial bind for a previous model of this class, with any other class falling back to the full
   * bind. Example: previous imageUrl null and new imageUrl set, so the null-safe test counts that
   * as a change and writes BR.imageUrl alone if the other four are equal. The result of
   * setVariable is not checked here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableGridItemPhotoBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableGridItemPhotoBindingModel_ that = (BindableGridItemPhotoBindingModel_) previousModel;
    if ((showBorder != null ? !showBorder.equals(that.showBorder) : that.showBorder != null)) {
      binding.setVariable(BR.showBorder, this.showBorder);
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      binding.setVariable(BR.imageUrl, this.imageUrl);
    }
    if ((onDeleteClick != null ? !onDeleteClick.equals(that.onDeleteClick) : that.onDeleteClick != null)) {
      binding.setVariable(BR.onDeleteClick, this.onDeleteClick);
    }
    if ((hideDeleteIcon != null ? !hideDeleteIcon.equals(that.hideDeleteIcon) : that.hideDeleteIcon != null)) {
      binding.setVariable(BR.hideDeleteIcon, this.hideDeleteIcon);
    }
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
      binding.setVariable(BR.onClick, this.onClick);
    }
  }

  /**
   * Combines the class check and super.equals in one condition, then compares the five fields
   * null-safely. The first difference returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableGridItemPhotoBindingModel_) || !super.equals(o)) {
      return false;
    }
    BindableGridItemPhotoBindingModel_ that = (BindableGridItemPhotoBindingModel_) o;
    if (showBorder != null ? !showBorder.equals(that.showBorder) : that.showBorder != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (onDeleteClick != null ? !onDeleteClick.equals(that.onDeleteClick) : that.onDeleteClick != null) {
      return false;
    }
    if (hideDeleteIcon != null ? !hideDeleteIcon.equals(that.hideDeleteIcon) : that.hideDeleteIcon != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds super.hashCode() and the five fields with the multiplier 31, using 0 for null. Example:
   * with super.hashCode() equal to 1 and the first two fields null, the result is 31 and then 961.
   * Further steps may wrap around int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (showBorder != null ? showBorder.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (onDeleteClick != null ? onDeleteClick.hashCode() : 0);
    result = 31 * result + (hideDeleteIcon != null ? hideDeleteIcon.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }
}
