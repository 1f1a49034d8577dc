/*
 * Describes one tag row of an Epoxy list. Callers set a title, a click handler and four Boolean
 * mode flags through chainable setters, and Epoxy later copies them into the row's data-binding
 * layout. Each setter calls onMutation() before storing. hashCode() folds in every attribute, with
 * listeners counted only as set or unset. Together these let Epoxy's debug checks in addTo,
 * handlePreBind and handlePostBind catch a model that was changed after being added. On a full
 * bind every variable is written, and a missing layout variable is an error. On a rebind against
 * an earlier model of this class, only the changed variables are written. Optional listeners run
 * after bind and after unbind.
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
 * Epoxy model for R.layout.list_item_bindable_tag_item: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableTagItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTagItemBindingModelBuilder {
  /**
   * Optional callback invoked from handlePostBind after each bind. equals and hashCode consider
   * only whether it is set.
   */
  private OnModelBoundListener<BindableTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback invoked from unbind. It is compared only by being null or not.
   */
  private OnModelUnboundListener<BindableTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private String title;
  private View.OnClickListener onButtonClicked;
  /**
   * The flags are boxed, so null is stored and later handed to the layout variable as is. Nothing
   * here substitutes a default.
   */
  private Boolean hasLeftMargin;
  private Boolean addMode;
  private Boolean wholeItemClickArea;

  private Boolean removeMode;

  public BindableTagItemBindingModel_() {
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

  /**
   * Registering a listener counts as a mutation, because equals and hashCode depend on whether a
   * listener is set.
   */
  public BindableTagItemBindingModel_ onBind(OnModelBoundListener<BindableTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The superclass unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableTagItemBindingModel_ onUnbind(OnModelUnboundListener<BindableTagItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute setter calls onMutation() before storing, so a change to an already added model
   * is reported. It returns this so calls can be chained.
   */
  public BindableTagItemBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public BindableTagItemBindingModel_ onButtonClicked(View.OnClickListener onButtonClicked) {
    onMutation();
    this.onButtonClicked = onButtonClicked;
    return this;
  }

  public View.OnClickListener onButtonClicked() {
    return onButtonClicked;
  }

  public BindableTagItemBindingModel_ hasLeftMargin(Boolean hasLeftMargin) {
    onMutation();
    this.hasLeftMargin = hasLeftMargin;
    return this;
  }

  public Boolean hasLeftMargin() {
    return hasLeftMargin;
  }

  public BindableTagItemBindingModel_ addMode(Boolean addMode) {
    onMutation();
    this.addMode = addMode;
    return this;
  }

  public Boolean addMode() {
    return addMode;
  }

  public BindableTagItemBindingModel_ wholeItemClickArea(Boolean wholeItemClickArea) {
    onMutation();
    this.wholeItemClickArea = wholeItemClickArea;
    return this;
  }

  public Boolean wholeItemClickArea() {
    return wholeItemClickArea;
  }

  /**
   * The id, layout and span-size overrides only delegate to the superclass and narrow the return
   * type. Chained calls thus keep this model's type and can still reach its attribute setters.
   */
  @Override
  public BindableTagItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableTagItemBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableTagItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableTagItemBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableTagItemBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableTagItemBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableTagItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableTagItemBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public BindableTagItemBindingModel_ removeMode(Boolean removeMode) {
    onMutation();
    this.removeMode = removeMode;
    return this;
  }

  public Boolean removeMode() {
    return removeMode;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_tag_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (BindableTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onButtonClicked, onButtonClicked)) {
      throw new IllegalStateException("The attribute onButtonClicked was defined in your data binding model (BindableTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasLeftMargin, hasLeftMargin)) {
      throw new IllegalStateException("The attribute hasLeftMargin was defined in your data binding model (BindableTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.addMode, addMode)) {
      throw new IllegalStateException("The attribute addMode was defined in your data binding model (BindableTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.wholeItemClickArea, wholeItemClickArea)) {
      throw new IllegalStateException("The attribute wholeItemClickArea was defined in your data binding model (BindableTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.removeMode, removeMode)) {
      throw new IllegalStateException("The attribute removeMode was defined in your data binding model (BindableTagItemBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableTagItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTagItemBindingModel_ that = (BindableTagItemBindingModel_) previousModel;
    // Only differing attributes are written. If only addMode went from false to true, just
    // BR.addMode is set. Listeners are compared with Objects.equals here, so a new listener
    // instance is still pushed even though equals() below treats it as unchanged.
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(onButtonClicked, that.onButtonClicked)) {
      binding.setVariable(BR.onButtonClicked, onButtonClicked);
    }
    if (!Objects.equals(hasLeftMargin, that.hasLeftMargin)) {
      binding.setVariable(BR.hasLeftMargin, hasLeftMargin);
    }
    if (!Objects.equals(addMode, that.addMode)) {
      binding.setVariable(BR.addMode, addMode);
    }
    if (!Objects.equals(wholeItemClickArea, that.wholeItemClickArea)) {
      binding.setVariable(BR.wholeItemClickArea, wholeItemClickArea);
    }
    if (!Objects.equals(removeMode, that.removeMode)) {
      binding.setVariable(BR.removeMode, removeMode);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableTagItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableTagItemBindingModel_ that = (BindableTagItemBindingModel_) o;
    // Listeners count only by presence. Two models holding different non-null listeners compare
    // equal, so a diff does not see a listener swap on its own as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(removeMode, that.removeMode)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    // onButtonClicked, like the bound and unbound listeners, is compared only by being set or not.
    if ((onButtonClicked == null) != (that.onButtonClicked == null)) {
      return false;
    }
    if (!Objects.equals(hasLeftMargin, that.hasLeftMargin)) {
      return false;
    }
    if (!Objects.equals(addMode, that.addMode)) {
      return false;
    }
    if (!Objects.equals(wholeItemClickArea, that.wholeItemClickArea)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(removeMode);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + (onButtonClicked != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(hasLeftMargin);
    result = 31 * result + Objects.hashCode(addMode);
    result = 31 * result + Objects.hashCode(wholeItemClickArea);
    return result;
  }

  @Override
  public String toString() {
    return "BindableTagItemBindingModel_{" +
        "title=" + title +
        ", onButtonClicked=" + onButtonClicked +
        ", hasLeftMargin=" + hasLeftMargin +
        ", addMode=" + addMode +
        ", wholeItemClickArea=" + wholeItemClickArea + "}" + super.toString();
  }
}
