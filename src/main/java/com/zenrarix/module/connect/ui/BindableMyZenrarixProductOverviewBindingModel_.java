/*
 * Carries the twenty values shown in one product row and pushes them into the row's data-binding
 * layout for Epoxy. Values are set through chained setters that call onMutation first, and the
 * model is then added to an EpoxyController. Checks before and after each bind confirm that the
 * model was not changed after it was added. The full setDataBindingVariables pushes every variable
 * and fails on the first one the layout lacks, while the overload taking a previous model pushes
 * only the values that differ from a previous model of the same class. equals and hashCode cover
 * all twenty fields plus the base class.
 */
package com.zenrarix.module.connect.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy row of list_item_bindable_my_zenrarix_product_overview: a product of My products with its alias, connector, battery, tag and status.
 */
public class BindableMyZenrarixProductOverviewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The String fields start as null and are passed to the layout as null when never set; nothing
   * here checks their format, so hexTagColor, for instance, reaches the layout exactly as given.
   */
  private String image;

  private String softwareVersion;

  /**
   * isBlocked, isRental, isInReach and hasMaintenance are primitive booleans: they default to
   * false, can never be null, and are compared with != and hashed as 1 or 0 rather than through
   * equals and hashCode.
   */
  private boolean isBlocked;

  /**
   * The boxed Boolean fields isNotReadyForUse, errorMode, isReadyForUse and
   * isConditionallyReadyForUse can hold true, false or null, and null is bound as is. Nothing here
   * keeps the three readiness flags consistent with one another, so a caller may set several of
   * them or none.
   */
  private Boolean isNotReadyForUse;

  private String hexTagColor;

  private String alias;

  private String teamTagNumber;

  /**
   * Compared by equals in both diffing and equality, so a new listener object on each build makes
   * the model differ from its predecessor.
   */
  private View.OnClickListener clickListener;

  private boolean isRental;

  private boolean isInReach;

  /**
   * A String, unlike batteryStatus, so the connector's battery state reaches the layout as text
   * with no conversion here.
   */
  private String connectorBatteryStatus;

  private Boolean errorMode;

  private String productName;

  private boolean hasMaintenance;

  private String connectorAddress;

  private Boolean isReadyForUse;

  private Boolean isConditionallyReadyForUse;

  /**
   * A boxed Integer, so an unset battery status reaches the layout as null rather than 0; no range
   * is enforced here.
   */
  private Integer batteryStatus;

  private String infoText;

  private String teamTagTitle;


  /**
   * Narrows the base id(long) return type so id calls chain with this class's setters; the
   * CharSequence overload below does the same.
   */
  @Override
  public BindableMyZenrarixProductOverviewBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableMyZenrarixProductOverviewBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The base call adds the model to the controller, and addWithDebugValidation then registers it
   * for the state checks run in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Called before the bind at the given adapter position. It throws with the given message if any
   * value changed after addTo, which catches setters called on a model already handed to the
   * controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The same check after the bind, which catches changes made while the layout variables were
   * being set.
   */
  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Every setter follows one pattern: onMutation runs before the assignment so Epoxy's validation
   * sees the change, and then this is returned so calls chain, as in
   * model.alias(a).productName(p). The getters return the field as stored.
   */
  public BindableMyZenrarixProductOverviewBindingModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ softwareVersion(String softwareVersion) {
    onMutation();
    this.softwareVersion = softwareVersion;
    return this;
  }

  public String softwareVersion() {
    return softwareVersion;
  }

  /**
   * Takes a primitive, so isBlocked cannot be cleared back to null the way the boxed flags can.
   */
  public BindableMyZenrarixProductOverviewBindingModel_ isBlocked(boolean isBlocked) {
    onMutation();
    this.isBlocked = isBlocked;
    return this;
  }

  public boolean isBlocked() {
    return isBlocked;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ isNotReadyForUse(Boolean isNotReadyForUse) {
    onMutation();
    this.isNotReadyForUse = isNotReadyForUse;
    return this;
  }

  public Boolean isNotReadyForUse() {
    return isNotReadyForUse;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ hexTagColor(String hexTagColor) {
    onMutation();
    this.hexTagColor = hexTagColor;
    return this;
  }

  public String hexTagColor() {
    return hexTagColor;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ alias(String alias) {
    onMutation();
    this.alias = alias;
    return this;
  }

  public String alias() {
    return alias;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ teamTagNumber(String teamTagNumber) {
    onMutation();
    this.teamTagNumber = teamTagNumber;
    return this;
  }

  public String teamTagNumber() {
    return teamTagNumber;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ isRental(boolean isRental) {
    onMutation();
    this.isRental = isRental;
    return this;
  }

  public boolean isRental() {
    return isRental;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ isInReach(boolean isInReach) {
    onMutation();
    this.isInReach = isInReach;
    return this;
  }

  public boolean isInReach() {
    return isInReach;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ connectorBatteryStatus(String connectorBatteryStatus) {
    onMutation();
    this.connectorBatteryStatus = connectorBatteryStatus;
    return this;
  }

  public String connectorBatteryStatus() {
    return connectorBatteryStatus;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ errorMode(Boolean errorMode) {
    onMutation();
    this.errorMode = errorMode;
    return this;
  }

  public Boolean errorMode() {
    return errorMode;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ productName(String productName) {
    onMutation();
    this.productName = productName;
    return this;
  }

  public String productName() {
    return productName;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ hasMaintenance(boolean hasMaintenance) {
    onMutation();
    this.hasMaintenance = hasMaintenance;
    return this;
  }

  public boolean hasMaintenance() {
    return hasMaintenance;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ connectorAddress(String connectorAddress) {
    onMutation();
    this.connectorAddress = connectorAddress;
    return this;
  }

  public String connectorAddress() {
    return connectorAddress;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ isReadyForUse(Boolean isReadyForUse) {
    onMutation();
    this.isReadyForUse = isReadyForUse;
    return this;
  }

  public Boolean isReadyForUse() {
    return isReadyForUse;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ isConditionallyReadyForUse(Boolean isConditionallyReadyForUse) {
    onMutation();
    this.isConditionallyReadyForUse = isConditionallyReadyForUse;
    return this;
  }

  public Boolean isConditionallyReadyForUse() {
    return isConditionallyReadyForUse;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ batteryStatus(Integer batteryStatus) {
    onMutation();
    this.batteryStatus = batteryStatus;
    return this;
  }

  public Integer batteryStatus() {
    return batteryStatus;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ infoText(String infoText) {
    onMutation();
    this.infoText = infoText;
    return this;
  }

  public String infoText() {
    return infoText;
  }

  public BindableMyZenrarixProductOverviewBindingModel_ teamTagTitle(String teamTagTitle) {
    onMutation();
    this.teamTagTitle = teamTagTitle;
    return this;
  }

  public String teamTagTitle() {
    return teamTagTitle;
  }

  /**
   * This is the layout the model inflates, and every BR id used below must be a variable declared
   * in it.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_my_zenrarix_product_overview;
  }

  /**
   * Full bind, used when there is no comparable previous model. Variables are set in field order.
   * The first setVariable that returns false, because the layout has no variable with that BR id,
   * throws IllegalStateException and leaves every later variable unset.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.image, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.softwareVersion, softwareVersion)) {
      throw new IllegalStateException("The attribute softwareVersion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    // The primitive value is boxed by the call, so the layout receives Boolean.FALSE, never null,
    // for an unset isBlocked.
    if (!binding.setVariable(BR.isBlocked, isBlocked)) {
      throw new IllegalStateException("The attribute isBlocked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.isNotReadyForUse, isNotReadyForUse)) {
      throw new IllegalStateException("The attribute isNotReadyForUse was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.hexTagColor, hexTagColor)) {
      throw new IllegalStateException("The attribute hexTagColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.alias, alias)) {
      throw new IllegalStateException("The attribute alias was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.teamTagNumber, teamTagNumber)) {
      throw new IllegalStateException("The attribute teamTagNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    // isRental, isInReach and hasMaintenance are boxed the same way and never reach the layout as
    // null.
    if (!binding.setVariable(BR.isRental, isRental)) {
      throw new IllegalStateException("The attribute isRental was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.isInReach, isInReach)) {
      throw new IllegalStateException("The attribute isInReach was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.connectorBatteryStatus, connectorBatteryStatus)) {
      throw new IllegalStateException("The attribute connectorBatteryStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.errorMode, errorMode)) {
      throw new IllegalStateException("The attribute errorMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.productName, productName)) {
      throw new IllegalStateException("The attribute productName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.hasMaintenance, hasMaintenance)) {
      throw new IllegalStateException("The attribute hasMaintenance was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.connectorAddress, connectorAddress)) {
      throw new IllegalStateException("The attribute connectorAddress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.isReadyForUse, isReadyForUse)) {
      throw new IllegalStateException("The attribute isReadyForUse was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.isConditionallyReadyForUse, isConditionallyReadyForUse)) {
      throw new IllegalStateException("The attribute isConditionallyReadyForUse was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    // batteryStatus is passed as an Integer; a null value is passed through and is not turned into
    // 0.
    if (!binding.setVariable(BR.batteryStatus, batteryStatus)) {
      throw new IllegalStateException("The attribute batteryStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.infoText, infoText)) {
      throw new IllegalStateException("The attribute infoText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    // This is the last variable set; reaching the end without an exception means every variable
    // name exists in the layout.
    if (!binding.setVariable(BR.teamTagTitle, teamTagTitle)) {
      throw new IllegalStateException("The attribute teamTagTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Partial bind: when the previous model has this class, only the fields whose values differ are
   * set on the binding, so unchanged views are left untouched.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class, or null, has no fields to compare with, so everything is
    // bound through the full overload.
    if (!(previousModel instanceof BindableMyZenrarixProductOverviewBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableMyZenrarixProductOverviewBindingModel_ that = (BindableMyZenrarixProductOverviewBindingModel_) previousModel;
    // Reference fields use a null-safe comparison, where null against null counts as equal and
    // null against a value counts as different. For example, an image that was null before and is
    // "a.png" now sets image, while a productName equal in both models is skipped.
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      binding.setVariable(BR.image, this.image);
    }
    if ((softwareVersion != null ? !softwareVersion.equals(that.softwareVersion) : that.softwareVersion != null)) {
      binding.setVariable(BR.softwareVersion, this.softwareVersion);
    }
    // Primitive flags are compared with !=; isBlocked going from false to true sets only that
    // variable.
    if (isBlocked != that.isBlocked) {
      binding.setVariable(BR.isBlocked, this.isBlocked);
    }
    if ((isNotReadyForUse != null ? !isNotReadyForUse.equals(that.isNotReadyForUse) : that.isNotReadyForUse != null)) {
      binding.setVariable(BR.isNotReadyForUse, this.isNotReadyForUse);
    }
    if ((hexTagColor != null ? !hexTagColor.equals(that.hexTagColor) : that.hexTagColor != null)) {
      binding.setVariable(BR.hexTagColor, this.hexTagColor);
    }
    if ((alias != null ? !alias.equals(that.alias) : that.alias != null)) {
      binding.setVariable(BR.alias, this.alias);
    }
    if ((teamTagNumber != null ? !teamTagNumber.equals(that.teamTagNumber) : that.teamTagNumber != null)) {
      binding.setVariable(BR.teamTagNumber, this.teamTagNumber);
    }
    // The listener goes through equals like the other objects, so a listener recreated on each
    // build is set again on every partial bind.
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(BR.clickListener, this.clickListener);
    }
    if (isRental != that.isRental) {
      binding.setVariable(BR.isRental, this.isRental);
    }
    if (isInReach != that.isInReach) {
      binding.setVariable(BR.isInReach, this.isInReach);
    }
    if ((connectorBatteryStatus != null ? !connectorBatteryStatus.equals(that.connectorBatteryStatus) : that.connectorBatteryStatus != null)) {
      binding.setVariable(BR.connectorBatteryStatus, this.connectorBatteryStatus);
    }
    // Boolean.equals compares values, so errorMode true before and true now is skipped, while true
    // changing to null sets the variable to null.
    if ((errorMode != null ? !errorMode.equals(that.errorMode) : that.errorMode != null)) {
      binding.setVariable(BR.errorMode, this.errorMode);
    }
    if ((productName != null ? !productName.equals(that.productName) : that.productName != null)) {
      binding.setVariable(BR.productName, this.productName);
    }
    if (hasMaintenance != that.hasMaintenance) {
      binding.setVariable(BR.hasMaintenance, this.hasMaintenance);
    }
    if ((connectorAddress != null ? !connectorAddress.equals(that.connectorAddress) : that.connectorAddress != null)) {
      binding.setVariable(BR.connectorAddress, this.connectorAddress);
    }
    if ((isReadyForUse != null ? !isReadyForUse.equals(that.isReadyForUse) : that.isReadyForUse != null)) {
      binding.setVariable(BR.isReadyForUse, this.isReadyForUse);
    }
    if ((isConditionallyReadyForUse != null ? !isConditionallyReadyForUse.equals(that.isConditionallyReadyForUse) : that.isConditionallyReadyForUse != null)) {
      binding.setVariable(BR.isConditionallyReadyForUse, this.isConditionallyReadyForUse);
    }
    // Integer.equals compares values, so a batteryStatus of 80 before and 80 now is skipped even
    // when the two are different Integer objects.
    if ((batteryStatus != null ? !batteryStatus.equals(that.batteryStatus) : that.batteryStatus != null)) {
      binding.setVariable(BR.batteryStatus, this.batteryStatus);
    }
    if ((infoText != null ? !infoText.equals(that.infoText) : that.infoText != null)) {
      binding.setVariable(BR.infoText, this.infoText);
    }
    // No variable is reset to a default here; a field equal in both models keeps whatever the view
    // already shows from the earlier bind.
    if ((teamTagTitle != null ? !teamTagTitle.equals(that.teamTagTitle) : that.teamTagTitle != null)) {
      binding.setVariable(BR.teamTagTitle, this.teamTagTitle);
    }
  }

  /**
   * Equality needs the same class, equal base state via super.equals, and all twenty fields equal,
   * primitives by != and the rest null-safely by equals; the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableMyZenrarixProductOverviewBindingModel_)) {
      return false;
    }
    // A difference in the base model's state makes the models unequal without comparing any field.
    if (!super.equals(o)) {
      return false;
    }
    BindableMyZenrarixProductOverviewBindingModel_ that = (BindableMyZenrarixProductOverviewBindingModel_) o;
    // Fields are compared in declaration order, the same order that hashCode and toString use.
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((softwareVersion != null ? !softwareVersion.equals(that.softwareVersion) : that.softwareVersion != null)) {
      return false;
    }
    if (isBlocked != that.isBlocked) {
      return false;
    }
    if ((isNotReadyForUse != null ? !isNotReadyForUse.equals(that.isNotReadyForUse) : that.isNotReadyForUse != null)) {
      return false;
    }
    if ((hexTagColor != null ? !hexTagColor.equals(that.hexTagColor) : that.hexTagColor != null)) {
      return false;
    }
    if ((alias != null ? !alias.equals(that.alias) : that.alias != null)) {
      return false;
    }
    if ((teamTagNumber != null ? !teamTagNumber.equals(that.teamTagNumber) : that.teamTagNumber != null)) {
      return false;
    }
    // A different listener instance makes the models unequal, which Epoxy's diffing treats as a
    // changed row.
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if (isRental != that.isRental) {
      return false;
    }
    if (isInReach != that.isInReach) {
      return false;
    }
    if ((connectorBatteryStatus != null ? !connectorBatteryStatus.equals(that.connectorBatteryStatus) : that.connectorBatteryStatus != null)) {
      return false;
    }
    if ((errorMode != null ? !errorMode.equals(that.errorMode) : that.errorMode != null)) {
      return false;
    }
    if ((productName != null ? !productName.equals(that.productName) : that.productName != null)) {
      return false;
    }
    if (hasMaintenance != that.hasMaintenance) {
      return false;
    }
    if ((connectorAddress != null ? !connectorAddress.equals(that.connectorAddress) : that.connectorAddress != null)) {
      return false;
    }
    if ((isReadyForUse != null ? !isReadyForUse.equals(that.isReadyForUse) : that.isReadyForUse != null)) {
      return false;
    }
    if ((isConditionallyReadyForUse != null ? !isConditionallyReadyForUse.equals(that.isConditionallyReadyForUse) : that.isConditionallyReadyForUse != null)) {
      return false;
    }
    if ((batteryStatus != null ? !batteryStatus.equals(that.batteryStatus) : that.batteryStatus != null)) {
      return false;
    }
    if ((infoText != null ? !infoText.equals(that.infoText) : that.infoText != null)) {
      return false;
    }
    if ((teamTagTitle != null ? !teamTagTitle.equals(that.teamTagTitle) : that.teamTagTitle != null)) {
      return false;
    }
    return true;
  }

  /**
   * Starts from the base hash and folds in each field as result = 31 * result + h, where h is the
   * field's hashCode, 0 for null, or 1 or 0 for a primitive flag. It covers the same fields that
   * equals compares, so equal models hash alike. For example, a base hash of 7 followed by a null
   * image gives 31 * 7 + 0 = 217 before softwareVersion is added.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (softwareVersion != null ? softwareVersion.hashCode() : 0);
    // Primitive booleans contribute 1 for true and 0 for false, while the boxed flags use
    // Boolean.hashCode, which gives 1231 or 1237.
    result = 31 * result + (isBlocked ? 1 : 0);
    result = 31 * result + (isNotReadyForUse != null ? isNotReadyForUse.hashCode() : 0);
    result = 31 * result + (hexTagColor != null ? hexTagColor.hashCode() : 0);
    result = 31 * result + (alias != null ? alias.hashCode() : 0);
    result = 31 * result + (teamTagNumber != null ? teamTagNumber.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (isRental ? 1 : 0);
    result = 31 * result + (isInReach ? 1 : 0);
    result = 31 * result + (connectorBatteryStatus != null ? connectorBatteryStatus.hashCode() : 0);
    result = 31 * result + (errorMode != null ? errorMode.hashCode() : 0);
    result = 31 * result + (productName != null ? productName.hashCode() : 0);
    result = 31 * result + (hasMaintenance ? 1 : 0);
    result = 31 * result + (connectorAddress != null ? connectorAddress.hashCode() : 0);
    result = 31 * result + (isReadyForUse != null ? isReadyForUse.hashCode() : 0);
    result = 31 * result + (isConditionallyReadyForUse != null ? isConditionallyReadyForUse.hashCode() : 0);
    // Integer.hashCode is the int value itself, so a batteryStatus of 80 adds 80.
    result = 31 * result + (batteryStatus != null ? batteryStatus.hashCode() : 0);
    result = 31 * result + (infoText != null ? infoText.hashCode() : 0);
    result = 31 * result + (teamTagTitle != null ? teamTagTitle.hashCode() : 0);
    return result;
  }

  /**
   * Lists all twenty fields in declaration order and appends the base toString after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "BindableMyZenrarixProductOverviewBindingModel_{"
        + "image=" + image
        + ", softwareVersion=" + softwareVersion
        + ", isBlocked=" + isBlocked
        + ", isNotReadyForUse=" + isNotReadyForUse
        + ", hexTagColor=" + hexTagColor
        + ", alias=" + alias
        + ", teamTagNumber=" + teamTagNumber
        + ", clickListener=" + clickListener
        + ", isRental=" + isRental
        + ", isInReach=" + isInReach
        + ", connectorBatteryStatus=" + connectorBatteryStatus
        + ", errorMode=" + errorMode
        + ", productName=" + productName
        + ", hasMaintenance=" + hasMaintenance
        + ", connectorAddress=" + connectorAddress
        + ", isReadyForUse=" + isReadyForUse
        + ", isConditionallyReadyForUse=" + isConditionallyReadyForUse
        + ", batteryStatus=" + batteryStatus
        + ", infoText=" + infoText
        + ", teamTagTitle=" + teamTagTitle
        + "}"
        + super.toString();
  }
}
