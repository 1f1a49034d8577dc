/*
 * Holds the title, detail and grayMode of one list row and writes them into the row's data binding
 * layout when Epoxy binds it. Each setter calls onMutation before it stores a value. addTo records
 * the model's state, and handlePreBind and handlePostBind check that this state has not changed
 * since. setDataBindingVariables writes all three variables on a fresh bind, but only the changed
 * ones when it gets a previous model of this class. equals and hashCode cover the three attributes
 * and whether each listener is set, and Epoxy's diffing uses them to decide whether a row must be
 * rebound.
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
 * Epoxy model for R.layout.list_item_static_title_detail_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class StaticTitleDetailManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StaticTitleDetailManualBindingModelBuilder {
  /**
   * Only whether this listener is set matters to equals and hashCode, so replacing one listener
   * with another does not make two models differ.
   */
  private OnModelBoundListener<StaticTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StaticTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private CharSequence title;
  private CharSequence detail;
  private Boolean grayMode;

  public StaticTitleDetailManualBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it joins the controller, and
    // validateStateHasNotChangedSinceAdded later compares against that state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the layout variables are set. If a setter ran after addTo, the state no longer
    // matches and the message reports the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after the variables are set. The check after it catches a listener
    // or a bind that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public StaticTitleDetailManualBindingModel_ onBind(OnModelBoundListener<StaticTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Like every setter here, this calls onMutation before changing the field, so a change to a
    // model that was already added can be reported.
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

  public StaticTitleDetailManualBindingModel_ onUnbind(OnModelUnboundListener<StaticTitleDetailManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public StaticTitleDetailManualBindingModel_ title(CharSequence title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CharSequence title() {
    return title;
  }

  public StaticTitleDetailManualBindingModel_ detail(CharSequence detail) {
    onMutation();
    this.detail = detail;
    return this;
  }

  public CharSequence detail() {
    return detail;
  }

  public StaticTitleDetailManualBindingModel_ grayMode(Boolean grayMode) {
    onMutation();
    this.grayMode = grayMode;
    return this;
  }

  /**
   * Returns the value as stored, which is null if grayMode was never set.
   */
  public Boolean grayMode() {
    return grayMode;
  }

  @Override
  public StaticTitleDetailManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaticTitleDetailManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StaticTitleDetailManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaticTitleDetailManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaticTitleDetailManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaticTitleDetailManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StaticTitleDetailManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StaticTitleDetailManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout() picks another layout. Whichever layout is used must declare title,
    // detail and grayMode variables, or binding throws.
    return R.layout.list_item_static_title_detail_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, and that is turned
    // into an IllegalStateException naming the attribute. A layout and a model that disagree
    // therefore fail on the first bind.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (StaticTitleDetailManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.detail, detail)) {
      throw new IllegalStateException("The attribute detail was defined in your data binding model (StaticTitleDetailManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.grayMode, grayMode)) {
      throw new IllegalStateException("The attribute grayMode was defined in your data binding model (StaticTitleDetailManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model, or one of another class, gets a full bind of all three variables.
    if (!(previousModel instanceof StaticTitleDetailManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StaticTitleDetailManualBindingModel_ that = (StaticTitleDetailManualBindingModel_) previousModel;
    // Only values that differ by Objects.equals are written. For example, if the previous title is
    // "A" and the detail is "B", and the new values are "A" and "C", only detail is set.
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(detail, that.detail)) {
      binding.setVariable(BR.detail, detail);
    }
    if (!Objects.equals(grayMode, that.grayMode)) {
      binding.setVariable(BR.grayMode, grayMode);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StaticTitleDetailManualBindingModel_)) {
      return false;
    }
    // The base class compares its own model state before the attributes below are looked at.
    if (!super.equals(o)) {
      return false;
    }
    StaticTitleDetailManualBindingModel_ that = (StaticTitleDetailManualBindingModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners can
    // still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    if (!Objects.equals(detail, that.detail)) {
      return false;
    }
    if (!Objects.equals(grayMode, that.grayMode)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not, so equal models hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(detail);
    result = 31 * result + Objects.hashCode(grayMode);
    return result;
  }

  @Override
  public String toString() {
    return "StaticTitleDetailManualBindingModel_{" +
        "title=" + title +
        ", detail=" + detail +
        ", grayMode=" + grayMode + "}" + super.toString();
  }
}
