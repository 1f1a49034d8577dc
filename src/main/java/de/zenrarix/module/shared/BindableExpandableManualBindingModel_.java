/*
 * Holds the state of one expandable list row and writes it into a data binding layout when Epoxy
 * binds the row. Callers set attributes through chained setters, each of which calls onMutation()
 * first. When the model is added to a controller, its state is recorded, so the checks before and
 * after binding can detect later changes. The full bind writes every attribute and fails fast if a
 * layout variable is missing, while the two-argument bind writes only the attributes that differ
 * from the model bound previously. equals and hashCode decide when Epoxy treats the row as
 * changed, and they compare listeners only by presence.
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
 * Epoxy model for R.layout.list_item_bindable_expandable_manual: each attribute is set on the layout variable of the same name
 * (written in the form Epoxy generates for data binding layouts).
 */
public class BindableExpandableManualBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableExpandableManualBindingModelBuilder {
  /**
   * Optional callback run after each bind. In equals and hashCode only whether it is set counts,
   * not which instance it is.
   */
  private OnModelBoundListener<BindableExpandableManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from unbind, after the base class has done its own unbind work.
   */
  private OnModelUnboundListener<BindableExpandableManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Nullable. When no icon is set, the layout's iconResource variable receives null.
   */
  private Integer iconResource;
  private int counter;
  private boolean isLoading;
  private boolean countMode;
  private boolean isExpanded;
  private View.OnClickListener clickListener;
  private String title;
  /**
   * Boxed, so null, TRUE and FALSE are three distinct states, both in equals and in the partial
   * rebind.
   */
  private Boolean hasSideline;
  private boolean vikingMode;

