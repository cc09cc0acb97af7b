/*
 * Shows a colour measured by a connected device and ranks stored colours by how close they are to
 * it. When mesureDataEvent fires, its payload is formatted as a hex string and split into Lab,
 * Luv, Yxy, LCh, CMYK and RGB value lists. Those lists colour the sample area, fill a
 * ColorFolderInfo record and set the Lab numbers kept in l1, a1 and b1. CheckColor loads which one
 * or two extra colour spaces the user picked and labels their rows, and CheckSetData then fills
 * those rows from the stored lists. data() gathers candidates from the selected folders, keeps the
 * three nearest in Lab space for the adapter, and save and share pass the record on.
 */
package com.android.colorimeter.Fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import com.android.colorimeter.Adapter.MatchColorAdapter
import com.android.colorimeter.R
import com.android.colorimeter.activity.SaveColorActivity
import com.android.colorimeter.activity.SelectColorActivity
import com.android.colorimeter.activity.ShareColorActivity
import com.android.colorimeter.util.HexUtil
import com.android.colorimeter.util.cmykUtil
import com.android.colorimeter.util.labUtil
import com.android.colorimeter.util.lchUtil
import com.android.colorimeter.util.luvUtil
import com.android.colorimeter.util.rgb2Hex
import com.android.colorimeter.util.rgbUtil
import com.android.colorimeter.util.writeData
import com.android.colorimeter.util.YxyUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseFragment
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.SelectsColorInfo
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import com.android.colorimeter.databinding.FragmentColorMeasureBinding

