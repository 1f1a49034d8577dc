/*
 * Describes one product status button row in an Epoxy list and copies six attributes into the data
 * binding layout at bind time. Setters call onMutation and return this, addTo records the model's
 * hash, and the bind hooks compare against that hash to catch changes made after adding. A first
 * bind writes every variable and throws at the first one the layout does not declare. A rebind
 * against an earlier model of the same class writes only the changed variables. equals and
 * hashCode treat the three listeners only by whether they are set.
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
 * Epoxy model for R.layout.list_item_bindable_button_product_status: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableButtonProductStatusBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableButtonProductStatusBindingModelBuilder {
  /**
   * Bind and unbind callbacks, set through onBind and onUnbind and counted only by presence.
   */
  private OnModelBoundListener<BindableButtonProductStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableButtonProductStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * The boxed attributes default to null and are handed to the layout as null when never set.
   */
  private Boolean isYellowBackground;
  private Boolean disableMargin;
  private String title;
  private Boolean isRedBackground;
  private Boolean canModifyMachines;
  /**
   * Click listener for the layout. equals looks only at whether it is set, while the rebind
   * compares it with Objects.equals.
   */
  private View.OnClickListener onClickListener;

  public BindableButtonProductStatusBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller, then records its hash for the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // With debug validation on, a change to any hashed attribute between addTo and this bind is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs the bind listener first and then checks again, so edits made inside the listener are
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableButtonProductStatusBindingModel_ onBind(OnModelBoundListener<BindableButtonProductStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation precedes the write, as in every setter, so Epoxy can refuse to change a model it
    // already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    // The listener runs only after super.unbind has finished with the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableButtonProductStatusBindingModel_ onUnbind(OnModelUnboundListener<BindableButtonProductStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * isYellowBackground and isRedBackground are separate flags. Nothing here stops both from being
   * true; the layout decides how that is shown.
   */
  public BindableButtonProductStatusBindingModel_ isYellowBackground(Boolean isYellowBackground) {
    onMutation();
    this.isYellowBackground = isYellowBackground;
    return this;
  }

  public Boolean isYellowBackground() {
    return isYellowBackground;
  }

  public BindableButtonProductStatusBindingModel_ disableMargin(Boolean disableMargin) {
    onMutation();
    this.disableMargin = disableMargin;
    return this;
  }

  public Boolean disableMargin() {
    return disableMargin;
  }

  public BindableButtonProductStatusBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public BindableButtonProductStatusBindingModel_ isRedBackground(Boolean isRedBackground) {
    onMutation();
    this.isRedBackground = isRedBackground;
    return this;
  }

  public Boolean isRedBackground() {
    return isRedBackground;
  }

  /**
   * canModifyMachines is passed to the layout like the other flags; the model itself does not act
   * on it.
   */
  public BindableButtonProductStatusBindingModel_ canModifyMachines(Boolean canModifyMachines) {
    onMutation();
    this.canModifyMachines = canModifyMachines;
    return this;
  }

  public Boolean canModifyMachines() {
    return canModifyMachines;
  }

  public BindableButtonProductStatusBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id overrides only narrow the return type so chained calls keep this class's setters.
   */
  @Override
  public BindableButtonProductStatusBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableButtonProductStatusBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableButtonProductStatusBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableButtonProductStatusBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableButtonProductStatusBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableButtonProductStatusBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableButtonProductStatusBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableButtonProductStatusBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the default layout. A call to layout(...) replaces it, and the replacement must
    // declare the same six variables.
    return R.layout.list_item_bindable_button_product_status;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Writes the six variables in a fixed order. If the layout lacks title, for example,
    // isYellowBackground and disableMargin are already set when the exception is thrown.
    if (!binding.setVariable(BR.isYellowBackground, isYellowBackground)) {
      throw new IllegalStateException("The attribute isYellowBackground was defined in your data binding model (BindableButtonProductStatusBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.disableMargin, disableMargin)) {
      throw new IllegalStateException("The attribute disableMargin was defined in your data binding model (BindableButtonProductStatusBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (BindableButtonProductStatusBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isRedBackground, isRedBackground)) {
      throw new IllegalStateException("The attribute isRedBackground was defined in your data binding model (BindableButtonProductStatusBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.canModifyMachines, canModifyMachines)) {
      throw new IllegalStateException("The attribute canModifyMachines was defined in your data binding model (BindableButtonProductStatusBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (BindableButtonProductStatusBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model, or one of another class, fails the instanceof test, so the full bind
    // runs.
    if (!(previousModel instanceof BindableButtonProductStatusBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableButtonProductStatusBindingModel_ that = (BindableButtonProductStatusBindingModel_) previousModel;
    // Only differing values are written. isYellowBackground false before and true now is written,
    // while the same title on both models is skipped.
    if (!Objects.equals(isYellowBackground, that.isYellowBackground)) {
      binding.setVariable(BR.isYellowBackground, isYellowBackground);
    }
    if (!Objects.equals(disableMargin, that.disableMargin)) {
      binding.setVariable(BR.disableMargin, disableMargin);
    }
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(isRedBackground, that.isRedBackground)) {
      binding.setVariable(BR.isRedBackground, isRedBackground);
    }
    if (!Objects.equals(canModifyMachines, that.canModifyMachines)) {
      binding.setVariable(BR.canModifyMachines, canModifyMachines);
    }
    // A new listener instance differs under Objects.equals unless it overrides equals, so it is
    // written even though equals below would call the two models equal.
    if (!Objects.equals(onClickListener, that.onClickListener)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableButtonProductStatusBindingModel_)) {
      return false;
    }
    // The base model state is checked before this class's own fields.
    if (!super.equals(o)) {
      return false;
    }
    BindableButtonProductStatusBindingModel_ that = (BindableButtonProductStatusBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(isYellowBackground, that.isYellowBackground)) {
      return false;
    }
    if (!Objects.equals(disableMargin, that.disableMargin)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    if (!Objects.equals(isRedBackground, that.isRedBackground)) {
      return false;
    }
    if (!Objects.equals(canModifyMachines, that.canModifyMachines)) {
      return false;
    }
    // The click listener is compared by presence only, like the bind and unbind listeners.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line multiplies by 31 and adds the next value. With a super hash of 0, no listeners and
    // isYellowBackground TRUE (1231): 0*31+0=0, 0*31+0=0, 0*31+1231=1231, then 1231*31=38161 plus
    // the next field, and so on. Overflow wraps around.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(isYellowBackground);
    result = 31 * result + Objects.hashCode(disableMargin);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(isRedBackground);
    result = 31 * result + Objects.hashCode(canModifyMachines);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the six attributes, using the listener's own toString, then the base class text.
    return "BindableButtonProductStatusBindingModel_{" +
        "isYellowBackground=" + isYellowBackground +
        ", disableMargin=" + disableMargin +
        ", title=" + title +
        ", isRedBackground=" + isRedBackground +
        ", canModifyMachines=" + canModifyMachines +
        ", onClickListener=" + onClickListener + "}" + super.toString();
  }
}
