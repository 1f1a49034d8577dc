/*
 * Binds one preferred-dealer row to its data-binding layout through two variables: the dealer
 * object and its click listener. A controller sets them through the chained setters, each of which
 * calls onMutation first, and addTo records the state that handlePreBind and handlePostBind check
 * again. Binding writes both variables on a fresh view, or only the changed ones when the previous
 * model is of this class. equals and hashCode cover both fields, so diffing sees every change.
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
 * Epoxy row of list_item_bindable_dealer: a preferred dealer with its click listener.
 */
public class BindableDealerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableDealerBindingModelBuilder {
  /**
   * When diffing, this is compared with CustomerPreferredDealer's own equals, so whether an edited
   * dealer gets rebound depends on how that type defines equality.
   */
  private com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer item;

  private View.OnClickListener onClick;


  @Override
  public BindableDealerBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableDealerBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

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
   * Calls onMutation, then stores the dealer. The override comes from the builder interface this
   * class implements.
   */
  @Override
  public BindableDealerBindingModel_ item(com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer item) {
    onMutation();
    this.item = item;
    return this;
  }

  public com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer item() {
    return item;
  }

  @Override
  public BindableDealerBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_dealer;
  }

  /**
   * Sets item, then onClick, and throws at the first one that list_item_bindable_dealer does not
   * declare.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * If the previous model is another class, falls back to the full bind. Otherwise it rebinds only
   * the fields whose null-safe comparison differs, and does not check the result of setVariable.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableDealerBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableDealerBindingModel_ that = (BindableDealerBindingModel_) previousModel;
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(BR.item, this.item);
    }
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
      binding.setVariable(BR.onClick, this.onClick);
    }
  }

  /**
   * Checks identity, then class, then base equality, then item and onClick null-safely. The first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableDealerBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableDealerBindingModel_ that = (BindableDealerBindingModel_) o;
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
      return false;
    }
    return true;
  }

  /**
   * Example: with super.hashCode() equal to 1 and both fields null, the result goes 31*1+0 = 31,
   * then 31*31+0 = 961.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  /**
   * Lists both fields, then appends the base model's string.
   */
  @Override
  public String toString() {
    return "BindableDealerBindingModel_{"
        + "item=" + item
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
