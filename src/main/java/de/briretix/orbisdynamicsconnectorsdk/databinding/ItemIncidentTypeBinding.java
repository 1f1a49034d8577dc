/*
 * Abstract data binding base for one case type row: it holds the icon and text views plus four
 * protected variables (background colour, chevron drawable, IncidentTypeItem and
 * IncidentViewModel), whose abstract setters the subclass implements.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One case type or subtype row.
 */
public abstract class ItemIncidentTypeBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final android.widget.ImageView icon;
@NonNull
public final android.widget.TextView text;
  /**
   * Colour int for the row background; being an int field, it is 0 until setBackground is called.
   */
  protected int mBackground;
  /**
   * Drawable shown in the icon view, not in a separate chevron view.
   */
  @Nullable
  protected android.graphics.drawable.Drawable mChevronIcon;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeItem mItem;
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel mModel;

  protected ItemIncidentTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
        ) {
            super(bindingComponent, root, localFieldCount);
            this.icon = icon;
            this.text = text;
    }

    public abstract void setBackground(int Background);

    public abstract void setChevronIcon(@Nullable android.graphics.drawable.Drawable ChevronIcon);

    public abstract void setItem(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeItem Item);

    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model);

}
