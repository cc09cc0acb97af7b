/*
 * Decodes fields from one hex data string into comma-joined text for several color spaces, and
 * writes lists of decoded records to CSV. Each decoder cuts its own fixed slice of the same
 * string: Lab at 16–27, Luv 28–39, LCh 40–51, Yxy 52–63, CMYK 64–71 and RGB 72–77. It splits that
 * slice into fixed-width channels and returns them joined by commas. The three-value decoders pass
 * each four-char channel through HexUtil.reverseHex before reading it as a short. The CSV writers
 * take already-decoded ColorFolderInfo or HistoryInfo lists, write header rows and then one row
 * per item, and close the stream when done.
 */
package com.android.colorimeter.util

import android.content.Context

import com.example.chickenhelper.app.App
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.HistoryInfo

import java.io.OutputStream
import java.text.DecimalFormat

import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.saveTwo

/**
 * Takes the 12 chars at 16..27: chars 0–3 become L, 4–7 a, and 8–11 b. Each group is reversed,
 * read with hexToShort, divided by 100 and formatted to two decimals, so a short value of 1234
 * yields "12.34" and -50 yields "-0.50". Data shorter than 28 chars throws
 * StringIndexOutOfBoundsException.
 */
fun labUtil(data: String): String {
    val subLab = data.substring(16, 28)
    val charArray = subLab.toCharArray()
    var labL = ""
    var labA = ""
    var labB = ""
    for (i in charArray.indices) {
        val c = charArray[i]
        if (i in (0..3)) {
            labL += c
        }
        if (i in (4..7)) {
            labA += c
        }
        // Because the slice is exactly 12 chars, i > 7 collects the last four, indices 8..11.
        if (i > 7){
            labB += c
        }
    }
    labL = HexUtil.reverseHex(labL)
    labA = HexUtil.reverseHex(labA)
    labB = HexUtil.reverseHex(labB)
    labL.logI()
    labA.logI()
    labB.logI()
    return "${getNoMoreThanTwoDigits(HexUtil.hexToShort(labL)/100.0)},${getNoMoreThanTwoDigits(HexUtil.hexToShort(labA)/100.0)},${getNoMoreThanTwoDigits(HexUtil.hexToShort(labB)/100.0)}"
}

/**
 * Uses the same split and scaling as labUtil, but on chars 28..39, giving L, u and v; data must be
 * at least 40 chars long.
 */
fun luvUtil(data: String): String {
    data.logI()
    val subLap = data.substring(28, 40)
    val charArray = subLap.toCharArray()
    var luvl = ""
    var luvu = ""
    var luvv = ""
    for (i in charArray.indices) {
        val c = charArray[i]
        if (i in (0..3)) {
            luvl += c
        }
        if (i in (4..7)) {
            luvu += c
        }
        if (i > 7){
            luvv += c
        }
    }
    luvl = HexUtil.reverseHex(luvl)
    luvu = HexUtil.reverseHex(luvu)
    luvv = HexUtil.reverseHex(luvv)
    luvl.logI()
    luvu.logI()
    luvv.logI()
    getNoMoreThanTwoDigits(HexUtil.hexToShort(luvl)/100.0).logI()
    getNoMoreThanTwoDigits(HexUtil.hexToShort(luvu)/100.0).logI()
    getNoMoreThanTwoDigits(HexUtil.hexToShort(luvv)/100.0).logI()
    return "${getNoMoreThanTwoDigits(HexUtil.hexToShort(luvl)/100.0)},${getNoMoreThanTwoDigits(HexUtil.hexToShort(luvu)/100.0)},${getNoMoreThanTwoDigits(HexUtil.hexToShort(luvv)/100.0)}"
}
/**
 * Uses the same split on chars 40..51 for L, C and h; only the hue has a choice between signed and
 * unsigned reading.
 */
