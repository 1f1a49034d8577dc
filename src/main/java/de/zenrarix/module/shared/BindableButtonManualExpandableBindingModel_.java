/*
 * Describes one data-bound button row for an Epoxy list. Setters record a title, three click
 * listeners, text and loading flags for two items, and background flags, and each change goes
 * through onMutation first. When Epoxy binds a view, setDataBindingVariables pushes all twelve
 * values into the layout's binding, or, given a previously bound model of this class, only those
 * that differ. equals and hashCode cover the same values, so diffing and the add-time state checks
 * in addTo, handlePreBind and handlePostBind notice changes. A model should be fully configured
 * before addTo and left untouched afterwards.
 */
package de.zenrarix.module.shared;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BindableButtonManualExpandableBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableButtonManualExpandableBindingModelBuilder {
  /**
   * Optional lifecycle callbacks. The bound and unbound ones are invoked from handlePostBind and
   * unbind when non-null. equals and hashCode look only at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<BindableButtonManualExpandableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableButtonManualExpandableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BindableButtonManualExpandableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BindableButtonManualExpandableBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Values copied into the layout variables of the same names through their BR ids; a null is
   * passed to the binding as null rather than replaced by a default.
   */
  private String title;
  private View.OnClickListener onClickListener;
  private Boolean disableMargin;
  private View.OnClickListener onFirstItemCLicked;
  private View.OnClickListener onSecondItemClicked;
  private Boolean isRedBackground;
  private Boolean isYellowBackground;
  private Boolean canModifyMachines;
  private Boolean isLoadingFirst;
  private Boolean isLoadingSecond;
  private String firstItemText;
  private String secondItemText;

  /**
   * Each builder-interface setter here delegates to its _2 counterpart, which runs onMutation
   * before storing the value, and returns this typed as the builder so chains stay within the
   * interface.
   */
  @Override
  public BindableButtonManualExpandableBindingModelBuilder firstItemText(String firstItemText) {
    firstItemText_2(firstItemText);
    return this;
  }

  /**
   * Returns the plain EpoxyModel type to match the base signature, so a chain continued after
   * id(long) sees only base methods unless it casts.
   */
  @Override
  public EpoxyModel id(long id) {
    id_5(id);
    return this;
  }

  /**
   * The covariant return of the concrete class satisfies both the base id(CharSequence) and the
   * builder interface's id.
   */
  @Override
  public BindableButtonManualExpandableBindingModel_ id(CharSequence key) {
    id_6(key);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder isLoadingFirst(Boolean isLoadingFirst) {
    isLoadingFirst_2(isLoadingFirst);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder isLoadingSecond(Boolean isLoadingSecond) {
    isLoadingSecond_2(isLoadingSecond);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder isRedBackground(Boolean isRedBackground) {
    isRedBackground_2(isRedBackground);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder isYellowBackground(Boolean isYellowBackground) {
    isYellowBackground_2(isYellowBackground);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder onClickListener(
      View.OnClickListener listener) {
    onClickListener_2(listener);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder onFirstItemCLicked(
      View.OnClickListener listener) {
    onFirstItemCLicked_2(listener);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder onSecondItemClicked(
      View.OnClickListener listener) {
    onSecondItemClicked_2(listener);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder secondItemText(String secondItemText) {
    secondItemText_2(secondItemText);
    return this;
  }

  @Override
  public BindableButtonManualExpandableBindingModelBuilder title(String title) {
    title_2(title);
    return this;
  }

  /**
   * super.addTo registers the model with the controller, and addWithDebugValidation then records
   * the state that the later bind-time checks compare against, so every setter call must happen
   * before this.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and throws if any value feeding hashCode changed since addTo,
   * for example a setter called on a model that was already added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder bindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the state check after it, so a change made during the bind,
   * including one made by that listener, is reported together with the position.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base model's own unbind work completes before the unbound listener is told.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }


  /**
   * Calling onMutation before the assignment lets the base model's mutation check see every
   * change; the method returns the concrete class for further chaining.
   */
  public BindableButtonManualExpandableBindingModel_ title_2(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ onClickListener_2(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ onFirstItemCLicked_2(
      View.OnClickListener onFirstItemCLicked) {
    onMutation();
    this.onFirstItemCLicked = onFirstItemCLicked;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ onSecondItemClicked_2(
      View.OnClickListener onSecondItemClicked) {
    onMutation();
    this.onSecondItemClicked = onSecondItemClicked;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ isRedBackground_2(Boolean isRedBackground) {
    onMutation();
    this.isRedBackground = isRedBackground;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ isYellowBackground_2(Boolean isYellowBackground) {
    onMutation();
    this.isYellowBackground = isYellowBackground;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ isLoadingFirst_2(Boolean isLoadingFirst) {
    onMutation();
    this.isLoadingFirst = isLoadingFirst;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ isLoadingSecond_2(Boolean isLoadingSecond) {
    onMutation();
    this.isLoadingSecond = isLoadingSecond;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ firstItemText_2(String firstItemText) {
    onMutation();
    this.firstItemText = firstItemText;
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ secondItemText_2(String secondItemText) {
    onMutation();
    this.secondItemText = secondItemText;
    return this;
  }

  /**
   * id_5 and id_6 forward to the base id setters; the public id overloads route through them.
   */
  public BindableButtonManualExpandableBindingModel_ id_5(long id) {
    super.id(id);
    return this;
  }

  public BindableButtonManualExpandableBindingModel_ id_6(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The binding of this layout must declare all twelve variables set in setDataBindingVariables,
   * or the first full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_button_manual_expandable;
  }

  /**
   * Full bind, used when no comparable previous model exists. setVariable returns false when the
   * layout has no variable with that BR id, and each such case becomes an IllegalStateException
   * naming the attribute.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.disableMargin, disableMargin)) {
      throw new IllegalStateException("The attribute disableMargin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onFirstItemCLicked, onFirstItemCLicked)) {
      throw new IllegalStateException("The attribute onFirstItemCLicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onSecondItemClicked, onSecondItemClicked)) {
      throw new IllegalStateException("The attribute onSecondItemClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isRedBackground, isRedBackground)) {
      throw new IllegalStateException("The attribute isRedBackground was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isYellowBackground, isYellowBackground)) {
      throw new IllegalStateException("The attribute isYellowBackground was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.canModifyMachines, canModifyMachines)) {
      throw new IllegalStateException("The attribute canModifyMachines was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isLoadingFirst, isLoadingFirst)) {
      throw new IllegalStateException("The attribute isLoadingFirst was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isLoadingSecond, isLoadingSecond)) {
      throw new IllegalStateException("The attribute isLoadingSecond was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.firstItemText, firstItemText)) {
      throw new IllegalStateException("The attribute firstItemText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.secondItemText, secondItemText)) {
      throw new IllegalStateException("The attribute secondItemText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind for a view that last showed previousModel. Unlike the full overload, the results
   * of setVariable are not checked here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableButtonManualExpandableBindingModel_)) {
      // Returning here keeps the per-field comparison below from casting a model of another type.
      setDataBindingVariables(binding);
      return;
    }
    BindableButtonManualExpandableBindingModel_ that = (BindableButtonManualExpandableBindingModel_) previousModel;
    // Example: a previous title "Start" and a new title "Start" skip the call, while a new title
    // "Stop" or null rebinds. Strings and Booleans compare with equals, and two nulls count as
    // equal.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
    // Listeners compare by presence only. Replacing listener A with a different non-null listener
    // B leaves the binding holding A, while going from null to a listener, or back, rebinds.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
    if ((disableMargin != null ? !disableMargin.equals(that.disableMargin) : that.disableMargin != null)) {
      binding.setVariable(BR.disableMargin, disableMargin);
    }
    if ((onFirstItemCLicked == null) != (that.onFirstItemCLicked == null)) {
      binding.setVariable(BR.onFirstItemCLicked, onFirstItemCLicked);
    }
    if ((onSecondItemClicked == null) != (that.onSecondItemClicked == null)) {
      binding.setVariable(BR.onSecondItemClicked, onSecondItemClicked);
    }
    if ((isRedBackground != null ? !isRedBackground.equals(that.isRedBackground) : that.isRedBackground != null)) {
      binding.setVariable(BR.isRedBackground, isRedBackground);
    }
    if ((isYellowBackground != null ? !isYellowBackground.equals(that.isYellowBackground) : that.isYellowBackground != null)) {
      binding.setVariable(BR.isYellowBackground, isYellowBackground);
    }
    if ((canModifyMachines != null ? !canModifyMachines.equals(that.canModifyMachines) : that.canModifyMachines != null)) {
      binding.setVariable(BR.canModifyMachines, canModifyMachines);
    }
    if ((isLoadingFirst != null ? !isLoadingFirst.equals(that.isLoadingFirst) : that.isLoadingFirst != null)) {
      binding.setVariable(BR.isLoadingFirst, isLoadingFirst);
    }
    if ((isLoadingSecond != null ? !isLoadingSecond.equals(that.isLoadingSecond) : that.isLoadingSecond != null)) {
      binding.setVariable(BR.isLoadingSecond, isLoadingSecond);
    }
    if ((firstItemText != null ? !firstItemText.equals(that.firstItemText) : that.firstItemText != null)) {
      binding.setVariable(BR.firstItemText, firstItemText);
    }
    if ((secondItemText != null ? !secondItemText.equals(that.secondItemText) : that.secondItemText != null)) {
      binding.setVariable(BR.secondItemText, secondItemText);
    }
  }

  /**
   * Checks identity first, then type and the base model's own fields via super.equals, then each
   * value in the same order as hashCode. Listeners match when both are null or both are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Instances of subclasses pass this test, so equality is decided by the field checks rather
    // than by exact class.
    if (!(o instanceof BindableButtonManualExpandableBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableButtonManualExpandableBindingModel_ that = (BindableButtonManualExpandableBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((disableMargin != null ? !disableMargin.equals(that.disableMargin) : that.disableMargin != null)) {
      return false;
    }
    if ((onFirstItemCLicked == null) != (that.onFirstItemCLicked == null)) {
      return false;
    }
    if ((onSecondItemClicked == null) != (that.onSecondItemClicked == null)) {
      return false;
    }
    if ((isRedBackground != null ? !isRedBackground.equals(that.isRedBackground) : that.isRedBackground != null)) {
      return false;
    }
    if ((isYellowBackground != null ? !isYellowBackground.equals(that.isYellowBackground) : that.isYellowBackground != null)) {
      return false;
    }
    if ((canModifyMachines != null ? !canModifyMachines.equals(that.canModifyMachines) : that.canModifyMachines != null)) {
      return false;
    }
    if ((isLoadingFirst != null ? !isLoadingFirst.equals(that.isLoadingFirst) : that.isLoadingFirst != null)) {
      return false;
    }
    if ((isLoadingSecond != null ? !isLoadingSecond.equals(that.isLoadingSecond) : that.isLoadingSecond != null)) {
      return false;
    }
    if ((firstItemText != null ? !firstItemText.equals(that.firstItemText) : that.firstItemText != null)) {
      return false;
    }
    if ((secondItemText != null ? !secondItemText.equals(that.secondItemText) : that.secondItemText != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next value's hash, and int overflow wraps silently.
    // With all four lifecycle listeners null, a base hash h becomes h*923521 (31 to the fourth)
    // after those four steps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // Only the presence of onClickListener counts, so two models differing only in which listener
    // they hold hash alike and are treated as unchanged.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (disableMargin != null ? disableMargin.hashCode() : 0);
    result = 31 * result + (onFirstItemCLicked != null ? 1 : 0);
    result = 31 * result + (onSecondItemClicked != null ? 1 : 0);
    // Boolean.hashCode gives 1231 for true and 1237 for false, so null, true and false each move
    // the result differently.
    result = 31 * result + (isRedBackground != null ? isRedBackground.hashCode() : 0);
    result = 31 * result + (isYellowBackground != null ? isYellowBackground.hashCode() : 0);
    result = 31 * result + (canModifyMachines != null ? canModifyMachines.hashCode() : 0);
    result = 31 * result + (isLoadingFirst != null ? isLoadingFirst.hashCode() : 0);
    result = 31 * result + (isLoadingSecond != null ? isLoadingSecond.hashCode() : 0);
    result = 31 * result + (firstItemText != null ? firstItemText.hashCode() : 0);
    result = 31 * result + (secondItemText != null ? secondItemText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's values, then appends the base model's string after the closing brace.
    // Listeners print through their own toString.
    return "BindableButtonManualExpandableBindingModel_{"
        + "title=" + title
        + ", onClickListener=" + onClickListener
        + ", disableMargin=" + disableMargin
        + ", onFirstItemCLicked=" + onFirstItemCLicked
        + ", onSecondItemClicked=" + onSecondItemClicked
        + ", isRedBackground=" + isRedBackground
        + ", isYellowBackground=" + isYellowBackground
        + ", canModifyMachines=" + canModifyMachines
        + ", isLoadingFirst=" + isLoadingFirst
        + ", isLoadingSecond=" + isLoadingSecond
        + ", firstItemText=" + firstItemText
        + ", secondItemText=" + secondItemText
        + "}"
        + super.toString();
  }
}
