// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the array forms of
// setOnclick (a file of their own: their JVM signatures clash with the vararg form).
@file:JvmName("ClickArrayExt")

package me.hgj.mvvmhelper.ext

import android.view.View

@JvmName("setOnclickArray")
fun <T : View> setOnclick(views: Array<T>, onClick: (View) -> Unit) = setOnclick(*views, onClick = onClick)

fun Array<out View>.setOnclick(onClick: (View) -> Unit) = setOnclick(*this, onClick = onClick)
