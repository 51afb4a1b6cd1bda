/*
 * Drives the guided filter, the autocomplete picker and the advanced filter over the sample
 * catalogue. Each test opens a screen and makes picks through answer, so the picker's result
 * returns to the screen that asked. It then checks the fields, the titles and the intents that
 * Next or a row tap starts. The picker's list is read as text, one row per line, after typing into
 * its search box. drag simulates pin drags on a RangeBar by turning tick numbers into touch
 * positions.
 */
package com.dravilor.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.rangebar.RangeBar;
import com.dravilor.R;
import com.dravilor.sync.DataProcessor;
import com.dravilor.ui.CatalogueScreens;
import com.dravilor.ui.filter.advancefilter.AdvanceFilterActivity_;
import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity_;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.dravilor.ui.product.list.ProductListActivity_;
import com.dravilor.ui.product.selector.ProductSelectorActivity_;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Issue 10: guided filter, autocomplete picker, advanced filter. */
public class FilterTest extends CatalogueScreens {

    static String search(AutoCompleteActivity_ pick, String typed) {
        // Setting the text is expected to filter the list at once, since the returned text is read
        // straight after without waiting.
        pick.actAutoComplete_edtSearch.setText(typed);
        return text(laidOut(pick.actAutoComplete_recyclerView));
    }

    @Test
    public void guidedFilterListsThePatternsOfThePickedApplicationAndSize() {
        FilterSelectionActivity_ filter = open(n -> n.openFilterSegment("1"));
        assertEquals("Agriculture", title(filter));
        filter.txtByApplication.performClick();
        answer(filter, (AutoCompleteActivity_ pick) -> {
            search(pick, "tractor");
            tapRow(pick.actAutoComplete_recyclerView, 0);
        });
        filter.txtBySize.performClick();
        answer(filter, (AutoCompleteActivity_ pick) -> {
            // Size rows carry a count in brackets. With the picked application, row 1 is
            // 280/85R24.
            assertEquals("10-16.5 (2)\n280/85R24 (1)\n", search(pick, ""));
            tapRow(pick.actAutoComplete_recyclerView, 1);
        });
        assertEquals("Tractor", filter.txtByApplication.getText().toString());
        assertEquals("280/85R24", filter.txtBySize.getText().toString());
        filter.findViewById(R.id.onNext).performClick();
        // Next with an application and a size but no design opens the product list, which holds
        // one product here.
        ProductListActivity_ products = launch(nextStarted(filter));
        assertEquals("1 Product", title(products));
        RecyclerView rows = laidOut(products.recyclerView);
        assertNotNull(withText(rows, "AG 100"));
        tapRow(rows, 0);
        Intent details = nextStarted(products);
        assertEquals(ProductDetailsActivity_.class.getName(), details.getComponent().getClassName());
        // The size reaches the details screen as the sizeTitle string extra.
        assertEquals("280/85R24", details.getStringExtra("sizeTitle"));
        // With a design picked, then a size, Next opens that design's details for the picked size.
        filter.txtByDesign.performClick();
        answer(filter, (AutoCompleteActivity_ pick) -> {
            assertEquals("AG 100\n", search(pick, "ag"));
            tapRow(pick.actAutoComplete_recyclerView, 0);
        });
        // Typing 280 leaves 280/85R24 as the first row, which pick taps.
        pick(filter, filter.txtBySize, "280");
        filter.findViewById(R.id.onNext).performClick();
        details = nextStarted(filter);
        assertEquals(ProductDetailsActivity_.class.getName(), details.getComponent().getClassName());
        // patternId is passed as a String, not an int.
        assertEquals("101", details.getStringExtra("patternId"));
        assertEquals("280/85R24", details.getStringExtra("sizeTitle"));
    }

    static void pick(FilterSelectionActivity_ filter, View field, String typed) {
        // pick always taps the first row left after the typed filter.
        field.performClick();
        answer(filter, (AutoCompleteActivity_ pick) -> {
            search(pick, typed);
            tapRow(pick.actAutoComplete_recyclerView, 0);
        });
    }

