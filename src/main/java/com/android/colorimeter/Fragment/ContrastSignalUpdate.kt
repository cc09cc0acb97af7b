/*
 * Turns one measurement byte array into a hex string, derives Lab, LCh, Luv, Yxy, CMYK and RGB
 * component strings from it, and uses them for the standard or the sample panel according to
 * colorTag. Tag 0 replaces colorFolderInfo and blanks the sample readouts; tag 1 replaces
 * yangColorFolderInfo. Every path ends in onCalculate, which therefore sees the records just
 * written. The function suspends, so it must run inside a coroutine.
 */
package com.android.colorimeter.Fragment

import android.graphics.Color
import com.android.colorimeter.util.HexUtil
import com.android.colorimeter.util.YxyUtil
import com.android.colorimeter.util.cmykUtil
import com.android.colorimeter.util.labUtil
import com.android.colorimeter.util.lchUtil
import com.android.colorimeter.util.luvUtil
import com.android.colorimeter.util.rgbUtil
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.YangColorFolderInfo
import kotlinx.coroutines.delay
import me.hgj.mvvmhelper.ext.saveOne

suspend fun ContrastSignalFragment.updateContrastSignal(arrays: ByteArray?) {
    with(mBind) {
        // Flashes the panel white for 200 ms and then restores the gray, as a sign that a reading
        // arrived; delay suspends the coroutine rather than blocking the thread.
        shapeLiner.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF")).intoBackground()
        delay(200)
        shapeLiner.shapeDrawableBuilder.setSolidColor(Color.parseColor("#f0f1f5")).intoBackground()
    }
    val hex = HexUtil.formatHexString(arrays)
    //将十六进制数据转换成指定颜色系列的颜色值
    val labStr = labUtil(hex)
    val lchStr = lchUtil(hex)
    val luvStr = luvUtil(hex)
    val yxyStr = YxyUtil(hex)
    val cmykStr = cmykUtil(hex)
    val rgbStr = rgbUtil(hex)

    // Each converter result is split on commas and read by index, and lch[0] and luv[0] are never
    // read.
    val lab = labStr.split(",")
    val lch = lchStr.split(",")
    val luv = luvStr.split(",")
    val yxy = yxyStr.split(",")
    val cmyk = cmykStr.split(",")
    val rgb = rgbStr.split(",")

    // Characters 72 to 77 (six hex digits) become the swatch color, so the hex string must be at
    // least 78 characters, otherwise substring throws.
    val rgbCh = hex.substring(72, 78)

    //赋值
    if (colorTag == 0) {
        with(mBind) {
            biaoZun.shapeDrawableBuilder.setSolidColor(Color.parseColor("#$rgbCh")).intoBackground()
            bL.text = lab[0]
            bA.text = lab[1]
            bB.text = lab[2]

            bC.text = lch[1]
            bH.text = saveOne(lch[2])
        }
        // A fresh record is made for each standard reading, so any colorName set earlier by
        // ColorNameCallback is dropped.
        colorFolderInfo = ColorFolderInfo()
        colorFolderInfo.apply {
            //lab
            l = lab[0]
            lab_a = lab[1]
            lab_b = lab[2]

            //lch
            lch_c = lch[1]
            lch_h = lch[2]

            //luv
            luv_u = luv[1]
            luv_v = luv[2]

            //cmyk
            cmyk_c = cmyk[0]
            cmyk_m = cmyk[1]
            cmyk_y = cmyk[2]
            cmyk_k = cmyk[3]

            //yxy
            yxy_Y = yxy[0]
            yxy_x = yxy[1]
            yxy_y = yxy[2]

            //rgb
            rgb_r = rgb[0]
            rgb_g = rgb[1]
            rgb_b = rgb[2]
            //时间
            time1 = date
        }
        //清除样品数据
        with(mBind) {
            // Only the sample display is reset here; yangColorFolderInfo keeps its previous
            // values.
            yangPing.shapeDrawableBuilder.setSolidColor(Color.parseColor("#f0f1f5")).intoBackground()
            yL.text = "__"
            yA.text = "__"
            yB.text = "__"
            yC.text = "__"
            yH.text = "__"
        }
    } else if (colorTag == 1) {
        with(mBind) {
            yangPing.shapeDrawableBuilder.setSolidColor(Color.parseColor("#$rgbCh")).intoBackground()
            yL.text = lab[0]
            yA.text = lab[1]
            yB.text = lab[2]
            yC.text = lch[1]
            yH.text = saveOne(lch[2])
        }

        // The sample record stores only Lab, LCh, Luv and RGB; the CMYK and Yxy values computed
        // above are not kept.
        yangColorFolderInfo = YangColorFolderInfo()
        yangColorFolderInfo.apply {
            //lab
            l = lab[0]
            lab_a = lab[1]
            lab_b = lab[2]

            //lch
            lch_c = lch[1]
            lch_h = lch[2]

            //luv
            luv_u = luv[1]
            luv_v = luv[2]

            //rgb
            rgb_r = rgb[0]
            rgb_g = rgb[1]
            rgb_b = rgb[2]
            //时间
            time1 = date
        }
    }
    //计算
    onCalculate()
}
