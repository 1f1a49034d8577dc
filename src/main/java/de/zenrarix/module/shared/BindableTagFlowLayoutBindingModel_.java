/*
 * Holds the data for one row shown with list_item_bindable_tag_flow_layout and pushes it into that
 * layout's data binding variables. Callers set fields through the chained setters, then addTo
 * registers the model with a controller. Each data setter calls onMutation first, and
 * handlePreBind and handlePostBind check that nothing changed between being added and being bound.
 * A fresh bind writes all three variables, while a rebind against a previous model of the same
 * type writes only those that differ. equals and hashCode treat listeners by presence only.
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

import java.util.List;

/**
 * An {@link DataBindingEpoxyModel} that uses generated ViewDataBinding classes to
 * bind attributes to views.
 */
public class BindableTagFlowLayoutBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTagFlowLayoutBindingModelBuilder {
  /**
   * All four callbacks count toward equals and hashCode only by whether they are null, not by
   * which object they hold; the bound one fires in handlePostBind and the unbound one in unbind.
   */
  private OnModelBoundListener<BindableTagFlowLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BindableTagFlowLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BindableTagFlowLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BindableTagFlowLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BindableTagFlowLayoutBindingModel_() {
    super();
  }

  /**
   * Values handed to the layout in setDataBindingVariables; any of them may be null, and a null is
   * written to the layout as is.
   */
  private List<DataBindingEpoxyModel> listOfTags;
  private View.OnClickListener addTagClicked;
  private Boolean withoutButton;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, then the extra call records its state so the
    // checks in handlePreBind and handlePostBind have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message if the model's state differs from what was recorded in addTo, since
    // the row would otherwise show data the controller never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs after the layout variables are set, and the check after it catches a
    // listener that changes this model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BindableTagFlowLayoutBindingModel_ onBind(
      OnModelBoundListener<BindableTagFlowLayoutBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the write, as in the other data setters, so a change made after the
    // model was added is reported rather than applied silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener is called after the base class has finished its own unbind work on the
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Stores the list reference as given; equals and the rebind diff compare it with List.equals, so
   * a different list holding equal elements counts as unchanged.
   */
  public BindableTagFlowLayoutBindingModel_ listOfTags(List<DataBindingEpoxyModel> listOfTags) {
    onMutation();
    this.listOfTags = listOfTags;
    return this;
  }

  public BindableTagFlowLayoutBindingModel_ addTagClicked(View.OnClickListener addTagClicked) {
    onMutation();
    this.addTagClicked = addTagClicked;
    return this;
  }

  public BindableTagFlowLayoutBindingModel_ withoutButton(Boolean withoutButton) {
    onMutation();
    this.withoutButton = withoutButton;
    return this;
  }


  /**
   * Both id overloads only forward to the base class and narrow the return type so chaining keeps
   * this model's own setters.
   */
  @Override
  public BindableTagFlowLayoutBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableTagFlowLayoutBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare variables named listOfTags, addTagClicked and withoutButton, or
    // setDataBindingVariables throws on the first bind.
    return R.layout.list_item_bindable_tag_flow_layout;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false only when the layout has no variable with that id, which is turned
    // into an exception; writing a null value is not a failure.
    if (!binding.setVariable(BR.listOfTags, listOfTags)) {
      throw new IllegalStateException("The attribute listOfTags was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.addTagClicked, addTagClicked)) {
      throw new IllegalStateException("The attribute addTagClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.withoutButton, withoutButton)) {
      throw new IllegalStateException("The attribute withoutButton was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to compare, so all three variables
    // are written.
    if (!(previousModel instanceof BindableTagFlowLayoutBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTagFlowLayoutBindingModel_ that = (BindableTagFlowLayoutBindingModel_) previousModel;
    // Rewrites when exactly one side is null or both are non-null and unequal; e.g. old null and
    // new empty list rewrites, while two equal lists skip the write.
    if ((listOfTags != null ? !listOfTags.equals(that.listOfTags) : that.listOfTags != null)) {
      binding.setVariable(BR.listOfTags, this.listOfTags);
    }
    // Only a change in nullness rewrites the listener here; if both the old and new models hold a
    // non-null listener, the one already in the binding stays in place.
    if (((addTagClicked == null) != (that.addTagClicked == null))) {
      binding.setVariable(BR.addTagClicked, addTagClicked);
    }
    // e.g. old TRUE and new null rewrites the variable; old TRUE and new TRUE skips it.
    if ((withoutButton != null ? !withoutButton.equals(that.withoutButton) : that.withoutButton != null)) {
      binding.setVariable(BR.withoutButton, this.withoutButton);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableTagFlowLayoutBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableTagFlowLayoutBindingModel_ that = (BindableTagFlowLayoutBindingModel_) o;
    // Listener presence is compared exactly as hashCode folds it in, keeping the two methods in
    // step.
    if (((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null))) return false;
    if (((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null))) return false;
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) return false;
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) return false;
    if ((listOfTags != null ? !listOfTags.equals(that.listOfTags) : that.listOfTags != null)) return false;
    if (((addTagClicked == null) != (that.addTagClicked == null))) return false;
    if ((withoutButton != null ? !withoutButton.equals(that.withoutButton) : that.withoutButton != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 before the next multiply by 31; e.g. with all seven fields
    // null the result is the base hash times 31 to the seventh, and setting only withoutButton to
    // TRUE adds Boolean's hash 1231 to that.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listOfTags != null ? listOfTags.hashCode() : 0);
    result = 31 * result + (addTagClicked == null ? 0 : 1);
    result = 31 * result + (withoutButton != null ? withoutButton.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BindableTagFlowLayoutBindingModel_{" +
        "listOfTags=" + listOfTags +
        ", addTagClicked=" + addTagClicked +
        ", withoutButton=" + withoutButton +
        "}" + super.toString();
  }
}
