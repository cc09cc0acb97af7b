/*
 * Opens each activity the manifest lists under com.android.colorimeter directly through
 * Robolectric, giving each the extras it reads. It draws each window onto a bitmap and collects
 * the activities that did not reach RESUMED. Shared lists are seeded first, so screens that read
 * position 0 find an entry.
 */
package com.android.colorimeter

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.data.response.HistoryInfo
import com.example.chickenhelper.data.response.MyColorInfo
import com.example.chickenhelper.data.response.YangColorFolderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManifestActivitiesTest {

    /** Each activity the manifest declares opens with the extras the app hands it, and draws. */
    @Test
    fun everyActivityOfTheManifestOpensAndDraws() {
        // The first colour of the first library folder is added to the user's folders,
        // App.colorlist and biaoColorList alike.
        val colour = InitCodeWork.kuColorList[0].colorList[0]
        App.myColorList.add(MyColorInfo("F", arrayListOf(colour)))
        App.colorlist.add(colour)
        InitCodeWork.biaoColorList.add(colour)
        // Keys are simple class names spelled exactly as the classes are, so they must match. Any
        // activity without an entry is opened with an empty intent.
        val extras = mapOf(
            "AddColorActivity" to Intent().putExtra("tag", 0),
            "BiaoColorListActivity" to Intent().putExtra("name", "StdCardA"),
            "BiaoColorInfoActivity" to Intent().putExtra("data", colour),
            "ColorListActivtiy" to Intent().putExtra("name", "StdCardA"),
            "HistoryColorActivity" to Intent().putExtra("tag", "NO.1").putExtra("data", HistoryInfo(colour,
                YangColorFolderInfo(colour.l, colour.lch_c, colour.lch_h, colour.luv_u, colour.luv_v, colour.lab_a,
                    colour.lab_b, colour.rgb_r, colour.rgb_g, colour.rgb_b, colour.time1),
                0.0, "△E*ab", "PASS", colour.time1, al = "0", aa = "0", ab = "0", ac = "0", ah = "0",
                lecolor = "0,0,0", aecolor = "0,0,0", becolor = "0,0,0")),
            "MyColorActiviy" to Intent().putExtra("colorData", colour),
            "MyColorListActivity" to Intent().putExtra("position", 0),
            "SaveColorActivity" to Intent().putExtra("colorData", colour),
            "ShareColorActivity" to Intent().putExtra("color", colour).putParcelableArrayListExtra("matchcolor", arrayListOf(colour)),
            "ShareMyColorActivity" to Intent().putExtra("position", 0).putExtra("tag", 0).putExtra("colorFolderInfo", colour),
        )
        // The prefix filter keeps only the app's own activities and drops those that libraries
        // merge into the manifest.
        val activities = AppHost.app.packageManager
            .getPackageInfo(AppHost.app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }.filter { it.startsWith("com.android.colorimeter") }
        val notShown = activities.filter { name ->
            val intent = Intent(extras[name.substringAfterLast('.')] ?: Intent()).setClassName(AppHost.app, name)
            // setup runs create, start, postCreate, resume and visible. An activity that finishes
            // or throws during these steps shows up below or fails the test.
            val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity::class.java), intent).setup().get()
            val root = activity.window.decorView
            // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height,
            // which a window that was never laid out reports.
            root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            (activity as LifecycleOwner).lifecycle.currentState != Lifecycle.State.RESUMED
        }
        // A fixed count of 19, so adding or removing an activity fails here until the number and
        // the extras are updated.
        assertEquals(19, activities.size)
        assertEquals(emptyList<String>(), notShown)
    }
}
