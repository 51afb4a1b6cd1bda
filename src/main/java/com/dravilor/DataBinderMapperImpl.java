/*
 * Maps this app's 35 layout resources, and the tags on their root views, to the binding classes
 * that the Android data binding library instantiates. Two static tables work together. layoutIds
 * turns an R.layout id into a local number from 1 to 35, and that number selects a switch case in
 * getDataBinder. InnerLayoutIdLookup turns a root tag such as "layout/toolbar_0" back into its
 * R.layout id, so the output of getLayoutId can be passed straight to getDataBinder. getDataBinder
 * checks that the view's tag matches the layout before it builds the binding, and throws when the
 * tag is missing or different. convertBrIdToString maps bindable variable ids to names through a
 * fixed array, and all state is static and filled during class initialization.
 */
package com.dravilor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravilor.databinding.BottomBarBindingImpl;
import com.dravilor.databinding.ChipBindingImpl;
import com.dravilor.databinding.ContactDetailBindingImpl;
import com.dravilor.databinding.ContactsBinding;
import com.dravilor.databinding.CalendarBindingImpl;
import com.dravilor.databinding.EnquiryBinding;
import com.dravilor.databinding.FragmentTireImageBinding;
import com.dravilor.databinding.FragmentWalkthroughBinding;
import com.dravilor.databinding.HomeFragmentBinding;
import com.dravilor.databinding.HomeSegmentItemBindingImpl;
import com.dravilor.databinding.ImageBindingImpl;
import com.dravilor.databinding.ItemProductBinding;
import com.dravilor.databinding.ItemContactTitleBindingImpl;
import com.dravilor.databinding.ItemDifferentiatorIconBindingImpl;
import com.dravilor.databinding.LayoutSpecificationTableBinding;
import com.dravilor.databinding.ListHeaderBindingImpl;
import com.dravilor.databinding.MainActivityBindingImpl;
import com.dravilor.databinding.NotificationItemBindingImpl;
import com.dravilor.databinding.ProductDetailsBinding;
import com.dravilor.databinding.ProductListBindingImpl;
import com.dravilor.databinding.ProductSelectorFragmentBindingImpl;
import com.dravilor.databinding.ProductSelectorItemBindingImpl;
import com.dravilor.databinding.ActivityOnlineWebViewDetailBinding;
import com.dravilor.databinding.SettingsBinding;
import com.dravilor.databinding.ActivityProductListBinding;
import com.dravilor.databinding.ActProductSelectorBindingImpl;
import com.dravilor.databinding.RecycleViewLayoutBindingImpl;
import com.dravilor.databinding.SegmentItemBindingImpl;
import com.dravilor.databinding.SelectionItemBindingImpl;
import com.dravilor.databinding.SettingUnitBindingImpl;
import com.dravilor.databinding.ToolbarBinding;
import com.dravilor.databinding.WalkthroughBinding;
import com.dravilor.databinding.WebViewBinding;
import com.dravilor.databinding.AdvanceFilterBindingImpl;
import com.dravilor.databinding.AutoCompleteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, and every method reads only the static tables, so any instance behaves
 * the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 35 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not know.
   * Adding a layout needs four matching edits: a number here, a put in layoutIds, a case in the
   * switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADVANCEFILTER = 1;

  private static final int LAYOUT_ACTIVITYAUTOCOMPLETE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTS = 3;

  private static final int LAYOUT_ACTIVITYENQUIRY = 4;

  private static final int LAYOUT_ACTIVITYFILTERSELECTION = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 7;

  private static final int LAYOUT_ACTIVITYONLINEWEBVIEWDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPREFSETTINGTOOLBAR = 9;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 10;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTSELECTOR = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTWISHLIST = 13;

  private static final int LAYOUT_ACTIVITYSETTINGUNIT = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTLOADCALCULATOR = 19;

  private static final int LAYOUT_FRAGMENTPRODUCTSELECTOR = 20;

  private static final int LAYOUT_FRAGMENTTIREIMAGE = 21;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 22;

  private static final int LAYOUT_ITEMAPPLICATIONICONS = 23;

  private static final int LAYOUT_ITEMCONTACTCARD = 24;

  private static final int LAYOUT_ITEMCONTACTTITLE = 25;

  private static final int LAYOUT_ITEMDIFFERENTIATORICON = 26;

  private static final int LAYOUT_ITEMFILTERSEGMENT = 27;

  private static final int LAYOUT_ITEMFILTERSELECTION = 28;

  private static final int LAYOUT_ITEMHOMESEGMENT = 29;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 30;

  private static final int LAYOUT_ITEMPRODUCTLIST = 31;

  private static final int LAYOUT_ITEMPRODUCTSELECTOR = 32;

  private static final int LAYOUT_LAYOUTCHIP = 33;

  private static final int LAYOUT_LAYOUTSPECIFICATIONTABLE = 34;

  /**
   * The highest number equals the count of layouts, and it matches the initial capacity of 35
   * given to both lookup tables.
   */
  private static final int LAYOUT_TOOLBAR = 35;

  /**
   * Keyed by R.layout id and valued by the local numbers above. Resource ids are large, sparse
   * ints, so a SparseIntArray holds them without boxing and finds each key by binary search over
   * its sorted keys.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with its local number. If a layout is left out here,
    // getDataBinder returns null for it even when the switch has a case for it.
    layoutIds.put(R.layout.activity_advance_filter, LAYOUT_ACTIVITYADVANCEFILTER);
    layoutIds.put(R.layout.activity_auto_complete, LAYOUT_ACTIVITYAUTOCOMPLETE);
    layoutIds.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    layoutIds.put(R.layout.activity_enquiry, LAYOUT_ACTIVITYENQUIRY);
    layoutIds.put(R.layout.activity_filter_selection, LAYOUT_ACTIVITYFILTERSELECTION);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    layoutIds.put(R.layout.activity_online_web_view_detail, LAYOUT_ACTIVITYONLINEWEBVIEWDETAIL);
    layoutIds.put(R.layout.activity_pref_setting_toolbar, LAYOUT_ACTIVITYPREFSETTINGTOOLBAR);
    layoutIds.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    layoutIds.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    layoutIds.put(R.layout.activity_product_selector, LAYOUT_ACTIVITYPRODUCTSELECTOR);
    layoutIds.put(R.layout.activity_product_wishlist, LAYOUT_ACTIVITYPRODUCTWISHLIST);
    layoutIds.put(R.layout.activity_setting_unit, LAYOUT_ACTIVITYSETTINGUNIT);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_load_calculator, LAYOUT_FRAGMENTLOADCALCULATOR);
    layoutIds.put(R.layout.fragment_product_selector, LAYOUT_FRAGMENTPRODUCTSELECTOR);
    layoutIds.put(R.layout.fragment_tire_image, LAYOUT_FRAGMENTTIREIMAGE);
    layoutIds.put(R.layout.fragment_walkthrough, LAYOUT_FRAGMENTWALKTHROUGH);
    layoutIds.put(R.layout.item_application_icons, LAYOUT_ITEMAPPLICATIONICONS);
    layoutIds.put(R.layout.item_contact_card, LAYOUT_ITEMCONTACTCARD);
    layoutIds.put(R.layout.item_contact_title, LAYOUT_ITEMCONTACTTITLE);
    layoutIds.put(R.layout.item_differentiator_icon, LAYOUT_ITEMDIFFERENTIATORICON);
    layoutIds.put(R.layout.item_filter_segment, LAYOUT_ITEMFILTERSEGMENT);
    layoutIds.put(R.layout.item_filter_selection, LAYOUT_ITEMFILTERSELECTION);
    layoutIds.put(R.layout.item_home_segment, LAYOUT_ITEMHOMESEGMENT);
    layoutIds.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    layoutIds.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    layoutIds.put(R.layout.item_product_selector, LAYOUT_ITEMPRODUCTSELECTOR);
    layoutIds.put(R.layout.layout_chip, LAYOUT_LAYOUTCHIP);
    layoutIds.put(R.layout.layout_specification_table, LAYOUT_LAYOUTSPECIFICATIONTABLE);
    layoutIds.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Each call returns a new one-element list holding the base-adapters mapper from the AndroidX
   * data binding library, so that mapper is offered as a dependency alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first narrowed to a local
   * number, and an unknown id yields null without touching the view. For a known id, the view's
   * tag must be non-null and must equal "layout/<layout name>_0"; otherwise an exception names the
   * layout and the tag received. Example: R.layout.toolbar maps to 35, the tag "layout/toolbar_0"
   * matches, and a ToolbarBinding wrapping bindingComponent and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The result is 0 when layoutId is absent, because 0 is SparseIntArray's default for a missing
    // key.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Guards everything below, so a layout this mapper does not know skips the tag checks and
    // falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from any other layout may have no tag
      // without raising an error here.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, which is kept distinct from the
      // IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 35 has a case, so for a positive id each path either returns
      // a binding or throws, and no default branch is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVANCEFILTER: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match and reaches the throw, with no cast attempted.
          if ("layout/activity_advance_filter_0".equals(tag)) {
            return new AdvanceFilterBindingImpl(bindingComponent, view);
          }
          // Thrown when the root carries a tag other than this layout's "_0" tag. The message
          // includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_advance_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOCOMPLETE: {
          if ("layout/activity_auto_complete_0".equals(tag)) {
            return new AutoCompleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ContactsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENQUIRY: {
          if ("layout/activity_enquiry_0".equals(tag)) {
            return new EnquiryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enquiry is invalid. Received: " + tag);
        }
        // The binding class is fixed by this switch, not by the layout name. For example,
        // activity_filter_selection builds a ProductListBindingImpl, activity_splash builds an
        // ImageBindingImpl, and item_product_list builds a BottomBarBindingImpl.
        case  LAYOUT_ACTIVITYFILTERSELECTION: {
          if ("layout/activity_filter_selection_0".equals(tag)) {
            return new ProductListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ListHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEWEBVIEWDETAIL: {
          if ("layout/activity_online_web_view_detail_0".equals(tag)) {
            return new ActivityOnlineWebViewDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_web_view_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREFSETTINGTOOLBAR: {
          if ("layout/activity_pref_setting_toolbar_0".equals(tag)) {
            // activity_pref_setting_toolbar is served by SettingsBinding, so code that looks up
            // the binding for this layout receives that type.
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pref_setting_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ProductDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSELECTOR: {
          if ("layout/activity_product_selector_0".equals(tag)) {
            return new ActProductSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTWISHLIST: {
          if ("layout/activity_product_wishlist_0".equals(tag)) {
            return new RecycleViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGUNIT: {
          if ("layout/activity_setting_unit_0".equals(tag)) {
            return new SettingUnitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new WalkthroughBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADCALCULATOR: {
          if ("layout/fragment_load_calculator_0".equals(tag)) {
            return new CalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSELECTOR: {
          if ("layout/fragment_product_selector_0".equals(tag)) {
            return new ProductSelectorFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIREIMAGE: {
          if ("layout/fragment_tire_image_0".equals(tag)) {
            return new FragmentTireImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tire_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH: {
          if ("layout/fragment_walkthrough_0".equals(tag)) {
            return new FragmentWalkthroughBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLICATIONICONS: {
          if ("layout/item_application_icons_0".equals(tag)) {
            return new ItemProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_application_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTCARD: {
          if ("layout/item_contact_card_0".equals(tag)) {
            return new ContactDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTTITLE: {
          if ("layout/item_contact_title_0".equals(tag)) {
            return new ItemContactTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIFFERENTIATORICON: {
          if ("layout/item_differentiator_icon_0".equals(tag)) {
            return new ItemDifferentiatorIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_differentiator_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSEGMENT: {
          if ("layout/item_filter_segment_0".equals(tag)) {
            return new SegmentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSELECTION: {
          if ("layout/item_filter_selection_0".equals(tag)) {
            return new SelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESEGMENT: {
          if ("layout/item_home_segment_0".equals(tag)) {
            return new HomeSegmentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLIST: {
          if ("layout/item_notification_list_0".equals(tag)) {
            return new NotificationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new BottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSELECTOR: {
          if ("layout/item_product_selector_0".equals(tag)) {
            return new ProductSelectorItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHIP: {
          if ("layout/layout_chip_0".equals(tag)) {
            return new ChipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPECIFICATIONTABLE: {
          if ("layout/layout_specification_table_0".equals(tag)) {
            return new LayoutSpecificationTableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_specification_table is invalid. Received: " + tag);
        }
        // Last case. Tracing it: getLayoutId("layout/toolbar_0") gives R.layout.toolbar, layoutIds
        // maps that to 35, and this branch then builds a ToolbarBinding.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIds, because every known id either returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a known layout it only checks that
   * the first view has a tag, and throws RuntimeException if it has none. No binding is
   * constructed here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before the layout lookup, so an empty or null array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, and returns 0 for a null or unknown tag. Example:
   * "layout/chip_0" is not a key, so it yields 0. "layout/layout_chip_0" yields
   * R.layout.layout_chip, which layoutIds then maps to 33.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning 0 here gives callers the same not-found result as an unknown tag, so they have
      // one value to check.
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 35-entry map is
    // therefore built on the first non-null lookup, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; unboxing a missing key directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a bindable variable id into its name by direct array index. Valid indices are 0 to
   * 21, and negative ids or ids at or past the array length give null. Example: 2 gives "option",
   * 21 gives "walkthroughItem", and 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
  }

  /**
   * A holder class, so the name array is built on the first call to convertBrIdToString rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    // Indexed by the BR values; 1 and 4 name no variable.
    static final String[] sKeys = {"_all", null, "option", "contact", null, "label", "loading",
        "name", "visible", "unitSelected", "productDetails", "segment", "notification", "product",
        "searchText", "item", "selected", "tire", "title", "text", "favorite", "walkthroughItem"};
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Its keys are the same strings getDataBinder
   * compares against, one for each layout in layoutIds, so a tag that getLayoutId resolves also
   * passes the tag check there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 35 rounds up to a 64-slot table with a resize threshold of 48, so the
     * 35 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys follow the pattern "layout/<name>_0", and getLayoutId matches them exactly and
      // case-sensitively, so a tag without the _0 suffix returns 0.
      sKeys.put("layout/activity_advance_filter_0", R.layout.activity_advance_filter);
      sKeys.put("layout/activity_auto_complete_0", R.layout.activity_auto_complete);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_enquiry_0", R.layout.activity_enquiry);
      sKeys.put("layout/activity_filter_selection_0", R.layout.activity_filter_selection);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_online_web_view_detail_0", R.layout.activity_online_web_view_detail);
      sKeys.put("layout/activity_pref_setting_toolbar_0", R.layout.activity_pref_setting_toolbar);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_product_selector_0", R.layout.activity_product_selector);
      sKeys.put("layout/activity_product_wishlist_0", R.layout.activity_product_wishlist);
      sKeys.put("layout/activity_setting_unit_0", R.layout.activity_setting_unit);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_load_calculator_0", R.layout.fragment_load_calculator);
      sKeys.put("layout/fragment_product_selector_0", R.layout.fragment_product_selector);
      sKeys.put("layout/fragment_tire_image_0", R.layout.fragment_tire_image);
      sKeys.put("layout/fragment_walkthrough_0", R.layout.fragment_walkthrough);
      sKeys.put("layout/item_application_icons_0", R.layout.item_application_icons);
      sKeys.put("layout/item_contact_card_0", R.layout.item_contact_card);
      sKeys.put("layout/item_contact_title_0", R.layout.item_contact_title);
      sKeys.put("layout/item_differentiator_icon_0", R.layout.item_differentiator_icon);
      sKeys.put("layout/item_filter_segment_0", R.layout.item_filter_segment);
      sKeys.put("layout/item_filter_selection_0", R.layout.item_filter_selection);
      sKeys.put("layout/item_home_segment_0", R.layout.item_home_segment);
      sKeys.put("layout/item_notification_list_0", R.layout.item_notification_list);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_product_selector_0", R.layout.item_product_selector);
      sKeys.put("layout/layout_chip_0", R.layout.layout_chip);
      sKeys.put("layout/layout_specification_table_0", R.layout.layout_specification_table);
      // The last entry: the toolbar tag resolves to R.layout.toolbar, the highest entry in
      // layoutIds, at local number 35.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
