/*
 * Maps this module's Android layout resources to their binding classes, and maps a root view's tag
 * string back to its layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * local number from 1 to 48. getDataBinder switches on that number, checks the view's tag and
 * builds the matching binding. InnerLayoutIdLookup.sKeys turns the same tag strings back into
 * R.layout ids for getLayoutId. Layouts not listed here give null or 0, and collectDependencies
 * supplies further mappers for the caller to consult. Both tables are filled once during class
 * initialization and only read afterwards.
 */
package com.zenrarix.module.connect.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.databinding.ActivityBindingWorkassignmentAddBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ActivityBindingWorkassignmentBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ActivityCameraLoaderBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ActivityChangeMailBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ActivityConnectResetPasswordBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ActivityConnectorChooseBindingImpl;
import com.zenrarix.module.connect.ui.databinding.DialogBarcodeSearchFailedBindingImpl;
import com.zenrarix.module.connect.ui.databinding.DialogTimePickerBindingImpl;
import com.zenrarix.module.connect.ui.databinding.DialogWorkassignmentAddMachineBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorNonWhitelistVideoBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorNonWhitelistViewpagerBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorRuntimePageBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorSearchingPageBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorWhitelistProductsBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentBarcodeScannerBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentBindingMachineMaintenanceBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorFixBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorIntroductionBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorSearchBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationFinishedBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationFormBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationIntroductionBindingImpl;
import com.zenrarix.module.connect.ui.databinding.FragmentSerialnumberScannerBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableAttachmentBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableDealerBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableGridItemAddBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableGridItemPhotoBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableGridItemTextBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableHeaderMachineBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableImageFullWidthBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableMaintenanceBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableMyZenrarixProductBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableMyZenrarixProductOverviewBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableNoEntriesBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProductConnectRuntimeBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProductConnectRuntimeSmartBatteryBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProductRealmPhotosBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProductRealmPhotosMvrxGroupBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProductRealmPhotosMvrxGroupGrayBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProfileEditBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableStepperBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableUserBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableWorkassignmentBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemBindableWorkassignmentMachineManualBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemConnectInfoExpandableBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemMyZenrarixProductBindingImpl;
import com.zenrarix.module.connect.ui.databinding.ListItemTextLoadingSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup.sKeys. Leaving out a put or a case makes that layout give null. Leaving out
 * a key makes getLayoutId give 0. A tag literal in a case that differs from the view's real tag
 * makes getDataBinder throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers start at 1 and run without gaps to 48, because SparseIntArray.get answers 0 for
   * a missing key and getDataBinder treats anything not above 0 as a layout of another module. A
   * constant of 0 could therefore never reach its case.
   */
  private static final int LAYOUT_ACTIVITYBINDINGWORKASSIGNMENT = 1;
  
  private static final int LAYOUT_ACTIVITYBINDINGWORKASSIGNMENTADD = 2;
  
  private static final int LAYOUT_ACTIVITYCAMERALOADER = 3;
  
  private static final int LAYOUT_ACTIVITYCHANGEMAIL = 4;
  
  private static final int LAYOUT_ACTIVITYCONNECTRESETPASSWORD = 5;
  
  private static final int LAYOUT_ACTIVITYCONNECTORCHOOSE = 6;
  
  private static final int LAYOUT_DIALOGBARCODESEARCHFAILED = 7;
  
  private static final int LAYOUT_DIALOGTIMEPICKER = 8;
  
  private static final int LAYOUT_DIALOGWORKASSIGNMENTADDMACHINE = 9;
  
  /**
   * The numbers follow the alphabetical order of the layout names, so activities, dialogs,
   * fragments and list items sit in consecutive runs. Inserting a layout in the middle would shift
   * later numbers, which is harmless because they only link the table to the switch inside this
   * class.
   */
  private static final int LAYOUT_FRAGMENTADDCONNECTOR = 10;
  
  private static final int LAYOUT_FRAGMENTADDCONNECTORNONWHITELISTVIDEO = 11;
  
  private static final int LAYOUT_FRAGMENTADDCONNECTORNONWHITELISTVIEWPAGER = 12;
  
  private static final int LAYOUT_FRAGMENTADDCONNECTORRUNTIMEPAGE = 13;
  
  private static final int LAYOUT_FRAGMENTADDCONNECTORSEARCHINGPAGE = 14;
  
  private static final int LAYOUT_FRAGMENTADDCONNECTORWHITELISTPRODUCTS = 15;
  
  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 16;
  
  private static final int LAYOUT_FRAGMENTBINDINGMACHINEMAINTENANCE = 17;
  
  private static final int LAYOUT_FRAGMENTCONNECTCONNECTORFIX = 18;
  
  private static final int LAYOUT_FRAGMENTCONNECTCONNECTORINTRODUCTION = 19;
  
  private static final int LAYOUT_FRAGMENTCONNECTCONNECTORSEARCH = 20;
  
  private static final int LAYOUT_FRAGMENTCONNECTREGISTRATIONFINISHED = 21;
  
  private static final int LAYOUT_FRAGMENTCONNECTREGISTRATIONFORM = 22;
  
  private static final int LAYOUT_FRAGMENTCONNECTREGISTRATIONINTRODUCTION = 23;
  
  private static final int LAYOUT_FRAGMENTSERIALNUMBERSCANNER = 24;
  
  private static final int LAYOUT_LISTITEMBINDABLEATTACHMENT = 25;
  
  private static final int LAYOUT_LISTITEMBINDABLEDEALER = 26;
  
  private static final int LAYOUT_LISTITEMBINDABLEGRIDITEMADD = 27;
  
  private static final int LAYOUT_LISTITEMBINDABLEGRIDITEMPHOTO = 28;
  
  private static final int LAYOUT_LISTITEMBINDABLEGRIDITEMTEXT = 29;
  
  private static final int LAYOUT_LISTITEMBINDABLEHEADERMACHINE = 30;
  
  private static final int LAYOUT_LISTITEMBINDABLEIMAGEFULLWIDTH = 31;
  
  private static final int LAYOUT_LISTITEMBINDABLEMAINTENANCE = 32;
  
  private static final int LAYOUT_LISTITEMBINDABLEMYSTIHLPRODUCT = 33;
  
  private static final int LAYOUT_LISTITEMBINDABLEMYSTIHLPRODUCTOVERVIEW = 34;
  
  private static final int LAYOUT_LISTITEMBINDABLENOENTRIES = 35;
  
  private static final int LAYOUT_LISTITEMBINDABLEPRODUCTCONNECTRUNTIME = 36;
  
  private static final int LAYOUT_LISTITEMBINDABLEPRODUCTCONNECTRUNTIMESMARTBATTERY = 37;
  
  private static final int LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOS = 38;
  
  private static final int LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOSMVRXGROUP = 39;
  
  private static final int LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOSMVRXGROUPGRAY = 40;
  
  private static final int LAYOUT_LISTITEMBINDABLEPROFILEEDIT = 41;
  
  private static final int LAYOUT_LISTITEMBINDABLESTEPPER = 42;
  
  private static final int LAYOUT_LISTITEMBINDABLEUSER = 43;
  
  private static final int LAYOUT_LISTITEMBINDABLEWORKASSIGNMENT = 44;
  
  private static final int LAYOUT_LISTITEMBINDABLEWORKASSIGNMENTMACHINEMANUAL = 45;
  
  private static final int LAYOUT_LISTITEMCONNECTINFOEXPANDABLE = 46;
  
  private static final int LAYOUT_LISTITEMMYSTIHLPRODUCT = 47;
  
  /**
   * The highest number, 48, equals the count of layouts and the initial capacity given to both
   * lookup tables. Adding a layout means a new number above 48; the tables still grow on their own
   * if their capacities are not raised.
   */
  private static final int LAYOUT_LISTITEMTEXTLOADINGSKELETON = 48;
  
  /**
   * Keyed by R.layout id, with the local number as value. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the puts below does not matter, and lookups work
   * on plain ints without Integer boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);
  
  static {
    // Runs once when the class is initialized, before any method can read the table. A second put
    // for the same resource id would silently replace the first, leaving one LAYOUT_ constant
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_workassignment, LAYOUT_ACTIVITYBINDINGWORKASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_workassignment_add, LAYOUT_ACTIVITYBINDINGWORKASSIGNMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_loader, LAYOUT_ACTIVITYCAMERALOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mail, LAYOUT_ACTIVITYCHANGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_reset_password, LAYOUT_ACTIVITYCONNECTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connector_choose, LAYOUT_ACTIVITYCONNECTORCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode_search_failed, LAYOUT_DIALOGBARCODESEARCHFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_workassignment_add_machine, LAYOUT_DIALOGWORKASSIGNMENTADDMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_connector, LAYOUT_FRAGMENTADDCONNECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_connector_non_whitelist_video, LAYOUT_FRAGMENTADDCONNECTORNONWHITELISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_connector_non_whitelist_viewpager, LAYOUT_FRAGMENTADDCONNECTORNONWHITELISTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_connector_runtime_page, LAYOUT_FRAGMENTADDCONNECTORRUNTIMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_connector_searching_page, LAYOUT_FRAGMENTADDCONNECTORSEARCHINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_connector_whitelist_products, LAYOUT_FRAGMENTADDCONNECTORWHITELISTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scanner, LAYOUT_FRAGMENTBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_machine_maintenance, LAYOUT_FRAGMENTBINDINGMACHINEMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_connector_fix, LAYOUT_FRAGMENTCONNECTCONNECTORFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_connector_introduction, LAYOUT_FRAGMENTCONNECTCONNECTORINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_connector_search, LAYOUT_FRAGMENTCONNECTCONNECTORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_registration_finished, LAYOUT_FRAGMENTCONNECTREGISTRATIONFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_registration_form, LAYOUT_FRAGMENTCONNECTREGISTRATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_registration_introduction, LAYOUT_FRAGMENTCONNECTREGISTRATIONINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serialnumber_scanner, LAYOUT_FRAGMENTSERIALNUMBERSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_attachment, LAYOUT_LISTITEMBINDABLEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_dealer, LAYOUT_LISTITEMBINDABLEDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_grid_item_add, LAYOUT_LISTITEMBINDABLEGRIDITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_grid_item_photo, LAYOUT_LISTITEMBINDABLEGRIDITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_grid_item_text, LAYOUT_LISTITEMBINDABLEGRIDITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_header_machine, LAYOUT_LISTITEMBINDABLEHEADERMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_image_full_width, LAYOUT_LISTITEMBINDABLEIMAGEFULLWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_maintenance, LAYOUT_LISTITEMBINDABLEMAINTENANCE);
    // A constant's name does not have to match the layout name, as in this entry and the next.
    // Only the pairing made here and the matching case label in the switch decide which binding is
    // built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_my_zenrarix_product, LAYOUT_LISTITEMBINDABLEMYSTIHLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_my_zenrarix_product_overview, LAYOUT_LISTITEMBINDABLEMYSTIHLPRODUCTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_no_entries, LAYOUT_LISTITEMBINDABLENOENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_product_connect_runtime, LAYOUT_LISTITEMBINDABLEPRODUCTCONNECTRUNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_product_connect_runtime_smart_battery, LAYOUT_LISTITEMBINDABLEPRODUCTCONNECTRUNTIMESMARTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_product_realm_photos, LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_product_realm_photos_mvrx_group, LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOSMVRXGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_product_realm_photos_mvrx_group_gray, LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOSMVRXGROUPGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_profile_edit, LAYOUT_LISTITEMBINDABLEPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_stepper, LAYOUT_LISTITEMBINDABLESTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_user, LAYOUT_LISTITEMBINDABLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_workassignment, LAYOUT_LISTITEMBINDABLEWORKASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_workassignment_machine_manual, LAYOUT_LISTITEMBINDABLEWORKASSIGNMENTMACHINEMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_connect_info_expandable, LAYOUT_LISTITEMCONNECTINFOEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_zenrarix_product, LAYOUT_LISTITEMMYSTIHLPRODUCT);
    // The 48th and last entry. Every LAYOUT_ constant that has a case in getDataBinder must also
    // be put here, or that case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text_loading_skeleton, LAYOUT_LISTITEMTEXTLOADINGSKELETON);
  }
  
  /**
   * Builds the binding for a single root view of one of this module's layouts. It returns null
   * when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when the view
   * has no tag. It throws IllegalArgumentException when the tag is not the exact string for that
   * layout. Otherwise it returns a new binding object built from component and view, on every
   * call, with nothing cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, the SparseIntArray default, rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module; for anything else the method goes straight to
    // the final return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // layout. A null view throws NullPointerException here, since getTag is called on it
      // directly.
      final Object tag = view.getTag();
      // Every case compares the tag against a String literal, so the null case is split off here
      // to give its own exception instead of the per-layout IllegalArgumentException.
      if(tag == null) {
        // Thrown only for a layout known to this module; a tagless view of a layout from another
        // module still reaches return null.
        throw new RuntimeException("view must have a tag");
      }
      // Example: with layoutId set to R.layout.dialog_time_picker the lookup gives 8, the switch
      // picks LAYOUT_DIALOGTIMEPICKER, and a view tagged "layout/dialog_time_picker_0" gets a new
      // DialogTimePickerBindingImpl; any other tag throws. There is no default branch, so a
      // positive number with no case falls through to return null.
      switch(localizedLayoutId) {
        // Every case has this shape: compare the tag with one literal, construct the binding on a
        // match, and throw otherwise. No case falls into the next, because each one ends in return
        // or throw.
        case  LAYOUT_ACTIVITYBINDINGWORKASSIGNMENT: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares false and leads to the throw rather than a ClassCastException.
          if("layout/activity_binding_workassignment_0".equals(tag)) {
            return new ActivityBindingWorkassignmentBindingImpl(component, view);
          }
          // The message appends the tag, so its toString value shows up in the exception text next
          // to the layout name that was expected.
          throw new IllegalArgumentException("The tag for activity_binding_workassignment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGWORKASSIGNMENTADD: {
          if("layout/activity_binding_workassignment_add_0".equals(tag)) {
            return new ActivityBindingWorkassignmentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_workassignment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERALOADER: {
          if("layout/activity_camera_loader_0".equals(tag)) {
            return new ActivityCameraLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMAIL: {
          if("layout/activity_change_mail_0".equals(tag)) {
            return new ActivityChangeMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTRESETPASSWORD: {
          if("layout/activity_connect_reset_password_0".equals(tag)) {
            return new ActivityConnectResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTORCHOOSE: {
          if("layout/activity_connector_choose_0".equals(tag)) {
            return new ActivityConnectorChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connector_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBARCODESEARCHFAILED: {
          if("layout/dialog_barcode_search_failed_0".equals(tag)) {
            return new DialogBarcodeSearchFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_barcode_search_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORKASSIGNMENTADDMACHINE: {
          if("layout/dialog_workassignment_add_machine_0".equals(tag)) {
            return new DialogWorkassignmentAddMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_workassignment_add_machine is invalid. Received: " + tag);
        }
        // The add-connector layouts from here to the whitelist-products case share a name prefix,
        // but equals needs the whole string, so one layout's tag never matches another layout's
        // case.
        case  LAYOUT_FRAGMENTADDCONNECTOR: {
          if("layout/fragment_add_connector_0".equals(tag)) {
            return new FragmentAddConnectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_connector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONNECTORNONWHITELISTVIDEO: {
          if("layout/fragment_add_connector_non_whitelist_video_0".equals(tag)) {
            return new FragmentAddConnectorNonWhitelistVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_connector_non_whitelist_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONNECTORNONWHITELISTVIEWPAGER: {
          if("layout/fragment_add_connector_non_whitelist_viewpager_0".equals(tag)) {
            return new FragmentAddConnectorNonWhitelistViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_connector_non_whitelist_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONNECTORRUNTIMEPAGE: {
          if("layout/fragment_add_connector_runtime_page_0".equals(tag)) {
            return new FragmentAddConnectorRuntimePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_connector_runtime_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONNECTORSEARCHINGPAGE: {
          if("layout/fragment_add_connector_searching_page_0".equals(tag)) {
            return new FragmentAddConnectorSearchingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_connector_searching_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONNECTORWHITELISTPRODUCTS: {
          if("layout/fragment_add_connector_whitelist_products_0".equals(tag)) {
            return new FragmentAddConnectorWhitelistProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_connector_whitelist_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODESCANNER: {
          if("layout/fragment_barcode_scanner_0".equals(tag)) {
            return new FragmentBarcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDINGMACHINEMAINTENANCE: {
          if("layout/fragment_binding_machine_maintenance_0".equals(tag)) {
            return new FragmentBindingMachineMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_machine_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTCONNECTORFIX: {
          if("layout/fragment_connect_connector_fix_0".equals(tag)) {
            return new FragmentConnectConnectorFixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_connector_fix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTCONNECTORINTRODUCTION: {
          if("layout/fragment_connect_connector_introduction_0".equals(tag)) {
            return new FragmentConnectConnectorIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_connector_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTCONNECTORSEARCH: {
          if("layout/fragment_connect_connector_search_0".equals(tag)) {
            return new FragmentConnectConnectorSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_connector_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTREGISTRATIONFINISHED: {
          if("layout/fragment_connect_registration_finished_0".equals(tag)) {
            return new FragmentConnectRegistrationFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_registration_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTREGISTRATIONFORM: {
          if("layout/fragment_connect_registration_form_0".equals(tag)) {
            return new FragmentConnectRegistrationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_registration_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTREGISTRATIONINTRODUCTION: {
          if("layout/fragment_connect_registration_introduction_0".equals(tag)) {
            return new FragmentConnectRegistrationIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_registration_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIALNUMBERSCANNER: {
          if("layout/fragment_serialnumber_scanner_0".equals(tag)) {
            return new FragmentSerialnumberScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serialnumber_scanner is invalid. Received: " + tag);
        }
        // From here on, the list item layouts use the same tag check. Each literal must stay
        // identical to the matching key in InnerLayoutIdLookup.sKeys, or getLayoutId and
        // getDataBinder will disagree about that tag.
        case  LAYOUT_LISTITEMBINDABLEATTACHMENT: {
          if("layout/list_item_bindable_attachment_0".equals(tag)) {
            return new ListItemBindableAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEDEALER: {
          if("layout/list_item_bindable_dealer_0".equals(tag)) {
            return new ListItemBindableDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEGRIDITEMADD: {
          if("layout/list_item_bindable_grid_item_add_0".equals(tag)) {
            return new ListItemBindableGridItemAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_grid_item_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEGRIDITEMPHOTO: {
          if("layout/list_item_bindable_grid_item_photo_0".equals(tag)) {
            return new ListItemBindableGridItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_grid_item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEGRIDITEMTEXT: {
          if("layout/list_item_bindable_grid_item_text_0".equals(tag)) {
            return new ListItemBindableGridItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_grid_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEHEADERMACHINE: {
          if("layout/list_item_bindable_header_machine_0".equals(tag)) {
            return new ListItemBindableHeaderMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_header_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEIMAGEFULLWIDTH: {
          if("layout/list_item_bindable_image_full_width_0".equals(tag)) {
            return new ListItemBindableImageFullWidthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_image_full_width is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEMAINTENANCE: {
          if("layout/list_item_bindable_maintenance_0".equals(tag)) {
            return new ListItemBindableMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_maintenance is invalid. Received: " + tag);
        }
        // The case label and the tag literal here come from different names. The label only has to
        // equal the value put for R.layout.list_item_bindable_my_zenrarix_product in the static
        // block.
        case  LAYOUT_LISTITEMBINDABLEMYSTIHLPRODUCT: {
          if("layout/list_item_bindable_my_zenrarix_product_0".equals(tag)) {
            return new ListItemBindableMyZenrarixProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_my_zenrarix_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEMYSTIHLPRODUCTOVERVIEW: {
          if("layout/list_item_bindable_my_zenrarix_product_overview_0".equals(tag)) {
            return new ListItemBindableMyZenrarixProductOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_my_zenrarix_product_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLENOENTRIES: {
          if("layout/list_item_bindable_no_entries_0".equals(tag)) {
            return new ListItemBindableNoEntriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_no_entries is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEPRODUCTCONNECTRUNTIME: {
          if("layout/list_item_bindable_product_connect_runtime_0".equals(tag)) {
            return new ListItemBindableProductConnectRuntimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_product_connect_runtime is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEPRODUCTCONNECTRUNTIMESMARTBATTERY: {
          if("layout/list_item_bindable_product_connect_runtime_smart_battery_0".equals(tag)) {
            return new ListItemBindableProductConnectRuntimeSmartBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_product_connect_runtime_smart_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOS: {
          if("layout/list_item_bindable_product_realm_photos_0".equals(tag)) {
            return new ListItemBindableProductRealmPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_product_realm_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOSMVRXGROUP: {
          if("layout/list_item_bindable_product_realm_photos_mvrx_group_0".equals(tag)) {
            return new ListItemBindableProductRealmPhotosMvrxGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_product_realm_photos_mvrx_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEPRODUCTREALMPHOTOSMVRXGROUPGRAY: {
          if("layout/list_item_bindable_product_realm_photos_mvrx_group_gray_0".equals(tag)) {
            return new ListItemBindableProductRealmPhotosMvrxGroupGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_product_realm_photos_mvrx_group_gray is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEPROFILEEDIT: {
          if("layout/list_item_bindable_profile_edit_0".equals(tag)) {
            return new ListItemBindableProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLESTEPPER: {
          if("layout/list_item_bindable_stepper_0".equals(tag)) {
            return new ListItemBindableStepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_stepper is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEUSER: {
          if("layout/list_item_bindable_user_0".equals(tag)) {
            return new ListItemBindableUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEWORKASSIGNMENT: {
          if("layout/list_item_bindable_workassignment_0".equals(tag)) {
            return new ListItemBindableWorkassignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_workassignment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEWORKASSIGNMENTMACHINEMANUAL: {
          if("layout/list_item_bindable_workassignment_machine_manual_0".equals(tag)) {
            return new ListItemBindableWorkassignmentMachineManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_workassignment_machine_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONNECTINFOEXPANDABLE: {
          if("layout/list_item_connect_info_expandable_0".equals(tag)) {
            return new ListItemConnectInfoExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_connect_info_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYSTIHLPRODUCT: {
          if("layout/list_item_my_zenrarix_product_0".equals(tag)) {
            return new ListItemMyZenrarixProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_zenrarix_product is invalid. Received: " + tag);
        }
        // Last case, number 48. A new layout needs its own case with a fresh number above 48,
        // added here and in both tables.
        case  LAYOUT_LISTITEMTEXTLOADINGSKELETON: {
          if("layout/list_item_text_loading_skeleton_0".equals(tag)) {
            return new ListItemTextLoadingSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_text_loading_skeleton is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts this module does not own and for any positive number without a case;
    // null means this mapper did not build a binding.
    return null;
  }

  /**
   * Variant for a layout handed over as several root views in an array. It never returns a
   * binding. A null or empty array gives null; for a known layout it only checks that the first
   * view carries a tag, throwing RuntimeException if not, and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot throw for a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and the same 0-for-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are never looked at, and
      // views[0] itself must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse of the switch above: turns a root view's tag string into its R.layout id, or 0 when
   * the tag is null or matches no layout of this module. Example: "layout/dialog_time_picker_0"
   * gives R.layout.dialog_time_picker, while "layout/dialog_time_picker_1" gives 0, because only
   * exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class and fills sKeys, so the map
    // is not built until a non-null tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a null Integer throws
    // NullPointerException. Returning 0 gives "not found" the same meaning it has in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No variable names are kept for this module, so every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns the mappers of the libraries and modules this one builds on, so the caller can consult
   * them for layouts and ids not listed here. Each call builds a new list of six new mapper
   * instances, always in the same order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six adds below, so the list does not grow while being filled. A
    // seventh add would still work, because ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The mapper from the androidx data binding library's baseAdapters package comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    // This class has the same simple name as the class above but sits in
    // com.zenrarix.module.connect, not com.zenrarix.module.connect.ui; the fully qualified names
    // are what keep all six of these apart.
    result.add(new com.zenrarix.module.connect.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture_realm.DataBinderMapperImpl());
    result.add(new de.zenrarix.module.shared.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Holder for the tag-to-id map. Java initializes a nested static class only on first use, so
   * sKeys is built lazily and exactly once. Class initialization also ensures that every thread
   * reading sKeys sees the fully filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 48 rounds up to a 64-slot table whose resize threshold, at the
     * default 0.75 load factor, is 48. All 48 puts therefore fit without a rehash, and a 49th key
     * would trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);
    
    static {
      // Keys are the same literals the switch in getDataBinder compares against, and values are
      // the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So calling getLayoutId on
      // a tag and then getDataBinder with the result leads back to the binding class for that tag.
      sKeys.put("layout/activity_binding_workassignment_0", R.layout.activity_binding_workassignment);
      sKeys.put("layout/activity_binding_workassignment_add_0", R.layout.activity_binding_workassignment_add);
      sKeys.put("layout/activity_camera_loader_0", R.layout.activity_camera_loader);
      sKeys.put("layout/activity_change_mail_0", R.layout.activity_change_mail);
      sKeys.put("layout/activity_connect_reset_password_0", R.layout.activity_connect_reset_password);
      sKeys.put("layout/activity_connector_choose_0", R.layout.activity_connector_choose);
      sKeys.put("layout/dialog_barcode_search_failed_0", R.layout.dialog_barcode_search_failed);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_workassignment_add_machine_0", R.layout.dialog_workassignment_add_machine);
      sKeys.put("layout/fragment_add_connector_0", R.layout.fragment_add_connector);
      sKeys.put("layout/fragment_add_connector_non_whitelist_video_0", R.layout.fragment_add_connector_non_whitelist_video);
      sKeys.put("layout/fragment_add_connector_non_whitelist_viewpager_0", R.layout.fragment_add_connector_non_whitelist_viewpager);
      sKeys.put("layout/fragment_add_connector_runtime_page_0", R.layout.fragment_add_connector_runtime_page);
      sKeys.put("layout/fragment_add_connector_searching_page_0", R.layout.fragment_add_connector_searching_page);
      sKeys.put("layout/fragment_add_connector_whitelist_products_0", R.layout.fragment_add_connector_whitelist_products);
      sKeys.put("layout/fragment_barcode_scanner_0", R.layout.fragment_barcode_scanner);
      sKeys.put("layout/fragment_binding_machine_maintenance_0", R.layout.fragment_binding_machine_maintenance);
      sKeys.put("layout/fragment_connect_connector_fix_0", R.layout.fragment_connect_connector_fix);
      sKeys.put("layout/fragment_connect_connector_introduction_0", R.layout.fragment_connect_connector_introduction);
      sKeys.put("layout/fragment_connect_connector_search_0", R.layout.fragment_connect_connector_search);
      sKeys.put("layout/fragment_connect_registration_finished_0", R.layout.fragment_connect_registration_finished);
      sKeys.put("layout/fragment_connect_registration_form_0", R.layout.fragment_connect_registration_form);
      sKeys.put("layout/fragment_connect_registration_introduction_0", R.layout.fragment_connect_registration_introduction);
      sKeys.put("layout/fragment_serialnumber_scanner_0", R.layout.fragment_serialnumber_scanner);
      sKeys.put("layout/list_item_bindable_attachment_0", R.layout.list_item_bindable_attachment);
      sKeys.put("layout/list_item_bindable_dealer_0", R.layout.list_item_bindable_dealer);
      sKeys.put("layout/list_item_bindable_grid_item_add_0", R.layout.list_item_bindable_grid_item_add);
      sKeys.put("layout/list_item_bindable_grid_item_photo_0", R.layout.list_item_bindable_grid_item_photo);
      sKeys.put("layout/list_item_bindable_grid_item_text_0", R.layout.list_item_bindable_grid_item_text);
      sKeys.put("layout/list_item_bindable_header_machine_0", R.layout.list_item_bindable_header_machine);
      sKeys.put("layout/list_item_bindable_image_full_width_0", R.layout.list_item_bindable_image_full_width);
      sKeys.put("layout/list_item_bindable_maintenance_0", R.layout.list_item_bindable_maintenance);
      sKeys.put("layout/list_item_bindable_my_zenrarix_product_0", R.layout.list_item_bindable_my_zenrarix_product);
      sKeys.put("layout/list_item_bindable_my_zenrarix_product_overview_0", R.layout.list_item_bindable_my_zenrarix_product_overview);
      sKeys.put("layout/list_item_bindable_no_entries_0", R.layout.list_item_bindable_no_entries);
      sKeys.put("layout/list_item_bindable_product_connect_runtime_0", R.layout.list_item_bindable_product_connect_runtime);
      sKeys.put("layout/list_item_bindable_product_connect_runtime_smart_battery_0", R.layout.list_item_bindable_product_connect_runtime_smart_battery);
      sKeys.put("layout/list_item_bindable_product_realm_photos_0", R.layout.list_item_bindable_product_realm_photos);
      sKeys.put("layout/list_item_bindable_product_realm_photos_mvrx_group_0", R.layout.list_item_bindable_product_realm_photos_mvrx_group);
      sKeys.put("layout/list_item_bindable_product_realm_photos_mvrx_group_gray_0", R.layout.list_item_bindable_product_realm_photos_mvrx_group_gray);
      sKeys.put("layout/list_item_bindable_profile_edit_0", R.layout.list_item_bindable_profile_edit);
      sKeys.put("layout/list_item_bindable_stepper_0", R.layout.list_item_bindable_stepper);
      sKeys.put("layout/list_item_bindable_user_0", R.layout.list_item_bindable_user);
      sKeys.put("layout/list_item_bindable_workassignment_0", R.layout.list_item_bindable_workassignment);
      sKeys.put("layout/list_item_bindable_workassignment_machine_manual_0", R.layout.list_item_bindable_workassignment_machine_manual);
      sKeys.put("layout/list_item_connect_info_expandable_0", R.layout.list_item_connect_info_expandable);
      sKeys.put("layout/list_item_my_zenrarix_product_0", R.layout.list_item_my_zenrarix_product);
      // The last put. A duplicate key among these would replace the earlier value and leave one
      // layout unreachable by its tag.
      sKeys.put("layout/list_item_text_loading_skeleton_0", R.layout.list_item_text_loading_skeleton);
    }
  }
}
