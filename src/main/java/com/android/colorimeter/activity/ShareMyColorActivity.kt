/*
 * Shows one saved color with its Lab values, up to two extra color-space readouts chosen by
 * App.checkColorList, and the three closest colors from the user's selected folders. initView
 * fills the views from the colorFolderInfo extra, sets colorinfo and then calls data(). data()
 * gathers candidate colors, ranks them by Lab distance and hands the nearest three to
 * MatchColorAdapter through list1. The share button passes colorinfo and that same list1 to
 * ShareColorActivity, so it sends whatever data() last produced. The save button renames the color
 * inside App.myColorList[position], persists that list and signals observers to refresh.
 */
package com.android.colorimeter.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.graphics.ColorUtils
import com.android.colorimeter.Adapter.MatchColorAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityShareMyColorBinding
import com.android.colorimeter.util.rgb2Hex
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.SelectsColorInfo
import java.math.BigDecimal
import kotlin.math.pow
import kotlin.math.sqrt
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.saveOne
import me.hgj.mvvmhelper.ext.saveTwo
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical

class ShareMyColorActivity : BaseActivity<BaseViewModel, ActivityShareMyColorBinding>() {


    /**
     * Index into App.myColorList of the folder whose colorList the save button checks and renames
     * in; it is 0 when the extra is absent.
     */
    private var position: Int = 0
    private var tag: Int = 0
    private val matchcolorAdapter by lazy { MatchColorAdapter() }

    /**
     * These three hold the reference Lab coordinates, parsed in data() from colorinfo, that every
     * candidate's distance is measured against.
     */
    private var originalL = 0.0 //原始L*值

    private var originalLabA = 0.0 //原始a*值

    private var originalLabB = 0.0 //原始b*值

    /**
     * Every color from the selected folders, first in collection order and then sorted by
     * distance; data() clears and refills it.
     */
    private val list = ArrayList<ColorFolderInfo>()
    /**
     * At most the first three entries of the sorted list: the nearest matches shown by the adapter
     * and sent when sharing.
     */
    private val list1 = ArrayList<ColorFolderInfo>()

    /**
     * Assigned only when the colorFolderInfo extra is non-null, yet data() and both buttons read
     * it, so the activity relies on that extra being present.
     */
    private lateinit var colorinfo: ColorFolderInfo

