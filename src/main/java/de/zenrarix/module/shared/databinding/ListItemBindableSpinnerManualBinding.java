/*
 * Declares the fields and views for a spinner list item: the spinner handed in at construction and
 * seven nullable fields for the title, hint, items, selection, hide flag, disable flag and
 * selection listener. The subclass stores values into these fields and pushes some of them to
 * views. Four getters return their fields unchanged.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ListItemBindableSpinnerManualBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spinner;

  protected Boolean mDisabled;

  protected Boolean mHideTitle;

  protected AdapterView.OnItemSelectedListener mOnItemSelected;

  protected String mHint;

  protected String mTitle;

  protected List<String> mItems;

  protected Integer mSelection;

  /**
   * The subclass passes 0 for _localFieldCount and the spinner it mapped from the layout.
   */
  protected ListItemBindableSpinnerManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  @Nullable
  public List<String> getItems() {
    return mItems;
  }

  @Nullable
  public Integer getSelection() {
    return mSelection;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  @Nullable
  public AdapterView.OnItemSelectedListener getOnItemSelected() {
    return mOnItemSelected;
  }
}
