/*
 * Lists every screen the app can open, each with the arguments that screen needs. withContext
 * returns a Navigator, so a context can be bound and a screen opened in one chained call.
 */
package com.dravilor

import android.content.Context
import com.dravilor.model.Summary
import com.dravilor.model.TireDimensions

interface Navigator {

    fun openSizeDetails(patternId: Int, imageResId: Int, sizeTitle: String, isFav: Boolean, isFromNotification: Boolean)

    fun openEnquiry(patternId: String, sizeId: String, isFav: Boolean, isFromNotification: Boolean)

    fun openWebView(url: String)

    fun openWebViewWithListing(url: String, listingUrl: String, type: String)

    fun openProductList(type: String, listingUrl: String)

    fun openFilteredProductList(filterByPackage: Summary, segment: String, page: Int, size: String, total: Int,  isFiltered: Boolean)

    fun openAdvanceFilter(advanceFilterModel: TireDimensions, filterType: Int)

    fun openContacts()

    fun openFilterSegment(segment_id: String)

    fun openAutocomplete(advanceFilterModel: TireDimensions, isReload: Boolean, requestCode: Int, type: Int)

    fun openWalkthrough()

    fun openPatternSelector(patternName: String, imageResId: Int, advanceFilterModel: TireDimensions, isFavorite: Boolean, sizeSelector: String, isTabChanged: Boolean)

    /**
     * Binds the context used by the later open calls and returns a Navigator so they can be
     * chained.
     */
    fun withContext(context: Context): Navigator

    fun openSettings()

    fun openWishlist()

    fun openNotifications()

    fun openUnitSettings(extraUnit: String)

}
