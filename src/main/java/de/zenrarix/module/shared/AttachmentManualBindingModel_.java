/*
 * Describes one attachment row for an Epoxy controller. The chained setters call onMutation and
 * then record name, size, click listener and transparentMode. On bind, setDataBindingVariables
 * pushes these values into the layout's binding, either all at once or, when rebinding over a
 * previous model of this type, only the values that changed. handlePreBind and handlePostBind
 * check that the model was not changed after being added, and equals and hashCode decide whether
 * Epoxy's diff treats two models as the same content.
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
 * Epoxy model for R.layout.list_item_attachment_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class AttachmentManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AttachmentManualBindingModelBuilder {
  /**
   * Optional callbacks set by onBind and onUnbind; equals and hashCode look only at whether each
   * one is null.
   */
  private OnModelBoundListener<AttachmentManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AttachmentManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private CharSequence name;
  private CharSequence size;
  private android.view.View.OnClickListener onItemClick;
  /**
   * Boxed, so it may be null, and a null is passed to the binding as it is.
   */
  private Boolean transparentMode;

  public AttachmentManualBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug checks, which handlePreBind and handlePostBind rely
    // on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the bind and reports, with this message, a setter call made after the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs first and the check comes after it, so a listener that changes the
    // model is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public AttachmentManualBindingModel_ onBind(OnModelBoundListener<AttachmentManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before each write so that Epoxy can refuse changes to a model already added
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class unbinds first, and the listener is called afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public AttachmentManualBindingModel_ onUnbind(OnModelUnboundListener<AttachmentManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public AttachmentManualBindingModel_ name(CharSequence name) {
    onMutation();
    this.name = name;
    return this;
  }

  public CharSequence name() {
    return name;
  }

  public AttachmentManualBindingModel_ size(CharSequence size) {
    onMutation();
    this.size = size;
    return this;
  }

  public CharSequence size() {
    return size;
  }

  public AttachmentManualBindingModel_ onItemClick(android.view.View.OnClickListener onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  public android.view.View.OnClickListener onItemClick() {
    return onItemClick;
  }

  public AttachmentManualBindingModel_ transparentMode(Boolean transparentMode) {
    onMutation();
    this.transparentMode = transparentMode;
    return this;
  }

  public Boolean transparentMode() {
    return transparentMode;
  }

  @Override
  public AttachmentManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachmentManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachmentManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttachmentManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AttachmentManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AttachmentManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttachmentManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the row layout when layout(...) was not called.
    return R.layout.list_item_attachment_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // On a full bind every variable must exist in the layout. The first missing one throws
    // IllegalStateException, and any variables set before it stay set.
    if (!binding.setVariable(BR.name, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (AttachmentManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.size, size)) {
      throw new IllegalStateException("The attribute size was defined in your data binding model (AttachmentManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onItemClick, onItemClick)) {
      throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (AttachmentManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.transparentMode, transparentMode)) {
      throw new IllegalStateException("The attribute transparentMode was defined in your data binding model (AttachmentManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so the full bind runs.
    if (!(previousModel instanceof AttachmentManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AttachmentManualBindingModel_ that = (AttachmentManualBindingModel_) previousModel;
    // Only changed values are pushed. Example: the previous model has name "a.pdf" and size "1
    // MB", and the new one has name "a.pdf" and size "2 MB", so only BR.size is set.
    if (!Objects.equals(name, that.name)) {
      binding.setVariable(BR.name, name);
    }
    if (!Objects.equals(size, that.size)) {
      binding.setVariable(BR.size, size);
    }
    // Listeners are compared with equals, so a new listener object is pushed even if it does the
    // same thing.
    if (!Objects.equals(onItemClick, that.onItemClick)) {
      binding.setVariable(BR.onItemClick, onItemClick);
    }
    if (!Objects.equals(transparentMode, that.transparentMode)) {
      binding.setVariable(BR.transparentMode, transparentMode);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttachmentManualBindingModel_)) {
      return false;
    }
    // The base class's fields must match before this class's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    AttachmentManualBindingModel_ that = (AttachmentManualBindingModel_) o;
    // Listeners count only by presence. Two models whose click listeners are different non-null
    // objects are equal, while a model with a listener and one without are not.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(name, that.name)) {
      return false;
    }
    if (!Objects.equals(size, that.size)) {
      return false;
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    if (!Objects.equals(transparentMode, that.transparentMode)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals, so equal models hash alike. The
    // other fields use Objects.hashCode, which gives 0 for null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(name);
    result = 31 * result + Objects.hashCode(size);
    result = 31 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(transparentMode);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four row values, then appends the base class's string.
    return "AttachmentManualBindingModel_{" +
        "name=" + name +
        ", size=" + size +
        ", onItemClick=" + onItemClick +
        ", transparentMode=" + transparentMode + "}" + super.toString();
  }
}