class ColorMeasureFragment :
    BaseFragment<BaseViewModel, FragmentColorMeasureBinding>() {
    /**
     * The component lists below are empty until the first measurement and are replaced on each
     * one. CheckSetData reads them later, which is why it tests lchsplit before indexing.
     */
    var luvsplit: List<String> = ArrayList<String>()
    var lchsplit: List<String> = ArrayList<String>()
    var cmyksplit: List<String> = ArrayList<String>()
    var yxysplit: List<String> = ArrayList<String>()
    var rgbsplit: List<String> = ArrayList<String>()
    /**
     * l1, a1 and b1 hold the measured Lab values as doubles and stay 0.0 until a measurement
     * arrives. data() measures every candidate's distance from this point.
     */
    var a1=0.0
    var b1=0.0
    /**
     * Holds the latest measurement. It stays null until the first one, so the save and share
     * buttons do nothing before then.
     */
    var colorFolderInfo: ColorFolderInfo? = null
    var l1=0.0
    private var string: String? =null
    /**
     * Holds every candidate colour from the selected folders, each with its distance written into
     * values. It is cleared at the start of each data() run.
     */
    private val list=ArrayList<ColorFolderInfo>()
    /**
     * Holds at most the three nearest candidates. The adapter shows this list, and share sends it
     * on.
     */
    private val list1=ArrayList<ColorFolderInfo>()
    /**
     * Holds the keys "hex", "lch", "luv", "rgb", "yxy" or "cmyk" as loaded by CheckColor. Its size
     * decides how many extra rows are shown and filled.
     */
    private var colorCheckList: ArrayList<String>? = ArrayList<String>()
    private val matchcolorAdapter: MatchColorAdapter by lazy { MatchColorAdapter() }
    /**
     * Hides the value labels until there is a measurement, loads the colour-space choices and
     * registers the observers. The observers are tied to viewLifecycleOwner, so they stop when the
     * view is destroyed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.recy.vertical().adapter = matchcolorAdapter
        mBind.lab.gone()
        mBind.luv.gone()
        mBind.rgb.gone()
        CheckColor()
        LiveDataEvent.UPColorDataEvent.observe(viewLifecycleOwner){
            data()

        }
        // CheckColor must run first so that colorCheckList is reloaded before CheckSetData reads
        // it to fill the rows.
        LiveDataEvent.colorSettingEvent.observe(viewLifecycleOwner){
            CheckColor()
            CheckSetData()
        }
        LiveDataEvent.mesureDataEvent.observe(viewLifecycleOwner){
            // Runs on the main dispatcher because it changes views. It runs as a coroutine so that
            // delay can pause without blocking the UI thread.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Resets the background to white and every label to black, so the previous
                // sample's colours do not stay on screen while the new values are prepared.
                mBind.cheLiangGround.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground()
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
                // Keeps the reset state visible for at least 100 ms before the new sample is
                // drawn.
                delay(100)
                val formatHexString = HexUtil.formatHexString(it)
                // substring(72, 78) returns six characters. It throws
                // StringIndexOutOfBoundsException if the formatted string is shorter than 78
                // characters.
                val substring = formatHexString.substring(72, 78)
                substring.logI()
                // hex colour of the measured sample
                val rgbHex = formatHexString.substring(72, 78)
                // Each util takes the whole hex string and returns comma-separated values. The
                // code below indexes three parts, or four for CMYK, and throws
                // IndexOutOfBoundsException if fewer come back. Only labsplit is local; the others
                // go into fields so that CheckSetData can read them later.
                val labsplit=labUtil(formatHexString).split(",")
                luvsplit=luvUtil(formatHexString).split(",")
                yxysplit=YxyUtil(formatHexString).split(",")
                lchsplit=lchUtil(formatHexString).split(",")
                cmyksplit=cmykUtil(formatHexString).split(",")
                rgbsplit=rgbUtil(formatHexString).split(",")
                // Prefixing "#" to six hex digits gives Color.parseColor an opaque colour. It
                // throws IllegalArgumentException if the digits are not valid hex.
                mBind.cheLiangGround.shapeDrawableBuilder.setSolidColor(Color.parseColor("#${rgbHex}"))
                    .intoBackground()
                // calculateLuminance returns a relative luminance from 0 to 1. Above 0.5 the
                // sample counts as light and gets black text; otherwise the text is white. For
                // example, FFFFFF gives 1.0 and black text, while 808080 gives about 0.216 and
                // white text.
                if (ColorUtils.calculateLuminance(Color.parseColor("#${rgbHex}")) > 0.5
                ) {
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
                // The trailing commas make the three views read as "L, a, b"; the last value has
                // no comma.
                mBind.labL.text = labsplit[0] + ","
                mBind.labA.text = labsplit[1] + ","
                mBind.labB.text = labsplit[2]
                // Each measurement replaces the record with a new one. The lightness stored in l
                // comes from Lab only, while LCh and Luv contribute just their second and third
                // parts.
                colorFolderInfo = ColorFolderInfo()
                colorFolderInfo?.l=labsplit[0]
                colorFolderInfo?.lch_c=lchsplit[1]
                colorFolderInfo?.lch_h=lchsplit[2]
                colorFolderInfo?.luv_u=luvsplit[1]
                colorFolderInfo?.luv_v=luvsplit[2]
                colorFolderInfo?.lab_a=labsplit[1]
                colorFolderInfo?.lab_b=labsplit[2]
                colorFolderInfo?.cmyk_c=cmyksplit[0]
                colorFolderInfo?.cmyk_m=cmyksplit[1]
                colorFolderInfo?.cmyk_y=cmyksplit[2]
                colorFolderInfo?.cmyk_k=cmyksplit[3]
                colorFolderInfo?.yxy_Y=yxysplit[0]
                colorFolderInfo?.yxy_x=yxysplit[1]
                colorFolderInfo?.yxy_y=yxysplit[2]
                colorFolderInfo?.rgb_r=rgbsplit[0]
                colorFolderInfo?.rgb_g=rgbsplit[1]
                colorFolderInfo?.rgb_b=rgbsplit[2]
                colorFolderInfo?.time1=getDate()
                // This runs after the split lists are assigned so that the extra rows show the new
                // sample's values.
                CheckSetData()
                // BigDecimal throws NumberFormatException on text that is not numeric. These
                // values must be set before data() runs, because it measures distance from them.
                l1=BigDecimal(labsplit[0]).toDouble()
                a1=BigDecimal(labsplit[1]).toDouble()
                b1=BigDecimal(labsplit[2]).toDouble()
                // data() runs after labL, labA and labB have text, because it does nothing while
                // any of them is empty.
                data()
                mBind.lab.visible()
                mBind.luv.visible()
                mBind.rgb.visible()
            }

        }
        // This is checked once, when the view is set up. With a device, the measure button sends a
        // command; without one, the measure and colour-choice buttons are disabled and dimmed.
        App.bleDevice?.let {

        mBind.measureBtn.setOnClickListener {
            mBind.lab.visible()
            mBind.luv.visible()
            mBind.rgb.visible()
            // This only sends the fixed command. The result views are filled by the
            // mesureDataEvent observer when that event fires.
            writeData("ab440000000036001864")
        }
        }?: run {
            mBind.lab.gone()
            mBind.luv.gone()
            mBind.rgb.gone()
            mBind.measureBtn.isEnabled=false
            mBind.checkColor.isEnabled=false
            // A drawable alpha of 100 out of 255 leaves the background at about 39% opacity, so
            // the disabled buttons look faded.
            mBind.checkColor.background.alpha=100
            mBind.measureBtn.background.alpha=100
        }

        LiveDataEvent.dataEvent.observe(viewLifecycleOwner){
            data()
        }
    }


    /**
     * The pattern gives a 24-hour timestamp in the default time zone. It is stored as time1 on
     * each new measurement record.
     */
    fun getDate():String{
        val current = Date()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(current)
    }


    /**
     * Writes the first chosen colour space into luvL, luvU, luvV and k, and the second into RGBR,
     * RGBG, RGBB and rk. It does nothing before the first measurement, when lchsplit is still
     * empty. List sizes other than 1 or 2, and unknown keys, leave the rows unchanged.
     */
    fun CheckSetData(){
        if (lchsplit.isNotEmpty()) {
            colorCheckList?.let {
                            when(it.size){
                                1->{
                                    when(it[0]){
                                        "hex" -> {
                                            // rgb2Hex needs whole numbers, so toInt throws
                                            // NumberFormatException if the RGB parts contain
                                            // decimals. The other three views are cleared so that
                                            // values from an earlier choice do not remain.
                                            mBind.luvL.text = rgb2Hex(rgbsplit[0].toInt(),rgbsplit[1].toInt(),rgbsplit[2].toInt())
                                            mBind.luvU.text = ""
                                            mBind.luvV.text = ""
                                            mBind.k.text = ""
                                        }
                                        "lch" -> {
                                            mBind.luvL.text = lchsplit[0]+","
                                            mBind.luvU.text = lchsplit[1]+","
                                            mBind.luvV.text = lchsplit[2]
                                            mBind.k.text = ""
                                        }
                                        "luv" -> {
                                            mBind.luvL.text = luvsplit[0]+","
                                            mBind.luvU.text = luvsplit[1]+","
                                            mBind.luvV.text = luvsplit[2]
                                            mBind.k.text = ""
                                        }
                                        "rgb" -> {
                                             mBind.luvL.text = rgbsplit[0]+","
                                             mBind.luvU.text = rgbsplit[1]+","
                                             mBind.luvV.text = rgbsplit[2]
                                            mBind.k.text = ""
                                        }
                                        "yxy" -> {
                                            mBind.luvL.text = yxysplit[0]+","
                                            mBind.luvU.text = yxysplit[1]+","
                                            mBind.luvV.text = yxysplit[2]
                                            mBind.k.text = ""
                                        }
                                        "cmyk" -> {
                                            // CMYK is the only space with four parts, so only this
                                            // branch fills k, and each part gets a percent sign.
                                            // Every other branch clears k.
                                            mBind.luvL.text = cmyksplit[0]+"%,"
                                            mBind.luvU.text = cmyksplit[1]+"%,"
                                            mBind.luvV.text = cmyksplit[2]+"%,"
                                             mBind.k.text = cmyksplit[3]+"%"
                                        }
                                        else->{

                                        }
                                    }
                                }
                                // With two choices, the first row is filled exactly as in the
                                // single-choice case, and the second row is filled from it[1].
                                2->{
                                    when(it[0]){
                                        "hex" -> {
                                            mBind.luvL.text = rgb2Hex(rgbsplit[0].toInt(),rgbsplit[1].toInt(),rgbsplit[2].toInt())
                                            mBind.luvU.text = ""
                                            mBind.luvV.text = ""
                                            mBind.k.text = ""
                                        }
                                        "lch" -> {
                                            mBind.luvL.text = lchsplit[0]+","
                                            mBind.luvU.text = lchsplit[1]+","
                                            mBind.luvV.text = lchsplit[2]
                                            mBind.k.text = ""
                                        }
                                        "luv" -> {
                                            mBind.luvL.text = luvsplit[0]+","
                                            mBind.luvU.text = luvsplit[1]+","
                                            mBind.luvV.text = luvsplit[2]
                                            mBind.k.text = ""
                                        }
                                        "rgb" -> {
                                            mBind.luvL.text = rgbsplit[0]+","
                                            mBind.luvU.text = rgbsplit[1]+","
                                            mBind.luvV.text = rgbsplit[2]
                                            mBind.k.text = ""
                                        }
                                        "yxy" -> {
                                            mBind.luvL.text = yxysplit[0]+","
                                            mBind.luvU.text = yxysplit[1]+","
                                            mBind.luvV.text = yxysplit[2]
                                            mBind.k.text = ""
                                        }
                                        "cmyk" -> {
                                            mBind.luvL.text = cmyksplit[0]+"%,"
                                            mBind.luvU.text = cmyksplit[1]+"%,"
                                            mBind.luvV.text = cmyksplit[2]+"%,"
                                            mBind.k.text = cmyksplit[3]+"%"
                                        }
                                        else->{

                                        }
                                    }
                                    // The second choice uses the second row's views, with rk
                                    // playing the role that k plays in the first row.
                                    when(it[1]){
                                        "hex" -> {
                                            mBind.RGBR.text = rgb2Hex(rgbsplit[0].toInt(),rgbsplit[1].toInt(),rgbsplit[2].toInt())
                                            mBind.RGBG.text = ""
                                            mBind.RGBB.text = ""
                                            mBind.rk.text = ""
                                        }
                                        "lch" -> {
                                            mBind.RGBR.text = lchsplit[0]+","
                                            mBind.RGBG.text = lchsplit[1]+","
                                            mBind.RGBB.text = lchsplit[2]
                                            mBind.rk.text = ""
                                        }
                                        "luv" -> {
                                            mBind.RGBR.text = luvsplit[0]+","
                                            mBind.RGBG.text = luvsplit[1]+","
                                            mBind.RGBB.text = luvsplit[2]
                                            mBind.rk.text = ""
                                        }
                                        "rgb" -> {
                                             mBind.RGBR.text = rgbsplit[0]+","
                                             mBind.RGBG.text= rgbsplit[1]+","
                                             mBind.RGBB.text = rgbsplit[2]
                                            mBind.rk.text = ""
                                        }
                                        "yxy" -> {
                                             mBind.RGBR.text = yxysplit[0]+","
                                             mBind.RGBG.text = yxysplit[1]+","
                                             mBind.RGBB.text = yxysplit[2]
                                            mBind.rk.text = ""
                                        }
                                        "cmyk" -> {
                                             mBind.RGBR.text = cmyksplit[0]+"%,"
                                             mBind.RGBG.text = cmyksplit[1]+"%,"
                                             mBind.RGBB.text = cmyksplit[2]+"%,"
                                             mBind.rk.text = cmyksplit[3]+"%"
                                        }
                                        else->{

                                        }
                                    }
                                }
                            }

            }
        }
    }

    /**
     * Reads the "colorCheck" list from the cache and labels the rows. Two entries show both
     * colorLiner rows, one entry shows only the first, and any other size, including zero, hides
     * both. A null list changes nothing.
     */
    private fun CheckColor(){
        colorCheckList = CacheUtil.getDataList("colorCheck", String::class.java)
        colorCheckList.logI()
        colorCheckList?.let {
            when(it.size){
                2->{
                    mBind.colorLiner1.visible()
                    mBind.colorLiner2.visible()
                    when(it[0]){
                        "hex" -> {
                            mBind.luv.text = "HEX:"
                        }
                        "lch" -> {
                            mBind.luv.text = "LCh:"
                        }
                        "luv" -> {
                            mBind.luv.text = "Luv:"
                        }
                        "rgb" -> {
                            mBind.luv.text = "RGB:"
                        }
                        "yxy" -> {
                            mBind.luv.text = "Yxy:"
                        }
                        "cmyk" -> {
                            mBind.luv.text = "CMYK:"
                        }
                        else->{
                            
                        }
                    }
                    when(it[1]){
                        "hex" -> {
                            mBind.rgb.text = "HEX:"
                        }
                        "lch" -> {
                            mBind.rgb.text = "LCh:"
                        }
                        "luv" -> {
                            mBind.rgb.text = "Luv:"
                        }
                        "rgb" -> {
                            mBind.rgb.text = "RGB:"
                        }
                        "yxy" -> {
                            mBind.rgb.text = "Yxy:"
                        }
                        "cmyk" -> {
                            mBind.rgb.text = "CMYK:"
                        }
                        else->{

                        }
                    }

                }
                1->{
                    when(it[0]){
                        "hex" -> {
                            mBind.luv.text = "HEX:"
                        }
                        "lch" -> {
                            mBind.luv.text = "LCh:"
                        }
                        "luv" -> {
                            mBind.luv.text = "Luv:"
                        }
                        "rgb" -> {
                            mBind.luv.text = "RGB:"
                        }
                        "yxy" -> {
                            mBind.luv.text = "Yxy:"
                        }
                        "cmyk" -> {
                            mBind.luv.text = "CMYK:"
                        }
                        else->{

                        }
                    }
                    mBind.colorLiner1.visible()
                    mBind.colorLiner2.gone()
                }
                else->{
                    mBind.colorLiner1.gone()
                    mBind.colorLiner2.gone()
                }
            }
        }
    }

    /**
     * Needs both a folder selection in the cache under "select" and a measurement shown in the Lab
     * views; otherwise it returns and the adapter keeps its previous list. Entries with tag 0
     * match InitCodeWork.kuColorList by folderName, and all other entries match App.myColorList by
     * colorFolder.
     */
    fun data(){
                val datas = CacheUtil.getDataList("select", SelectsColorInfo::class.java)
                if (!datas.isNullOrEmpty()) {
                    if (!mBind.labA.isEmpty()&& !mBind.labB.isEmpty()&&!mBind.labL.isEmpty()) {
                        list.clear()
                        datas.forEach { tagData->
                            if (tagData.tag==0) {
                                // Every folder whose name matches is added, so a folder name
                                // selected twice, or shared by two folders, puts the same colours
                                // into list more than once.
                                InitCodeWork.kuColorList.forEachIndexed { index, folderTagData ->
                                    if (folderTagData.folderName==tagData.folderName) {
                                        list.addAll(folderTagData.colorList)
                                    }
                                }
                            }else{
                                App.myColorList.forEach {myColorFolderInfo->
                                    if (myColorFolderInfo.colorFolder==tagData.folderName) {
                                        // A folder whose colorList is null adds nothing.
                                        list.addAll(myColorFolderInfo.colorList?: arrayListOf())
                                    }

                                }
                            }
                        }
                        // Lab distance between the measured colour and each candidate
                        list.forEach {folderInfo->
                            val l =l1-BigDecimal(folderInfo.l).toDouble()
                            // Each candidate's Lab text is parsed with BigDecimal, which throws on
                            // non-numeric values. For example, a measurement of (50, 10, -5)
                            // against a candidate of (45, 13, -1) gives differences 5, -3 and -4,
                            // so the distance is sqrt(25+9+16) = 7.07.
                            val a =a1-BigDecimal(folderInfo.lab_a).toDouble()
                            val b =b1-BigDecimal(folderInfo.lab_b).toDouble()
                            // list holds references to the folder objects themselves, so values is
                            // written onto those same shared objects.
                            folderInfo.values=sqrt(l.pow(2.0)+a.pow(2.0)+b.pow(2.0))
                        }
                        Log.i("A11", "initView: ")
                        // sortBy sorts in ascending order and is stable, so the closest colour
                        // comes first and ties keep their folder order.
                        if (list.size>1) {
                            list.sortBy {sort->
                                sort.values
                            }
                        }
                        list1.clear()
                        // Indexes 0 to 2 keep the three nearest candidates, or fewer if fewer were
                        // found.
                        list.forEachIndexed {index,match->
                            if (index<=2) {
                                list1.add(match)
                            }

                        }
                        // The adapter receives list1, the nearest-match list that share also
                        // sends.
                        matchcolorAdapter.setList(list1)
                    }
                }
    }



    /**
     * Save and share both need a measurement and a name typed in searchEdit; the colour-choice
     * button only opens the selection screen.
     */
    override fun onBindViewClick() {
        setOnclick(mBind.checkColor,mBind.save,mBind.share) {
            when (it) {
                mBind.checkColor -> {
                    toStartActivity(SelectColorActivity::class.java)
                }
                mBind.save -> {
                    colorFolderInfo?.let {
                        colorFolderInfo.logI()
                        // With an empty name, the keyboard opens, the field takes focus and a
                        // toast is shown. return@setOnclick then leaves the whole click handler.
                        if (mBind.searchEdit.isEmpty()) {
                            KeyboardUtils.showSoftInput()
                            mBind.searchEdit.requestFocus()
                            toast(getStringExt(R.string.edit_name))
                            return@setOnclick
                        }
                        // The trimmed name is set on the record before the duplicate check runs.
                        it.colorName = mBind.searchEdit.textString().trim()
                        // Searches every user folder for an exact, case-sensitive match of the
                        // trimmed name. Folders with a null colorList are skipped, and any match
                        // shows a toast and stops the save.
                        App.myColorList.forEach {folder->
                            folder.colorList?.any { color ->
                                color.colorName == mBind.searchEdit.textString().trim()
                            }?.let {checkName->
                                if (checkName) {
                                    toast(getStringExt(R.string.name_no))
                                    return@setOnclick
                                }
                            }

                        }

                        // The device model is added to the record just before it is handed to
                        // SaveColorActivity under the "colorData" extra.
                        it.model = App.deviceMessage.model
                        startActivity(
                            Intent(
                                activity,
                                SaveColorActivity::class.java
                            ).putExtra("colorData", colorFolderInfo)
                        )
                    }
                }
                // Share checks only that a name is present; unlike save, it does not check for
                // duplicate names.
                mBind.share -> {
                    colorFolderInfo?.let {
                        if (mBind.searchEdit.isEmpty()) {
                            KeyboardUtils.showSoftInput()
                            mBind.searchEdit.requestFocus()
                            toast(getStringExt(R.string.edit_name))
                            return@setOnclick
                        }
                        colorFolderInfo?.colorName=mBind.searchEdit.textString().trim()
                        val bundle=Bundle()
                        bundle.putParcelable("color",colorFolderInfo)
                        // list1 holds whatever the last data() run produced, so it can be empty if
                        // no folders are selected.
                        bundle.putParcelableArrayList("matchcolor",list1)
                        toStartActivity(ShareColorActivity::class.java,bundle)
                    }
                }
            }
        }


    }
}
