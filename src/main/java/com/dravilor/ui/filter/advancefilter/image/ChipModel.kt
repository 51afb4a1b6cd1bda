package com.dravilor.ui.filter.advancefilter.image

/**
 * One chip of the advanced filter: the category code it clears, its label and the chosen value.
 */
class ChipModel(val filterType: Int, val name: String, val selected: String?)
