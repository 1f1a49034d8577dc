/*
 * Binds a document tile to its layout through two variables: the text to show and a click
 * listener. The setters call onMutation and return this, and addTo records the state that
 * handlePreBind and handlePostBind re-check. Binding sets both variables on a fresh view, or only
 * the changed ones when the previous model is of this class. equals and hashCode cover both
 * fields.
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
 * Epoxy row of list_item_bindable_grid_item_text: a document tile showing its file name.
 */
public class BindableGridItemTextBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Passed to the layout as is, so it is null there if never set.
   */
  private String text;

  private View.OnClickListener onClick;


  @Override
  public BindableGridItemTextBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableGridItemTextBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Registers the model and then records its state, so changing text or onClick afterward makes
   * the bind-time checks throw.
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

  public BindableGridItemTextBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  public BindableGridItemTextBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_grid_item_text;
  }

  /**
   * Sets text, then onClick, and throws IllegalStateException at the first one
   * list_item_bindable_grid_item_text does not declare.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Falls back to the full bind for another model class. Example: the previous text is "a.pdf",
   * the new text is "b.pdf" and the listener is unchanged, so only BR.text is written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableGridItemTextBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableGridItemTextBindingModel_ that = (BindableGridItemTextBindingModel_) previousModel;
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      binding.setVariable(BR.text, this.text);
    }
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
      binding.setVariable(BR.onClick, this.onClick);
    }
  }

  /**
   * Combines the class check and base equality, then compares text and onClick null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableGridItemTextBindingModel_) || !super.equals(o)) {
      return false;
    }
    BindableGridItemTextBindingModel_ that = (BindableGridItemTextBindingModel_) o;
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: with super.hashCode() equal to 1, a null text and a null onClick, the result is 31
   * and then 961.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }
}
