/*
 * Turns a layout resource id and its inflated root view into the matching binding object for eight
 * list item layouts of this module, and turns a layout tag back into a resource id. getDataBinder
 * first maps the resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one string that layout must carry before it builds the
 * Impl class. getLayoutId runs the same link backwards through InnerLayoutIdLookup, so both tables
 * and the switch must list the same layouts.
 */
package de.zenrarix.module.gardenassistant;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to binding classes in both directions. Layouts from other modules go
 * to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to mean that the layout is not one of these.
   */
  private static final int LAYOUT_LISTITEMBINDABLEGABODYHEADER = 1;

  private static final int LAYOUT_LISTITEMBINDABLEGACONTRIBUTION = 2;

  private static final int LAYOUT_LISTITEMBINDABLEGACONTRIBUTIONITEM = 3;

  private static final int LAYOUT_LISTITEMBINDABLEGADETAILIMAGE = 4;

  private static final int LAYOUT_LISTITEMBINDABLEGADETAILVIDEO = 5;

  private static final int LAYOUT_LISTITEMBINDABLEGATHEME = 6;

  private static final int LAYOUT_LISTITEMBINDABLESEEMORE = 7;

  private static final int LAYOUT_LISTITEMSPANNABLETEXT = 8;

  /**
   * Filled once when the class loads, and sized for its eight entries so it does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_ga_body_header, LAYOUT_LISTITEMBINDABLEGABODYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_ga_contribution, LAYOUT_LISTITEMBINDABLEGACONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_ga_contribution_item, LAYOUT_LISTITEMBINDABLEGACONTRIBUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_ga_detail_image, LAYOUT_LISTITEMBINDABLEGADETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_ga_detail_video, LAYOUT_LISTITEMBINDABLEGADETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_ga_theme, LAYOUT_LISTITEMBINDABLEGATHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_see_more, LAYOUT_LISTITEMBINDABLESEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spannable_text, LAYOUT_LISTITEMSPANNABLETEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of list_item_bindable_ga_theme yields 6. Case 6 then accepts only
    // the tag layout/list_item_bindable_ga_theme_0 and builds ListItemBindableGaThemeBindingImpl.
    // Any resource id that is not in the table yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view itself, so inflation must have left it set. For one of these
      // layouts, a null tag is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMBINDABLEGABODYHEADER: {
          if ("layout/list_item_bindable_ga_body_header_0".equals(tag)) {
            return new de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaBodyHeaderBindingImpl(component, view);
          }
          // A tag that is set but is not this layout's exact string throws instead of returning
          // null, so the Impl class is only built over a view of its own layout.
          throw new IllegalArgumentException("The tag for list_item_bindable_ga_body_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEGACONTRIBUTION: {
          if ("layout/list_item_bindable_ga_contribution_0".equals(tag)) {
            return new de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_ga_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEGACONTRIBUTIONITEM: {
          if ("layout/list_item_bindable_ga_contribution_item_0".equals(tag)) {
            return new de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaContributionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_ga_contribution_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEGADETAILIMAGE: {
          if ("layout/list_item_bindable_ga_detail_image_0".equals(tag)) {
            return new de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_ga_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEGADETAILVIDEO: {
          if ("layout/list_item_bindable_ga_detail_video_0".equals(tag)) {
            return new de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_ga_detail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEGATHEME: {
          if ("layout/list_item_bindable_ga_theme_0".equals(tag)) {
            return new de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_ga_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLESEEMORE: {
          if ("layout/list_item_bindable_see_more_0".equals(tag)) {
            return new de.zenrarix.module.gardenassistant.databinding.ListItemBindableSeeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPANNABLETEXT: {
          if ("layout/list_item_spannable_text_0".equals(tag)) {
            return new de.zenrarix.module.gardenassistant.databinding.ListItemSpannableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spannable_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids outside this module's table, and the caller then gets null
    // from this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With no views there is no tag to inspect, so the call returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For this module's layouts, only the first view's tag is checked, and a missing one throws.
      // Every path through this overload ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown string.
    if (tag == null) {
      return 0;
    }
    // Example: layout/list_item_spannable_text_0 returns R.layout.list_item_spannable_text. Any
    // tag that is not listed returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so it does not turn BR ids into names.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, the mapper of the shared module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new de.zenrarix.module.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so sKeys and its static block are initialised when getLayoutId first reads
   * them, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/list_item_bindable_ga_body_header_0", R.layout.list_item_bindable_ga_body_header);
      sKeys.put("layout/list_item_bindable_ga_contribution_0", R.layout.list_item_bindable_ga_contribution);
      sKeys.put("layout/list_item_bindable_ga_contribution_item_0", R.layout.list_item_bindable_ga_contribution_item);
      sKeys.put("layout/list_item_bindable_ga_detail_image_0", R.layout.list_item_bindable_ga_detail_image);
      sKeys.put("layout/list_item_bindable_ga_detail_video_0", R.layout.list_item_bindable_ga_detail_video);
      sKeys.put("layout/list_item_bindable_ga_theme_0", R.layout.list_item_bindable_ga_theme);
      sKeys.put("layout/list_item_bindable_see_more_0", R.layout.list_item_bindable_see_more);
      sKeys.put("layout/list_item_spannable_text_0", R.layout.list_item_spannable_text);
    }
  }
}
