package com.dravilor.util

object Constants {
    /**
     * Mutable, so reads see the latest assignment rather than this initial value.
     */
    var baseUrl: String = "https://tires.example/"

    /**
     * Address of the offline-data archive that the settings screen downloads.
     */
    var offlineDataUrl: String = "https://downloads.example/mobile/bd189c1246471cf8980bdbb9a9290061.zip"
}
