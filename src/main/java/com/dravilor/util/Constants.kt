package com.dravilor.util

object Constants {
    /**
     * Mutable, so reads see the latest assignment rather than this initial value.
     */
    var baseUrl: String = "https://tires.example/"
}
