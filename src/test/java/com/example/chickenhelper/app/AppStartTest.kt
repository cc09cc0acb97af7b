/*
 * Checks what the application's start-up loads: the library folders in InitCodeWork, the default
 * △E and quality settings in MMKV, and a launch that shows MainActivity. The second test stores a
 * code under liao in fmmkv, clears the loaded lists and reruns onCreate, so the folders that
 * follow come from the stored code.
 */
package com.example.chickenhelper.app

import com.android.colorimeter.AppHost
import com.android.colorimeter.activity.MainActivity
import com.example.chickenhelper.app.ext.fmmkv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startLoadsTheDefaultModelLibraryAndSettingsThenShowsTheScanScreen() {
        assertEquals(listOf("StdCardA", "StdCardB"), InitCodeWork.kuColorList.map { it.folderName })
        assertEquals(listOf("红1", "绿1", "蓝1"), InitCodeWork.kuColorList[0].colorList.map { it.colorName })
        assertEquals("△E*ab", App.mmkv.decodeString("aesetting"))
        assertEquals("2", App.mmkv.decodeString("qctype"))

        assertTrue(AppHost.launch() is MainActivity)
    }

    @Test
    fun startAfterAModelCodeWasSavedLoadsThatModelsLibrary() {
        fmmkv.putString("liao", "25620170")
        // Both lists are emptied first so that the assertion sees only what the rerun onCreate
        // loads.
        InitCodeWork.kuColorList.clear()
        InitCodeWork.colorFilelist.clear()

        AppHost.app.onCreate()

        assertEquals(listOf("UsualCardA", "UsualCardB"), InitCodeWork.kuColorList.map { it.folderName })
    }
}
