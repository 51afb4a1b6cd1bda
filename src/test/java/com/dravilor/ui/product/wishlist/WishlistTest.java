/*
 * Builds a three-item wishlist through three routes: two badges on the full product list and the
 * details screen's button. It then checks the wishlist screen's order through a remove, an undo
 * and a second remove. The two helpers read the wishlist from Realm, sorted by wishListId, and
 * from the screen's adapter rows, so each step checks storage and display together.
 */
package com.dravilor.ui.product.wishlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilor.Navigator;
import com.dravilor.R;
import com.dravilor.model.WishListItem;
import com.dravilor.ui.CatalogueScreens;
import com.dravilor.ui.product.details.ProductDetailsActivity_;
import com.dravilor.ui.product.list.ProductListActivity_;
import com.dravilor.ui.product.list.ProductListAdapter;

import org.junit.Test;

import io.realm.Realm;

/** Issue 11: the wishlist. */
public class WishlistTest extends CatalogueScreens {

    /** The stored wishlist: pattern#wishListId in the wishlist's order. */
    static String wishlist() {
        StringBuilder ids = new StringBuilder();
        Realm realm = Realm.getDefaultInstance();
        // Items are sorted by wishListId, so the string shows the order in which they were added.
        // Each entry ends with a space, so "101#1 102#2 " is two items.
        for (WishListItem item : realm.where(WishListItem.class).findAllSorted("wishListId")) {
            ids.append(item.getProductId()).append('#').append(item.getWishListId()).append(' ');
        }
        realm.close();
        return ids.toString();
    }

    /** The patterns the wishlist screen shows, in order. */
    static String shown(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's txtPrice view is read. The asserts show it holds the pattern name.
            // laidOut runs on every pass so the holder for position i exists before it is read.
            names.append(((ProductWishlistAdapter.ItemViewHolder) laidOut(list).findViewHolderForAdapterPosition(i)).getBinding().txtPrice.getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void wishlistKeepsItsPatternsThroughRemoveAndUndo() {
        // segment(-1) with an empty label lists all patterns. Its first two rows are AG 100 and IN
        // 200, which become wishlist items 1 and 2.
        ProductListActivity_ products = open(n -> n.openFilteredProductList(segment(-1), "", -1, "", 0, false));
        for (int i = 0; i < 2; i++) {
            ((ProductListAdapter.ProductViewHolder) laidOut(products.recyclerView).findViewHolderForAdapterPosition(i)).getBinding().imgBadge.performClick();
            settle();
        }
        ProductDetailsActivity_ details = open(n -> n.openSizeDetails(103, 1005, "", false, false));
        Button wish = details.findViewById(R.id.addToWishList);
        wish.performClick();
        settle();
        // After the click the button's text switches to the remove label, so the details screen
        // reflects that its size is now saved.
        assertEquals(details.getString(R.string.wishListRemove), wish.getText().toString());
        // FS 300 (pattern 103) joins from the details screen as item 3, after the two added from
        // the list.
        assertEquals("101#1 102#2 103#3 ", wishlist());

        ProductWishlistActivity_ saved = open(Navigator::openWishlist);
        RecyclerView list = saved.findViewById(R.id.recycleView);
        assertEquals("AG 100;IN 200;FS 300;", shown(list));
        ((ProductWishlistAdapter.ItemViewHolder) laidOut(list).findViewHolderForAdapterPosition(1)).getBinding().imgBadge.performClick();
        // The off-screen canvas only gives the list something to draw on while the test polls.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 4000, Bitmap.Config.ARGB_8888));
        // Each poll lays the list out and draws it before reading the item count. The check passes
        // once the adapter is down to two rows.
        assertTrue(waitFor(() -> {
            laidOut(list).draw(canvas);
            return list.getAdapter().getItemCount() == 2;
        }));
        assertEquals("AG 100;FS 300;", shown(list));
        // Removing IN 200 also deletes its stored item, leaving ids 1 and 3 with their original
        // numbers.
        assertEquals("101#1 103#3 ", wishlist());
        withText(saved.getWindow().getDecorView(), saved.getString(R.string.actionUndo)).performClick();
        settle();
        assertEquals("AG 100;IN 200;FS 300;", shown(list));
        // Undo restores IN 200 under its old wishListId 2, so both the screen and the stored order
        // match the state before the removal.
        assertEquals("101#1 102#2 103#3 ", wishlist());
        // The undo moved the last row down without binding it again; removing it removes that row.
        ((ProductWishlistAdapter.ItemViewHolder) laidOut(list).findViewHolderForAdapterPosition(2)).getBinding().imgBadge.performClick();
        assertTrue(waitFor(() -> {
            laidOut(list).draw(canvas);
            return list.getAdapter().getItemCount() == 2;
        }));
        assertEquals("AG 100;IN 200;", shown(list));
    }
}
