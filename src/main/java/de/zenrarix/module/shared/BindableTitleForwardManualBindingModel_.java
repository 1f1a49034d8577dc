/*
 * Describes one list row for an Epoxy controller: a title with an optional drawable, background,
 * side line and style flags, pushed into the data binding of the row layout. Builder calls and
 * setters both store a field after calling onMutation, which lets the base model notice changes
 * made after the model was added to a controller. On bind, either every variable is written with a
 * check that the layout declares it, or, when a previous model of the same class is given, only
 * the variables that differ are written. equals and hashCode cover the same fields as that diff
 * and compare listeners and drawables only by whether they are null, so Epoxy's change detection
 * and the rebinding rule agree.
 */
package de.zenrarix.module.shared;

import android.graphics.drawable.Drawable;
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

/**
 * Each row value is a nullable object, so null is a valid state for every field and is passed to
 * the layout as is.
 */
public class BindableTitleForwardManualBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableTitleForwardManualBindingModelBuilder {
  /**
   * Called from handlePostBind once the variables are written; equals and hashCode look only at
   * whether it is set.
   */
  private OnModelBoundListener<BindableTitleForwardManualBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind has run; only its presence counts toward equality.
   */
  private OnModelUnboundListener<BindableTitleForwardManualBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Only its presence enters equals and hashCode.
   */
  private OnModelVisibilityStateChangedListener<BindableTitleForwardManualBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BindableTitleForwardManualBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Boxed Boolean, so null differs from FALSE in equals, hashCode and the diff; going from null to
   * false rebinds the variable.
   */
  private Boolean tabletMode;

  private Boolean darkMode;

  /**
   * Compared only by whether it is null, in equals, hashCode and the partial bind.
   */
  private View.OnClickListener onClickListener;

  private Boolean boldMode;

  private Boolean hasSideLine;

  /**
   * Compared with String.equals, so a different String object holding the same text does not count
   * as a change.
   */
  private String title;

  /**
   * Like background, compared only by null-ness, never by content.
   */
  private Drawable drawable;

  private Drawable background;

  public BindableTitleForwardManualBindingModel_() {
    super();
  }

  /**
   * Returns the builder interface type, so a chain that starts here can continue only with builder
   * methods; setTabletMode keeps the concrete type.
   */
  @Override
  public BindableTitleForwardManualBindingModelBuilder tabletMode(Boolean tabletMode) {
    setTabletMode(tabletMode);
    return this;
  }

  @Override
  public BindableTitleForwardManualBindingModelBuilder darkMode(Boolean darkMode) {
    setDarkMode(darkMode);
    return this;
  }

  @Override
  public BindableTitleForwardManualBindingModelBuilder onClickListener(
      View.OnClickListener onClickListener) {
    setOnClickListener(onClickListener);
    return this;
  }

  @Override
  public BindableTitleForwardManualBindingModelBuilder boldMode(Boolean boldMode) {
    setBoldMode(boldMode);
    return this;
  }

  @Override
  public BindableTitleForwardManualBindingModelBuilder hasSideLine(Boolean hasSideLine) {
    setHasSideLine(hasSideLine);
    return this;
  }

  @Override
  public BindableTitleForwardManualBindingModelBuilder title(String title) {
    setTitle(title);
    return this;
  }

  @Override
  public BindableTitleForwardManualBindingModelBuilder drawable(Drawable drawable) {
    setDrawable(drawable);
    return this;
  }

  @Override
  public BindableTitleForwardManualBindingModelBuilder background(Drawable background) {
    setBackground(background);
    return this;
  }

  /**
   * Adds the model to the controller first, then lets the base class record its state for the
   * debug checks in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before any variable is written and fails if the state differs from what was recorded in
   * addTo, so edits made between adding and binding surface at this row position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound hook runs before the second check, so a hook that changes the model is reported as a
   * change during the bind call.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs first, so the unbound hook sees the holder after the base class has
   * finished with it.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Every setter calls onMutation before storing, so the base class can react to a change made
   * after adding; the value is stored even when it equals the current one.
   */
  public BindableTitleForwardManualBindingModel_ setTabletMode(Boolean tabletMode) {
    onMutation();
    this.tabletMode = tabletMode;
    return this;
  }

  public BindableTitleForwardManualBindingModel_ setDarkMode(Boolean darkMode) {
    onMutation();
    this.darkMode = darkMode;
    return this;
  }

  public BindableTitleForwardManualBindingModel_ setOnClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public BindableTitleForwardManualBindingModel_ setBoldMode(Boolean boldMode) {
    onMutation();
    this.boldMode = boldMode;
    return this;
  }

  public BindableTitleForwardManualBindingModel_ setHasSideLine(Boolean hasSideLine) {
    onMutation();
    this.hasSideLine = hasSideLine;
    return this;
  }

