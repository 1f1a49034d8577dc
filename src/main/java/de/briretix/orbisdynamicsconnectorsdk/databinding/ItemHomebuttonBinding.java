/*
 * Abstract data binding base for one home button row: the subclass passes the body, chevron, image
 * and title views into the constructor and implements setItem and setModel, whose values sit in
 * the protected mItem and mModel fields for executeBindings and the click handler.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One home screen button.
 */
public abstract class ItemHomebuttonBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final android.widget.TextView body;
@NonNull
public final android.widget.ImageView chevron;
@NonNull
public final android.widget.ImageView image;
@NonNull
public final android.widget.TextView title;
  /**
   * The AppSettingsModel whose Title, Body and ImageUrl fill the row; it may be null.
   */
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel mItem;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel mModel;

  protected ItemHomebuttonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView body
        , android.widget.ImageView chevron
        , android.widget.ImageView image
        , android.widget.TextView title
        ) {
            super(bindingComponent, root, localFieldCount);
            this.body = body;
            this.chevron = chevron;
            this.image = image;
            this.title = title;
    }

    public abstract void setItem(@Nullable de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel Item);

    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.home.HomeViewModel Model);

}