    override fun initView(savedInstanceState: Bundle?) {
        position = intent.getIntExtra("position", 0)
        tag = intent.getIntExtra("tag", 0)
        val colorfolderInfo = intent.getParcelableExtra<ColorFolderInfo>("colorFolderInfo")
        mBind.include.rightText.text = getStringExt(R.string.my_color)
        mBind.include.leftBack.setOnClickListener { finish() }
        mBind.searchEdit.setText(colorfolderInfo?.colorName.toString())

        if (colorfolderInfo != null) {
            colorinfo = colorfolderInfo
            // Each Lab value but the last ends with a comma, so the three TextViews read as one
            // comma-separated triple.
            mBind.labL.text = saveTwo(colorfolderInfo.l) + ","
            mBind.labA.text = saveTwo(colorfolderInfo.lab_a) + ","
            mBind.labB.text = saveTwo(colorfolderInfo.lab_b)

            // The RGB channels are stored as text and parsed with toInt, so they must hold whole
            // numbers; Color.rgb packs them as an opaque color.
            mBind.cheLiangGround.shapeDrawableBuilder.setSolidColor(
                Color.rgb(
                    colorfolderInfo.rgb_r.toInt(),
                    colorfolderInfo.rgb_g.toInt(),
                    colorfolderInfo.rgb_b.toInt()
                )
            ).intoBackground()


            // The count of chosen formats picks the layout: one fills the first extra row and
            // hides the second, two fill both rows in list order, and any other count, including
            // zero, hides both. When the list is null, neither row is touched and both keep their
            // layout content.
            val checkColorList = App.checkColorList
            if (checkColorList != null) {
                if (checkColorList?.size == 1) {
                    when (checkColorList[0]) {
                        "hex" -> {
                            // HEX needs only one field, so the two following fields are blanked to
                            // clear any text the layout held.
                            mBind.luv.text = "HEX:"
                            mBind.luvL.text =
                                rgb2Hex(
                                    colorinfo.rgb_r.toInt(),
                                    colorfolderInfo.rgb_g.toInt(),
                                    colorfolderInfo.rgb_b.toInt()
                                )
                            mBind.luvU.text = ""
                            mBind.luvV.text = ""
                        }
                        "lch" -> {
                            mBind.luv.text = "LCh:"
                            // LCh and Luv reuse the Lab L value because they share the same CIE
                            // lightness; the hue is given one decimal through saveOne.
                            mBind.luvL.text = saveTwo(colorinfo.l) + ","
                            mBind.luvU.text = saveTwo(colorfolderInfo.lch_c) + ","
                            mBind.luvV.text = saveOne(colorfolderInfo.lch_h)
                        }
                        "luv" -> {
                            mBind.luv.text = "Luv:"
                            mBind.luvL.text = saveTwo(colorinfo.l) + ","
                            mBind.luvU.text = saveTwo(colorfolderInfo.luv_u) + ","
                            mBind.luvV.text = saveTwo(colorfolderInfo.luv_v)
                        }
                        "rgb" -> {
                            // RGB channels are shown as their stored text, without rounding.
                            mBind.luv.text = "RGB:"
                            mBind.luvL.text = colorinfo.rgb_r + ","
                            mBind.luvU.text = colorfolderInfo.rgb_g + ","
                            mBind.luvV.text = colorfolderInfo.rgb_b
                        }
                        "yxy" -> {
                            mBind.luv.text = "Yxy:"
                            mBind.luvL.text = saveTwo(colorinfo.yxy_Y) + ","
                            mBind.luvU.text = saveTwo(colorfolderInfo.yxy_x) + ","
                            mBind.luvV.text = saveTwo(colorfolderInfo.yxy_y)
                        }
                        "cmyk" -> {
                            // CMYK has four channels, so the fourth goes into k, which only this
                            // case writes in the first row.
                            mBind.luv.text = "CMYK:"
                            mBind.luvL.text = colorinfo.cmyk_c + "%,"
                            mBind.luvU.text = colorfolderInfo.cmyk_m + "%,"
                            mBind.luvV.text = colorfolderInfo.cmyk_y + "%,"
                            mBind.k.text = colorfolderInfo.cmyk_k + "%"
                        }
                    }
                    mBind.colorLiner2.gone()
                } else if (checkColorList?.size == 2) {
                    when (checkColorList[0]) {
                        "hex" -> {
                            mBind.luv.text = "HEX:"
                            mBind.luvL.text = rgb2Hex(
                                colorinfo.rgb_r.toInt(),
                                colorfolderInfo.rgb_g.toInt(),
                                colorfolderInfo.rgb_b.toInt()
                            )
                            mBind.luvU.text = ""
                            mBind.luvV.text = ""
                        }
                        "lch" -> {
                            mBind.luv.text = "LCh:"
                            mBind.luvL.text = saveTwo(colorinfo.l) + ","
                            mBind.luvU.text = saveTwo(colorfolderInfo.lch_c) + ","
                            mBind.luvV.text = saveOne(colorfolderInfo.lch_h)
                        }
                        "luv" -> {
                            mBind.luv.text = "Luv:"
                            mBind.luvL.text = saveTwo(colorinfo.l) + ","
                            mBind.luvU.text = saveTwo(colorfolderInfo.luv_u) + ","
                            mBind.luvV.text = saveTwo(colorfolderInfo.luv_v)
                        }
                        "rgb" -> {
                            mBind.luv.text = "RGB:"
                            mBind.luvL.text = colorinfo.rgb_r + ","
                            mBind.luvU.text = colorfolderInfo.rgb_g + ","
                            mBind.luvV.text = colorfolderInfo.rgb_b
                        }
                        "yxy" -> {
                            mBind.luv.text = "Yxy:"
                            mBind.luvL.text = saveTwo(colorinfo.yxy_Y) + ","
                            mBind.luvU.text = saveTwo(colorfolderInfo.yxy_x) + ","
                            mBind.luvV.text = saveTwo(colorfolderInfo.yxy_y)
                        }
                        "cmyk" -> {
                            mBind.luv.text = "CMYK:"
                            mBind.luvL.text = colorinfo.cmyk_c + "%,"
                            mBind.luvU.text = colorfolderInfo.cmyk_m + "%,"
                            mBind.luvV.text = colorfolderInfo.cmyk_y + "%,"
                            mBind.k.text = colorfolderInfo.cmyk_k + "%"
                        }
                    }
                    // Same mapping as the first row, written into the second row's views, with rk
                    // taking the CMYK black channel.
                    when (checkColorList[1]) {
                        "hex" -> {
                            mBind.rgb.text = "HEX:"
                            mBind.RGBR.text =
                                rgb2Hex(
                                    colorinfo.rgb_r.toInt(),
                                    colorfolderInfo.rgb_g.toInt(),
                                    colorfolderInfo.rgb_b.toInt()
                                )
                            mBind.RGBG.text = ""
                            mBind.RGBB.text = ""
                        }
                        "lch" -> {
                            mBind.rgb.text = "LCh:"
                            mBind.RGBR.text = saveTwo(colorinfo.l) + ","
                            mBind.RGBG.text = saveTwo(colorfolderInfo.lch_c) + ","
                            mBind.RGBB.text = saveOne(colorfolderInfo.lch_h)
                        }
                        "luv" -> {
                            mBind.rgb.text = "Luv:"
                            mBind.RGBR.text = saveTwo(colorinfo.l) + ","
                            mBind.RGBG.text = saveTwo(colorfolderInfo.luv_u) + ","
                            mBind.RGBB.text = saveTwo(colorfolderInfo.luv_v)
                        }
                        "rgb" -> {
                            mBind.rgb.text = "RGB:"
                            mBind.RGBR.text = colorinfo.rgb_r + ","
                            mBind.RGBG.text = colorfolderInfo.rgb_g + ","
                            mBind.RGBB.text = colorfolderInfo.rgb_b
                        }
                        "yxy" -> {
                            mBind.rgb.text = "Yxy:"
                            mBind.RGBR.text = saveTwo(colorinfo.yxy_Y) + ","
                            mBind.RGBG.text = saveTwo(colorfolderInfo.yxy_x) + ","
                            mBind.RGBB.text = saveTwo(colorfolderInfo.yxy_y)
                        }
                        "cmyk" -> {
                            mBind.rgb.text = "CMYK:"
                            mBind.RGBR.text = colorinfo.cmyk_c + "%,"
                            mBind.RGBG.text = colorfolderInfo.cmyk_m + "%,"
                            mBind.RGBB.text = colorfolderInfo.cmyk_y + "%,"
                            mBind.rk.text = colorfolderInfo.cmyk_k + "%"
                        }
                    }
                } else {
                    mBind.colorLiner1.gone()
                    mBind.colorLiner2.gone()
                }
            }


            // calculateLuminance gives relative luminance from 0 for black to 1 for white; white
            // gives 1.0 and gets black text, while pure red gives about 0.21 and gets white text,
            // keeping the labels readable on the swatch.
            var luminance = ColorUtils.calculateLuminance(
                Color.rgb(
                    colorfolderInfo.rgb_r.toInt(),
                    colorfolderInfo.rgb_g.toInt(),
                    colorfolderInfo.rgb_b.toInt()
                )
            )
            if (luminance > 0.5) {
                mBind.lab.setTextColor(getColorExt(R.color.black))
                mBind.labL.setTextColor(getColorExt(R.color.black))
                mBind.labA.setTextColor(getColorExt(R.color.black))
                mBind.labB.setTextColor(getColorExt(R.color.black))
                mBind.luv.setTextColor(getColorExt(R.color.black))
                mBind.luvL.setTextColor(getColorExt(R.color.black))
                mBind.luvU.setTextColor(getColorExt(R.color.black))
                mBind.luvV.setTextColor(getColorExt(R.color.black))
                mBind.rgb.setTextColor(getColorExt(R.color.black))
                mBind.RGBR.setTextColor(getColorExt(R.color.black))
                mBind.RGBG.setTextColor(getColorExt(R.color.black))
                mBind.RGBB.setTextColor(getColorExt(R.color.black))
                mBind.k.setTextColor(getColorExt(R.color.black))
                mBind.rk.setTextColor(getColorExt(R.color.black))


            } else {
                mBind.lab.setTextColor(getColorExt(R.color.white))
                mBind.labL.setTextColor(getColorExt(R.color.white))
                mBind.labA.setTextColor(getColorExt(R.color.white))
                mBind.labB.setTextColor(getColorExt(R.color.white))
                mBind.luv.setTextColor(getColorExt(R.color.white))
                mBind.luvL.setTextColor(getColorExt(R.color.white))
                mBind.luvU.setTextColor(getColorExt(R.color.white))
                mBind.luvV.setTextColor(getColorExt(R.color.white))
                mBind.rgb.setTextColor(getColorExt(R.color.white))
                mBind.RGBR.setTextColor(getColorExt(R.color.white))
                mBind.RGBG.setTextColor(getColorExt(R.color.white))
                mBind.RGBB.setTextColor(getColorExt(R.color.white))
                mBind.k.setTextColor(getColorExt(R.color.white))
                mBind.rk.setTextColor(getColorExt(R.color.white))

            }

        }

        // data() runs after the adapter is attached, so the matches appear on first display.
        mBind.recy.vertical().adapter = matchcolorAdapter
        data()
    }


