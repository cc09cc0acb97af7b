// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): info logging of
// any value (the plain form is in LogPlainExt.kt).
package me.hgj.mvvmhelper.ext

import android.util.Log

fun Any?.logI(tag: String? = null) {
    Log.i(tag ?: "mvvmhelper", toString())
}
