/*
 * Narrows the Order records stored in Realm through a chain of optional criteria read from a
 * TireDimensions model, then hands the result to the navigator's listener. applyFilters is the
 * entry point. It gets a base set from getRealmResults, which filters by segment, application,
 * pattern, size and brand. It then drops brand 5 and applies the rim-width string, tire type,
 * construction, special characteristic and the width and diameter ranges. Each filter takes the
 * previous RealmResults and returns a new one sorted by positioning.sort_order ascending, and an
 * Int of -1 means that criterion is skipped.
 */
package com.dravilor.ui.product.list

import com.dravilor.i.binding.NavigatorViewModel
import com.dravilor.model.Order
import com.dravilor.model.ProductItem
import com.dravilor.model.SpecialCharacteristic
import com.dravilor.model.Summary
import com.dravilor.model.TireDimensions
import com.dravilor.model.TireType
import com.dravilor.util.AppUtils
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

/**
 * Every query runs on the Realm passed to the constructor, and the final result goes only to the
 * navigator set on the base view model.
 */
class TireSizeFilter(private val realm: Realm) : NavigatorViewModel<ResultsListener>() {
    fun applyFilters(mAdvanceFilterModel: TireDimensions) {
        var results = getRealmResults(
            mAdvanceFilterModel.width,
            mAdvanceFilterModel.count,
            mAdvanceFilterModel.total,
            mAdvanceFilterModel.label,
            mAdvanceFilterModel
        )
        // brand 5 is always left out of the filtered list
        results = results.where().not().equalTo("brand.brand_id", 5)
            .findAllSorted("positioning.sort_order", Sort.ASCENDING)
        // The height field carries the brand id here. getRealmResults has already applied this
        // same brand test, so running it again on the narrowed set keeps the same rows.
        val hasBrand = mAdvanceFilterModel.height != -1
        if (hasBrand) {
            results = filterByBrand(results, mAdvanceFilterModel.height)
        }

        // speed holds a rim-width string, and "0.0" in any letter case skips this step. Unlike
        // getRealmResults, an empty string is not skipped here, so it is queried as a literal
        // value.
        if (!mAdvanceFilterModel.speed.equals("0.0", ignoreCase = true)) {
            val matchingItems = realm.where(ProductItem::class.java)
                .equalTo("rim_width_string", mAdvanceFilterModel.speed)
                .findAll()
            // An Order stays when any of its sizes has a size_id found among the ProductItems
            // whose rim_width_string matches.
            val sizeIds = matchingItems.map { it.sizeId }.toTypedArray()

            results = results.where().`in`("sizes.size_id", sizeIds).findAllSorted(
                "positioning.sort_order",
                Sort.ASCENDING
            )

        }

        val hasTireType = mAdvanceFilterModel.sizeIndex != -1
        if (hasTireType) {
            results = filterByTireType(results, mAdvanceFilterModel.sizeIndex)
        }

        val hasConstruction = mAdvanceFilterModel.rankValue != -1
        if (hasConstruction) {
            results = filterByConstruction(results, mAdvanceFilterModel.rankValue)
        }

        val hasSpecialCharacteristic = mAdvanceFilterModel.rowIndex != -1
        if (hasSpecialCharacteristic) {
            results = filterBySpecialCharacteristic(
                results,
                mAdvanceFilterModel.rowIndex
            )
        }

        // widthBounds may be null; a null safe call makes the comparison false, so the step runs
        // only when there are exactly two bounds, min then max.
        val hasRangeOfWidth = mAdvanceFilterModel.widthBounds?.size == 2
        if (hasRangeOfWidth) {
            results = filterByWidth(results, mAdvanceFilterModel)
        }

        val hasRangeOfDiameter = mAdvanceFilterModel.heightBounds?.size == 2
        if (hasRangeOfDiameter) {
            results = filterByDiameter(results, mAdvanceFilterModel)
        }

        // If no navigator is attached, the computed results are not delivered anywhere.
        navigator?.onChange(results)
    }

