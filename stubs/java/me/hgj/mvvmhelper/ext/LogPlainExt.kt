// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the plain form of
// logI (a file of its own: its JVM signature is the extension's).
@file:JvmName("LogPlainExt")

package me.hgj.mvvmhelper.ext

fun logI(msg: Any?, tag: String? = null) = msg.logI(tag)
