/*
 * Turns a layout resource id and an inflated root view into the matching typed binding object for
 * this module's 38 data-bound layouts, and maps a view's tag string back to its layout id. A
 * static SparseIntArray first turns the layout id into a dense local index from 1 to 38. A switch
 * then uses that index to pick the binding class, after checking that the root view carries the
 * expected tag. A second string table, filled lazily, serves the reverse lookup from tag to layout
 * id. Both tables and the switch list the same layouts in the same order, so adding or removing a
 * layout means changing all three.
 */
package com.zenrarix.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.app.databinding.ActivityDealerMapBindingImpl;
import com.zenrarix.app.databinding.ActivityImageDetailBindingImpl;
import com.zenrarix.app.databinding.ActivityImpressumBindingImpl;
import com.zenrarix.app.databinding.ActivityOldDataInfoBindingImpl;
import com.zenrarix.app.databinding.ActivitySearchProductnameBindingImpl;
import com.zenrarix.app.databinding.ActivitySmartBatteryBindingImpl;
import com.zenrarix.app.databinding.DialogVideoDownloadBindingImpl;
import com.zenrarix.app.databinding.FragmentAddFlowRecyclerviewBindingImpl;
import com.zenrarix.app.databinding.FragmentAddFlowTwoButtonChoicesBindingImpl;
import com.zenrarix.app.databinding.FragmentAddProductBindingImpl;
import com.zenrarix.app.databinding.FragmentBarcodeIntroductionBindingImpl;
import com.zenrarix.app.databinding.FragmentBarcodeSmartBatteryIntroductionBindingImpl;
import com.zenrarix.app.databinding.FragmentBindableNavigationDrawerBindingImpl;
import com.zenrarix.app.databinding.FragmentBindingDealerDetailBindingImpl;
import com.zenrarix.app.databinding.FragmentBindingMyProductsBindingImpl;
import com.zenrarix.app.databinding.FragmentCategoryZenrarixListBindingImpl;
import com.zenrarix.app.databinding.FragmentContinueWithoutSerialnumberBindingImpl;
import com.zenrarix.app.databinding.FragmentDealersBindingImpl;
import com.zenrarix.app.databinding.FragmentImpressumDetailsBindingImpl;
import com.zenrarix.app.databinding.FragmentImpressumListBindingImpl;
import com.zenrarix.app.databinding.FragmentMyZenrarixCategoryContainerBindingImpl;
import com.zenrarix.app.databinding.FragmentProductInformationBindingImpl;
import com.zenrarix.app.databinding.FragmentSmartBatterySearchBindingImpl;
import com.zenrarix.app.databinding.FragmentSubcategoryListBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableCarouselImageBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableCustomSocialBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableFooterTextBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableForwardItemBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableParentForwardBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableProductArticleBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableProductImageBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableProfileLoadingBindingImpl;
import com.zenrarix.app.databinding.ListItemBindableProfileManualBindingImpl;
import com.zenrarix.app.databinding.ListItemHeadlineTitleBlackBindingImpl;
import com.zenrarix.app.databinding.ListItemProductBindingImpl;
import com.zenrarix.app.databinding.ListItemProductConnectTabsBindingImpl;
import com.zenrarix.app.databinding.ListItemProductInfoHeaderBindingImpl;
import com.zenrarix.app.databinding.ListItemTabsDataimportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. The only shared state is the
 * two static tables, which are filled once in static initialisers and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the case numbers of the switch in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this module" and
   * the indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each value must equal the case number that builds the binding for the same layout. If two
    // layouts share a value, or one is shifted without changing the switch, the wrong binding
    // class is built, or a correct tag throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dealer_map, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_impressum, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_data_info, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_productname, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_battery, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_download, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_flow_recyclerview, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_flow_two_button_choices, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_introduction, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_smart_battery_introduction, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bindable_navigation_drawer, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_dealer_detail, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_my_products, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_zenrarix_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_without_serialnumber, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealers, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_impressum_details, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_impressum_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_zenrarix_category_container, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_information, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_battery_search, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_list, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_carousel_image, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_custom_social, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_footer_text, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_forward_item, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_parent_forward, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_product_article, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_product_image, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_profile_loading, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_profile_manual, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_headline_title_black, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_connect_tabs, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_info_header, 37);
    // The last index, 38, equals the capacity passed to the constructor, so all entries fit
    // without the arrays growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tabs_dataimport, 38);
  }

  /**
   * Returns null when the layout id is not one of this module's layouts, so the caller can try
   * other mappers. For a known id it either returns a new binding around the given view or throws.
   * A fresh binding object is built on every call and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including 0 and negative values, get the default 0 from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the indices 1 to 38 put above. Only then is the view inspected,
    // so views of unknown layouts never need a tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only; the binding constructor gets the whole view and
      // the component unchanged.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so a RuntimeException is
      // thrown before the switch instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.list_item_product the lookup gives 35, and case 35 compares the tag
      // with "layout/list_item_product_0"; on a match it returns a new ListItemProductBindingImpl.
      // Each case accepts exactly one tag string, the one ending in "_0". Any other value,
      // including a tag that is not a String at all, fails the equals check and throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // The literal sits on the left of equals, so the comparison works for a tag of any type;
          // null was already rejected above.
          if ("layout/activity_dealer_map_0".equals(tag)) {
            return new ActivityDealerMapBindingImpl(component, view);
          }
          // Throwing here instead of returning null stops a view inflated from a different layout
          // from being wrapped by this binding class.
          throw new IllegalArgumentException("The tag for activity_dealer_map is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_impressum_0".equals(tag)) {
            return new ActivityImpressumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_impressum is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_old_data_info_0".equals(tag)) {
            return new ActivityOldDataInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_data_info is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_search_productname_0".equals(tag)) {
            return new ActivitySearchProductnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_productname is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_smart_battery_0".equals(tag)) {
            return new ActivitySmartBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_battery is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_video_download_0".equals(tag)) {
            return new DialogVideoDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_download is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_add_flow_recyclerview_0".equals(tag)) {
            return new FragmentAddFlowRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_flow_recyclerview is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_add_flow_two_button_choices_0".equals(tag)) {
            return new FragmentAddFlowTwoButtonChoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_flow_two_button_choices is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_add_product_0".equals(tag)) {
            return new FragmentAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_barcode_introduction_0".equals(tag)) {
            return new FragmentBarcodeIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_introduction is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_barcode_smart_battery_introduction_0".equals(tag)) {
            return new FragmentBarcodeSmartBatteryIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_smart_battery_introduction is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_bindable_navigation_drawer_0".equals(tag)) {
            return new FragmentBindableNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bindable_navigation_drawer is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_binding_dealer_detail_0".equals(tag)) {
            return new FragmentBindingDealerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_dealer_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_binding_my_products_0".equals(tag)) {
            return new FragmentBindingMyProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_my_products is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_category_zenrarix_list_0".equals(tag)) {
            return new FragmentCategoryZenrarixListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_zenrarix_list is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_continue_without_serialnumber_0".equals(tag)) {
            return new FragmentContinueWithoutSerialnumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_continue_without_serialnumber is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_dealers_0".equals(tag)) {
            return new FragmentDealersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealers is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_impressum_details_0".equals(tag)) {
            return new FragmentImpressumDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_impressum_details is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_impressum_list_0".equals(tag)) {
            return new FragmentImpressumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_impressum_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_my_zenrarix_category_container_0".equals(tag)) {
            return new FragmentMyZenrarixCategoryContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_zenrarix_category_container is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_product_information_0".equals(tag)) {
            return new FragmentProductInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_information is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_smart_battery_search_0".equals(tag)) {
            return new FragmentSmartBatterySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_battery_search is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_subcategory_list_0".equals(tag)) {
            return new FragmentSubcategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcategory_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/list_item_bindable_carousel_image_0".equals(tag)) {
            return new ListItemBindableCarouselImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_carousel_image is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/list_item_bindable_custom_social_0".equals(tag)) {
            return new ListItemBindableCustomSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_custom_social is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/list_item_bindable_footer_text_0".equals(tag)) {
            return new ListItemBindableFooterTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_footer_text is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/list_item_bindable_forward_item_0".equals(tag)) {
            return new ListItemBindableForwardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_forward_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/list_item_bindable_parent_forward_0".equals(tag)) {
            return new ListItemBindableParentForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_parent_forward is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/list_item_bindable_product_article_0".equals(tag)) {
            return new ListItemBindableProductArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_product_article is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/list_item_bindable_product_image_0".equals(tag)) {
            return new ListItemBindableProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_product_image is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/list_item_bindable_profile_loading_0".equals(tag)) {
            return new ListItemBindableProfileLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_profile_loading is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/list_item_bindable_profile_manual_0".equals(tag)) {
            return new ListItemBindableProfileManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_profile_manual is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/list_item_headline_title_black_0".equals(tag)) {
            return new ListItemHeadlineTitleBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_headline_title_black is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/list_item_product_0".equals(tag)) {
            return new ListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/list_item_product_connect_tabs_0".equals(tag)) {
            return new ListItemProductConnectTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_connect_tabs is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/list_item_product_info_header_0".equals(tag)) {
            return new ListItemProductInfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_info_header is invalid. Received: " + tag);
        }
        // Case 38 is the highest index and matches the last entry of the lookup table. A new
        // layout would need index 39, a new put, a new case here and a new tag entry in
        // InnerLayoutIdLookup.
        case  38: {
          if ("layout/list_item_tabs_dataimport_0".equals(tag)) {
            return new ListItemTabsDataimportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tabs_dataimport is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every index from 1 to 38 either returns or throws
    // inside its case, so a valid index never falls through to here.
    return null;
  }

  /**
   * Overload for bindings whose root is an array of views. It returns null for a null or empty
   * array and for an id that is not in the lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Rejecting null and empty arrays first means views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, but only views[0] is checked for a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding, so every call that does not throw returns null, whatever
    // the id.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder: for example, the tag "layout/fragment_dealers_0"
   * gives R.layout.fragment_dealers. Returns 0 for a null tag and for any tag not in the table, so
   * callers can treat 0 as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking null first means a null tag answers 0 without ever loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initialiser of InnerLayoutIdLookup, which fills all 38
    // entries once; later calls only read the map. The result is held as an Integer so a missing
    // key can be caught as null, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for BR ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new list of new mapper instances on each call, in the order of the adds below, and
   * the caller owns it. The capacity of 11 equals the number of add calls, so the list never
   * grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Every entry is named by its fully qualified class name because each shares the simple name
    // DataBinderMapperImpl with this class. The first two come from the data binding base adapters
    // and the Epoxy library; the rest belong to other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.zenrarix.module.connect.DataBinderMapperImpl());
    result.add(new com.zenrarix.module.connect.ui.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture_realm.DataBinderMapperImpl());
    result.add(new de.briretix.orbisdynamicsconnectorsdk.DataBinderMapperImpl());
    result.add(new de.zenrarix.module.calibrationguide.DataBinderMapperImpl());
    result.add(new de.zenrarix.module.gardenassistant.DataBinderMapperImpl());
    result.add(new de.zenrarix.module.generic.DataBinderMapperImpl());
    result.add(new de.zenrarix.module.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-layout table. Java initialises a nested class only on first use,
   * so the 38 strings and boxed ids are built when getLayoutId first looks up a non-null tag, not
   * when DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 38 gives a table of 64 buckets with a resize threshold of 48 at the
     * default load factor of 0.75, so the 38 puts below never cause a resize. Keys are the exact
     * tag strings and values are boxed R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys must be spelled exactly like the strings checked in getDataBinder, and each layout
      // here must also appear in INTERNAL_LAYOUT_ID_LOOKUP. If a tag is missing here, getLayoutId
      // returns 0 for it while the forward lookup still works.
      sKeys.put("layout/activity_dealer_map_0", R.layout.activity_dealer_map);
      sKeys.put("layout/activity_image_detail_0", R.layout.activity_image_detail);
      sKeys.put("layout/activity_impressum_0", R.layout.activity_impressum);
      sKeys.put("layout/activity_old_data_info_0", R.layout.activity_old_data_info);
      sKeys.put("layout/activity_search_productname_0", R.layout.activity_search_productname);
      sKeys.put("layout/activity_smart_battery_0", R.layout.activity_smart_battery);
      sKeys.put("layout/dialog_video_download_0", R.layout.dialog_video_download);
      sKeys.put("layout/fragment_add_flow_recyclerview_0", R.layout.fragment_add_flow_recyclerview);
      sKeys.put("layout/fragment_add_flow_two_button_choices_0", R.layout.fragment_add_flow_two_button_choices);
      sKeys.put("layout/fragment_add_product_0", R.layout.fragment_add_product);
      sKeys.put("layout/fragment_barcode_introduction_0", R.layout.fragment_barcode_introduction);
      sKeys.put("layout/fragment_barcode_smart_battery_introduction_0", R.layout.fragment_barcode_smart_battery_introduction);
      sKeys.put("layout/fragment_bindable_navigation_drawer_0", R.layout.fragment_bindable_navigation_drawer);
      sKeys.put("layout/fragment_binding_dealer_detail_0", R.layout.fragment_binding_dealer_detail);
      sKeys.put("layout/fragment_binding_my_products_0", R.layout.fragment_binding_my_products);
      sKeys.put("layout/fragment_category_zenrarix_list_0", R.layout.fragment_category_zenrarix_list);
      sKeys.put("layout/fragment_continue_without_serialnumber_0", R.layout.fragment_continue_without_serialnumber);
      sKeys.put("layout/fragment_dealers_0", R.layout.fragment_dealers);
      sKeys.put("layout/fragment_impressum_details_0", R.layout.fragment_impressum_details);
      sKeys.put("layout/fragment_impressum_list_0", R.layout.fragment_impressum_list);
      sKeys.put("layout/fragment_my_zenrarix_category_container_0", R.layout.fragment_my_zenrarix_category_container);
      sKeys.put("layout/fragment_product_information_0", R.layout.fragment_product_information);
      sKeys.put("layout/fragment_smart_battery_search_0", R.layout.fragment_smart_battery_search);
      sKeys.put("layout/fragment_subcategory_list_0", R.layout.fragment_subcategory_list);
      sKeys.put("layout/list_item_bindable_carousel_image_0", R.layout.list_item_bindable_carousel_image);
      sKeys.put("layout/list_item_bindable_custom_social_0", R.layout.list_item_bindable_custom_social);
      sKeys.put("layout/list_item_bindable_footer_text_0", R.layout.list_item_bindable_footer_text);
      sKeys.put("layout/list_item_bindable_forward_item_0", R.layout.list_item_bindable_forward_item);
      sKeys.put("layout/list_item_bindable_parent_forward_0", R.layout.list_item_bindable_parent_forward);
      sKeys.put("layout/list_item_bindable_product_article_0", R.layout.list_item_bindable_product_article);
      sKeys.put("layout/list_item_bindable_product_image_0", R.layout.list_item_bindable_product_image);
      sKeys.put("layout/list_item_bindable_profile_loading_0", R.layout.list_item_bindable_profile_loading);
      sKeys.put("layout/list_item_bindable_profile_manual_0", R.layout.list_item_bindable_profile_manual);
      sKeys.put("layout/list_item_headline_title_black_0", R.layout.list_item_headline_title_black);
      sKeys.put("layout/list_item_product_0", R.layout.list_item_product);
      sKeys.put("layout/list_item_product_connect_tabs_0", R.layout.list_item_product_connect_tabs);
      sKeys.put("layout/list_item_product_info_header_0", R.layout.list_item_product_info_header);
      // This is the last of the 38 entries, matching both the capacity above and the number of
      // puts into the SparseIntArray.
      sKeys.put("layout/list_item_tabs_dataimport_0", R.layout.list_item_tabs_dataimport);
    }
  }
}