    /** A picked size goes when the design or the segment above it changes. */
    @Test
    public void aPickedSizeIsClearedWithTheDesignOrSegmentAboveIt() {
        FilterSelectionActivity_ filter = open(n -> n.openFilterSegment("1"));
        pick(filter, filter.txtByDesign, "ag");
        pick(filter, filter.txtBySize, "280");
        assertEquals("280/85R24", filter.txtBySize.getText().toString());
        // Changing the design clears the size back to its placeholder text.
        pick(filter, filter.txtByDesign, "in");
        assertEquals("By size", filter.txtBySize.getText().toString());
        filter.findViewById(R.id.onNext).performClick();
        Intent sizes = nextStarted(filter);
        // With a design but no size, Next opens the size selector for that design instead of the
        // details screen.
        assertEquals(ProductSelectorActivity_.class.getName(), sizes.getComponent().getClassName());
        assertEquals("102", sizes.getStringExtra("patternId"));

        pick(filter, filter.txtByDesign, "ag");
        pick(filter, filter.txtBySize, "280");
        // Row 2 of the segment list switches the screen to Industrial. Next then opens a product
        // list, not the details screen that the design and size opened before.
        tapRow(filter.recyclerView, 2);
        assertEquals("Industrial", title(filter));
        filter.findViewById(R.id.onNext).performClick();
        assertEquals("1 Product", title(launch(nextStarted(filter))));
    }

