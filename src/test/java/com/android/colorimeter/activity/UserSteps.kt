package com.android.colorimeter.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.popup
import org.robolectric.shadows.ShadowToast

/** Steps a user takes on the screens of the colour collection, shared by its tests. */

fun connectToHome(): HomeActivity = AppHost.connectHome()

fun offlineToHome(): HomeActivity {
    AppHost.phoneReady()
    AppHost.launch(1000).click(R.id.right_text)
    return AppHost.idle(1000) as HomeActivity
}

fun Activity.click(id: Int): Activity {
    findViewById<View>(id).performClick()
    return AppHost.idle()
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** Row [pos] of the list [id], laid out on a phone-sized screen. */
fun Activity.row(id: Int, pos: Int): View {
    val list = findViewById<RecyclerView>(id)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Types [text] into the search box and sends the keyboard's search action. */
fun Activity.search(text: String) {
    findViewById<EditText>(R.id.edit).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    AppHost.idle()
}

fun Activity.rows(id: Int): Int = findViewById<RecyclerView>(id).adapter!!.itemCount

/** Types [name] into the name popup on top and confirms it. */
fun Activity.confirmName(name: String): Activity {
    val popup = popup()
    popup.findViewById<EditText>(R.id.name).setText(name)
    popup.findViewById<View>(R.id.confirm).performClick()
    return AppHost.idle()
}

/** Confirms the yes/cancel popup on top. */
fun Activity.confirm(): Activity {
    popup().findViewById<View>(R.id.tv_confirm).performClick()
    return AppHost.idle()
}

/** Opens Home's drawer and taps its item [id] (c1..c7). */
fun HomeActivity.drawerItem(id: Int): Activity {
    click(R.id.left_text)
    AppHost.idle(300)
    findViewById<View>(R.id.leftDrawer).findViewById<View>(id).performClick()
    return AppHost.idle(500)
}

/** Taps Home's tab [index]: 0 measure, 1 comparison. */
fun HomeActivity.tab(index: Int) {
    (findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
    AppHost.idle()
}

/** Connects, opens Home's measure tab and takes one measurement. */
fun measuredHome(): HomeActivity {
    val home = AppHost.connectToHome()
    home.tab(0)
    home.findViewById<View>(R.id.measure_btn).performClick()
    AppHost.idle(1500)
    return home
}

/** On the measure tab: measures, names the colour and saves it into my folder at [folder]. */
fun HomeActivity.measureAndSave(name: String, folder: Int = 0) {
    click(R.id.measure_btn)
    AppHost.idle(1000)
    type(R.id.search_edit, name)
    click(R.id.save).row(R.id.recy, folder).performClick()
    AppHost.idle()
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun string(id: Int): String = AppHost.app.getString(id)
