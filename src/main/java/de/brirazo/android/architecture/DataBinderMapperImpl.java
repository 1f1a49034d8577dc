/*
 * Turns a layout resource id or layout tag into a binding for the module's one data-bound layout,
 * layout_sample. getDataBinder maps the resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds LayoutSampleBindingImpl.
 * getLayoutId goes the other way, from tag to resource id. collectDependencies hands the base
 * adapters mapper to the framework so that its layouts resolve as well.
 */
package de.brirazo.android.architecture;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.brirazo.android.architecture.databinding.LayoutSampleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the architecture module's layout ids to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTSAMPLE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.brirazo.android.architecture.R.layout.layout_sample, LAYOUT_LAYOUTSAMPLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, and local constants start at 1, so
    // a layout from another module gets null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSAMPLE: {
          // The tag must be exactly layout/layout_sample_0; a view carrying another tag under this
          // layout id throws instead of binding.
          if ("layout/layout_sample_0".equals(tag)) {
            return new LayoutSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sample is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_sample_0", de.brirazo.android.architecture.R.layout.layout_sample);
    }
  }
}
