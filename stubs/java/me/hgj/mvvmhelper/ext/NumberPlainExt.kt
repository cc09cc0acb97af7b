// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the plain forms of
// saveTwo / saveOne (a file of their own: their JVM signatures are the extensions').
@file:JvmName("NumberPlainExt")

package me.hgj.mvvmhelper.ext

fun saveTwo(s: String): String = s.saveTwo()

fun saveOne(s: String): String = s.saveOne()
