/*
 * Checks the product list screen end to end: opening a segment's list, its rows and title, the
 * intents a row tap sends, and adding a row to the wishlist through the badge. It then drives the
 * advanced filter through its nested pickers and checks what a row sends when no size was chosen.
 * The last test calls TireSizeFilter directly on the stored catalogue. It feeds one reused
 * TireDimensions model through applyFilters and reads each result from the navigator callback.
 */
package com.dravilor.ui.product.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.R;
import com.dravilor.model.Order;
import com.dravilor.model.TireDimensions;
import com.dravilor.model.WishListItem;
import com.dravilor.ui.CatalogueScreens;
import com.dravilor.ui.filter.advancefilter.AdvanceFilterActivity_;
import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity_;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.dravilor.ui.product.selector.ProductSelectorActivity_;
import com.dravilor.ui.product.wishlist.ProductWishlistActivity_;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/** Issue 10: the product list, and the rules of its filter. */
public class ProductListTest extends CatalogueScreens {

    @Test
    public void listsTheSegmentsPatternsOpensTheirSizesAndAddsToTheWishlist() {
        // Segment 1 with the "Agriculture" label is expected to hold exactly AG 100 and IN 200, in
        // that order. The later row positions rely on that order.
        ProductListActivity_ products = open(n -> n.openFilteredProductList(segment(1), "Agriculture", -1, "", 0, false));
        assertEquals("2 Products", title(products));
        RecyclerView rows = laidOut(products.recyclerView);
        // Each row gives five text lines in order: an image placeholder, the pattern name, its
        // category, its code and a second image placeholder.
        assertEquals("[image]\nAG 100\nDrive\nR-1W\n[image]\n[image]\nIN 200\nIndustrial\nL-5\n[image]\n", text(rows));
        // Row 1 is the second row, IN 200. That is why the selector intent carries pattern id 102
        // and that name.
        tapRow(rows, 1);
        Intent sizes = nextStarted(products);
        assertEquals(ProductSelectorActivity_.class.getName(), sizes.getComponent().getClassName());
        assertEquals("102", sizes.getStringExtra("patternId"));
        assertEquals("IN 200", sizes.getStringExtra("patternName"));

        ((ProductListAdapter.ProductViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().imgBadge.performClick();
        settle();
        // The test opens its own default Realm to read the stored item. It closes it before going
        // on so the instance count stays balanced.
        Realm realm = Realm.getDefaultInstance();
        assertNotNull(realm.where(WishListItem.class).equalTo("productId", 101).findFirst());
        realm.close();
        // Once the item is added, a view labelled "View" is present in the window. Tapping it
        // starts the wishlist screen.
        withText(products.getWindow().getDecorView(), "View").performClick();
        assertEquals(ProductWishlistActivity_.class.getName(), nextStarted(products).getComponent().getClassName());
    }

    /** After the advanced filter's Apply with no size picked, a row opens its details with no size chosen. */
    @Test
    public void afterTheAdvancedFilterARowWithoutASizeOpensItsDetailsWithNoSize() {
        // Same starting list as the first test, so row 0 is again AG 100, pattern 101.
        ProductListActivity_ products = open(n -> n.openFilteredProductList(segment(1), "Agriculture", -1, "", 0, false));
        shadowOf(products).clickMenuItem(R.id.menu_prod_list_advFilter);
        // answer is handed the list and a lambda typed with the filter screen it expects to have
        // been opened. The inner answer drives the picker opened from the application field.
        answer(products, (AdvanceFilterActivity_ filter) -> {
            filter.txtApplication.performClick();
            answer(filter, (AutoCompleteActivity_ pick) -> {
                pick.actAutoComplete_edtSearch.setText("tractor");
                // The first suggestion after typing "tractor" is taken as the application. No size
                // is picked before Apply.
                tapRow(pick.actAutoComplete_recyclerView, 0);
            });
            filter.btnApply.performClick();
        });
        // After Apply the list still shows both products, so the chosen application removes
        // neither pattern.
        assertEquals("2 Products", title(products));
        tapRow(laidOut(products.recyclerView), 0);
        Intent details = nextStarted(products);
        assertEquals(ProductDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("patternId"));
        assertEquals("-100", details.getStringExtra("sizeId"));
        assertEquals("", details.getStringExtra("sizeTitle"));
    }

    /** TireSizeFilter: size "0.0" is none; SW/OD ranges in inches are compared in mm, a range no size falls in leaves the list; brand and rim narrow. */
    @Test
    public void rangesInInchesBrandAndRimNarrowTheListAndAnUnmatchedRangeLeavesIt() {
        Realm realm = Realm.getDefaultInstance();
        TireSizeFilter filter = new TireSizeFilter(realm);
        List<String> shown = new ArrayList<>();
        // shown is cleared on every callback, so after each applyFilters it holds only the latest
        // result's owner names.
        filter.setNavigator(results -> {
            shown.clear();
            for (Order pattern : results) shown.add(pattern.getOwnerName());
        });
        // The same model is passed to every applyFilters call. Each step therefore resets the
        // field the previous step set, giving bounds a fresh two-element array or height -1,
        // before setting the next one.
        TireDimensions model = new TireDimensions();
        model.width = 1;
        filter.applyFilters(model);
        assertEquals(List.of("AG 100", "IN 200"), shown);

        model.widthBounds = new double[]{10, 11};
        // With the same width bounds, isFavorite true narrows the list to IN 200. Clearing it
        // brings both patterns back.
        model.isFavorite = true;
        filter.applyFilters(model);
        assertEquals(List.of("IN 200"), shown);
        model.isFavorite = false;
        filter.applyFilters(model);
        assertEquals(List.of("AG 100", "IN 200"), shown);

        model.widthBounds = new double[2];
        // Height bounds of 48 to 49 with isSelected set leave only AG 100.
        model.heightBounds = new double[]{48, 49};
        model.isSelected = true;
        filter.applyFilters(model);
        assertEquals(List.of("AG 100"), shown);

        model.heightBounds = new double[2];
        // Height 2 alone picks IN 200. Height -1 together with speed "28" picks AG 100 instead.
        model.height = 2;
        filter.applyFilters(model);
        assertEquals(List.of("IN 200"), shown);
        model.height = -1;
        model.speed = "28";
        filter.applyFilters(model);
        assertEquals(List.of("AG 100"), shown);
        realm.close();
    }
}
