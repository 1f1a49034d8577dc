/*
 * Holds the title, expanded state, click listener and icon of one expandable products row, and
 * writes them into a data binding layout when Epoxy binds the row. Each setter calls onMutation()
 * before storing its value. addTo records the model's state, and the checks before and after
 * binding compare against that record. Binding either writes all four variables with a check that
 * each exists, or, when the previous model is of this class, only the ones that changed. equals
 * and hashCode compare the listeners only by whether they are set.
 */
package de.zenrarix.module.shared;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.Objects;

/**
 * Epoxy model for R.layout.list_item_bindable_expandable_manual_products: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableExpandableManualProductsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableExpandableManualProductsBindingModelBuilder {
  /**
   * Optional callback run after bind. Only whether it is set counts for equality.
   */
  private OnModelBoundListener<BindableExpandableManualProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableExpandableManualProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private CharSequence title;
  /**
   * Boxed, so a row can be expanded, collapsed or unset (null), and each state differs under
   * equals.
   */
  private Boolean isExpanded;
  private android.view.View.OnClickListener clickListener;
  private Integer iconResource;

  public BindableExpandableManualProductsBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class attaches the model, addWithDebugValidation records its state for the
    // later validation calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails if this model was modified after being added and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableExpandableManualProductsBindingModel_ onBind(OnModelBoundListener<BindableExpandableManualProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() comes first so the base class can refuse changes once the model has been added.
    // The other setters repeat this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbind listener is called only after the base class's unbind has completed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableExpandableManualProductsBindingModel_ onUnbind(OnModelUnboundListener<BindableExpandableManualProductsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableExpandableManualProductsBindingModel_ title(CharSequence title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CharSequence title() {
    return title;
  }

  public BindableExpandableManualProductsBindingModel_ isExpanded(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public Boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public BindableExpandableManualProductsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableExpandableManualProductsBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableExpandableManualProductsBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableExpandableManualProductsBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableExpandableManualProductsBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableExpandableManualProductsBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableExpandableManualProductsBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableExpandableManualProductsBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Unlike the other setters, these two follow the id and layout overrides, but they behave the
   * same way: onMutation(), store, return this.
   */
  public BindableExpandableManualProductsBindingModel_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return clickListener;
  }

  public BindableExpandableManualProductsBindingModel_ iconResource(Integer iconResource) {
    onMutation();
    this.iconResource = iconResource;
    return this;
  }

  public Integer iconResource() {
    return iconResource;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_expandable_manual_products;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (BindableExpandableManualProductsBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isExpanded, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (BindableExpandableManualProductsBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (BindableExpandableManualProductsBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.iconResource, iconResource)) {
      throw new IllegalStateException("The attribute iconResource was defined in your data binding model (BindableExpandableManualProductsBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so everything is written
    // through the full bind.
    if (!(previousModel instanceof BindableExpandableManualProductsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableExpandableManualProductsBindingModel_ that = (BindableExpandableManualProductsBindingModel_) previousModel;
    // Each attribute is written only if it differs from the previous model. For example,
    // isExpanded TRUE against a previous null differs and is written.
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(isExpanded, that.isExpanded)) {
      binding.setVariable(BR.isExpanded, isExpanded);
    }
    // A new listener instance that is not equal to the old one is written here, even though equals
    // below would still treat the two models as equal.
    if (!Objects.equals(clickListener, that.clickListener)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    if (!Objects.equals(iconResource, that.iconResource)) {
      binding.setVariable(BR.iconResource, iconResource);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableExpandableManualProductsBindingModel_)) {
      return false;
    }
    // Base-class state, including the id, must match before any attribute is compared.
    if (!super.equals(o)) {
      return false;
    }
    BindableExpandableManualProductsBindingModel_ that = (BindableExpandableManualProductsBindingModel_) o;
    // Listeners are compared only by whether they are set. Swapping one non-null listener for
    // another does not make the models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    if (!Objects.equals(isExpanded, that.isExpanded)) {
      return false;
    }
    // clickListener gets the same presence-only comparison.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (!Objects.equals(iconResource, that.iconResource)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener contributes 1 and a missing one 0 after the multiply by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(isExpanded);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(iconResource);
    return result;
  }

  @Override
  public String toString() {
    // Only title and isExpanded are listed, followed by the base-class string.
    return "BindableExpandableManualProductsBindingModel_{" +
        "title=" + title +
        ", isExpanded=" + isExpanded + "}" + super.toString();
  }
}
