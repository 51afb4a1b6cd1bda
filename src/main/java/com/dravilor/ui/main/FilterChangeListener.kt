/*
 * Callback receiving a size string and a Summary when a filter changes.
 */
package com.dravilor.ui.main

import com.dravilor.model.Summary

interface FilterChangeListener {
    fun onFilterChanged(size: String, filterByPackage: Summary)
}
