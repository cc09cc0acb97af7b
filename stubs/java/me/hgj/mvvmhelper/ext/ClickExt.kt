// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): one click handler
// for several views (the array forms are in ClickArrayExt.kt).
package me.hgj.mvvmhelper.ext

import android.view.View

/** [onClick] receives the view that was clicked. */
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { view -> view?.setOnClickListener { onClick(it) } }
}
