/*
 * Holds the values for one attachment row and pushes them into the data-binding layout that Epoxy
 * inflates for it. A controller fills the model through the chained setters, and each setter calls
 * onMutation before storing its value. addTo then registers the model and records its state, which
 * handlePreBind and handlePostBind check again around binding. On a fresh view the one-argument
 * setDataBindingVariables writes all eight variables; when reusing a view from a model of this
 * class, the two-argument form writes only the values that differ. equals and hashCode cover every
 * field, so diffing and the state checks both see a change to any of them.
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
 * Epoxy row of list_item_bindable_attachment: an attachment with its name, type, size and delete action.
 */
public class BindableAttachmentBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindableAttachmentBindingModelBuilder {
  /**
   * Like the other fields, this starts as null and is passed to the layout unchanged if it is
   * never set.
   */
  private String mimeType;

  /**
   * Boxed Boolean, so when unset the layout receives null rather than false.
   */
  private Boolean transparentMode;

  private String name;

  private Boolean editMode;

  /**
   * Kept apart from onDeleteClick, so diffing compares and rebinds the two listeners
   * independently.
   */
  private View.OnClickListener onClickListener;

  private View.OnClickListener onDeleteClick;

  private android.net.Uri attachmentUri;

  /**
   * Boxed Long, so an unset size reaches the layout's size variable as null.
   */
  private Long size;


  /**
   * Narrows the return type to this class so that id can start a chain of setters.
   */
  @Override
  public BindableAttachmentBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BindableAttachmentBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Runs the base registration first, then addWithDebugValidation, which records the model's
   * current state. handlePreBind and handlePostBind compare against that record, so any setter
   * called after this point makes those checks throw.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, fails with the given message if the model changed after addTo, for example a
   * setter called after the controller built its list.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Repeats the same check after binding, which catches changes made by code that ran during the
   * bind itself.
   */
  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each setter calls onMutation before writing its field, so the base model can react to a change
   * made at the wrong time, and returns this for chaining.
   */
  @Override
  public BindableAttachmentBindingModel_ mimeType(String mimeType) {
    onMutation();
    this.mimeType = mimeType;
    return this;
  }

  public String mimeType() {
    return mimeType;
  }

  @Override
  public BindableAttachmentBindingModel_ transparentMode(Boolean transparentMode) {
    onMutation();
    this.transparentMode = transparentMode;
    return this;
  }

  public Boolean transparentMode() {
    return transparentMode;
  }

  @Override
  public BindableAttachmentBindingModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public BindableAttachmentBindingModel_ editMode(Boolean editMode) {
    onMutation();
    this.editMode = editMode;
    return this;
  }

  public Boolean editMode() {
    return editMode;
  }

  @Override
  public BindableAttachmentBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public BindableAttachmentBindingModel_ onDeleteClick(View.OnClickListener onDeleteClick) {
    onMutation();
    this.onDeleteClick = onDeleteClick;
    return this;
  }

  public View.OnClickListener onDeleteClick() {
    return onDeleteClick;
  }

  @Override
  public BindableAttachmentBindingModel_ attachmentUri(android.net.Uri attachmentUri) {
    onMutation();
    this.attachmentUri = attachmentUri;
    return this;
  }

  public android.net.Uri attachmentUri() {
    return attachmentUri;
  }

  @Override
  public BindableAttachmentBindingModel_ size(Long size) {
    onMutation();
    this.size = size;
    return this;
  }

  public Long size() {
    return size;
  }

