/*
 * Connects the module's layout resources to their data-binding classes for the androidx
 * data-binding runtime. getDataBinder turns a layout resource id into a small index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string for that index and then builds the
 * matching binding. getLayoutId runs the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a numeric binding-variable id into its name. collectDependencies adds
 * the androidx base-adapters mapper alongside this one. The lookup table, the switch cases and
 * InnerLayoutIdLookup must list the same layouts and tags, or a layout is rejected or not found.
 */
package de.briretix.orbisdynamicsconnectorsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.briretix.orbisdynamicsconnectorsdk.databinding.ActivityHomeBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ActivityIncidentBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ActivityKnowledgebaseBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.FragmentIncidentFormBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.FragmentIncidentTypeBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.FragmentKnowledgebaseDetailBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.FragmentKnowledgebaseListBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ItemHomebuttonBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ItemIncidentTypeBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ItemIncidentTypeFooterBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ItemKnowledgebaseBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ItemKnowledgebaseCategoryBindingImpl;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ItemKnowledgebaseShowAllBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the indexes start at 1 and 0 means the
   * layout does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // These index values are only used as the case labels in getDataBinder, so each one must match
    // its case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incident, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledgebase, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_form, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_type, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledgebase_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledgebase_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_appbar, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homebutton, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incident_type, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incident_type_footer, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledgebase, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledgebase_category, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledgebase_show_all, 14);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.item_homebutton gives 9, the view must carry the tag
    // "layout/item_homebutton_0" and ItemHomebuttonBindingImpl is returned. An unknown layout
    // gives 0, which skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is recognised, a view without a tag is an error, not a silent null,
      // because the tag is what confirms which binding class to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag exactly against one string. A view tagged for another layout
      // throws IllegalArgumentException, and the message includes the tag it received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_incident_0".equals(tag)) {
            return new ActivityIncidentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_knowledgebase_0".equals(tag)) {
            return new ActivityKnowledgebaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledgebase is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_incident_form_0".equals(tag)) {
            return new FragmentIncidentFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_form is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_incident_type_0".equals(tag)) {
            return new FragmentIncidentTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_type is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_knowledgebase_detail_0".equals(tag)) {
            return new FragmentKnowledgebaseDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledgebase_detail is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_knowledgebase_list_0".equals(tag)) {
            return new FragmentKnowledgebaseListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledgebase_list is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/include_appbar_0".equals(tag)) {
            return new IncludeAppbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_appbar is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_homebutton_0".equals(tag)) {
            return new ItemHomebuttonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_homebutton is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_incident_type_0".equals(tag)) {
            return new ItemIncidentTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_incident_type is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_incident_type_footer_0".equals(tag)) {
            return new ItemIncidentTypeFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_incident_type_footer is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/item_knowledgebase_0".equals(tag)) {
            return new ItemKnowledgebaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledgebase is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/item_knowledgebase_category_0".equals(tag)) {
            return new ItemKnowledgebaseCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledgebase_category is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/item_knowledgebase_show_all_0".equals(tag)) {
            return new ItemKnowledgebaseShowAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledgebase_show_all is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this mapper's table, and null tells the caller this mapper
    // does not handle the id.
    return null;
  }

  /**
   * The switch has no cases, so this overload returns null for every input. It can still throw
   * when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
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
    // A null tag gets the same answer as an unknown tag, 0, and a HashMap lookup is never made for
    // it.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing avoids a NullPointerException for tags missing from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 4 gives "model" and 6
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the androidx base-adapters mapper so that layouts and ids it knows about are covered
    // along with this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is filled by the static initializer only when the class is first
   * used, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(6);

    static {
      // Ids 0 through 5 map to the variable names used by this module's bindings, and 0 is the
      // "_all" entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "chevronIcon");
      sKeys.put(3, "item");
      sKeys.put(4, "model");
      sKeys.put(5, "searchText");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each "layout/<name>_0" string maps to its
   * R.layout id, so every tag accepted there must also appear here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_incident_0", R.layout.activity_incident);
      sKeys.put("layout/activity_knowledgebase_0", R.layout.activity_knowledgebase);
      sKeys.put("layout/fragment_incident_form_0", R.layout.fragment_incident_form);
      sKeys.put("layout/fragment_incident_type_0", R.layout.fragment_incident_type);
      sKeys.put("layout/fragment_knowledgebase_detail_0", R.layout.fragment_knowledgebase_detail);
      sKeys.put("layout/fragment_knowledgebase_list_0", R.layout.fragment_knowledgebase_list);
      sKeys.put("layout/include_appbar_0", R.layout.include_appbar);
      sKeys.put("layout/item_homebutton_0", R.layout.item_homebutton);
      sKeys.put("layout/item_incident_type_0", R.layout.item_incident_type);
      sKeys.put("layout/item_incident_type_footer_0", R.layout.item_incident_type_footer);
      sKeys.put("layout/item_knowledgebase_0", R.layout.item_knowledgebase);
      sKeys.put("layout/item_knowledgebase_category_0", R.layout.item_knowledgebase_category);
      sKeys.put("layout/item_knowledgebase_show_all_0", R.layout.item_knowledgebase_show_all);
    }
  }
}
