// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the function form of
// appContext (a file of its own: its JVM name is that of the property's getter).
package me.hgj.mvvmhelper.base

import android.app.Application

fun getAppContext(): Application = MvvmHelper.application