    /**
     * Builds the match list: collects the colors of each folder stored under the "select" cache
     * key, computes each one's Lab distance to colorinfo, sorts ascending and keeps the nearest
     * three in list1 for the adapter.
     */
    private fun data() {
        // BigDecimal parses the stored text, so a value that is not a number throws here.
        originalL = BigDecimal(colorinfo.l).toDouble()
        originalLabA = BigDecimal(colorinfo.lab_a).toDouble()
        originalLabB = BigDecimal(colorinfo.lab_b).toDouble()

        val selectColorList = CacheUtil.getDataList("select", SelectsColorInfo::class.java)

        // With no selection cached, the adapter gets an empty list while list and list1 keep their
        // earlier contents.
        if (!selectColorList.isNullOrEmpty()) {
            list.clear()
            for (colorInfo in selectColorList) {
                // tag 0 marks a built-in folder looked up in InitCodeWork.kuColorList by
                // folderName; any other tag means a user folder in App.myColorList matched on
                // colorFolder. Every folder with a matching name is added, so a folder selected
                // twice contributes its colors twice.
                if (colorInfo.tag == 0) {
                    for (folderInfo in InitCodeWork.kuColorList) {
                        if (folderInfo.folderName == colorInfo.folderName) {
                            list.addAll(folderInfo.colorList)
                        }
                    }
                } else {
                    App.myColorList.forEach { folderInfo ->
                        if (folderInfo.colorFolder == colorInfo.folderName) {
                            list.addAll(folderInfo.colorList ?: ArrayList())
                        }
                    }
                }
            }

            // 计算每个颜色与原始颜色的Lab色差
            list.forEach { colorDataInfo ->
                colorDataInfo.values =
                    sqrt(
                        (originalL - BigDecimal(colorDataInfo.l).toDouble()).pow(2)
                                + (originalLabA - BigDecimal(colorDataInfo.lab_a).toDouble()).pow(2)
                                + (originalLabB - BigDecimal(colorDataInfo.lab_b).toDouble()).pow(2)
                    )
            }
            Log.i("A11", "initView: ")
            // values now holds the straight-line Lab distance computed above: a reference of (50,
            // 10, 10) against (52, 13, 16) gives differences 2, 3 and 6, so sqrt(4 + 9 + 36) = 7.
            // sortBy is ascending, so the nearest colors come first, and the shown color itself,
            // if it sits in a selected folder, scores 0 and ranks first.
            if (list.size > 1) {
                list.sortBy { it.values }
            }
            list1.clear()
            // index <= 2 keeps positions 0, 1 and 2, so list1 gets three matches, or all of list
            // when it holds fewer.
            for (index in 0 until list.size) {
                if (index <= 2) {
                    list1.add(list[index])
                }
            }
            matchcolorAdapter.setList(list1)
        } else {
            matchcolorAdapter.setList(ArrayList())
        }
    }

