// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): fixed-decimal
// formatting of number strings (the plain forms are in NumberPlainExt.kt).
package me.hgj.mvvmhelper.ext

import java.math.BigDecimal
import java.math.RoundingMode

/** Two decimals, HALF_UP, '.' as separator and no grouping; text that is no number ("NaN", "") is returned as is. */
fun String.saveTwo(): String = fixDecimals(this, 2)

/** One decimal, like saveTwo. */
fun String.saveOne(): String = fixDecimals(this, 1)

private fun fixDecimals(text: String, decimals: Int): String =
    try {
        BigDecimal(text.trim()).setScale(decimals, RoundingMode.HALF_UP).toPlainString()
    } catch (e: NumberFormatException) {
        text
    }
