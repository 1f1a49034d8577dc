/*
 * Declares the fields and views for a tag row: an ImageButton and an Epoxy Carousel, both passed
 * in at construction. It also holds nullable fields for a list of Epoxy data-binding models, a
 * click listener stored as mAddTagClicked and a Boolean named mWithoutButton, all for a subclass
 * to fill.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.DataBindingEpoxyModel;

import java.util.List;

public abstract class ListItemBindableTagFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final Carousel carousel;

  protected Boolean mWithoutButton;

  protected View.OnClickListener mAddTagClicked;

  protected List<DataBindingEpoxyModel> mListOfTags;

  protected ListItemBindableTagFlowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton button, Carousel carousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.carousel = carousel;
  }
}
