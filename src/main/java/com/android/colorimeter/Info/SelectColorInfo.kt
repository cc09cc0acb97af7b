package com.android.colorimeter.Info

/**
 * Pairs a color name with a version string; both can be reassigned.
 */
data class SelectColorInfo(
    var colorName: String,
    var version: String
)
