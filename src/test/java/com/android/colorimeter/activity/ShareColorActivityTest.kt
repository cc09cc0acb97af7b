/*
 * Seeds the chosen formats Luv and RGB in the store, measures on Home, names the colour and opens
 * the share card. The card's values are then checked against Home's Luv fields. The card's popup
 * sends the CSV through liner2 and then the image through liner1. AppHost.external collects the
 * launched intents in that order, and the destructuring into csv and image relies on it. served()
 * finds each file from the name the provider reports and checks the reported size against the file
 * on disk.
 */
package com.android.colorimeter.activity

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.popup
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.ext.CacheUtil
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareColorActivityTest {

    /** The file a provider serves for [uri]: the name and size it reports, found in files/colorFile. */
    private fun served(uri: Uri): File {
        AppHost.app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            // The reported display name is a bare file name, resolved here under
            // filesDir/colorFile.
            val file = File(AppHost.app.filesDir, "colorFile/" + it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
            return file
        }
    }

    /** J7: the share card, then the CSV and the image each through an ACTION_SEND chooser. */
    @Test
    fun measuredColourIsSharedAsCsvAndAsImage() {
        // Formats chosen in an earlier session: Luv and RGB.
        App.mmkv = MMKV.mmkvWithID("5622172")
        App.mmkv.encode("App", false)
        CacheUtil.setDataList("colorCheck", arrayListOf("luv", "rgb"))
        val home = measuredHome()
        home.findViewById<EditText>(R.id.search_edit).setText("Sample 1")
        home.findViewById<View>(R.id.share).performClick()
        val share = AppHost.idle() as ShareColorActivity
        // On Home the values are separated by trailing commas; trimming them gives the bare
        // numbers the card and the CSV carry.
        val measured = listOf(R.id.luv_l, R.id.luv_u, R.id.luv_v).map { home.findViewById<TextView>(it).text.toString().trimEnd(',') }
        fun shown(vararg ids: Int) = ids.map { share.findViewById<TextView>(it).text.toString() }

        assertEquals(listOf("Sample 1", "52.34,", "-12.50,", "30.01"), shown(R.id.color_name, R.id.lab_l, R.id.lab_a, R.id.lab_b))
        assertEquals(listOf("Luv:") + measured, shown(R.id.luv, R.id.luv_l, R.id.luv_u, R.id.luv_v))
        val pop = share.popup()
        pop.findViewById<View>(R.id.liner2).performClick()
        AppHost.idle()
        pop.findViewById<View>(R.id.liner1).performClick()
        AppHost.idle()

        // Each launched intent is a chooser that wraps an ACTION_SEND whose stream extra is the
        // shared file's uri.
        val (csv, image) = AppHost.external.map {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            send.type to send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        }
        assertEquals("text/csv", csv.first)
        val lines = served(csv.second).readLines()
        assertEquals("Date,Time,Model,Name,L*,a*,b*,L*,u,v,L*,C*,h,Y,x,y,C,M,Y,K,R,G,B", lines[0])
        // drop(2) skips Date and Time, and take(8) keeps Model, Name, the three Lab values and the
        // three Luv values.
        assertEquals(listOf("LS172B", "Sample 1", "52.34", "-12.50", "30.01") + measured,
            lines[1].split(",").drop(2).take(8).map { it.trim() })
        assertEquals("image/jpeg", image.first)
        // The image uri must come from the app's own file provider authority.
        assertEquals("com.linshang.colorimeter.fileprovider", image.second.authority)
        val jpeg = served(image.second).readBytes()
        // A JPEG file begins with the bytes FF D8; masking with 0xff turns Kotlin's signed bytes
        // into 0 to 255 before the comparison.
        assertEquals(listOf(0xff, 0xd8), jpeg.take(2).map { it.toInt() and 0xff })
    }
}