  public BindableExpandableManualBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base call attaches the model to the controller. addWithDebugValidation then records the
    // model's current state, which the two validation calls below compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Throws if any attribute changed between addTo and this bind, because the state recorded at
    // add time no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs in handlePostBind, after the layout variables have been set, so it sees
    // the fully bound row.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check comes after the listener, so a listener that changes this model during bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BindableExpandableManualBindingModel_ onBind(OnModelBoundListener<BindableExpandableManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() must come before the assignment so the base class can reject changes to a model
    // already added to a controller. Every setter below follows this pattern and returns this for
    // chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, then the optional listener with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BindableExpandableManualBindingModel_ onUnbind(OnModelUnboundListener<BindableExpandableManualBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BindableExpandableManualBindingModel_ iconResource(Integer iconResource) {
    onMutation();
    this.iconResource = iconResource;
    return this;
  }

  /**
   * The getters only read the stored field and do not call onMutation(), so they can still be used
   * after the model has been added.
   */
  public Integer iconResource() {
    return iconResource;
  }

  public BindableExpandableManualBindingModel_ counter(int counter) {
    onMutation();
    this.counter = counter;
    return this;
  }

  public int counter() {
    return counter;
  }

  public BindableExpandableManualBindingModel_ isLoading(boolean isLoading) {
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  public boolean isLoading() {
    return isLoading;
  }

  public BindableExpandableManualBindingModel_ countMode(boolean countMode) {
    onMutation();
    this.countMode = countMode;
    return this;
  }

  public boolean countMode() {
    return countMode;
  }

  public BindableExpandableManualBindingModel_ isExpanded(boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  public BindableExpandableManualBindingModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public BindableExpandableManualBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public BindableExpandableManualBindingModel_ hasSideline(Boolean hasSideline) {
    onMutation();
    this.hasSideline = hasSideline;
    return this;
  }

  public Boolean hasSideline() {
    return hasSideline;
  }

  public BindableExpandableManualBindingModel_ vikingMode(boolean vikingMode) {
    onMutation();
    this.vikingMode = vikingMode;
    return this;
  }

  public boolean vikingMode() {
    return vikingMode;
  }

  @Override
  public BindableExpandableManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableExpandableManualBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BindableExpandableManualBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BindableExpandableManualBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BindableExpandableManualBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BindableExpandableManualBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BindableExpandableManualBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BindableExpandableManualBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_expandable_manual;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.iconResource, iconResource)) {
      throw new IllegalStateException("The attribute iconResource was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.counter, counter)) {
      throw new IllegalStateException("The attribute counter was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isLoading, isLoading)) {
      throw new IllegalStateException("The attribute isLoading was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.countMode, countMode)) {
      throw new IllegalStateException("The attribute countMode was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isExpanded, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasSideline, hasSideline)) {
      throw new IllegalStateException("The attribute hasSideline was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.vikingMode, vikingMode)) {
      throw new IllegalStateException("The attribute vikingMode was defined in your data binding model (BindableExpandableManualBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Partial rebind. If the model previously bound to this view is of this class, only attributes
    // whose values differ are written. Any other previous model falls back to the full bind.
    if (!(previousModel instanceof BindableExpandableManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableExpandableManualBindingModel_ that = (BindableExpandableManualBindingModel_) previousModel;
    if (!Objects.equals(iconResource, that.iconResource)) {
      binding.setVariable(BR.iconResource, iconResource);
    }
    // The primitives are boxed for Objects.equals. For example, counter 4 against a previous 4
    // compares equal and is not rewritten, while 4 against 5 rewrites the variable.
    if (!Objects.equals(counter, that.counter)) {
      binding.setVariable(BR.counter, counter);
    }
    if (!Objects.equals(isLoading, that.isLoading)) {
      binding.setVariable(BR.isLoading, isLoading);
    }
    if (!Objects.equals(countMode, that.countMode)) {
      binding.setVariable(BR.countMode, countMode);
    }
    if (!Objects.equals(isExpanded, that.isExpanded)) {
      binding.setVariable(BR.isExpanded, isExpanded);
    }
    // Here clickListener is compared with Objects.equals, so a new listener instance that is not
    // equal to the old one is written to the view. The equals method below, by contrast, treats
    // any two non-null listeners as equal.
    if (!Objects.equals(clickListener, that.clickListener)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    if (!Objects.equals(title, that.title)) {
      binding.setVariable(BR.title, title);
    }
    if (!Objects.equals(hasSideline, that.hasSideline)) {
      binding.setVariable(BR.hasSideline, hasSideline);
    }
    if (!Objects.equals(vikingMode, that.vikingMode)) {
      binding.setVariable(BR.vikingMode, vikingMode);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy's diffing relies on this result to decide whether a row changed and needs binding
    // again.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BindableExpandableManualBindingModel_)) {
      return false;
    }
    // super.equals compares the base-class state, including the id, before any attribute here is
    // looked at.
    if (!super.equals(o)) {
      return false;
    }
    BindableExpandableManualBindingModel_ that = (BindableExpandableManualBindingModel_) o;
    // Listeners count only by presence. Replacing one non-null listener with another leaves the
    // models equal, so that change alone does not mark the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (!Objects.equals(iconResource, that.iconResource)) {
      return false;
    }
    if (!Objects.equals(counter, that.counter)) {
      return false;
    }
    if (!Objects.equals(isLoading, that.isLoading)) {
      return false;
    }
    if (!Objects.equals(countMode, that.countMode)) {
      return false;
    }
    if (!Objects.equals(isExpanded, that.isExpanded)) {
      return false;
    }
    // clickListener follows the same presence-only rule as the bind listeners.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (!Objects.equals(title, that.title)) {
      return false;
    }
    if (!Objects.equals(hasSideline, that.hasSideline)) {
      return false;
    }
    if (!Objects.equals(vikingMode, that.vikingMode)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, including the presence-only listeners, so equal models hash
    // alike. This value is also what the add-time validation relies on.
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's hash. For example, with a base hash of
    // 2 and a bound listener set, the result after this line is 31*2+1 = 63.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(iconResource);
    result = 31 * result + Objects.hashCode(counter);
    result = 31 * result + Objects.hashCode(isLoading);
    result = 31 * result + Objects.hashCode(countMode);
    result = 31 * result + Objects.hashCode(isExpanded);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + Objects.hashCode(title);
    result = 31 * result + Objects.hashCode(hasSideline);
    result = 31 * result + Objects.hashCode(vikingMode);
    return result;
  }

  @Override
  public String toString() {
    return "BindableExpandableManualBindingModel_{" +
        "iconResource=" + iconResource +
        ", counter=" + counter +
        ", isLoading=" + isLoading +
        ", countMode=" + countMode +
        ", isExpanded=" + isExpanded +
        ", clickListener=" + clickListener +
        ", title=" + title +
        ", hasSideline=" + hasSideline +
        ", vikingMode=" + vikingMode + "}" + super.toString();
  }
}