fun lchUtil(data: String) : String {
    val subLap = data.substring(40, 52)
    val charArray = subLap.toCharArray()

    var lchl = ""
    var lchc = ""
    var lchh = ""
    for (i in charArray.indices) {
        val c = charArray[i]
        if (i in (0..3)) {
            lchl += c
        }
        if (i in (4..7)) {
            lchc += c
        }
        if (i > 7){
            lchh += c
        }
    }
    lchl = HexUtil.reverseHex(lchl)
    lchc = HexUtil.reverseHex(lchc)
    lchh = HexUtil.reverseHex(lchh)
    lchl.logI()
    lchc.logI()
    lchh.logI()
    // The test reads the whole 12-char slice as one hex number, not the hue alone. If that number
    // is above 32767, the hue goes through hexToUnsignedShort; otherwise it goes through
    // hexToShort. L and C are always read signed.
    return "${getNoMoreThanTwoDigits(HexUtil.hexToShort(lchl)/100.0)},${getNoMoreThanTwoDigits(HexUtil.hexToShort(lchc)/100.0)},${getNoMoreThanTwoDigits(if (subLap.toLong(16) > 32767) HexUtil.hexToUnsignedShort(lchh)/100.0 else HexUtil.hexToShort(lchh)/100.0 )}"
}
/**
 * Reads chars 52..63 as Y scaled by 1/100 and x, y scaled by 1/10000, so a short of 3127 gives x =
 * 0.3127. These values skip getNoMoreThanTwoDigits and appear as plain Double text with every
 * digit the division yields.
 */
fun YxyUtil(data: String) : String{
    val subLap = data.substring(52, 64)
    val charArray = subLap.toCharArray()
    var Yxy = ""
    var Yxyx = ""
    var Yxyy = ""
    for (i in charArray.indices) {
        val c = charArray[i]
        if (i in (0..3)) {
            Yxy += c
        }
        if (i in (4..7)) {
            Yxyx += c
        }
        if (i > 7){
            Yxyy += c
        }
    }
    Yxy = HexUtil.reverseHex(Yxy)
    Yxyx = HexUtil.reverseHex(Yxyx)
    Yxyy = HexUtil.reverseHex(Yxyy)
    Yxy.logI()
    Yxyx.logI()
    Yxyy.logI()
    (HexUtil.hexToShort(Yxy)/100.0).logI()
    (HexUtil.hexToShort(Yxyx)/10000.0).logI()
    (HexUtil.hexToShort(Yxyy)/10000.0).logI()
    return "${(HexUtil.hexToShort(Yxy)/100.0)},${(HexUtil.hexToShort(Yxyx)/10000.0)},${(HexUtil.hexToShort(Yxyy)/10000.0)}"
}
/**
 * Reads chars 64..71 as four channels of two hex chars each, in the order C, M, Y, K. There is no
 * reversal and no scaling; each channel goes straight to hexToInt.
 */
fun cmykUtil(data: String) :String{
    val subLap = data.substring(64, 72)
    val charArray = subLap.toCharArray()
    var cmykc = ""
    var cmykm = ""
    var cmyky = ""
    var cmykk = ""
    for (i in charArray.indices) {
        val c = charArray[i]
        if (i in (0..1)) {
            cmykc += c
        }
        if (i in (2..3)) {
            cmykm += c
        }
        if (i in (4..5)) {
            cmyky += c
        }
        if (i in (6..7)) {
            cmykk += c
        }
    }
    cmykc.logI()
    cmykm.logI()
    cmyky.logI()
    cmykk.logI()
    HexUtil.hexToInt(cmykc).logI()
    HexUtil.hexToInt(cmykm).logI()
    HexUtil.hexToInt(cmyky).logI()
    HexUtil.hexToInt(cmykk).logI()
    return "${HexUtil.hexToInt(cmykc)},${HexUtil.hexToInt(cmykm)},${HexUtil.hexToInt(cmyky)},${HexUtil.hexToInt(cmykk)}"
}

/**
 * Reads chars 72..77 as R, G and B, two hex chars each and in order, so data must be at least 78
 * chars long.
 */
fun rgbUtil(data: String): String {
    val subLap = data.substring(72, 78)
    val charArray = subLap.toCharArray()
    var rgbr = ""
    var rgbg = ""
    var rgbb = ""
    for (i in charArray.indices) {
        val c = charArray[i]
        if (i in (0..1)) {
            rgbr += c
        }
        if (i in (2..3)) {
            rgbg += c
        }
        if (i in (4..5)) {
            rgbb += c
        }
    }
    HexUtil.hexToInt(rgbr).logI()
    HexUtil.hexToInt(rgbg).logI()
    HexUtil.hexToInt(rgbb).logI()
    return "${HexUtil.hexToInt(rgbr)},${HexUtil.hexToInt(rgbg)},${HexUtil.hexToInt(rgbb)}"
}



/**
 * Always prints two decimals and at least one integer digit, rounding by DecimalFormat's default
 * HALF_EVEN mode; for example, 3.1 gives "3.10".
 */
