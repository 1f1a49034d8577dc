/*
 * Maps this module's layout resource ids and root view tags to binding classes. getDataBinder
 * translates a layout id through a lookup table to a local constant, checks that the root view's
 * tag is the expected string, and constructs the binding. getLayoutId does the reverse lookup from
 * tag to layout id. collectDependencies lists the mappers of other modules.
 */
package de.zenrarix.module.generic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.generic.databinding.ListItemBindableTitleDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LISTITEMBINDABLETITLEDETAIL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenrarix.module.generic.R.layout.list_item_bindable_title_detail, LAYOUT_LISTITEMBINDABLETITLEDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not in the table fails the
    // check below and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag identifies the layout variant; a view without one cannot be matched.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMBINDABLETITLEDETAIL: {
          // Only the exact tag string is accepted; a known layout id with any other tag throws
          // instead of returning null.
          if ("layout/list_item_bindable_title_detail_0".equals(tag)) {
            return new ListItemBindableTitleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_title_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; the switch below has no cases, so past
    // the tag check this always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture_realm.DataBinderMapperImpl());
    result.add(new de.zenrarix.module.shared.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/list_item_bindable_title_detail_0", de.zenrarix.module.generic.R.layout.list_item_bindable_title_detail);
    }
  }
}
