/*
 * Abstract base for a row that shows an item's text with a right-side image button. It holds the
 * bound DeletableInfoItem and leaves setItem to the subclass, which writes the field and schedules
 * the rebind.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableDeletableinfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton imageViewRight;
    @NonNull
    public final android.widget.TextView textTop;
  // variables
  protected de.zenrarix.module.shared.base.items.DeletableInfoItem mItem;


    protected ListItemBindableDeletableinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton imageViewRight
        , android.widget.TextView textTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.imageViewRight = imageViewRight;
                this.textTop = textTop;
    }
  /**
   * Implementations store the item and schedule a rebind; passing null is allowed.
   */
  public abstract void setItem(@Nullable de.zenrarix.module.shared.base.items.DeletableInfoItem Item);
      @Nullable
    public de.zenrarix.module.shared.base.items.DeletableInfoItem getItem() {
      return mItem;
    }

}