fun getNoMoreThanTwoDigits(number: Double): String {
    val decimalFormat = DecimalFormat("######0.00")
    val result = decimalFormat.format(number)
    // The format follows the default locale, which may use a comma as the decimal separator.
    // Swapping it for a period keeps the commas that join decoder output as the only separators.
    return result.replace(",", ".")
}

/**
 * Pads each channel to two uppercase hex digits, so (255, 0, 16) gives "#FF0010".
 */
fun rgb2Hex(r: Int, g: Int, b: Int) : String{
    return "#%02X%02X%02X".format(r, g, b)
}

/**
 * 横向导出
 */
fun writeCsv(outputStream: OutputStream, context: Context, listOfData: List<ColorFolderInfo>) {
    val writer = outputStream.bufferedWriter()
    // Has 23 columns; L* appears three times because each row writes the shared l field for Lab,
    // Luv and LCh alike.
    writer.write("Date,Time,Model,Name,L*,a*,b*,L*,u,v,L*,C*,h,Y,x,y,C,M,Y,K,R,G,B")
    writer.newLine()
    // time1 must contain a space between date and time, or split(" ")[1] throws. The model column
    // falls back to App.deviceMessage.model when the stored model is empty or contains a colon.
    listOfData.forEach { colorFolderInfo ->
        writer.write("${colorFolderInfo.time1.split(" ")[0]},${colorFolderInfo.time1.split(" ")[1]},${if (colorFolderInfo.model.isEmpty() || colorFolderInfo.model.contains(":")) App.deviceMessage.model else colorFolderInfo.model},${colorFolderInfo.colorName}, ${colorFolderInfo.l}, ${colorFolderInfo.lab_a},${colorFolderInfo.lab_b},${colorFolderInfo.l},${colorFolderInfo.luv_u},${colorFolderInfo.luv_v},${colorFolderInfo.l},${colorFolderInfo.lch_c},${colorFolderInfo.lch_h},${colorFolderInfo.yxy_Y},${colorFolderInfo.yxy_x},${colorFolderInfo.yxy_y},${colorFolderInfo.cmyk_c},${colorFolderInfo.cmyk_m},${colorFolderInfo.cmyk_y},${colorFolderInfo.cmyk_k},${colorFolderInfo.rgb_r},${colorFolderInfo.rgb_g},${colorFolderInfo.rgb_b}")
        writer.newLine()
    }
    writer.flush()
    // Closing the writer also closes outputStream.
    writer.close()
}
/**
 * Writes two header rows, then one row per HistoryInfo numbered from 1. The standard color
 * (biaoColorInfo) columns come before the sample color (yangColorInfo) columns.
 */
fun writeHistCsv(outputStream: OutputStream, context: Context, listOfData: List<HistoryInfo>) {
    val writer = outputStream.bufferedWriter()
    writer.write(" No, Measurement Time, SN,Standard Color,,,,,,,,Sample Color,,,,,,,, △E Formula,QC model ")
    writer.newLine()
    // The formula type and QC model in this header row come from the first entry only, so an empty
    // list throws IndexOutOfBoundsException here.
    writer.write(" , , ,L*,a*,b*,c*,h,R,G,B,L,a*,b*,c*,h,R,G,B,${listOfData[0].type},${listOfData[0].model}")
    writer.newLine()
    listOfData.forEachIndexed { index, historyInfo ->
        writer.write("${index+1},${historyInfo.time} ,${historyInfo.historySn}, ${historyInfo.biaoColorInfo.l}, ${historyInfo.biaoColorInfo.lab_a},${historyInfo.biaoColorInfo.lab_b},${historyInfo.biaoColorInfo.lch_c},${historyInfo.biaoColorInfo.lch_h},${historyInfo.biaoColorInfo.rgb_r},${historyInfo.biaoColorInfo.rgb_g},${historyInfo.biaoColorInfo.rgb_b}, ${historyInfo.yangColorInfo.l}, ${historyInfo.yangColorInfo.lab_a},${historyInfo.yangColorInfo.lab_b},${historyInfo.yangColorInfo.lch_c},${historyInfo.yangColorInfo.lch_h},${historyInfo.yangColorInfo.rgb_r},${historyInfo.yangColorInfo.rgb_g},${historyInfo.yangColorInfo.rgb_b},${historyInfo.values.toString().saveTwo()},${historyInfo.ng}")
        writer.newLine()
    }
    writer.flush()
    // As in writeCsv, closing the writer also closes outputStream, so callers must not use the
    // stream afterwards.
    writer.close()
}
