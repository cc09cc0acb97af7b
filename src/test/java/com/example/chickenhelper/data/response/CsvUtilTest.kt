package com.example.chickenhelper.data.response

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.android.colorimeter.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CsvUtilTest {

    @Test
    fun readsAUtf8FileWithoutItsDateLines() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "import.csv")
        val rows = "Date,Time,Model,Name\n2024-01-02,10:11:12,LS172B,${app.getString(R.string.app_name)}1号\n"
        file.writeBytes(rows.repeat(20).toByteArray(Charsets.UTF_8))

        val lines = CsvUtil.csv(file)

        assertEquals(20, lines.size)
        assertEquals("2024-01-02,10:11:12,LS172B,色差仪1号", lines[0])
    }
}