    /**
     * Throws if filterPackage is null. key, count, total and label become the segment, applicationId,
     * patternId and size arguments, in that order.
     */
    fun getResultsForPackage(filterPackage: Summary?, mAdvanceFilterModel: TireDimensions): RealmResults<Order> {
        // The !! throws a NullPointerException before any query runs when filterPackage is null.
        return getRealmResults(
            filterPackage!!.key,
            filterPackage.count,
            filterPackage.total,
            filterPackage.label,
            mAdvanceFilterModel
        )
    }

    /**
     * Each Int argument equal to -1, or an empty or "0.0" size, skips its filter. Every step narrows the
     * previous result and re-sorts it by positioning.sort_order ascending.
     */
    fun getRealmResults(segment: Int, applicationId: Int, patternId: Int, size: String, mAdvanceFilterModel: TireDimensions): RealmResults<Order> {
        var realmResults = realm.where(Order::class.java).findAllSorted(
            "positioning.sort_order",
            Sort.ASCENDING
        )

        if (segment != -1) {
            realmResults = filterBySegment(realmResults, segment)
        }
        if (applicationId != -1) {
            realmResults = filterByApplication(realmResults, applicationId)
        }
        if (patternId != -1) {
            realmResults = filterByPattern(realmResults, patternId)
        }

        // The emptiness check comes first, so both "" and "0.0" leave the size unfiltered.
        if (size.isNotEmpty() && !size.equals("0.0", ignoreCase = true)) {
            realmResults = filterBySize(realmResults, size)
        }
        if (mAdvanceFilterModel.height != -1) {
            realmResults = filterByBrand(realmResults, mAdvanceFilterModel.height)
        }
        return realmResults
    }

    // region searches
    fun filterBySegment(realmResults: RealmResults<Order>, segmentId: Int): RealmResults<Order> {
        // A condition on a path through the sizes list passes an Order when at least one linked
        // size matches. The same rule holds for every "sizes." query below.
        return realmResults.where().equalTo("sizes.segment.segment_id", segmentId)
            .findAllSorted("positioning.sort_order", Sort.ASCENDING)
    }
    fun filterByApplication(realmResults: RealmResults<Order>, applicationId: Int): RealmResults<Order> {
        return realmResults.where().equalTo("sizes.application.application_id", applicationId)
            .findAllSorted("positioning.sort_order", Sort.ASCENDING)
    }

    fun filterBySize(realmResults: RealmResults<Order>, size: String): RealmResults<Order> {
        // Exact string equality on either field is enough, so a size such as "18.00-25" matches
        // whether it is stored as size or as display_size_as.
        return realmResults.where().equalTo("sizes.size", size).or().equalTo("sizes.display_size_as", size)
            .findAllSorted("positioning.sort_order", Sort.ASCENDING)

    }

    fun filterBySpecialCharacteristic(realmResults: RealmResults<Order>, specialCharacteristicId: Int): RealmResults<Order> {
        // An empty input is returned as is, without building a new query. filterByConstruction,
        // filterByTireType and both range filters follow the same rule.
        return if (realmResults.isEmpty()) realmResults
        else
            realmResults.where().equalTo("sizes.special_characteristic." + SpecialCharacteristic.SPECIAL_CHARACTERISTIC_ID_KEY, specialCharacteristicId)
                .findAllSorted("positioning.sort_order", Sort.ASCENDING)
    }

    fun filterByConstruction(realmResults: RealmResults<Order>, constructionId: Int): RealmResults<Order> {
        return if (realmResults.isEmpty()) realmResults
        else
            realmResults.where().equalTo("sizes.construction.construction_id", constructionId)
                .findAllSorted("positioning.sort_order", Sort.ASCENDING)
    }

    fun filterByTireType(realmResults: RealmResults<Order>, tireTypeId: Int): RealmResults<Order> {
        return if (realmResults.isEmpty()) realmResults
        else
            realmResults.where().equalTo("sizes.tire_type." + TireType.TIRE_TYPE_ID_KEY, tireTypeId)
                .findAllSorted("positioning.sort_order", Sort.ASCENDING)
    }

