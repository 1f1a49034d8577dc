/*
 * Abstract base for a binding with a TextView and a SwitchCompat, kept as public final fields set
 * once by the constructor, plus three variables for subclasses to fill: a nullable Boolean for the
 * switch state, a change listener for the switch and the styled text.
 */
package de.zenrarix.module.shared.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableCheckableWithTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView spanText;

  @NonNull
  public final SwitchCompat switchCompat2;

  protected Boolean mChecked;

  protected CompoundButton.OnCheckedChangeListener mOnCheckedChange;

  protected SpannableStringBuilder mText;

  protected ListItemBindableCheckableWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView spanText, SwitchCompat switchCompat2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spanText = spanText;
    this.switchCompat2 = switchCompat2;
  }
}
