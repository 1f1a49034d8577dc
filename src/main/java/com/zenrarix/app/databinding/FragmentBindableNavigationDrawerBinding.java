/*
 * Abstract binding for a navigation drawer layout that exposes its Epoxy list and an included
 * list-item binding as final fields, each set once by the constructor.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragmentBindableNavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView navList;

  @NonNull
  public final ListItemBindableCustomSocialBinding socialLayout;

  protected FragmentBindableNavigationDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView navList, ListItemBindableCustomSocialBinding socialLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navList = navList;
    this.socialLayout = socialLayout;
  }
}
