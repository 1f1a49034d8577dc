/*
 * Declares a theme row binding with a public ImageView icon plus bindable ThemeItem and ThemeEntry
 * fields. ListItemBindableGaThemeBindingImpl supplies both setters, each storing its field and
 * requesting a rebind. The getters here return the stored values, null until set.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A theme row: icon and the title of the theme's first entry.
 */
public abstract class ListItemBindableGaThemeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageIcon;

  @Bindable
  protected de.zenrarix.module.gardenassistant.base.ThemeItem mItem;

  @Bindable
  protected de.brirazo.zenrarix.gartenassi.model.ThemeEntry mEntry;

  protected ListItemBindableGaThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view it maps into slot 2.
    this.imageIcon = imageIcon;
  }

  public abstract void setItem(@Nullable de.zenrarix.module.gardenassistant.base.ThemeItem item);

  @Nullable
  public de.zenrarix.module.gardenassistant.base.ThemeItem getItem() {
    return mItem;
  }

  public abstract void setEntry(@Nullable de.brirazo.zenrarix.gartenassi.model.ThemeEntry entry);

  @Nullable
  public de.brirazo.zenrarix.gartenassi.model.ThemeEntry getEntry() {
    return mEntry;
  }
}
