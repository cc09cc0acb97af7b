/*
 * Drives saving a measurement from Home. A name is typed into the search box, and the save button
 * opens SaveColorActivity. There, folders are made through popups and a folder row is tapped. The
 * result of each confirm is read from the latest toast. The test then empties App.myColorList and
 * reruns the application's onCreate, so the last check reads the saved colour from what onCreate
 * loads back, not from the list held before.
 */
package com.android.colorimeter.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.colorimeter.AppHost
import com.android.colorimeter.R
import com.android.colorimeter.popup
import com.example.chickenhelper.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SaveMeasuredColorTest {

    /** J6: a named measurement saved into a new folder, empty and taken folder names refused. */
    @Test
    fun namedMeasurementGoesIntoANewFolderAndOutlivesARestart() {
        val home = measuredHome()
        home.findViewById<EditText>(R.id.search_edit).setText("Sample 1")
        home.findViewById<View>(R.id.save).performClick()
        val save = AppHost.idle() as SaveColorActivity
        // Each call taps add_folder and returns the popup then on top, so every call gives a fresh
        // name popup.
        fun newFolder(): View {
            save.findViewById<View>(R.id.add_folder).performClick()
            AppHost.idle()
            return save.popup()
        }
        fun View.confirm(name: String) {
            findViewById<EditText>(R.id.name).setText(name)
            findViewById<View>(R.id.confirm).performClick()
            AppHost.idle()
        }

        val pop = newFolder()
        pop.confirm("")
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        // The same popup is still open after the empty name was refused, so Box is typed into it;
        // a second popup then tries Box again.
        pop.confirm("Box")
        newFolder().confirm("Box")
        assertEquals("该文件夹已存在", ShadowToast.getTextOfLatestToast())
        assertEquals(1, save.findViewById<RecyclerView>(R.id.recy).adapter!!.itemCount)
        AppHost.tapRow(save, 0)
        assertTrue(AppHost.idle() is HomeActivity)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        App.myColorList.clear()
        AppHost.app.onCreate()
        // single() fails unless exactly one folder is named Box and it holds exactly one colour,
        // so a duplicate save or folder would also fail here.
        val saved = App.myColorList.single { it.colorFolder == "Box" }.colorList!!.single()
        assertEquals(listOf("Sample 1", "LS172B", "52.34", "-12.50", "30.01"),
            listOf(saved.colorName, saved.model, saved.l, saved.lab_a, saved.lab_b))
    }
}
