// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the forms of
// CommExt.kt's helpers whose JVM signatures clash with those (hence a file of their own).
@file:JvmName("CommPlainExt")

package me.hgj.mvvmhelper.ext

import android.app.Activity

fun Int.getStringExt(): String = getStringExt(this)

fun Int.getColorExt(): Int = getColorExt(this)

fun toast(msg: String) = msg.toast()

fun Class<*>.toStartActivity() = toStartActivity(this)

fun getCurrentActivity(): Activity? = currentActivity
