/*
 * Declares a row binding that exposes one ImageView and holds two bindable variables, a
 * ContributionItem and a ThemeEntry. The setters are abstract;
 * ListItemBindableGaContributionItemBindingImpl assigns mItem and mEntry in them before requesting
 * a rebind. The getters return those fields, which are null before the first set.
 */
package de.zenrarix.module.gardenassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * An article row: image and the title of the article's first entry.
 */
public abstract class ListItemBindableGaContributionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @Bindable
  protected de.zenrarix.module.gardenassistant.base.ContributionItem mItem;

  @Bindable
  protected de.brirazo.zenrarix.gartenassi.model.ThemeEntry mEntry;

  protected ListItemBindableGaContributionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Public and final, so callers reach the image view directly; the subclass passes in the view
    // it maps into slot 2.
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable de.zenrarix.module.gardenassistant.base.ContributionItem item);

  @Nullable
  public de.zenrarix.module.gardenassistant.base.ContributionItem getItem() {
    return mItem;
  }

  public abstract void setEntry(@Nullable de.brirazo.zenrarix.gartenassi.model.ThemeEntry entry);

  @Nullable
  public de.brirazo.zenrarix.gartenassi.model.ThemeEntry getEntry() {
    return mEntry;
  }
}
