package com.android.colorimeter.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.popup
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.MyColorInfo
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaveColorActivityTest {

    /**
     * 23 columns: Lab, Luv, LCh, Yxy, CMYK and RGB groups. L* appears three times and Y twice.
     */
    private val header = "Date,Time,Model,Name,L*,a*,b*,L*,u,v,L*,C*,h,Y,x,y,C,M,Y,K,R,G,B\n"

    /**
     * L* is written with a leading space. a*=5 and b*=20 give the LCh values: C = √(25+400) ≈
     * 20.62 and h = atan2(20,5) ≈ 75.96°.
     */
    private fun row(model: String, name: String, l: String) =
        "2024-06-01,09:30:00,$model,$name, $l, 5.00,20.00,$l,18.00,25.00,$l,20.62,75.96,40.75,0.36,0.37,0,8,30,25,200,170,140\n"

    /** Another app shares [csv] as a content:// stream, the way a file manager or mail app does. */
    private fun share(csv: ByteArray, name: String): Activity {
        val uri = Uri.parse("content://files.other.app/$name")
        // Robolectric's content resolver opens this Uri only because a supplier is registered for
        // it. Each open gets a fresh stream over the same bytes.
        shadowOf(AppHost.app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(csv) }
        return AppHost.send(Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_STREAM, uri))
    }

    /** Another app opens [csv] with this app as a file:// Uri. */
    private fun open(csv: String): Activity {
        // The file is written into the app's cache dir before the Intent is sent.
        val file = File(AppHost.app.cacheDir, "picked.csv").apply { writeText(csv) }
        return AppHost.send(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/comma-separated-values"))
    }

    private fun folder(name: String) =
        CacheUtil.getDataList("colorList", MyColorInfo::class.java)!!.single { it.colorFolder == name }.colorList!!

    private fun Activity.names() =
        (0 until rows(R.id.recy)).map { row(R.id.recy, it).findViewById<TextView>(R.id.color_name).text.toString() }

    @Test
    fun aSharedCsvOfThisModelIsReadIntoTheTappedFolder() {
        connectToHome()
        val csv = (header + row("LS172B", "沙色", "70.00") + row("LS172B", "天蓝", "60.00")).toByteArray()
        val import = share(csv, "colours.csv")
        // Opened from a share, the title shows the savecolor string.
        assertEquals(string(R.string.savecolor), import.text(R.id.right_text))
        import.click(R.id.add_folder).confirmName("Old")
        import.click(R.id.add_folder).confirmName("New")
        import.row(R.id.recy, 1).performClick()
        // Row 1 is Old, because New was made last and is listed first.
        val list = AppHost.idle()
        assertEquals(string(R.string.save_yes), lastToast())
        // The list screen shows the folder name and its count: "2" followed by the ge_color
        // string.
        assertEquals(listOf("Old", "2" + string(R.string.ge_color)), listOf(list.text(R.id.name), list.text(R.id.color_num)))
        assertEquals(listOf("沙色", "天蓝"), list.names())
        // The stored L* has lost its leading space. Luv u and v are kept, and the Date and Time
        // columns are joined with one space into time1.
        assertEquals(listOf("LS172B", "70.00", "18.00", "25.00", "2024-06-01 09:30:00"),
            folder("Old")[0].let { listOf(it.model, it.l, it.luv_u, it.luv_v, it.time1) })

        list.row(R.id.recy, 1).performClick()
        val colour = AppHost.idle()
        colour.type(R.id.search_edit, "沙色")
        colour.click(R.id.save)
        // 沙色 is already in Old, so renaming 天蓝 to it is refused and both names stay.
        assertEquals(string(R.string.name_is), lastToast())
        assertEquals(listOf("沙色", "天蓝"), folder("Old").map { it.colorName })
    }

    @Test
    fun aFileOfAnotherModelIsRefused() {
        connectToHome()
        val import = open(header + row("LS172B", "Sand", "70.00") + row("LS170", "Sky", "60.00"))
        // The second row names another model, so the file is refused as soon as it opens, even
        // though the first row matches.
        assertEquals(string(R.string.model_no), lastToast())
        import.click(R.id.add_folder).confirmName("Mine")
        import.row(R.id.recy, 0).performClick()
        AppHost.idle()
        // Tapping a folder leaves the import screen in front and repeats model_no. Mine stays
        // empty.
        assertTrue(AppHost.top<Activity>() === import)
        assertEquals(string(R.string.model_no), lastToast())
        assertEquals(emptyList<String>(), folder("Mine").map { it.colorName })
    }

    @Test
    fun namesAlreadyInTheFolderAreOverwrittenOnlyAfterConfirm() {
        connectToHome()
        share((header + row("LS172B", "Sand", "70.00") + row("LS172B", "Sky", "60.00")).toByteArray(), "first.csv")
            .click(R.id.add_folder).confirmName("Mine").row(R.id.recy, 0).performClick()
        AppHost.idle()

        val again = share((header + row("LS172B", "Sand", "71.00") + row("LS172B", "Dune", "65.00")).toByteArray(), "second.csv")
        // Mine is the only folder, at row 0. Sand is already in it, so a popup asks before
        // overwriting.
        again.row(R.id.recy, 0).performClick()
        AppHost.idle()
        assertEquals(string(R.string.is_save), again.popup().findViewById<TextView>(R.id.tv_content).text)
        // Until confirmed, the folder keeps its first import.
        assertEquals(listOf("Sand" to "70.00", "Sky" to "60.00"), folder("Mine").map { it.colorName to it.l })

        val list = again.confirm()
        // Sand is overwritten in place with 71.00, Sky is untouched and Dune is appended.
        assertEquals(listOf("Sand" to "71.00", "Sky" to "60.00", "Dune" to "65.00"), folder("Mine").map { it.colorName to it.l })
        // The screen lists the two rows of this file, Sand and Dune, not Sky.
        assertEquals(listOf("Sand", "Dune"), list.names())
        list.search("s")
        // The lowercase "s" matches "Sand", so the search ignores case. Dune has no s.
        assertEquals(listOf("Sand"), list.names())
    }

    @Test
    fun aFileThatCannotBeReadImportsNothing() {
        connectToHome()
        share((header + row("LS172B", "Sand", "70.00")).toByteArray(), "first.csv")
            .click(R.id.add_folder).confirmName("Mine").row(R.id.recy, 0).performClick()
        AppHost.idle()

        // gone.csv is never written, so its Uri points to no file.
        val gone = File(AppHost.app.cacheDir, "gone.csv")
        val import = AppHost.send(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(gone), "text/csv"))
        import.click(R.id.add_folder).confirmName("Other")
        import.row(R.id.recy, 0).performClick()
        AppHost.idle()
        // Other, at row 0 as the newest folder, stays empty.
        assertEquals(emptyList<String>(), folder("Other").map { it.colorName })
    }
}
