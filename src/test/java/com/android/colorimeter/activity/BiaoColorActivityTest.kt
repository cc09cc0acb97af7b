/*
 * Walks the colour library from Home's drawer: folder list, a folder's colours, a name search and
 * one colour's card. It then saves that colour into a new folder of my colours and checks the
 * cache. names() reads one text view from every row of folder_recy on whichever screen it is
 * called on.
 */
package com.android.colorimeter.activity

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.MyColorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiaoColorActivityTest {

    private fun Activity.names(id: Int) =
        (0 until rows(R.id.folder_recy)).map { row(R.id.folder_recy, it).findViewById<TextView>(id).text.toString() }

    @Test
    fun aLibraryColourIsFoundByNameShownAndKeptInMyFolder() {
        val folders = offlineToHome().drawerItem(R.id.c4)
        assertEquals(listOf("StdCardA", "StdCardB"), folders.names(R.id.folder_name))
        folders.row(R.id.folder_recy, 0).performClick()
        val cards = AppHost.idle()
        // Colours of the first library folder, in stored order.
        assertEquals(listOf("红1", "绿1", "蓝1"), cards.names(R.id.color_name))

        cards.findViewById<EditText>(R.id.edit).apply { setText("绿") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.idle()
        assertEquals(listOf("绿1"), cards.names(R.id.color_name))
        cards.row(R.id.folder_recy, 0).performClick()
        val card = AppHost.idle()
        assertEquals(listOf("绿1", "60.00,", "-40.00,", "30.00"), listOf(R.id.right_text, R.id.lab_l, R.id.lab_a, R.id.lab_b).map(card::text))
        // The LCh chroma follows from the Lab values above: √((-40)²+30²) = √2500 = 50.00.
        assertEquals(listOf("LCh:", "50.00,", "RGB:", "161,"), listOf(R.id.luv, R.id.luv_u, R.id.rgb, R.id.RGB_g).map(card::text))

        // Save opens the folder picker. A folder "Cards" is created and its row tapped, which
        // stores the colour and returns to the same card instance, as asserted next.
        card.click(R.id.save).click(R.id.add_folder).confirmName("Cards").row(R.id.recy, 0).performClick()
        assertTrue(AppHost.idle() === card)
        assertEquals(string(R.string.save_yes), lastToast())
        val kept = CacheUtil.getDataList("colorList", MyColorInfo::class.java)!!.single()
        assertEquals("Cards", kept.colorFolder)
        assertEquals(listOf("绿1" to "-40.00"), kept.colorList!!.map { it.colorName to it.lab_a })
    }
}