    /**
     * Finds the ProductItems whose sw lies between the two bounds and whose size_id belongs to the
     * current Orders' history. It then keeps the Orders that have one of those size ids in sizes.
     */
    fun filterByWidth(realmResults: RealmResults<Order>, mAdvanceFilterModel: TireDimensions): RealmResults<Order> {
        return if (realmResults.isEmpty()) realmResults
        else {
            var minSw = mAdvanceFilterModel.widthBounds[0]
            var maxSw = mAdvanceFilterModel.widthBounds[1]
            // When isFavorite is set, both width bounds go through AppUtils.inchesToMm before the
            // query; otherwise they are used as given.
            if (mAdvanceFilterModel.isFavorite) {
                minSw = AppUtils.inchesToMm(mAdvanceFilterModel.widthBounds[0])
                maxSw = AppUtils.inchesToMm(mAdvanceFilterModel.widthBounds[1])
            }
            // Candidate ids come from each Order's history list, while the final narrowing tests
            // the sizes list.
            val sizeIds = collectSizeIds(realmResults)
            val foundProducts = realm.where(ProductItem::class.java).between("sw", minSw, maxSw).`in`("size_id", sizeIds).findAll()
            val ids = toSizeIds(foundProducts)

            // When no ProductItem falls in the range, the input comes back unnarrowed rather than
            // empty. For example, bounds [900, 950] that match no sw leave every Order in place.
            if (ids.isEmpty()) realmResults else realmResults.where().`in`("sizes.size_id", ids)
                .findAllSorted("positioning.sort_order", Sort.ASCENDING)
        }
    }


    fun filterByDiameter(realmResults: RealmResults<Order>, mAdvanceFilterModel: TireDimensions): RealmResults<Order> {
        return if (realmResults.isEmpty()) realmResults
        else {
            val sizeIds = collectSizeIds(realmResults)
            var minOd = mAdvanceFilterModel.heightBounds[0]
            var maxOd = mAdvanceFilterModel.heightBounds[1]
            // The diameter bounds are converted with inchesToMm only when isSelected is set. The
            // width bounds use isFavorite for the same decision.
            if (mAdvanceFilterModel.isSelected) {
                minOd = AppUtils.inchesToMm(mAdvanceFilterModel.heightBounds[0])
                maxOd = AppUtils.inchesToMm(mAdvanceFilterModel.heightBounds[1])
            }
            val foundProducts = realm.where(ProductItem::class.java).between("od", minOd, maxOd).`in`("size_id", sizeIds).findAll()
            val ids = toSizeIds(foundProducts)

            if (ids.isEmpty()) realmResults else realmResults.where().`in`("sizes.size_id", ids)
                .findAllSorted("positioning.sort_order", Sort.ASCENDING)
        }
    }

    fun filterByPattern(realmResults: RealmResults<Order>, patternId: Int): RealmResults<Order> {
        // pattern_id is read from the Order itself, not from its sizes.
        return realmResults.where().equalTo("pattern_id", patternId)
            .findAllSorted("positioning.sort_order", Sort.ASCENDING)

    }

    fun filterByBrand(realmResults: RealmResults<Order>, brandId: Int): RealmResults<Order> {
        return realmResults.where().equalTo("brand.brand_id", brandId)
            .findAllSorted("positioning.sort_order", Sort.ASCENDING)

    }
    // endregion

    fun collectSizeIds(realmResults: RealmResults<Order>): Array<Int> {
        // Duplicates are kept. Two Orders whose history sizeIds are [3, 7] and [7] give [3, 7, 7],
        // and an empty input gives an empty array.
        val sizeIds: ArrayList<Int> = ArrayList()
        realmResults.forEach {
            val ids = it.history.map { it.sizeId }
            sizeIds.addAll(ids)
        }
        return sizeIds.toTypedArray()
    }

    fun toSizeIds(sizes: List<ProductItem>): Array<Int> {
        // Keeps the products' order and any repeated ids.
        return sizes.map { it.sizeId }.toTypedArray()
    }

}
