/*
 * Builds the Realm queries behind the filter autocomplete lists, one method per model type, from
 * the current TireDimensions selection and an optional brand. Each method starts from
 * mRealm.where(...) and adds equalTo conditions, which Realm joins with AND unless or() is called.
 * A path such as sizes.segment.segment_id matches a record when any linked entry has that value.
 * An int field of -1 or a string field equal to "0.0" adds no condition.
 */
package com.dravilor.ui.filter.autocomplete

import com.dravilor.i.binding.NavigatorViewModel
import com.dravilor.model.BrandInfo
import com.dravilor.model.ProductGroup as Construction
import com.dravilor.model.Order as Pattern
import com.dravilor.model.ProductItem as Size
import com.dravilor.model.SpecialCharacteristic
import com.dravilor.model.TireDimensions
import com.dravilor.model.TireType
import io.realm.Realm
import io.realm.RealmQuery

/**
 * Every query is built on the one Realm held here, and Realm instances are tied to the thread that
 * opened them, so callers must run the returned queries on that thread.
 */
class FilterQueryBuilder(private val mRealm: Realm) : NavigatorViewModel<Any>() {

    fun buildPatternQuery(mAdvanceFilterModel: TireDimensions, filterByBrand: Boolean, brandId: Int): RealmQuery<Pattern> {
        val query = mRealm.where(Pattern::class.java)

        // Patterns of the selected application (or segment), plus all patterns of brand 5
        if (mAdvanceFilterModel.count == -1) {
            // Segment is matched through the width field and only when count is exactly -1; any
            // other count takes the application branch below.
            query.equalTo("sizes.segment.segment_id", mAdvanceFilterModel.width).or().equalTo("brand.brand_id", 5)
        } else {
            query.equalTo("sizes.application.application_id", mAdvanceFilterModel.count).or().equalTo("brand.brand_id", 5)
        }

        // The brand restriction narrows the results of all the clauses above, and only when
        // filterByBrand is true and a real brandId is given.
        if (filterByBrand && brandId != -1) {
            // findAll() runs the OR query synchronously, and where() opens a new query limited to
            // those results, which keeps the brand test outside the OR.
            return query.findAll().where().equalTo("brand.brand_id", brandId)
        }

        return query
    }


    fun buildTireTypeQuery(mAdvanceFilterModel: TireDimensions): RealmQuery<TireType> {
        val query = mRealm.where(TireType::class.java)

        // Example: a label other than "0.0" (case ignored) filters by that size alone, even if
        // total, count or width are set. Otherwise the first id that is not -1 is used, in the
        // order total, count, width. With all three at -1 the query matches every TireType.
        if (!mAdvanceFilterModel.label.equals("0.0", true)) {
            query.equalTo("sizes.size", mAdvanceFilterModel.label)
        } else {
            if (mAdvanceFilterModel.total != -1) {
                query.equalTo("sizes.patterns.pattern_id", mAdvanceFilterModel.total)
            } else if (mAdvanceFilterModel.count != -1) {
                query.equalTo("sizes.application.application_id", mAdvanceFilterModel.count)
            } else if (mAdvanceFilterModel.width != -1) {
                query.equalTo("sizes.segment.segment_id", mAdvanceFilterModel.width)
            }
        }

        return query
    }

    fun buildSpecialCharacteristicQuery(mAdvanceFilterModel: TireDimensions): RealmQuery<SpecialCharacteristic> {
        val query = mRealm.where(SpecialCharacteristic::class.java)

        // Same precedence as buildTireTypeQuery: size label first, then pattern, application or
        // segment id.
        if (!mAdvanceFilterModel.label.equals("0.0", true)) {
            query.equalTo("sizes.size", mAdvanceFilterModel.label)
        } else {
            if (mAdvanceFilterModel.total != -1) {
                query.equalTo("sizes.patterns.pattern_id", mAdvanceFilterModel.total)
            } else if (mAdvanceFilterModel.count != -1) {
                query.equalTo("sizes.application.application_id", mAdvanceFilterModel.count)
            } else if (mAdvanceFilterModel.width != -1) {
                query.equalTo("sizes.segment.segment_id", mAdvanceFilterModel.width)
            }
        }

        return query
    }

    /**
     * With filterByBrand false or brandId -1 no condition is added and every Size matches.
     */
    fun buildSizeByBrandQuery(filterByBrand: Boolean, brandId: Int): RealmQuery<Size> {
        val query = mRealm.where(Size::class.java)
        if (filterByBrand && brandId != -1) {
            query.equalTo("patterns.brand.brand_id", brandId)
        }

        return query
    }

    fun buildSizeQuery(mAdvanceFilterModel: TireDimensions, filterByBrand: Boolean, brandId: Int): RealmQuery<Size> {
        val query = mRealm.where(Size::class.java)

        // Only one of the three ids is used: with total = -1, count = 4 and width = 9, the query
        // filters by application 4 and ignores the segment.
        if (mAdvanceFilterModel.total != -1) {
            query.equalTo("patterns.pattern_id", mAdvanceFilterModel.total)
        } else if (mAdvanceFilterModel.count != -1) {
            query.equalTo("application.application_id", mAdvanceFilterModel.count)
        } else if (mAdvanceFilterModel.width != -1) {
            query.equalTo("segment.segment_id", mAdvanceFilterModel.width)
        }

        // The speed value is matched against rim_width_string and is ANDed with the id condition
        // above and the brand condition below.
        if (!mAdvanceFilterModel.speed.equals("0.0", true)) {
            query.equalTo("rim_width_string", mAdvanceFilterModel.speed)
        }

        if (filterByBrand && brandId != -1) {
            query.equalTo("patterns.brand.brand_id", brandId)
        }

        return query
    }

    fun buildConstructionQuery(mAdvanceFilterModel: TireDimensions): RealmQuery<Construction> {
        val query = mRealm.where(Construction::class.java)

        // Same label-then-id precedence as the TireType and SpecialCharacteristic builders.
        if (!mAdvanceFilterModel.label.equals("0.0", true)) {
            query.equalTo("sizes.size", mAdvanceFilterModel.label)
        } else {
            if (mAdvanceFilterModel.total != -1) {
                query.equalTo("sizes.patterns.pattern_id", mAdvanceFilterModel.total)
            } else if (mAdvanceFilterModel.count != -1) {
                query.equalTo("sizes.application.application_id", mAdvanceFilterModel.count)
            } else if (mAdvanceFilterModel.width != -1) {
                query.equalTo("sizes.segment.segment_id", mAdvanceFilterModel.width)
            }
        }

        return query
    }

    fun buildApplicationQuery(mAdvanceFilterModel: TireDimensions, filterByBrand: Boolean, brandId: Int): RealmQuery<BrandInfo> {
        val query = mRealm.where(BrandInfo::class.java)

        // Only width (as segment id) and brand narrow this query; count and total are not read,
        // and with both tests skipped every BrandInfo matches.
        if (mAdvanceFilterModel.width != -1) {
            query.equalTo("sizes.segment.segment_id", mAdvanceFilterModel.width)
        }

        if (filterByBrand && brandId != -1) {
            query.equalTo("sizes.patterns.brand.brand_id", brandId)
        }

        return query
    }
}
