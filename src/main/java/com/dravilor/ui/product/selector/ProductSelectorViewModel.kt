/*
 * Looks up a Pattern by id in the injected Realm and exposes it read-only as LiveData. The lookup
 * runs synchronously on the calling thread.
 */
package com.dravilor.ui.product.selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravilor.i.binding.NavigatorViewModel
import com.dravilor.model.Order as Pattern
import com.dravilor.ui.product.list.ResultsListener
import io.realm.Realm

class ProductSelectorViewModel(private val realm: Realm) : NavigatorViewModel<ResultsListener>() {
    private val patternData = MutableLiveData<Pattern>()

    val patterns: LiveData<Pattern>
        get() = patternData

    fun loadPattern(patternId: Int) {
        // setValue must run on the main thread, and it stores null when no row has that
        // pattern_id, which the activity treats as a signal to close.
        patternData.setValue(realm.where(Pattern::class.java)
               .equalTo("pattern_id", patternId)
               .findFirst())
    }
}
