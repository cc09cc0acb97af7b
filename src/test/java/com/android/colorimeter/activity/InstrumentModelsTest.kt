/*
 * Runs the connection once per instrument case. For each case it sets the device code and GATT
 * layout as JVM system properties and calls Colorimeter.reset(). It then connects and checks the
 * liao and model read into App.deviceMessage and the first library folder InitCodeWork loaded.
 */
package com.android.colorimeter.activity

import com.android.colorimeter.AppHost
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Colorimeter

/** J1 with other instruments: the model code remapping and the GATT layouts the scan screen picks. */
@RunWith(RobolectricTestRunner::class)
class InstrumentModelsTest {

    @Test
    fun otherModelsAreRemappedAndReachedThroughTheirOwnServiceLayout() {
        // device code, GATT layout -> liao, model, library folders
        val cases = listOf(
            listOf("25620172", "fff0", "5623172", "5623172", "CommonCardA"),
            listOf("25620176", "1001", "5622176", "LS176B", "CommonCardA"),
            listOf("25620170", "1001", "5620170", "LS170", "UsualCardA")
        )
        // System properties are JVM-wide. The finally block clears them even when an assertion
        // fails, so they do not reach tests that run later.
        try {
            for ((code, layout, liao, model, folder) in cases) {
                System.setProperty("colorimeter.code", code)
                System.setProperty("colorimeter.layout", layout)
                Colorimeter.reset()

                // Each assertion is labelled with the device code, so a failure names its case.
                assertTrue(code, AppHost.connect() is DeviceCalibrationActivity)
                assertEquals(code, listOf(liao, model), listOf(App.deviceMessage.liao, App.deviceMessage.model))
                assertEquals(code, folder, InitCodeWork.kuColorList[0].folderName)
            }
        } finally {
            System.clearProperty("colorimeter.code")
            System.clearProperty("colorimeter.layout")
        }
    }
}