    @Test
    public void autocompleteNarrowsWidensReturnsThePickAndCancelsOutside() {
        FilterSelectionActivity_ filter = open(n -> n.openFilterSegment("1"));
        filter.txtByApplication.performClick();
        Intent picker = shadowOf(filter).getNextStartedActivityForResult().intent;
        AutoCompleteActivity_ pick = launch(picker);
        // Before any typing, the picker lists every application in alphabetical order.
        assertEquals("Harvester\nLoader\nTractor\n", text(laidOut(pick.actAutoComplete_recyclerView)));
        assertEquals("Tractor\n", search(pick, "Tr"));
        assertEquals("", search(pick, "Trz"));
        // Matching ignores case and finds the text anywhere in a name. T matches Harvester and
        // Tractor but not Loader, while Tr matches Tractor only.
        assertEquals("Harvester\nTractor\n", search(pick, "T"));
        tapRow(pick.actAutoComplete_recyclerView, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The pick comes back as an int extra named data. The default -1 makes a missing extra
        // fail the check.
        assertEquals(11, shadowOf(pick).getResultIntent().getIntExtra("data", -1));

        AutoCompleteActivity_ outside = launch(picker);
        // A tap on the container around the list finishes the picker with RESULT_CANCELED.
        outside.actAutoComplete_container.performClick();
        assertTrue(outside.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(outside).getResultCode());
    }

    /** Drags the bar's right pin from the last of its `ticks` ticks to `right`, then its left pin from the first to `left`. */
    static void drag(RangeBar bar, int left, int right, int ticks) {
        // The pin radius is taken as 12 dp, and the ticks are spread evenly over the width left
        // between the two end radii.
        float radius = 12 * bar.getResources().getDisplayMetrics().density, span = bar.getWidth() - 2 * radius;
        for (int[] move : new int[][]{{ticks - 1, right}, {0, left}}) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // ACTION_DOWN lands on the pin's starting tick, and the move and release land on
                // the target, so x = radius + span * tick / (ticks - 1). With 101 ticks, tick 50
                // sits at radius + span / 2.
                float x = radius + span * move[action == MotionEvent.ACTION_DOWN ? 0 : 1] / (ticks - 1);
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
            }
        }
    }

    @Test
    public void advancedFilterNarrowsByWidthInMmAndBrandAndResetsToTheEntrySegment() {
        ProductListActivity_ products = open(n -> n.openFilteredProductList(segment(1), "Agriculture", -1, "", 0, false));
        assertEquals("2 Products", title(products));
        shadowOf(products).clickMenuItem(R.id.menu_prod_list_advFilter);
        answer(products, (AdvanceFilterActivity_ filter) -> {
            filter.radioMMSW.performClick();
            // The bar's ticks run from 125 to 385 mm, which is 261 ticks, so tick i stands for 125
            // + i mm. Ticks 125 and 155 therefore give 250 and 280.
            drag(filter.rangeBarSW, 250 - 125, 280 - 125, 385 - 125 + 1);
            assertEquals("250 - 280", filter.txtSW.getText().toString());
            filter.btnApply.performClick();
        });
        assertEquals("1 Product", title(products));
        assertNotNull(withText(laidOut(products.recyclerView), "IN 200"));

        shadowOf(products).clickMenuItem(R.id.menu_prod_list_advFilter);
        answer(products, (AdvanceFilterActivity_ filter) -> {
            RecyclerView segments = laidOut(filter.recyclerViewSegment);
            // Checking another segment and then resetting is expected to leave only the entry
            // segment. With brand Alliance, the list then holds AG 100.
            find(segments.findViewHolderForAdapterPosition(1).itemView, CheckBox.class).performClick();
            filter.btnReset.performClick();
            filter.radioBrandAlliance.performClick();
            filter.btnApply.performClick();
        });
        assertEquals("1 Product", title(products));
        assertNotNull(withText(laidOut(products.recyclerView), "AG 100"));
    }

    /**
     * From the guided filter's list the pickers see the segment's rows, the bars are on the inch scale of the
     * preferred unit, and reopening shows the stored picks.
     */
    @Test
    public void advancedFilterFromTheGuidedListPicksInInchesAndReopensWithThePicks() {
        FilterSelectionActivity_ guided = open(n -> n.openFilterSegment("1"));
        guided.findViewById(R.id.onNext).performClick();
        ProductListActivity_ products = launch(nextStarted(guided));
        shadowOf(products).clickMenuItem(R.id.menu_prod_list_advFilter);
        answer(products, (AdvanceFilterActivity_ filter) -> {
            filter.txtTireType.performClick();
            answer(filter, (AutoCompleteActivity_ pick) -> {
                assertEquals("Tube Type\nTubeless\n", text(laidOut(pick.actAutoComplete_recyclerView)));
                tapRow(pick.actAutoComplete_recyclerView, 0);
            });
            filter.txtRimSize.performClick();
            answer(filter, (AutoCompleteActivity_ pick) -> tapRow(pick.actAutoComplete_recyclerView, 0));
            // On this 101-tick bar, tick 50 shows 10.0 and tick 60 shows 11.0. Each tick is
            // therefore 0.1 inch, starting from 5.0 at tick 0.
            drag(filter.rangeBarSW, 50, 60, 101);
            assertEquals("10.0 - 11.0", filter.txtSW.getText().toString());
            filter.btnApply.performClick();
        });
        assertEquals("1 Product", title(products));
        assertNotNull(withText(laidOut(products.recyclerView), "IN 200"));

        shadowOf(products).clickMenuItem(R.id.menu_prod_list_advFilter);
        // Reopening reads the stored picks. The untouched tire size keeps Select, and no chip
        // shows a zero value.
        AdvanceFilterActivity_ reopened = launch(shadowOf(products).getNextStartedActivityForResult().intent);
        assertEquals("Tube Type", reopened.txtTireType.getText().toString());
        assertEquals("16.5", reopened.txtRimSize.getText().toString());
        assertEquals("Select", reopened.txtTireSize.getText().toString());
        String chips = text(laidOut(reopened.chipRecyclerView));
        assertTrue(chips, chips.contains("16.5") && !chips.contains("0.0"));
    }

    /** The brand dialog's first entry is Alliance, brand 1; it reaches the autocomplete and the list. */
    @Test
    public void brandPickedInTheDialogFiltersByThatBrand() {
        FilterSelectionActivity_ filter = open(n -> n.openFilterSegment("1"));
        // The click opens the brand dialog; clicking the first item of its list picks Alliance.
        filter.txtByBrand.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("Alliance", filter.txtByBrand.getText().toString());
        filter.txtBySize.performClick();
        // With the brand picked, the size list holds only that brand's sizes, each with a count of
        // 1.
        answer(filter, (AutoCompleteActivity_ pick) -> assertEquals("280/85R24 (1)\n380/85R28 (1)\n", search(pick, "")));
        filter.txtByDesign.performClick();
        answer(filter, (AutoCompleteActivity_ pick) -> assertEquals("AG 100\n", search(pick, "")));
        filter.findViewById(R.id.onNext).performClick();
        ProductListActivity_ products = launch(nextStarted(filter));
        assertEquals("1 Product", title(products));
        assertNotNull(withText(laidOut(products.recyclerView), "AG 100"));
    }

    /** A data update that adds a segment while the guided filter is open leaves its list readable. */
    @Test
    public void guidedFilterListStaysWhenAnUpdateAddsASegment() throws Exception {
        FilterSelectionActivity_ filter = open(n -> n.openFilterSegment("1"));
        // This uses execute, not executeAndClear, so it adds a segment to the stored ones while
        // the screen is open.
        new DataProcessor(app, new JSONObject("{\"segment\":[{\"segment_id\":4,\"segment_name\":\"Mining\"}]}")).execute(null, null);
        settle();
        // The open list is expected to keep three laid-out rows, and row 2 still opens Industrial.
        assertEquals(3, laidOut(filter.recyclerView).getChildCount());
        tapRow(filter.recyclerView, 2);
        assertEquals("Industrial", title(filter));
    }
}
