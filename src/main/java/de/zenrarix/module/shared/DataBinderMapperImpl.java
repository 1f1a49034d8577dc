/*
 * Maps Android layout resource ids, and the tag strings on inflated root views, to the data
 * binding classes of this module's layouts for the androidx data binding runtime. A layout id
 * first goes through a sparse int table to a local number from 1 to 66. The single-view
 * getDataBinder then switches on that number, checks that the root view carries the matching
 * "layout/<name>_0" tag and constructs the binding. getLayoutId does the reverse step, from tag
 * string to layout id, through a second hash table kept in a nested holder class. Both tables and
 * the switch are filled once in static initialisers and only read afterwards, so they must list
 * the same 66 layouts.
 */
package de.zenrarix.module.shared;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.databinding.ActivityBindingEpoxyRecyclerviewBindingImpl;
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBindingImpl;
import de.zenrarix.module.shared.databinding.ActivityBindingTagEpoxyRecyclerviewBindingImpl;
import de.zenrarix.module.shared.databinding.ActivityEpoxyWithBottomStickyButtonBindingImpl;
import de.zenrarix.module.shared.databinding.ActivityProductAddPagerBindingImpl;
import de.zenrarix.module.shared.databinding.DialogBindingEpoxyRecyclerviewBindingImpl;
import de.zenrarix.module.shared.databinding.DialogChooseDealerBindingImpl;
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBindingImpl;
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewManualBindingImpl;
import de.zenrarix.module.shared.databinding.FragmentBindingSwipableRecyclerviewBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemAttachmentManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableButtonBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableButtonManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableButtonManualExpandableBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableButtonProductStatusBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableCheckableBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableCheckableTwoBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableCheckableWithTextBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableColoredTagItemBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableDateBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableDeletableinfoBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableExpandableBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableExpandableManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableExpandableManualProductsBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableFilterItemBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableHeaderBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableIconTitleBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableIconTitleManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindablePasswordEditBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableSpacedCheckableBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableSpinnerBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableSpinnerManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableStaticTitleBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTagColorItemBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTagFlowLayoutBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTagItemBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTeamTagItemBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTextEditBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTextEditMvrxBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTextEditWithProgressIndicatorBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTextStaticBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTextWithIconsManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTitleBlackBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTitleDetailManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTitleForwardBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemBindableTitleForwardManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemCustomButtonSpinnerBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemCustomCheckableWithTextBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemCustomTitleDetailBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemEmptyStateBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemFilterSearchItemBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemRoundableBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticDateBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticDividerBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticDividerManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticSpacingBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticSpacingManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticSpacingSmallerBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticStylableTextBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticTextBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticTextManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticTitleBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticTitleDetailBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticTitleDetailManualBindingImpl;
import de.zenrarix.module.shared.databinding.ListItemStaticTitleManualBindingImpl;
import de.zenrarix.module.shared.databinding.ZenrarixTermsOfServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup method answers only for this module's own layouts and otherwise returns null or 0,
 * which carries no error. Adding a layout means touching five places in step: the import, a new
 * LAYOUT_ constant with the next free number, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a put into InnerLayoutIdLookup.sKeys. Leaving any one out makes
 * that layout fall through to a null or 0 answer in the method that needed it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 66 with no gaps. Numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean "not one of this
   * module's layouts". A constant set to 0 would never reach its switch case. These numbers are
   * used only inside this class and bear no relation to the R.layout values.
   */
  private static final int LAYOUT_ACTIVITYBINDINGEPOXYRECYCLERVIEW = 1;

  private static final int LAYOUT_ACTIVITYBINDINGRECYCLERVIEW = 2;

  private static final int LAYOUT_ACTIVITYBINDINGTAGEPOXYRECYCLERVIEW = 3;

  private static final int LAYOUT_ACTIVITYEPOXYWITHBOTTOMSTICKYBUTTON = 4;

  private static final int LAYOUT_ACTIVITYPRODUCTADDPAGER = 5;

  private static final int LAYOUT_DIALOGBINDINGEPOXYRECYCLERVIEW = 6;

  private static final int LAYOUT_DIALOGCHOOSEDEALER = 7;

  private static final int LAYOUT_FRAGMENTBINDINGRECYCLERVIEW = 8;

  private static final int LAYOUT_FRAGMENTBINDINGRECYCLERVIEWMANUAL = 9;

  private static final int LAYOUT_FRAGMENTBINDINGSWIPABLERECYCLERVIEW = 10;

  /**
   * The manual variants from 11 onward are ordinary entries. The numbers follow the alphabetical
   * order of the layout names, an order the table keeps but no lookup depends on.
   */
  private static final int LAYOUT_LISTITEMATTACHMENTMANUAL = 11;

  private static final int LAYOUT_LISTITEMBINDABLEBUTTON = 12;

  private static final int LAYOUT_LISTITEMBINDABLEBUTTONMANUAL = 13;

  private static final int LAYOUT_LISTITEMBINDABLEBUTTONMANUALEXPANDABLE = 14;

  private static final int LAYOUT_LISTITEMBINDABLEBUTTONPRODUCTSTATUS = 15;

  private static final int LAYOUT_LISTITEMBINDABLECHECKABLE = 16;

  private static final int LAYOUT_LISTITEMBINDABLECHECKABLETWO = 17;

  private static final int LAYOUT_LISTITEMBINDABLECHECKABLEWITHTEXT = 18;

  private static final int LAYOUT_LISTITEMBINDABLECOLOREDTAGITEM = 19;

  /**
   * Worked trace for one entry: the static block stores R.layout.list_item_bindable_date under 20,
   * and getDataBinder reads 20 back. The case for 20 accepts only the tag
   * "layout/list_item_bindable_date_0" and then builds ListItemBindableDateBindingImpl.
   */
  private static final int LAYOUT_LISTITEMBINDABLEDATE = 20;

  private static final int LAYOUT_LISTITEMBINDABLEDELETABLEINFO = 21;

  private static final int LAYOUT_LISTITEMBINDABLEEXPANDABLE = 22;

  private static final int LAYOUT_LISTITEMBINDABLEEXPANDABLEMANUAL = 23;

  private static final int LAYOUT_LISTITEMBINDABLEEXPANDABLEMANUALPRODUCTS = 24;

  private static final int LAYOUT_LISTITEMBINDABLEFILTERITEM = 25;

  private static final int LAYOUT_LISTITEMBINDABLEHEADER = 26;

  private static final int LAYOUT_LISTITEMBINDABLEICONTITLE = 27;

  private static final int LAYOUT_LISTITEMBINDABLEICONTITLEMANUAL = 28;

  private static final int LAYOUT_LISTITEMBINDABLEPASSWORDEDIT = 29;

  private static final int LAYOUT_LISTITEMBINDABLESPACEDCHECKABLE = 30;

  private static final int LAYOUT_LISTITEMBINDABLESPINNER = 31;

  private static final int LAYOUT_LISTITEMBINDABLESPINNERMANUAL = 32;

  private static final int LAYOUT_LISTITEMBINDABLESTATICTITLE = 33;

  private static final int LAYOUT_LISTITEMBINDABLETAGCOLORITEM = 34;

  private static final int LAYOUT_LISTITEMBINDABLETAGFLOWLAYOUT = 35;

  private static final int LAYOUT_LISTITEMBINDABLETAGITEM = 36;

  private static final int LAYOUT_LISTITEMBINDABLETEAMTAGITEM = 37;

  /**
   * Numbers 38 to 40 belong to three separate text-edit layouts. Each needs its own case and tag
   * even though their names share a prefix, because tags are compared whole, not by prefix.
   */
  private static final int LAYOUT_LISTITEMBINDABLETEXTEDIT = 38;

  private static final int LAYOUT_LISTITEMBINDABLETEXTEDITMVRX = 39;

  private static final int LAYOUT_LISTITEMBINDABLETEXTEDITWITHPROGRESSINDICATOR = 40;

  private static final int LAYOUT_LISTITEMBINDABLETEXTSTATIC = 41;

  private static final int LAYOUT_LISTITEMBINDABLETEXTWITHICONSMANUAL = 42;

  private static final int LAYOUT_LISTITEMBINDABLETITLEBLACK = 43;

  private static final int LAYOUT_LISTITEMBINDABLETITLEDETAILMANUAL = 44;

  private static final int LAYOUT_LISTITEMBINDABLETITLEFORWARD = 45;

  private static final int LAYOUT_LISTITEMBINDABLETITLEFORWARDMANUAL = 46;

  private static final int LAYOUT_LISTITEMCUSTOMBUTTONSPINNER = 47;

  private static final int LAYOUT_LISTITEMCUSTOMCHECKABLEWITHTEXT = 48;

  private static final int LAYOUT_LISTITEMCUSTOMTITLEDETAIL = 49;

  /**
   * Every constant must be unique. Two constants with the same value would produce duplicate case
   * labels, which Java rejects at compile time, so a numbering clash shows up when building rather
   * than at run time.
   */
  private static final int LAYOUT_LISTITEMEMPTYSTATE = 50;

  private static final int LAYOUT_LISTITEMFILTERSEARCHITEM = 51;

  private static final int LAYOUT_LISTITEMROUNDABLE = 52;

  private static final int LAYOUT_LISTITEMSTATICDATE = 53;

  private static final int LAYOUT_LISTITEMSTATICDIVIDER = 54;

  private static final int LAYOUT_LISTITEMSTATICDIVIDERMANUAL = 55;

  private static final int LAYOUT_LISTITEMSTATICSPACING = 56;

  private static final int LAYOUT_LISTITEMSTATICSPACINGMANUAL = 57;

  private static final int LAYOUT_LISTITEMSTATICSPACINGSMALLER = 58;

  private static final int LAYOUT_LISTITEMSTATICSTYLABLETEXT = 59;

  private static final int LAYOUT_LISTITEMSTATICTEXT = 60;

  private static final int LAYOUT_LISTITEMSTATICTEXTMANUAL = 61;

  private static final int LAYOUT_LISTITEMSTATICTITLE = 62;

  private static final int LAYOUT_LISTITEMSTATICTITLEDETAIL = 63;

  private static final int LAYOUT_LISTITEMSTATICTITLEDETAILMANUAL = 64;

  private static final int LAYOUT_LISTITEMSTATICTITLEMANUAL = 65;

  /**
   * The last and highest number, 66, equals the count of layouts and the initial capacity given to
   * both lookup tables. A new layout would take 67. The capacities are sizing hints only, so going
   * past them just lets a table grow.
   */
  private static final int LAYOUT_STIHLTERMSOFSERVICE = 66;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray keeps its int keys
   * sorted and finds them by binary search, so a lookup among the 66 entries needs at most seven
   * probes and no boxing of the id. The capacity of 66 lets the static block fill it without the
   * backing arrays growing. It is written only in the static initialiser below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Fills the table once when the class is initialised, before any method here can read it. The
    // order of the puts does not matter for lookups, because SparseIntArray inserts each key at
    // its sorted position. Putting the same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_epoxy_recyclerview, LAYOUT_ACTIVITYBINDINGEPOXYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_recyclerview, LAYOUT_ACTIVITYBINDINGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_tag_epoxy_recyclerview, LAYOUT_ACTIVITYBINDINGTAGEPOXYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epoxy_with_bottom_sticky_button, LAYOUT_ACTIVITYEPOXYWITHBOTTOMSTICKYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_add_pager, LAYOUT_ACTIVITYPRODUCTADDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_binding_epoxy_recyclerview, LAYOUT_DIALOGBINDINGEPOXYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_dealer, LAYOUT_DIALOGCHOOSEDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_recyclerview, LAYOUT_FRAGMENTBINDINGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_recyclerview_manual, LAYOUT_FRAGMENTBINDINGRECYCLERVIEWMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_swipable_recyclerview, LAYOUT_FRAGMENTBINDINGSWIPABLERECYCLERVIEW);
    // Keys in this block are R.layout ints from the resource system, while values are the small
    // local numbers. The two ranges are unrelated, so a value here is never a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attachment_manual, LAYOUT_LISTITEMATTACHMENTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_button, LAYOUT_LISTITEMBINDABLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_button_manual, LAYOUT_LISTITEMBINDABLEBUTTONMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_button_manual_expandable, LAYOUT_LISTITEMBINDABLEBUTTONMANUALEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_button_product_status, LAYOUT_LISTITEMBINDABLEBUTTONPRODUCTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_checkable, LAYOUT_LISTITEMBINDABLECHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_checkable_two, LAYOUT_LISTITEMBINDABLECHECKABLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_checkable_with_text, LAYOUT_LISTITEMBINDABLECHECKABLEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_colored_tag_item, LAYOUT_LISTITEMBINDABLECOLOREDTAGITEM);
    // Example: R.layout.list_item_bindable_date maps to 20, and a later get with that id returns
    // 20. Any id not put here, such as a layout from another module, returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_date, LAYOUT_LISTITEMBINDABLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_deletableinfo, LAYOUT_LISTITEMBINDABLEDELETABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_expandable, LAYOUT_LISTITEMBINDABLEEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_expandable_manual, LAYOUT_LISTITEMBINDABLEEXPANDABLEMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_expandable_manual_products, LAYOUT_LISTITEMBINDABLEEXPANDABLEMANUALPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_filter_item, LAYOUT_LISTITEMBINDABLEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_header, LAYOUT_LISTITEMBINDABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_icon_title, LAYOUT_LISTITEMBINDABLEICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_icon_title_manual, LAYOUT_LISTITEMBINDABLEICONTITLEMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_password_edit, LAYOUT_LISTITEMBINDABLEPASSWORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_spaced_checkable, LAYOUT_LISTITEMBINDABLESPACEDCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_spinner, LAYOUT_LISTITEMBINDABLESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_spinner_manual, LAYOUT_LISTITEMBINDABLESPINNERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_static_title, LAYOUT_LISTITEMBINDABLESTATICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_tag_color_item, LAYOUT_LISTITEMBINDABLETAGCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_tag_flow_layout, LAYOUT_LISTITEMBINDABLETAGFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_tag_item, LAYOUT_LISTITEMBINDABLETAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_team_tag_item, LAYOUT_LISTITEMBINDABLETEAMTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_text_edit, LAYOUT_LISTITEMBINDABLETEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_text_edit_mvrx, LAYOUT_LISTITEMBINDABLETEXTEDITMVRX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_text_edit_with_progress_indicator, LAYOUT_LISTITEMBINDABLETEXTEDITWITHPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_text_static, LAYOUT_LISTITEMBINDABLETEXTSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_text_with_icons_manual, LAYOUT_LISTITEMBINDABLETEXTWITHICONSMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_title_black, LAYOUT_LISTITEMBINDABLETITLEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_title_detail_manual, LAYOUT_LISTITEMBINDABLETITLEDETAILMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_title_forward, LAYOUT_LISTITEMBINDABLETITLEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bindable_title_forward_manual, LAYOUT_LISTITEMBINDABLETITLEFORWARDMANUAL);
    // Entries 47 to 49 map the custom list item layouts the same way. The category word in a name
    // plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_custom_button_spinner, LAYOUT_LISTITEMCUSTOMBUTTONSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_custom_checkable_with_text, LAYOUT_LISTITEMCUSTOMCHECKABLEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_custom_title_detail, LAYOUT_LISTITEMCUSTOMTITLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty_state, LAYOUT_LISTITEMEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_search_item, LAYOUT_LISTITEMFILTERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_roundable, LAYOUT_LISTITEMROUNDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_date, LAYOUT_LISTITEMSTATICDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_divider, LAYOUT_LISTITEMSTATICDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_divider_manual, LAYOUT_LISTITEMSTATICDIVIDERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_spacing, LAYOUT_LISTITEMSTATICSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_spacing_manual, LAYOUT_LISTITEMSTATICSPACINGMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_spacing_smaller, LAYOUT_LISTITEMSTATICSPACINGSMALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_stylable_text, LAYOUT_LISTITEMSTATICSTYLABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_text, LAYOUT_LISTITEMSTATICTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_text_manual, LAYOUT_LISTITEMSTATICTEXTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_title, LAYOUT_LISTITEMSTATICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_title_detail, LAYOUT_LISTITEMSTATICTITLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_title_detail_manual, LAYOUT_LISTITEMSTATICTITLEDETAILMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_static_title_manual, LAYOUT_LISTITEMSTATICTITLEMANUAL);
    // The last entry pairs the terms-of-service layout with 66. Its switch case later expects the
    // tag built from that layout's own file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zenrarix_terms_of_service, LAYOUT_STIHLTERMSOFSERVICE);
  }

  /**
   * Resolves a binding for one inflated root view. The layoutId is turned into a local number
   * through INTERNAL_LAYOUT_ID_LOOKUP, and an unknown id ends in null. For a known id the view
   * must have a tag equal to the one string its case accepts, or an exception is thrown. Each
   * successful call builds a new binding, and nothing is cached here. The view is dereferenced
   * only for known layouts, so a null view with an unknown layoutId still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, the value SparseIntArray.get returns for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers name layouts of this module. With 0, the tag check and the switch are
    // skipped and the method falls through to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts never need a tag.
      // It is compared below against a string built from the layout's file name.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id with an untagged root view fails at once with an unchecked
        // RuntimeException instead of returning null. This keeps a caller from mistaking it for
        // "no binding for this layout".
        throw new RuntimeException("view must have a tag");
      }
      // Each number from 1 to 66 has exactly one case. Every case either returns or throws, so
      // control never falls from one case into the next. A positive number without a case would
      // leave the switch and reach the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDINGEPOXYRECYCLERVIEW: {
          // Calling equals on the string literal with tag as the argument means a tag of any other
          // type, such as an Integer, simply compares unequal and leads to the exception below.
          // The "_0" suffix is part of the accepted value, so a tag like
          // "layout/activity_binding_epoxy_recyclerview_1" is rejected.
          if ("layout/activity_binding_epoxy_recyclerview_0".equals(tag)) {
            // Builds a new binding around the given view and component. This mapper keeps no
            // reference to it afterwards.
            return new ActivityBindingEpoxyRecyclerviewBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, so a mismatch between the
          // inflated view and the requested layout id shows both sides.
          throw new IllegalArgumentException("The tag for activity_binding_epoxy_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGRECYCLERVIEW: {
          if ("layout/activity_binding_recyclerview_0".equals(tag)) {
            return new ActivityBindingRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGTAGEPOXYRECYCLERVIEW: {
          if ("layout/activity_binding_tag_epoxy_recyclerview_0".equals(tag)) {
            return new ActivityBindingTagEpoxyRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_tag_epoxy_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPOXYWITHBOTTOMSTICKYBUTTON: {
          if ("layout/activity_epoxy_with_bottom_sticky_button_0".equals(tag)) {
            return new ActivityEpoxyWithBottomStickyButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epoxy_with_bottom_sticky_button is invalid. Received: " + tag);
        }
        // Case 5 shows the shape every case shares: one accepted tag, one binding constructor,
        // otherwise IllegalArgumentException. A view inflated from another layout but passed with
        // this id fails here rather than being bound to the wrong class.
        case  LAYOUT_ACTIVITYPRODUCTADDPAGER: {
          if ("layout/activity_product_add_pager_0".equals(tag)) {
            return new ActivityProductAddPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_add_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDINGEPOXYRECYCLERVIEW: {
          if ("layout/dialog_binding_epoxy_recyclerview_0".equals(tag)) {
            return new DialogBindingEpoxyRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_binding_epoxy_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEDEALER: {
          if ("layout/dialog_choose_dealer_0".equals(tag)) {
            return new DialogChooseDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDINGRECYCLERVIEW: {
          if ("layout/fragment_binding_recyclerview_0".equals(tag)) {
            return new FragmentBindingRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDINGRECYCLERVIEWMANUAL: {
          if ("layout/fragment_binding_recyclerview_manual_0".equals(tag)) {
            return new FragmentBindingRecyclerviewManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_recyclerview_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDINGSWIPABLERECYCLERVIEW: {
          if ("layout/fragment_binding_swipable_recyclerview_0".equals(tag)) {
            return new FragmentBindingSwipableRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_swipable_recyclerview is invalid. Received: " + tag);
        }
        // Layouts ending in manual get their own number, tag and binding class like every other.
        // Nothing in this mapper treats them differently.
        case  LAYOUT_LISTITEMATTACHMENTMANUAL: {
          if ("layout/list_item_attachment_manual_0".equals(tag)) {
            return new ListItemAttachmentManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_attachment_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEBUTTON: {
          if ("layout/list_item_bindable_button_0".equals(tag)) {
            return new ListItemBindableButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEBUTTONMANUAL: {
          if ("layout/list_item_bindable_button_manual_0".equals(tag)) {
            return new ListItemBindableButtonManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_button_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEBUTTONMANUALEXPANDABLE: {
          if ("layout/list_item_bindable_button_manual_expandable_0".equals(tag)) {
            return new ListItemBindableButtonManualExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_button_manual_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEBUTTONPRODUCTSTATUS: {
          if ("layout/list_item_bindable_button_product_status_0".equals(tag)) {
            return new ListItemBindableButtonProductStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_button_product_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLECHECKABLE: {
          if ("layout/list_item_bindable_checkable_0".equals(tag)) {
            return new ListItemBindableCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLECHECKABLETWO: {
          if ("layout/list_item_bindable_checkable_two_0".equals(tag)) {
            return new ListItemBindableCheckableTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_checkable_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLECHECKABLEWITHTEXT: {
          if ("layout/list_item_bindable_checkable_with_text_0".equals(tag)) {
            return new ListItemBindableCheckableWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_checkable_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLECOLOREDTAGITEM: {
          if ("layout/list_item_bindable_colored_tag_item_0".equals(tag)) {
            return new ListItemBindableColoredTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_colored_tag_item is invalid. Received: " + tag);
        }
        // Case 20 finishes the trace from the constant: only "layout/list_item_bindable_date_0"
        // passes. A view whose tag ends in static_date_0, handed in with the bindable date's
        // layout id, would throw here.
        case  LAYOUT_LISTITEMBINDABLEDATE: {
          if ("layout/list_item_bindable_date_0".equals(tag)) {
            return new ListItemBindableDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEDELETABLEINFO: {
          if ("layout/list_item_bindable_deletableinfo_0".equals(tag)) {
            return new ListItemBindableDeletableinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_deletableinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEEXPANDABLE: {
          if ("layout/list_item_bindable_expandable_0".equals(tag)) {
            return new ListItemBindableExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEEXPANDABLEMANUAL: {
          if ("layout/list_item_bindable_expandable_manual_0".equals(tag)) {
            return new ListItemBindableExpandableManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_expandable_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEEXPANDABLEMANUALPRODUCTS: {
          if ("layout/list_item_bindable_expandable_manual_products_0".equals(tag)) {
            return new ListItemBindableExpandableManualProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_expandable_manual_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEFILTERITEM: {
          if ("layout/list_item_bindable_filter_item_0".equals(tag)) {
            return new ListItemBindableFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_filter_item is invalid. Received: " + tag);
        }
        // The constructor arguments are the same in every case, component first and then view, so
        // the caller's component reaches each binding as passed.
        case  LAYOUT_LISTITEMBINDABLEHEADER: {
          if ("layout/list_item_bindable_header_0".equals(tag)) {
            return new ListItemBindableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEICONTITLE: {
          if ("layout/list_item_bindable_icon_title_0".equals(tag)) {
            return new ListItemBindableIconTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_icon_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEICONTITLEMANUAL: {
          if ("layout/list_item_bindable_icon_title_manual_0".equals(tag)) {
            return new ListItemBindableIconTitleManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_icon_title_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLEPASSWORDEDIT: {
          if ("layout/list_item_bindable_password_edit_0".equals(tag)) {
            return new ListItemBindablePasswordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_password_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLESPACEDCHECKABLE: {
          if ("layout/list_item_bindable_spaced_checkable_0".equals(tag)) {
            return new ListItemBindableSpacedCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_spaced_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLESPINNER: {
          if ("layout/list_item_bindable_spinner_0".equals(tag)) {
            return new ListItemBindableSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLESPINNERMANUAL: {
          if ("layout/list_item_bindable_spinner_manual_0".equals(tag)) {
            return new ListItemBindableSpinnerManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_spinner_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLESTATICTITLE: {
          if ("layout/list_item_bindable_static_title_0".equals(tag)) {
            return new ListItemBindableStaticTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_static_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETAGCOLORITEM: {
          if ("layout/list_item_bindable_tag_color_item_0".equals(tag)) {
            return new ListItemBindableTagColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_tag_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETAGFLOWLAYOUT: {
          if ("layout/list_item_bindable_tag_flow_layout_0".equals(tag)) {
            return new ListItemBindableTagFlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_tag_flow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETAGITEM: {
          if ("layout/list_item_bindable_tag_item_0".equals(tag)) {
            return new ListItemBindableTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETEAMTAGITEM: {
          if ("layout/list_item_bindable_team_tag_item_0".equals(tag)) {
            return new ListItemBindableTeamTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_team_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETEXTEDIT: {
          if ("layout/list_item_bindable_text_edit_0".equals(tag)) {
            return new ListItemBindableTextEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_text_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETEXTEDITMVRX: {
          if ("layout/list_item_bindable_text_edit_mvrx_0".equals(tag)) {
            return new ListItemBindableTextEditMvrxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_text_edit_mvrx is invalid. Received: " + tag);
        }
        // The longest tag follows the same pattern. The literal must match the layout file name
        // character for character, because equals is case-sensitive and does no trimming.
        case  LAYOUT_LISTITEMBINDABLETEXTEDITWITHPROGRESSINDICATOR: {
          if ("layout/list_item_bindable_text_edit_with_progress_indicator_0".equals(tag)) {
            return new ListItemBindableTextEditWithProgressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_text_edit_with_progress_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETEXTSTATIC: {
          if ("layout/list_item_bindable_text_static_0".equals(tag)) {
            return new ListItemBindableTextStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_text_static is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETEXTWITHICONSMANUAL: {
          if ("layout/list_item_bindable_text_with_icons_manual_0".equals(tag)) {
            return new ListItemBindableTextWithIconsManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_text_with_icons_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETITLEBLACK: {
          if ("layout/list_item_bindable_title_black_0".equals(tag)) {
            return new ListItemBindableTitleBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_title_black is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETITLEDETAILMANUAL: {
          if ("layout/list_item_bindable_title_detail_manual_0".equals(tag)) {
            return new ListItemBindableTitleDetailManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_title_detail_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETITLEFORWARD: {
          if ("layout/list_item_bindable_title_forward_0".equals(tag)) {
            return new ListItemBindableTitleForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_title_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBINDABLETITLEFORWARDMANUAL: {
          if ("layout/list_item_bindable_title_forward_manual_0".equals(tag)) {
            return new ListItemBindableTitleForwardManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bindable_title_forward_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCUSTOMBUTTONSPINNER: {
          if ("layout/list_item_custom_button_spinner_0".equals(tag)) {
            return new ListItemCustomButtonSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_custom_button_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCUSTOMCHECKABLEWITHTEXT: {
          if ("layout/list_item_custom_checkable_with_text_0".equals(tag)) {
            return new ListItemCustomCheckableWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_custom_checkable_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCUSTOMTITLEDETAIL: {
          if ("layout/list_item_custom_title_detail_0".equals(tag)) {
            return new ListItemCustomTitleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_custom_title_detail is invalid. Received: " + tag);
        }
        // The empty-state item at 50 is handled like the rest. There is no shortcut for simple
        // items, so its root still needs the exact tag.
        case  LAYOUT_LISTITEMEMPTYSTATE: {
          if ("layout/list_item_empty_state_0".equals(tag)) {
            return new ListItemEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTERSEARCHITEM: {
          if ("layout/list_item_filter_search_item_0".equals(tag)) {
            return new ListItemFilterSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMROUNDABLE: {
          if ("layout/list_item_roundable_0".equals(tag)) {
            return new ListItemRoundableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_roundable is invalid. Received: " + tag);
        }
        // Case 53 opens the static_ layouts, which run from 53 to 65. Despite the prefix, these
        // views still need a tag and get a binding object like any other.
        case  LAYOUT_LISTITEMSTATICDATE: {
          if ("layout/list_item_static_date_0".equals(tag)) {
            return new ListItemStaticDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICDIVIDER: {
          if ("layout/list_item_static_divider_0".equals(tag)) {
            return new ListItemStaticDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICDIVIDERMANUAL: {
          if ("layout/list_item_static_divider_manual_0".equals(tag)) {
            return new ListItemStaticDividerManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_divider_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICSPACING: {
          if ("layout/list_item_static_spacing_0".equals(tag)) {
            return new ListItemStaticSpacingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_spacing is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICSPACINGMANUAL: {
          if ("layout/list_item_static_spacing_manual_0".equals(tag)) {
            return new ListItemStaticSpacingManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_spacing_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICSPACINGSMALLER: {
          if ("layout/list_item_static_spacing_smaller_0".equals(tag)) {
            return new ListItemStaticSpacingSmallerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_spacing_smaller is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICSTYLABLETEXT: {
          if ("layout/list_item_static_stylable_text_0".equals(tag)) {
            return new ListItemStaticStylableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_stylable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICTEXT: {
          if ("layout/list_item_static_text_0".equals(tag)) {
            return new ListItemStaticTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICTEXTMANUAL: {
          if ("layout/list_item_static_text_manual_0".equals(tag)) {
            return new ListItemStaticTextManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_text_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICTITLE: {
          if ("layout/list_item_static_title_0".equals(tag)) {
            return new ListItemStaticTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICTITLEDETAIL: {
          if ("layout/list_item_static_title_detail_0".equals(tag)) {
            return new ListItemStaticTitleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_title_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICTITLEDETAILMANUAL: {
          if ("layout/list_item_static_title_detail_manual_0".equals(tag)) {
            return new ListItemStaticTitleDetailManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_title_detail_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATICTITLEMANUAL: {
          if ("layout/list_item_static_title_manual_0".equals(tag)) {
            return new ListItemStaticTitleManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_static_title_manual is invalid. Received: " + tag);
        }
        // Case 66 closes the switch and pairs with the last put in both lookup tables. A new
        // layout's case would follow it with 67.
        case  LAYOUT_STIHLTERMSOFSERVICE: {
          if ("layout/zenrarix_terms_of_service_0".equals(tag)) {
            return new ZenrarixTermsOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zenrarix_terms_of_service is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown (local number 0), or when a positive number has no
    // case. The caller reads null as this mapper having no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout handed in as an array of root views. Only views[0] is inspected, and
   * only to check that its tag is not null. No path in this method constructs a binding: for every
   * input it either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, which also keeps the views[0] read below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to local number lookup as the single-view method, with 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view lacks a tag throws, just as in the single-view path, so
        // both overloads share the tagged-root precondition.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tag, and all unknown layouts, end here with null. For example, layoutId
    // R.layout.list_item_static_text with a tagged first view still returns null from this
    // overload.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id of one of this module's layouts.
   * Returns 0 when the tag is null or is not one of the 66 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so such a call does not initialise
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises the holder class and fills its
    // map. After that, each call is a plain HashMap get keyed by the exact tag string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here so the unboxing never sees null. For
    // example, "layout/list_item_static_title_0" returns R.layout.list_item_static_title, while
    // "layout/list_item_static_title_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including ids that other mappers might know.
    return null;
  }

  /**
   * Lists the other DataBinderMapper instances this module's bindings depend on. Each call builds
   * a new list and new mapper objects; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the androidx data binding library comes first. The order of
    // the adds is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the Epoxy data binding package. The fully qualified name is needed because every
    // entry shares the simple name DataBinderMapperImpl, and one import could not bring in several
    // classes with that name.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    // The next two come from other packages of the larger program. Their class names are written
    // out in full for the same reason.
    result.add(new de.brirazo.android.architecture.DataBinderMapperImpl());
    result.add(new de.brirazo.android.architecture_realm.DataBinderMapperImpl());
    // Returns the list just built, holding exactly four mappers.
    return result;
  }

  /**
   * Because the map lives in a nested class, Java initialises it only when sKeys is first read, by
   * getLayoutId. Loading the outer mapper alone does not build the 66 string keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root-view tag strings, and values are the matching R.layout ids. Capacity
     * 66 makes HashMap size its table at 128 buckets, with a resize threshold of 96 under the
     * default load factor, so all 66 puts fit without rehashing. Package-private static access
     * lets getLayoutId read it directly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key repeats the literal that the matching switch case compares against. Each value is
      // the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Together they make
      // getLayoutId the inverse of the tag check in getDataBinder.
      sKeys.put("layout/activity_binding_epoxy_recyclerview_0", R.layout.activity_binding_epoxy_recyclerview);
      sKeys.put("layout/activity_binding_recyclerview_0", R.layout.activity_binding_recyclerview);
      sKeys.put("layout/activity_binding_tag_epoxy_recyclerview_0", R.layout.activity_binding_tag_epoxy_recyclerview);
      sKeys.put("layout/activity_epoxy_with_bottom_sticky_button_0", R.layout.activity_epoxy_with_bottom_sticky_button);
      sKeys.put("layout/activity_product_add_pager_0", R.layout.activity_product_add_pager);
      sKeys.put("layout/dialog_binding_epoxy_recyclerview_0", R.layout.dialog_binding_epoxy_recyclerview);
      sKeys.put("layout/dialog_choose_dealer_0", R.layout.dialog_choose_dealer);
      sKeys.put("layout/fragment_binding_recyclerview_0", R.layout.fragment_binding_recyclerview);
      sKeys.put("layout/fragment_binding_recyclerview_manual_0", R.layout.fragment_binding_recyclerview_manual);
      sKeys.put("layout/fragment_binding_swipable_recyclerview_0", R.layout.fragment_binding_swipable_recyclerview);
      sKeys.put("layout/list_item_attachment_manual_0", R.layout.list_item_attachment_manual);
      sKeys.put("layout/list_item_bindable_button_0", R.layout.list_item_bindable_button);
      sKeys.put("layout/list_item_bindable_button_manual_0", R.layout.list_item_bindable_button_manual);
      sKeys.put("layout/list_item_bindable_button_manual_expandable_0", R.layout.list_item_bindable_button_manual_expandable);
      sKeys.put("layout/list_item_bindable_button_product_status_0", R.layout.list_item_bindable_button_product_status);
      sKeys.put("layout/list_item_bindable_checkable_0", R.layout.list_item_bindable_checkable);
      sKeys.put("layout/list_item_bindable_checkable_two_0", R.layout.list_item_bindable_checkable_two);
      sKeys.put("layout/list_item_bindable_checkable_with_text_0", R.layout.list_item_bindable_checkable_with_text);
      sKeys.put("layout/list_item_bindable_colored_tag_item_0", R.layout.list_item_bindable_colored_tag_item);
      // Example: "layout/list_item_bindable_date_0" maps to R.layout.list_item_bindable_date.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 20, and case 20 accepts this same string,
      // which closes the round trip from tag to id to binding.
      sKeys.put("layout/list_item_bindable_date_0", R.layout.list_item_bindable_date);
      sKeys.put("layout/list_item_bindable_deletableinfo_0", R.layout.list_item_bindable_deletableinfo);
      sKeys.put("layout/list_item_bindable_expandable_0", R.layout.list_item_bindable_expandable);
      sKeys.put("layout/list_item_bindable_expandable_manual_0", R.layout.list_item_bindable_expandable_manual);
      sKeys.put("layout/list_item_bindable_expandable_manual_products_0", R.layout.list_item_bindable_expandable_manual_products);
      sKeys.put("layout/list_item_bindable_filter_item_0", R.layout.list_item_bindable_filter_item);
      sKeys.put("layout/list_item_bindable_header_0", R.layout.list_item_bindable_header);
      sKeys.put("layout/list_item_bindable_icon_title_0", R.layout.list_item_bindable_icon_title);
      sKeys.put("layout/list_item_bindable_icon_title_manual_0", R.layout.list_item_bindable_icon_title_manual);
      sKeys.put("layout/list_item_bindable_password_edit_0", R.layout.list_item_bindable_password_edit);
      sKeys.put("layout/list_item_bindable_spaced_checkable_0", R.layout.list_item_bindable_spaced_checkable);
      sKeys.put("layout/list_item_bindable_spinner_0", R.layout.list_item_bindable_spinner);
      sKeys.put("layout/list_item_bindable_spinner_manual_0", R.layout.list_item_bindable_spinner_manual);
      sKeys.put("layout/list_item_bindable_static_title_0", R.layout.list_item_bindable_static_title);
      sKeys.put("layout/list_item_bindable_tag_color_item_0", R.layout.list_item_bindable_tag_color_item);
      sKeys.put("layout/list_item_bindable_tag_flow_layout_0", R.layout.list_item_bindable_tag_flow_layout);
      sKeys.put("layout/list_item_bindable_tag_item_0", R.layout.list_item_bindable_tag_item);
      sKeys.put("layout/list_item_bindable_team_tag_item_0", R.layout.list_item_bindable_team_tag_item);
      sKeys.put("layout/list_item_bindable_text_edit_0", R.layout.list_item_bindable_text_edit);
      sKeys.put("layout/list_item_bindable_text_edit_mvrx_0", R.layout.list_item_bindable_text_edit_mvrx);
      // A typo in a key does not fail the build. That tag would make getLayoutId return 0, while
      // getDataBinder could still accept the correctly spelled tag for the same layout.
      sKeys.put("layout/list_item_bindable_text_edit_with_progress_indicator_0", R.layout.list_item_bindable_text_edit_with_progress_indicator);
      sKeys.put("layout/list_item_bindable_text_static_0", R.layout.list_item_bindable_text_static);
      sKeys.put("layout/list_item_bindable_text_with_icons_manual_0", R.layout.list_item_bindable_text_with_icons_manual);
      sKeys.put("layout/list_item_bindable_title_black_0", R.layout.list_item_bindable_title_black);
      sKeys.put("layout/list_item_bindable_title_detail_manual_0", R.layout.list_item_bindable_title_detail_manual);
      sKeys.put("layout/list_item_bindable_title_forward_0", R.layout.list_item_bindable_title_forward);
      sKeys.put("layout/list_item_bindable_title_forward_manual_0", R.layout.list_item_bindable_title_forward_manual);
      sKeys.put("layout/list_item_custom_button_spinner_0", R.layout.list_item_custom_button_spinner);
      sKeys.put("layout/list_item_custom_checkable_with_text_0", R.layout.list_item_custom_checkable_with_text);
      sKeys.put("layout/list_item_custom_title_detail_0", R.layout.list_item_custom_title_detail);
      sKeys.put("layout/list_item_empty_state_0", R.layout.list_item_empty_state);
      sKeys.put("layout/list_item_filter_search_item_0", R.layout.list_item_filter_search_item);
      sKeys.put("layout/list_item_roundable_0", R.layout.list_item_roundable);
      sKeys.put("layout/list_item_static_date_0", R.layout.list_item_static_date);
      sKeys.put("layout/list_item_static_divider_0", R.layout.list_item_static_divider);
      sKeys.put("layout/list_item_static_divider_manual_0", R.layout.list_item_static_divider_manual);
      sKeys.put("layout/list_item_static_spacing_0", R.layout.list_item_static_spacing);
      sKeys.put("layout/list_item_static_spacing_manual_0", R.layout.list_item_static_spacing_manual);
      sKeys.put("layout/list_item_static_spacing_smaller_0", R.layout.list_item_static_spacing_smaller);
      sKeys.put("layout/list_item_static_stylable_text_0", R.layout.list_item_static_stylable_text);
      sKeys.put("layout/list_item_static_text_0", R.layout.list_item_static_text);
      sKeys.put("layout/list_item_static_text_manual_0", R.layout.list_item_static_text_manual);
      sKeys.put("layout/list_item_static_title_0", R.layout.list_item_static_title);
      sKeys.put("layout/list_item_static_title_detail_0", R.layout.list_item_static_title_detail);
      sKeys.put("layout/list_item_static_title_detail_manual_0", R.layout.list_item_static_title_detail_manual);
      sKeys.put("layout/list_item_static_title_manual_0", R.layout.list_item_static_title_manual);
      // Last of the 66 entries. A duplicate key put here would replace the earlier value without
      // warning, since HashMap.put overwrites.
      sKeys.put("layout/zenrarix_terms_of_service_0", R.layout.zenrarix_terms_of_service);
    }
  }
}
