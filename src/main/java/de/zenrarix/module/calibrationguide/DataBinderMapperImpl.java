/*
 * Maps this module's layouts to their generated binding classes. A layout resource id is first
 * turned into a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal that layout's exact "layout/<name>_0" string before the matching BindingImpl is
 * built. getLayoutId runs the other way, from a tag string back to a resource id, through the
 * lazily built InnerLayoutIdLookup. collectDependencies returns the five mappers of the libraries
 * and modules this one depends on.
 */
package de.zenrarix.module.calibrationguide;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCALIBFAQ = 1;

  private static final int LAYOUT_ACTIVITYCALIBGUIDEOV = 2;

  private static final int LAYOUT_ACTIVITYCALIBGUIDETOUR = 3;

  private static final int LAYOUT_ACTIVITYCALIBMANUAL = 4;

  private static final int LAYOUT_FRAGMENTMANUAL2 = 5;

  private static final int LAYOUT_FRAGMENTMANUAL3 = 6;

  private static final int LAYOUT_FRAGMENTMANUAL4 = 7;

  private static final int LAYOUT_FRAGMENTMANUAL5 = 8;

  private static final int LAYOUT_LISTITEMSTATICTEXTCALIBRATION = 9;

  /**
   * Maps resource ids to local numbers; the capacity of 9 matches the nine layouts registered
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calib_faq, LAYOUT_ACTIVITYCALIBFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calib_guide_ov, LAYOUT_ACTIVITYCALIBGUIDEOV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calib_guide_tour, LAYOUT_ACTIVITYCALIBGUIDETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calib_manual, LAYOUT_ACTIVITYCALIBMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual2, LAYOUT_FRAGMENTMANUAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual3, LAYOUT_FRAGMENTMANUAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual4, LAYOUT_FRAGMENTMANUAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual5, LAYOUT_FRAGMENTMANUAL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_text_calibration, LAYOUT_LISTITEMSTATICTEXTCALIBRATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_manual3 gives 6, while a layout from another module gives 0
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here carries a tag on its root, so an untagged view cannot be matched
      // and fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the exact tag for its layout, so a view inflated from another layout
      // file is rejected with IllegalArgumentException instead of being bound with the wrong
      // class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALIBFAQ: {
          if ("layout/activity_calib_faq_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.ActivityCalibFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calib_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALIBGUIDEOV: {
          if ("layout/activity_calib_guide_ov_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.ActivityCalibGuideOvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calib_guide_ov is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALIBGUIDETOUR: {
          if ("layout/activity_calib_guide_tour_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.ActivityCalibGuideTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calib_guide_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALIBMANUAL: {
          if ("layout/activity_calib_manual_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.ActivityCalibManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calib_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUAL2: {
          if ("layout/fragment_manual2_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.FragmentManual2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUAL3: {
          if ("layout/fragment_manual3_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.FragmentManual3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUAL4: {
          if ("layout/fragment_manual4_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.FragmentManual4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUAL5: {
          if ("layout/fragment_manual5_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.FragmentManual5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICTEXTCALIBRATION: {
          if ("layout/list_item_static_text_calibration_0".equals(tag)) {
            return new de.zenrarix.module.calibrationguide.databinding.ListItemStaticTextCalibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_text_calibration is invalid. Received: " + tag);
        }
      }
    }
    // Layouts that are not listed in this mapper give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, but no multi-root binding is
    // built, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_manual2_0" gives R.layout.fragment_manual2, and any string
    // missing from the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always null, so no binding variable id is translated to a name here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture_realm.DataBinderMapperImpl());
    result.add(new de.zenrarix.module.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the map in a nested holder class means Java builds it only when getLayoutId first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_calib_faq_0", R.layout.activity_calib_faq);
      sKeys.put("layout/activity_calib_guide_ov_0", R.layout.activity_calib_guide_ov);
      sKeys.put("layout/activity_calib_guide_tour_0", R.layout.activity_calib_guide_tour);
      sKeys.put("layout/activity_calib_manual_0", R.layout.activity_calib_manual);
      sKeys.put("layout/fragment_manual2_0", R.layout.fragment_manual2);
      sKeys.put("layout/fragment_manual3_0", R.layout.fragment_manual3);
      sKeys.put("layout/fragment_manual4_0", R.layout.fragment_manual4);
      sKeys.put("layout/fragment_manual5_0", R.layout.fragment_manual5);
      sKeys.put("layout/list_item_static_text_calibration_0", R.layout.list_item_static_text_calibration);
    }
  }
}
