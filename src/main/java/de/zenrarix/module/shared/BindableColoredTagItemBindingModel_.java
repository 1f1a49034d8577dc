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
 * Epoxy model for R.layout.list_item_bindable_colored_tag_item: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableColoredTagItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableColoredTagItemBindingModelBuilder {
  private OnModelBoundListener<BindableColoredTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableColoredTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private String title;
  private String hexTagColor;
  private Boolean isGrayedOut;
  private Boolean isNotClickable;

  public BindableColoredTagItemBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableColoredTagItemBindingModel_ onBind(OnModelBoundListener<BindableColoredTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableColoredTagItemBindingModel_ onUnbind(OnModelUnboundListener<BindableColoredTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BindableColoredTagItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableColoredTagItemBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableColoredTagItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableColoredTagItemBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableColoredTagItemBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableColoredTagItemBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableColoredTagItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableColoredTagItemBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public BindableColoredTagItemBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public BindableColoredTagItemBindingModel_ hexTagColor(String hexTagColor) {
    onMutation();
    this.hexTagColor = hexTagColor;
    return this;
  }

  public String hexTagColor() {
    return hexTagColor;
  }

  public BindableColoredTagItemBindingModel_ isGrayedOut(Boolean isGrayedOut) {
    onMutation();
    this.isGrayedOut = isGrayedOut;
    return this;
  }

  public Boolean isGrayedOut() {
    return isGrayedOut;
  }

  public BindableColoredTagItemBindingModel_ isNotClickable(Boolean isNotClickable) {
    onMutation();
    this.isNotClickable = isNotClickable;
    return this;
  }

  public Boolean isNotClickable() {
    return isNotClickable;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_colored_tag_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (BindableColoredTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hexTagColor, hexTagColor)) {
      throw new IllegalStateException("The attribute hexTagColor was defined in your data binding model (BindableColoredTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isGrayedOut, isGrayedOut)) {
      throw new IllegalStateException("The attribute isGrayedOut was defined in your data binding model (BindableColoredTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isNotClickable, isNotClickable)) {
      throw new IllegalStateException("The attribute isNotClickable was defined in your data binding model (BindableColoredTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableColoredTagItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableColoredTagItemBindingModel_ that = (BindableColoredTagItemBindingModel_) previousModel;
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(hexTagColor, that.hexTagColor)) {
      binding.setVariable(BR.hexTagColor, hexTagColor);
    }
    if (!Objects.equals(isGrayedOut, that.isGrayedOut)) {
      binding.setVariable(BR.isGrayedOut, isGrayedOut);
    }
    if (!Objects.equals(isNotClickable, that.isNotClickable)) {
      binding.setVariable(BR.isNotClickable, isNotClickable);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableColoredTagItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableColoredTagItemBindingModel_ that = (BindableColoredTagItemBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    if (!Objects.equals(hexTagColor, that.hexTagColor)) {
      return false;
    }
    if (!Objects.equals(isGrayedOut, that.isGrayedOut)) {
      return false;
    }
    if (!Objects.equals(isNotClickable, that.isNotClickable)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(hexTagColor);
    result = 31 * result + Objects.hashCode(isGrayedOut);
    result = 31 * result + Objects.hashCode(isNotClickable);
    return result;
  }

  @Override
  public String toString() {
    return "BindableColoredTagItemBindingModel_{" + "}" + super.toString();
  }
}
