/*
 * Builds folders of my colours on the drawer's c2 screen. It checks the name rules, the limit of
 * 30 folders, check-all and delete, and reads the cache at the end.
 */
package com.android.colorimeter.activity

import android.widget.CompoundButton
import android.widget.TextView
import com.android.colorimeter.R
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.MyColorInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyColorActiviyTest {

    @Test
    fun foldersAreCreatedUpToThirtyWithUniqueNamesThenCheckedAllAndDeleted() {
        val folders = offlineToHome().drawerItem(R.id.c2)
        // An empty name is refused with a toast. The dialog stays open, so F1 is confirmed without
        // tapping add_folder again.
        folders.click(R.id.add_folder).confirmName("")
        assertEquals(string(R.string.plase_name), lastToast())
        folders.confirmName("F1")
        folders.click(R.id.add_folder).confirmName("F1")
        assertEquals(string(R.string.foloder_is), lastToast())
        assertEquals(1, folders.rows(R.id.recy))

        // Fills up to 30 folders. The 31st tap on add_folder alone raises must_no and adds
        // nothing.
        for (i in 2..30) folders.click(R.id.add_folder).confirmName("F$i")
        folders.click(R.id.add_folder)
        assertEquals(string(R.string.must_no), lastToast())
        assertEquals(30, folders.rows(R.id.recy))
        // New folders go on top, so F30 is row 0 and F1 is row 29.
        assertEquals("F30", folders.row(R.id.recy, 0).findViewById<TextView>(R.id.folder_name).text)

        folders.click(R.id.add)
        // add checked all, so unchecking row 29 (F1) makes it the only folder that survives
        // delete.
        folders.row(R.id.recy, 29).findViewById<CompoundButton>(R.id.check).performClick()
        folders.click(R.id.del).confirm()
        assertEquals(1, folders.rows(R.id.recy))
        assertEquals(listOf("F1"), CacheUtil.getDataList("colorList", MyColorInfo::class.java)!!.map { it.colorFolder })
    }
}