  public BindableTitleForwardManualBindingModel_ setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public BindableTitleForwardManualBindingModel_ setDrawable(Drawable drawable) {
    onMutation();
    this.drawable = drawable;
    return this;
  }

  public BindableTitleForwardManualBindingModel_ setBackground(Drawable background) {
    onMutation();
    this.background = background;
    return this;
  }

  /**
   * Overridden only to narrow the return type so chains keep the concrete class.
   */
  @Override
  public BindableTitleForwardManualBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableTitleForwardManualBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The binding of this layout must declare all eight variables written below, or the full bind
   * throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_title_forward_manual;
  }

  /**
   * Full bind: setVariable returns false when the layout has no variable with that id, and the
   * first such variable throws IllegalStateException, leaving the later ones unwritten.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.tabletMode, tabletMode)) {
      throw new IllegalStateException("The attribute tabletMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.darkMode, darkMode)) {
      throw new IllegalStateException("The attribute darkMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.boldMode, boldMode)) {
      throw new IllegalStateException("The attribute boldMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasSideLine, hasSideLine)) {
      throw new IllegalStateException("The attribute hasSideLine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.drawable, drawable)) {
      throw new IllegalStateException("The attribute drawable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.background, background)) {
      throw new IllegalStateException("The attribute background was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind against the model bound before. Any other model type, or null, falls back to the
   * full bind. For the same type, only changed variables are written and setVariable's result is
   * not checked; for example, title "Settings" to "Settings" is skipped, while null to "Settings"
   * is written.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableTitleForwardManualBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableTitleForwardManualBindingModel_ that = (BindableTitleForwardManualBindingModel_) previousModel;
    if ((tabletMode != null ? !tabletMode.equals(that.tabletMode) : that.tabletMode != null)) {
      binding.setVariable(BR.tabletMode, tabletMode);
    }
    if ((darkMode != null ? !darkMode.equals(that.darkMode) : that.darkMode != null)) {
      binding.setVariable(BR.darkMode, darkMode);
    }
    // Listeners and drawables count as changed only when one side is null and the other is not,
    // the same rule equals uses.
    if (((onClickListener == null) != (that.onClickListener ==null))) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
    if ((boldMode != null ? !boldMode.equals(that.boldMode) : that.boldMode != null)) {
      binding.setVariable(BR.boldMode, boldMode);
    }
    if ((hasSideLine != null ? !hasSideLine.equals(that.hasSideLine) : that.hasSideLine != null)) {
      binding.setVariable(BR.hasSideLine, hasSideLine);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
    if (((drawable == null) != (that.drawable ==null))) {
      binding.setVariable(BR.drawable, drawable);
    }
    if (((background == null) != (that.background ==null))) {
      binding.setVariable(BR.background, background);
    }
  }

  /**
   * The four hooks, the click listener and both drawables compare by presence only, and the other
   * values with equals; two models that differ only in which non-null click listener they hold are
   * therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BindableTitleForwardManualBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BindableTitleForwardManualBindingModel_ that = (BindableTitleForwardManualBindingModel_) o;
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
    if (tabletMode != null ? !tabletMode.equals(that.tabletMode) : that.tabletMode != null) {
      return false;
    }
    if (darkMode != null ? !darkMode.equals(that.darkMode) : that.darkMode != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (boldMode != null ? !boldMode.equals(that.boldMode) : that.boldMode != null) {
      return false;
    }
    if (hasSideLine != null ? !hasSideLine.equals(that.hasSideLine) : that.hasSideLine != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((drawable == null) != (that.drawable == null)) {
      return false;
    }
    if ((background == null) != (that.background == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes fields in the same order as equals with factor 31, where presence-only fields add 1 or
   * 0; with base hash h and no hooks set, the result after the four hook steps is h·31^4.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (tabletMode != null ? tabletMode.hashCode() : 0);
    _result = 31 * _result + (darkMode != null ? darkMode.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    _result = 31 * _result + (boldMode != null ? boldMode.hashCode() : 0);
    _result = 31 * _result + (hasSideLine != null ? hasSideLine.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (drawable != null ? 1 : 0);
    _result = 31 * _result + (background != null ? 1 : 0);
    return _result;
  }

  /**
   * Lists the row values, then appends the base toString; the listener and drawables print through
   * their own toString.
   */
  @Override
  public String toString() {
    return "BindableTitleForwardManualBindingModel_{"
        + "tabletMode=" + tabletMode
        + ", darkMode=" + darkMode
        + ", onClickListener=" + onClickListener
        + ", boldMode=" + boldMode
        + ", hasSideLine=" + hasSideLine
        + ", title=" + title
        + ", drawable=" + drawable
        + ", background=" + background
        + "}"
        + super.toString();
  }
}
