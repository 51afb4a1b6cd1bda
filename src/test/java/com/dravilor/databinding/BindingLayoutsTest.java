/*
 * For each layout id, inflates through a themed inflater, requires the exact binding class listed
 * and runs the bindings once. It then requires every public view or nested-binding field on the
 * class chain to be non-null. The last two checks cover the mapper's lookup by layout tag and the
 * BR id-to-name table. The test runs under a plain Application, so none of the app's startup or
 * injection runs.
 */
package com.dravilor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates each of the 35 binding layouts through DataBindingUtil and the mappers, checks the
 * binding class and that every public view field found its view, and binds the empty variables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  // Fields the layouts leave empty on purpose (no consumer reads them).
  private static final List<String> UNMAPPED = Arrays.asList("bottomNavigationView",
      "secondaryNavigationView", "previousBtn", "nextBtn", "dateTxt");

  /**
   * Each row pairs a layout resource with the exact class DataBindingUtil must return for it; a
   * binding layout is only checked if it has a row here.
   */
  private static final Object[][] LAYOUTS = {
      {R.layout.activity_advance_filter, AdvanceFilterBindingImpl.class},
      {R.layout.activity_auto_complete, AutoCompleteBindingImpl.class},
      {R.layout.activity_contacts, ContactsBinding.class},
      {R.layout.activity_enquiry, EnquiryBinding.class},
      {R.layout.activity_filter_selection, ProductListBindingImpl.class},
      {R.layout.activity_main, MainActivityBindingImpl.class},
      {R.layout.activity_notification_list, ListHeaderBindingImpl.class},
      {R.layout.activity_online_web_view_detail, ActivityOnlineWebViewDetailBinding.class},
      {R.layout.activity_pref_setting_toolbar, SettingsBinding.class},
      {R.layout.activity_product_details, ProductDetailsBinding.class},
      {R.layout.activity_product_list, ActivityProductListBinding.class},
      {R.layout.activity_product_selector, ActProductSelectorBindingImpl.class},
      {R.layout.activity_product_wishlist, RecycleViewLayoutBindingImpl.class},
      {R.layout.activity_setting_unit, SettingUnitBindingImpl.class},
      {R.layout.activity_splash, ImageBindingImpl.class},
      {R.layout.activity_walkthrough, WalkthroughBinding.class},
      {R.layout.activity_web_view, WebViewBinding.class},
      {R.layout.fragment_home, HomeFragmentBinding.class},
      {R.layout.fragment_load_calculator, CalendarBindingImpl.class},
      {R.layout.fragment_product_selector, ProductSelectorFragmentBindingImpl.class},
      {R.layout.fragment_tire_image, FragmentTireImageBinding.class},
      {R.layout.fragment_walkthrough, FragmentWalkthroughBinding.class},
      {R.layout.item_application_icons, ItemProductBinding.class},
      {R.layout.item_contact_card, ContactDetailBindingImpl.class},
      {R.layout.item_contact_title, ItemContactTitleBindingImpl.class},
      {R.layout.item_differentiator_icon, ItemDifferentiatorIconBindingImpl.class},
      {R.layout.item_filter_segment, SegmentItemBindingImpl.class},
      {R.layout.item_filter_selection, SelectionItemBindingImpl.class},
      {R.layout.item_home_segment, HomeSegmentItemBindingImpl.class},
      {R.layout.item_notification_list, NotificationItemBindingImpl.class},
      {R.layout.item_product_list, BottomBarBindingImpl.class},
      {R.layout.item_product_selector, ProductSelectorItemBindingImpl.class},
      {R.layout.layout_chip, ChipBindingImpl.class},
      {R.layout.layout_specification_table, LayoutSpecificationTableBinding.class},
      {R.layout.toolbar, ToolbarBinding.class},
  };

  @Test
  public void everyBindingLayoutInflatesIntoItsBinding() throws Exception {
    // The AppTheme wrapper lets theme attributes referenced by the layouts resolve during
    // inflation. With no parent and no attach, each root stands alone.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    for (Object[] entry : LAYOUTS) {
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) entry[0], null, false);
      // A null binding means no mapper knows the layout; the class name labels that failure.
      assertNotNull(entry[1].toString(), binding);
      // The classes are compared with equals, so a subclass of the listed class fails too.
      assertEquals(entry[1], binding.getClass());
      // Evaluates the binding expressions with every variable still null, so a layout whose
      // expressions cannot cope with null throws here.
      binding.executePendingBindings();
      // Walks from the concrete class up to, but not including, ViewDataBinding, so the fields of
      // both an Impl class and its parent binding are checked.
      for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
        for (Field field : c.getDeclaredFields()) {
          // Only public fields typed as a View or as the nested binding of an included layout are
          // checked, minus the names in UNMAPPED.
          if (Modifier.isPublic(field.getModifiers()) && !UNMAPPED.contains(field.getName())
              && (View.class.isAssignableFrom(field.getType())
                  || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
            // A null field means the binding found no view for that field in the inflated layout.
            assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
          }
        }
      }
    }
    // layout/toolbar_0 is the tag the mapper uses for the toolbar layout's root, and it must map
    // back to R.layout.toolbar.
    assertEquals(R.layout.toolbar, new com.dravilor.DataBinderMapperImpl().getLayoutId("layout/toolbar_0"));
    assertEquals("item", DataBindingUtil.convertBrIdToString(BR.item));
  }
}
