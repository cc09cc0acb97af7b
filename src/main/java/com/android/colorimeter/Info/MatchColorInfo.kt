package com.android.colorimeter.Info

/**
 * Holds one matched color's name with its Lab, LCh, RGB and E text.
 */
data class MatchColorInfo(
    val name: String,
    val lab: String,
    val lCh: String,
    val RGB: String,
    val E: String
)
