/*
 * Enumerates tire categories, each tied to an integer code; fromCode maps a code back to its
 * entry.
 */
package com.dravilor.g.filter

enum class TireCategory(val code: Int) {
    BY_APPLICATION(1),
    BY_DESIGN(2),
    BY_SIZE(3),
    BY_TIRE_TYPE(4),
    BY_STANDARD(5),
    BY_SPECIAL_FEATURES(6),
    BY_CONSTRUCTION(7),
    BY_PATTERN(8),
    BY_RIM_SIZE(9),
    BY_APPLICATION_NO_SEGMENT(10),
    BY_SIZES_BY_PATTERN(11),
    BY_BRAND(12),
    BY_SW(13),
    BY_OD(14),
    BY_SIZE_ONLY(15),
    BY_SIZE_AND_PATTERN(16),
    //DEFAULT , to handle catastrophe
    BY_UNKNOWN(0);

    companion object {
        /**
         * Scans every entry in order, so an unmatched code such as 99 yields BY_UNKNOWN rather
         * than null.
         */
        fun fromCode(code: Int): TireCategory = values().find { it.code == code } ?: BY_UNKNOWN
    }
}
