/*
 * Implements Navigator by passing each request, with its arguments unchanged, to the matching
 * activity's static start or launch helper. withContext stores the context and returns this same
 * instance, so the usual pattern is navigator.withContext(ctx).openX(...). Because one instance
 * holds a single context, each call uses the context bound most recently, and calling any open
 * method before withContext fails.
 */
package com.dravilor

import android.content.Context
import com.dravilor.model.Summary
import com.dravilor.model.TireDimensions
import com.dravilor.ui.filter.FilterSelectionActivity
import com.dravilor.ui.filter.advancefilter.AdvanceFilterActivity
import com.dravilor.ui.filter.autocomplete.AutoCompleteActivity
import com.dravilor.ui.main.MainActivityBase
import com.dravilor.ui.main.contacts.ContactsActivity
import com.dravilor.ui.main.notifications.NotificationListActivity
import com.dravilor.ui.main.settings.BaseSettingsActivity
import com.dravilor.ui.product.details.ProductDetailsActivity
import com.dravilor.ui.product.details.enquiry.EnquiryActivity
import com.dravilor.ui.product.list.ProductListActivity
import com.dravilor.ui.product.selector.ProductSelectorActivity
import com.dravilor.ui.product.wishlist.ProductWishlistActivity
import com.dravilor.ui.settings.SettingUnitActivity
import com.dravilor.ui.walkthrough.WalkThroughActivity
import com.dravilor.ui.webview.BaseOnlineWebViewActivity
import com.dravilor.ui.webview.BaseWebViewActivity

class NavigatorImpl(): Navigator {
    /**
     * lateinit with no default, so any open call before withContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Replaces any context stored before, which affects every later call made through this
     * instance.
     */
    override fun withContext(context: Context) : Navigator {
        this.context = context
        return this
    }

    /**
     * The pattern id stays an Int here, while openEnquiry takes it as a String.
     */
    override fun openSizeDetails(patternId: Int, imageResId: Int, sizeTitle: String, isFav: Boolean, isFromNotification: Boolean) {
        ProductDetailsActivity
                .start(context, patternId, imageResId, sizeTitle, isFav, isFromNotification)
    }

    override fun openEnquiry(patternId: String, sizeId: String, isFav: Boolean, isFromNotification: Boolean) {
        EnquiryActivity.start(context, patternId, sizeId, isFav, isFromNotification)
    }

    override fun openWebView(url: String) {
        BaseWebViewActivity.start(context, url)
    }

    override fun openSettings() {
        BaseSettingsActivity.start(context)
    }

    override fun openWishlist() {
        ProductWishlistActivity
                .start(context)
    }

    override fun openNotifications() {
        NotificationListActivity.start(context)
    }

    override fun openUnitSettings(extraUnit: String) {
        SettingUnitActivity.start(context, extraUnit)
    }

    /**
     * Opens the online web view with the page URL together with a listing URL and a type string.
     */
    override fun openWebViewWithListing(url: String, listingUrl: String, type: String) {
        BaseOnlineWebViewActivity.start(context, url, listingUrl, type)
    }

    /**
     * The product list is shown by MainActivityBase, with the type and listing URL passed to it.
     */
    override fun openProductList(type: String, listingUrl: String) {
        MainActivityBase.start(context, type, listingUrl)
    }

    /**
     * Hands over the filter summary and paging values (segment, page, size, total) so the list
     * activity can open on that page.
     */
    override fun openFilteredProductList(filterByPackage: Summary, segment: String, page: Int, size: String, total: Int, isFiltered: Boolean) {
        ProductListActivity.launch(context, filterByPackage, segment, page, size, total, isFiltered)
    }

    override fun openAdvanceFilter(advanceFilterModel: TireDimensions, filterType: Int) {
        AdvanceFilterActivity.start(context, advanceFilterModel, filterType)
    }

    override fun openContacts() {
        ContactsActivity.start(context)
    }

    override fun openFilterSegment(segment_id: String) {
        FilterSelectionActivity.start(context, segment_id)
    }

    override fun openAutocomplete(advanceFilterModel: TireDimensions, isReload: Boolean, requestCode: Int, type: Int) {
        // Passes requestCode through unchanged.
        AutoCompleteActivity.start(context, advanceFilterModel, isReload, requestCode, type)
    }

    override fun openWalkthrough() {
        WalkThroughActivity.start(context)
    }

    /**
     * All six values go to ProductSelectorActivity.launch in the same order they arrive.
     */
    override fun openPatternSelector(patternName: String, imageResId: Int, advanceFilterModel: TireDimensions, isFavorite: Boolean, sizeSelector: String, isTabChanged: Boolean) {
        ProductSelectorActivity
                .launch(context, patternName, imageResId, advanceFilterModel, isFavorite, sizeSelector, isTabChanged)
    }
}
