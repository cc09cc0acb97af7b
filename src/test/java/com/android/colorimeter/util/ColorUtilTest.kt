package com.android.colorimeter.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorUtilTest {

    /** The hex text the measure tab builds from a notification. */
    private fun frame(hex: String) = HexUtil.formatHexString(HexUtil.hexStringToBytes(hex))

    /**
     * The catalogue's example measurement (section 2.7): little-endian signed words (negative a*
     * and u), hue unsigned, Yxy chromaticity over 10000, CMYK and RGB as single bytes.
     */
    @Test
    fun exampleMeasurementFrameParsesToItsValues() {
        val data = frame("ab44000000003600" + "72141efbb90b" + "7214dafdb40f" + "7214b30cfc2b" +
            "fd07810d010e" + "280a5005" + "828c3c" + "00".repeat(23) + "f887")
        assertEquals("52.34,-12.50,30.01", labUtil(data))
        assertEquals("52.34,-5.50,40.20", luvUtil(data))
        assertEquals("52.34,32.51,112.60", lchUtil(data))
        assertEquals("20.45,0.3457,0.3585", YxyUtil(data))
        assertEquals("40,10,80,5", cmykUtil(data))
        assertEquals("130,140,60", rgbUtil(data))
        assertEquals("#828C3C", rgb2Hex(130, 140, 60))
        // A hue beyond the signed range (350.00 = 0x88b8) still reads as an angle.
        assertEquals("52.34,32.51,350.00", lchUtil(data.replaceRange(48, 52, "b888")))
    }
}
