// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the forms of
// ViewExt.kt's helpers whose JVM signatures clash with those (hence a file of their own).
@file:JvmName("ViewPlainExt")

package me.hgj.mvvmhelper.ext

import android.widget.CompoundButton
import android.widget.TextView

fun textString(view: TextView): String = view.textString()

fun isEmpty(view: TextView): Boolean = view.isEmpty()

fun Array<out TextView>.textIsempty(): Boolean = textIsempty(*this)

fun Array<out CompoundButton>.cancelClick() = cancelClick(*this)
