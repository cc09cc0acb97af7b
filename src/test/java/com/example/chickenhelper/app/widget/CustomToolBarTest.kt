/*
 * Builds a CustomToolBar in code under the app theme. It checks that setCenterTitleColor and
 * setToolbarBackGround take colour resource ids, resolved through the context: the title's text
 * colour and the base toolbar's ColorDrawable match context.getColor of the same ids.
 */
package com.example.chickenhelper.app.widget

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.android.colorimeter.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomToolBarTest {

    @Test
    fun aToolbarMadeInCodeTakesItsTitleAndColoursFromResourceIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ColorImeter)
        val bar = CustomToolBar(context)
        bar.setCenterTitle("Settings")
        bar.setCenterTitleColor(R.color.blue)
        bar.setToolbarBackGround(R.color.white)

        // The title id comes from the R class of the com.example.chickenhelper package, not the
        // app's.
        val title = bar.findViewById<TextView>(com.example.chickenhelper.R.id.toolbarTitle)
        assertEquals("Settings", title.text.toString())
        assertEquals(context.getColor(R.color.blue), title.currentTextColor)
        assertEquals(context.getColor(R.color.white), (bar.baseToolBar.background as ColorDrawable).color)
    }
}
