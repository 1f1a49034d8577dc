/*
 * Binds one full-width image row through two variables: the image URL and a click listener. A
 * controller sets both through the chained setters, each preceded by onMutation, and addTo records
 * the state that handlePreBind and handlePostBind check again. Binding writes both variables on a
 * fresh view, or only the changed ones when the previous model is of this class. equals, hashCode
 * and toString cover both fields.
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
 * Epoxy row of list_item_bindable_image_full_width: a full-width image with its click listener.
 */
public class BindableImageFullWidthBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Starts as null and reaches the layout unchanged if never set.
   */
  private String url;

  private View.OnClickListener onClickListener;


  @Override
  public BindableImageFullWidthBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableImageFullWidthBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Registers the model and then records its state. A setter called after this makes the pre-bind
   * or post-bind check throw.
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
   * Calls onMutation before storing the URL and returns this for chaining.
   */
  public BindableImageFullWidthBindingModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return url;
  }

  public BindableImageFullWidthBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_image_full_width;
  }

  /**
   * Sets url, then onClickListener, and throws at the first variable the layout does not declare.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.url, url)) {
      throw new IllegalStateException("The attribute url was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Falls back to the full bind if the previous model is another class. Otherwise it sets only the
   * differing values. Example: same URL but a new listener instance, so only BR.onClickListener is
   * written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableImageFullWidthBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableImageFullWidthBindingModel_ that = (BindableImageFullWidthBindingModel_) previousModel;
    if ((url != null ? !url.equals(that.url) : that.url != null)) {
      binding.setVariable(BR.url, this.url);
    }
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
      binding.setVariable(BR.onClickListener, this.onClickListener);
    }
  }

  /**
   * Checks identity, then class, then base equality, then url and onClickListener null-safely. The
   * first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableImageFullWidthBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableImageFullWidthBindingModel_ that = (BindableImageFullWidthBindingModel_) o;
    if ((url != null ? !url.equals(that.url) : that.url != null)) {
      return false;
    }
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
      return false;
    }
    return true;
  }

  /**
   * Example: with super.hashCode() equal to 1 and both fields null, the result is 31, then 961.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  /**
   * Lists both fields and appends the base model's string after the closing brace.
   */
  @Override
  public String toString() {
    return "BindableImageFullWidthBindingModel_{"
        + "url=" + url
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
