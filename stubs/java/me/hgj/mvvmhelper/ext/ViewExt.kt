// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): view helpers. The
// forms whose JVM signatures would clash with these are in ViewPlainExt.kt.
package me.hgj.mvvmhelper.ext

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun TextView.textString(): String = text.toString()

/** Not trimmed: a text of spaces is not empty. */
fun TextView.isEmpty(): Boolean = text.toString().isEmpty()

/** True if any view's text is blank or the placeholder "__" the screens show before a value arrives. */
fun textIsempty(vararg views: TextView): Boolean = views.any { it.text.isBlank() || it.text.toString() == "__" }

fun colorViews(colorRes: Int, vararg views: TextView) {
    val color = getColorExt(colorRes)
    views.forEach { it.setTextColor(color) }
}

fun goneViews(vararg views: View?) = views.forEach { it.gone() }

fun visibleViews(vararg views: View?) = views.forEach { it.visible() }

/** Unchecks each button through setChecked, so its OnCheckedChangeListener hears of it. */
fun cancelClick(vararg views: CompoundButton) = views.forEach { it.isChecked = false }

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun RecyclerView.vertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

fun RecyclerView.grid(count: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, count)
    return this
}