  /**
   * This is the layout inflated for the row. It must declare a data variable for each of the eight
   * BR ids used below, or the full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_bindable_attachment;
  }

  /**
   * Full bind for a fresh view. It sets every variable in field order, and because setVariable
   * returns false for an id the layout lacks, it throws IllegalStateException at the first missing
   * one. Null values are passed through as they are.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.mimeType, mimeType)) {
      throw new IllegalStateException("The attribute mimeType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.transparentMode, transparentMode)) {
      throw new IllegalStateException("The attribute transparentMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.name, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.editMode, editMode)) {
      throw new IllegalStateException("The attribute editMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.onDeleteClick, onDeleteClick)) {
      throw new IllegalStateException("The attribute onDeleteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.attachmentUri, attachmentUri)) {
      throw new IllegalStateException("The attribute attachmentUri was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
    if (!binding.setVariable(BR.size, size)) {
      throw new IllegalStateException("The attribute size was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    };
  }

  /**
   * Partial bind. If the previous model is another class, it falls back to the full bind.
   * Otherwise it sets only the variables whose values differ, using a null-safe test in which two
   * nulls count as equal. Example: previous name "a.pdf" with size 10 and new name "b.pdf" with
   * size 10, so only BR.name is written. On this path the result of setVariable is not checked.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof BindableAttachmentBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BindableAttachmentBindingModel_ that = (BindableAttachmentBindingModel_) previousModel;
    if ((mimeType != null ? !mimeType.equals(that.mimeType) : that.mimeType != null)) {
      binding.setVariable(BR.mimeType, this.mimeType);
    }
    if ((transparentMode != null ? !transparentMode.equals(that.transparentMode) : that.transparentMode != null)) {
      binding.setVariable(BR.transparentMode, this.transparentMode);
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      binding.setVariable(BR.name, this.name);
    }
    if ((editMode != null ? !editMode.equals(that.editMode) : that.editMode != null)) {
      binding.setVariable(BR.editMode, this.editMode);
    }
    // Listeners compare through their own equals, and a lambda compares by identity, so a listener
    // created anew on each build is rebound every time.
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
      binding.setVariable(BR.onClickListener, this.onClickListener);
    }
    if ((onDeleteClick != null ? !onDeleteClick.equals(that.onDeleteClick) : that.onDeleteClick != null)) {
      binding.setVariable(BR.onDeleteClick, this.onDeleteClick);
    }
    if ((attachmentUri != null ? !attachmentUri.equals(that.attachmentUri) : that.attachmentUri != null)) {
      binding.setVariable(BR.attachmentUri, this.attachmentUri);
    }
    if ((size != null ? !size.equals(that.size) : that.size != null)) {
      binding.setVariable(BR.size, this.size);
    }
  }

  /**
   * Checks identity first, then the class, then base-model equality through super, then each field
   * null-safely in declaration order. It returns false at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BindableAttachmentBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BindableAttachmentBindingModel_ that = (BindableAttachmentBindingModel_) o;
    if ((mimeType != null ? !mimeType.equals(that.mimeType) : that.mimeType != null)) {
      return false;
    }
    if ((transparentMode != null ? !transparentMode.equals(that.transparentMode) : that.transparentMode != null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((editMode != null ? !editMode.equals(that.editMode) : that.editMode != null)) {
      return false;
    }
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
      return false;
    }
    if ((onDeleteClick != null ? !onDeleteClick.equals(that.onDeleteClick) : that.onDeleteClick != null)) {
      return false;
    }
    if ((attachmentUri != null ? !attachmentUri.equals(that.attachmentUri) : that.attachmentUri != null)) {
      return false;
    }
    if ((size != null ? !size.equals(that.size) : that.size != null)) {
      return false;
    }
    return true;
  }

  /**
   * Starts from super.hashCode() and folds in each field with the multiplier 31, using 0 for null.
   * Example: with super.hashCode() equal to 1 and mimeType and transparentMode both null, the
   * result is 31*1+0 = 31 after mimeType and 31*31+0 = 961 after transparentMode. Later steps may
   * overflow int and wrap, which is allowed. Because every field is folded in, the state checks
   * after addTo notice a change to any of them.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + (transparentMode != null ? transparentMode.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (editMode != null ? editMode.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (onDeleteClick != null ? onDeleteClick.hashCode() : 0);
    result = 31 * result + (attachmentUri != null ? attachmentUri.hashCode() : 0);
    result = 31 * result + (size != null ? size.hashCode() : 0);
    return result;
  }

  /**
   * Lists every field, then appends the base model's own string after the closing brace.
   */
  @Override
  public String toString() {
    return "BindableAttachmentBindingModel_{"
        + "mimeType=" + mimeType
        + ", transparentMode=" + transparentMode
        + ", name=" + name
        + ", editMode=" + editMode
        + ", onClickListener=" + onClickListener
        + ", onDeleteClick=" + onDeleteClick
        + ", attachmentUri=" + attachmentUri
        + ", size=" + size
        + "}"
        + super.toString();
  }
}
