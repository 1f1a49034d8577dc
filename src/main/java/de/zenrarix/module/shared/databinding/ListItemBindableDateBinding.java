/*
 * Abstract base for a date-and-time row. It exposes two input fields and holds the variables bound
 * to them, while a subclass supplies setters and executeBindings.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableDateBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputLayoutDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputLayoutTime;
  // variables
  protected java.util.Date mDate;
  protected java.lang.String mTitle;
  protected android.view.View.OnTouchListener mTouchListenerDate;
  protected android.view.View.OnTouchListener mTouchListenerTime;
  /**
   * A primitive, so it starts as false, unlike the nullable object variables.
   */
  protected boolean mEnabled;


    protected ListItemBindableDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputLayoutDate
        , com.google.android.material.textfield.TextInputEditText inputLayoutTime
    ) {
        // The views are passed in already cast by the subclass from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
                this.inputLayoutDate = inputLayoutDate;
                this.inputLayoutTime = inputLayoutTime;
    }

}
