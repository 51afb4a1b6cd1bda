/*
 * Opens the size selector for AG 100 (pattern 101) with an empty TireDimensions. It checks that
 * each category tab's page lists that pattern's sizes and that tapping the first Drive size opens
 * its details.
 */
package com.dravilor.ui.product.selector;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dravilor.R;
import com.dravilor.model.TireDimensions;
import com.dravilor.ui.CatalogueScreens;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Issue 11: a pattern's sizes per category. */
public class ProductSelectorTest extends CatalogueScreens {

    @Test
    public void patternsSizesShowPerCategoryAndOpenTheirDetails() {
        ProductSelectorActivity_ sizes = open(n -> n.openPatternSelector("AG 100", 101, new TireDimensions(), false, "", false));
        TabLayout tabs = sizes.findViewById(R.id.actProductSelector_tabLayoutTypes);
        ViewPager pages = sizes.findViewById(R.id.actProductSelector_viewPagerTypes);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // instantiateItem returns the fragment for page i, whose view holds that tab's size
            // list. This lets the loop read every page, not only the one on screen.
            View page = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, i)).getView();
            shown.append(tabs.getTabAt(i).getText()).append(": ").append(text(laidOut(page.findViewById(R.id.fragProductSelector_recyclerView))));
        }
        // Two tabs are expected, Drive and Free Rolling. Each page's text follows its tab label
        // and holds one row of two lines.
        assertEquals("Drive: 24\n280/85R24\nFree Rolling: 28\n380/85R28\n", shown.toString());
        View first = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        tapRow(first.findViewById(R.id.fragProductSelector_recyclerView), 0);
        Intent next = nextStarted(sizes);
        assertEquals(ProductDetailsActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("patternId"));
        // The first row of the Drive page is size 1001 of pattern 101.
        assertEquals("1001", next.getStringExtra("sizeId"));
    }
}
