/*
 * Contract for running a text search against a given Realm instance.
 */
package com.dravilor.ui.filter.autocomplete

import io.realm.Realm

interface SearchListener {
    fun onSearch(realm: Realm, searchString: String)
}
