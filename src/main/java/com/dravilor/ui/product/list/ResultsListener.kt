package com.dravilor.ui.product.list

import com.dravilor.model.Order
import io.realm.RealmResults

/**
 * ProductListActivity implements this and registers itself through the view model's setNavigator.
 */
interface ResultsListener {
    fun onChange(realmResults: RealmResults<Order>)
}
