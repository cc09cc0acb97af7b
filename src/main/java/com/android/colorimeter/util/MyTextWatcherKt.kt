@file:JvmName("MyTextWatcherKt")

package com.android.colorimeter.util

import android.text.InputFilter
import android.widget.TextView

fun TextView.setMaxLength(maxLength_:Int)
{
    // Replaces every existing input filter on the view, not only an earlier length limit.
    filters= arrayOf(InputFilter.LengthFilter(maxLength_))
}