    /**
     * Share and save are wired here; both read colorinfo, so they depend on initView having
     * assigned it.
     */
    override fun onBindViewClick() {
        setOnclick(mBind.share, mBind.save) {
            when (it) {
                mBind.share -> {
                    // The bundle carries list1 as data() filled it, so the receiver gets the same
                    // matches the screen shows.
                    val bundle = Bundle()
                    bundle.putParcelable("color", colorinfo)
                    bundle.putParcelableArrayList("matchcolor", list1)
                    toStartActivity(ShareColorActivity::class.java, bundle)
                }
                mBind.save -> {
                    // The name is trimmed, so typing only extra surrounding spaces counts as the
                    // current name.
                    val newColorName = mBind.searchEdit.text.toString().trim()

                    if (newColorName == colorinfo.colorName) {
                        toast(getStringExt(R.string.name_is))
                    } else {

                        // First pass rejects a name already used by any color in this folder;
                        // return@setOnclick leaves the click handler before anything is renamed or
                        // saved.
                        App.myColorList[position].colorList?.forEach { colorInfo ->
                            if (colorInfo.colorName == mBind.searchEdit.text.toString().trim()) {
                                toast(getStringExt(R.string.name_is))
                                return@setOnclick
                            }
                        }

                        // This pass matches on colorinfo's old name, so it must run before
                        // colorinfo.colorName is changed below; every entry carrying that old name
                        // is renamed.
                        App.myColorList[position].colorList?.forEach { colorInfo ->
                            if (colorinfo.colorName == colorInfo.colorName) {
                                colorInfo.colorName = mBind.searchEdit.text.toString().trim()
                            }
                        }
                        // colorinfo takes the new name too, so a later save compares against it
                        // and a later share sends it.
                        colorinfo.colorName = mBind.searchEdit.text.toString().trim()
                        toast(getStringExt(R.string.rename))
                        colorinfo.logI()
                        // The whole App.myColorList is written under the "colorList" key, and
                        // refreshListEvent then tells observers to reload.
                        CacheUtil.setDataList(
                            "colorList",
                            App.myColorList
                        )
                        LiveDataEvent.refreshListEvent.value = true
                    }

                }
            }
        }
    }

}
