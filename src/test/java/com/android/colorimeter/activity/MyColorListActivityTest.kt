/*
 * openFolderWithTwoColours() measures twice on Home's first tab. It saves "Leaf" into a new folder
 * "Mine" and "Rose" through measureAndSave, then opens that folder from the title icon; both tests
 * start from there. The first test covers the folder's search, rename, CSV share and delete. The
 * second covers one colour's detail with its nearest library colours, its rename and its share
 * card. stored() reads back the single folder kept under colorList.
 */
package com.android.colorimeter.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.popup
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.MyColorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyColorListActivityTest {

    /** Measures and saves "Leaf" and "Rose" into a new folder "Mine", then opens it from Home's title icon. */
    private fun openFolderWithTwoColours(): Activity {
        val home = connectToHome()
        home.tab(0)
        home.click(R.id.measure_btn)
        AppHost.idle(1000)
        home.type(R.id.search_edit, "Leaf")
        // The first save creates "Mine", and its row 0 is tapped to store Leaf there.
        home.click(R.id.save).click(R.id.add_folder).confirmName("Mine").row(R.id.recy, 0).performClick()
        AppHost.idle()
        home.measureAndSave("Rose")
        home.click(R.id.right_text).row(R.id.recy, 0).performClick()
        return AppHost.idle()
    }

    private fun Activity.names() = (0 until rows(R.id.recy)).map { row(R.id.recy, it).findViewById<TextView>(R.id.color_name).text.toString() }

    private fun stored() = CacheUtil.getDataList("colorList", MyColorInfo::class.java)!!.single()

    @Test
    fun aFolderIsSearchedRenamedSharedAsCsvAndItsCheckedColoursDeleted() {
        val folder = openFolderWithTwoColours()
        assertEquals(listOf("Leaf", "Rose"), folder.names())
        folder.row(R.id.recy, 0).findViewById<CompoundButton>(R.id.check).performClick()
        // Leaf's check survives a search that hides it and the later clearing of the search.
        folder.search("ro")
        assertEquals(listOf("Rose"), folder.names())
        folder.search("")
        assertTrue(folder.row(R.id.recy, 0).findViewById<CompoundButton>(R.id.check).isChecked)

        folder.click(R.id.name).confirmName("Kept")
        assertEquals("Kept", folder.text(R.id.name))
        assertEquals("Kept", stored().colorFolder)

        // With add tapped, both colours are in the shared CSV, read back through the stream Uri in
        // the chooser's wrapped Intent.
        folder.click(R.id.add).click(R.id.share)
        val sent = AppHost.external.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val csv = AppHost.app.contentResolver.openInputStream(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!
            .bufferedReader().readLines()
        // drop(1) skips the header. Fields 2 and 3 of each row are model and name.
        assertEquals(listOf("LS172B,Leaf", "LS172B,Rose"), csv.drop(1).map { it.split(",").subList(2, 4).joinToString(",") })

        // Both are checked after add, so this tap unchecks Leaf and delete removes only Rose.
        folder.row(R.id.recy, 0).findViewById<CompoundButton>(R.id.check).performClick()
        folder.click(R.id.del).confirm()
        assertEquals(listOf("Leaf"), folder.names())
        assertEquals(listOf("Leaf"), stored().colorList!!.map { it.colorName })
    }

    @Test
    fun aSavedColourShowsItsNearestLibraryColoursIsRenamedOnlyToAFreeNameAndShared() {
        val folder = openFolderWithTwoColours()
        folder.row(R.id.recy, 0).performClick()
        val colour = AppHost.idle()
        // Leaf's Lab values as measured, shown on its detail screen.
        assertEquals(listOf("52.34,", "-12.50,", "30.01"), listOf(R.id.lab_l, R.id.lab_a, R.id.lab_b).map(colour::text))
        // The nearest library colours are the two of the second library folder.
        assertEquals(listOf("灰1", "黄1"), colour.names())

        colour.type(R.id.search_edit, "Rose")
        colour.click(R.id.save)
        // Rose is already taken in this folder, so the name is refused and nothing is stored.
        assertEquals(string(R.string.name_is), lastToast())
        colour.type(R.id.search_edit, "Moss")
        colour.click(R.id.save)
        assertEquals(string(R.string.rename), lastToast())
        // Moss replaces Leaf in place, keeping the order.
        assertEquals(listOf("Moss", "Rose"), stored().colorList!!.map { it.colorName })

        // share opens a card popup over the detail with the new name and the same nearest colours.
        // The test cancels it.
        val card = colour.click(R.id.share)
        assertEquals("Moss", card.text(R.id.color_name))
        assertEquals(listOf("灰1", "黄1"), card.names())
        card.popup().findViewById<View>(R.id.cancel).performClick()
        colour.click(R.id.left_back)
        // The folder list already shows the rename after coming back.
        assertEquals(listOf("Moss", "Rose"), folder.names())
    }
}
