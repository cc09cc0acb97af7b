/*
 * Shows one measured color sample and its matched colors as a card, then offers, through a popup,
 * to share that card as a JPEG or the sample as a CSV file. initView reads the "color" and
 * "matchcolor" extras, fills the LAB fields, up to two extra color-space rows chosen by
 * App.checkColorList, the timestamp and the name, and hands the match list to the adapter. It then
 * opens a SharePopView that neither back nor an outside touch can dismiss, so the screen only
 * moves on through the popup's image, data or cancel listeners. The image path renders the whole
 * layout to a bitmap, saveBitmapFile writes it under filesDir/colorFile, and a chooser sends it;
 * the data path writes a CSV into the same folder and sends that.
 */
package com.android.colorimeter.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.content.FileProvider

import com.android.colorimeter.Adapter.MatchColorAdapter
import com.android.colorimeter.databinding.ActivityShareColorBinding
import com.android.colorimeter.util.rgb2Hex
import com.android.colorimeter.util.SharePopView
import com.android.colorimeter.util.writeCsv
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.lxj.xpopup.XPopup

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.vertical

class ShareColorActivity : BaseActivity<BaseViewModel, ActivityShareColorBinding>() {
    private val matchcolorAdapter by lazy {
        MatchColorAdapter()
    }
    private val HUAWEI_MANUFACTURER = "Huawei"
    /**
     * Scratch list for the CSV export; dataListener clears it before adding the sample, so
     * repeated taps always export exactly one row.
     */
    private val list = arrayListOf<ColorFolderInfo>()
    override fun initView(savedInstanceState: Bundle?) {
        // Precondition: the "color" extra must be present, because the timestamp and name lines
        // further down dereference it with !! and would throw otherwise.
        val colorData = intent.getParcelableExtra<ColorFolderInfo>("color")
        val matchcolordataList =
            intent.getParcelableArrayListExtra<ColorFolderInfo>("matchcolor")

        mBind.sn.setText("SN:${App.deviceMessage.sn}")

        mBind.recy.apply {
            vertical()
            adapter = matchcolorAdapter
        }

        colorData?.let {
            mBind.cheLiangGround.shapeDrawableBuilder.setSolidColor(
                Color.rgb(
                    colorData.rgb_r.toInt(),
                    colorData.rgb_g.toInt(),
                    colorData.rgb_b.toInt()
                )
            ).intoBackground()
        }
        // The rgb_* fields are strings parsed with toInt, so any non-integer value such as "12.5"
        // throws NumberFormatException here.
        colorData?.let {
            mBind.labL.setText(colorData.l + ",")
            mBind.labA.setText(colorData.lab_a + ",")
            mBind.labB.setText(colorData.lab_b)
            mBind.cheLiangGround.shapeDrawableBuilder.setSolidColor(
                Color.rgb(
                    colorData.rgb_r.toInt(),
                    colorData.rgb_g.toInt(),
                    colorData.rgb_b.toInt()
                )
            ).intoBackground()
            // The selected color spaces decide which extra rows appear: one key fills only the
            // first row, two keys fill both, and any other size, including an empty list, hides
            // both rows. A null list leaves both rows as the layout defines them. A key outside
            // the six handled cases leaves that row's label and values untouched.
            App.checkColorList?.let {
                if (it.size == 1) {
                    when (it[0]) {
                        "hex" -> {
                            // HEX is a single string, so it goes into the first value view and the
                            // other two are blanked so no stale numbers remain.
                            mBind.luv.setText("HEX:")
                            mBind.luvL.setText(
                                rgb2Hex(
                                    colorData.rgb_r.toInt(),
                                    colorData.rgb_g.toInt(),
                                    colorData.rgb_b.toInt()
                                )
                            )
                            mBind.luvU.setText("")
                            mBind.luvV.setText("")
                        }
                        "lch" -> {
                            mBind.luv.setText("LCh:")
                            mBind.luvL.setText(colorData.l)
                            mBind.luvU.setText(colorData.lch_c)
                            mBind.luvV.setText(colorData.lch_h)
                        }
                        "luv" -> {
                            mBind.luv.setText("Luv:")
                            mBind.luvL.setText(colorData.l)
                            mBind.luvU.setText(colorData.luv_u)
                            mBind.luvV.setText(colorData.luv_v)
                        }
                        "rgb" -> {
                            mBind.luv.setText("RGB:")
                            mBind.luvL.setText(colorData.rgb_r)
                            mBind.luvU.setText(colorData.rgb_g)
                            mBind.luvV.setText(colorData.rgb_b)
                        }
                        "yxy" -> {
                            mBind.luv.setText("Yxy:")
                            mBind.luvL.setText(colorData.yxy_Y)
                            mBind.luvU.setText(colorData.yxy_x)
                            mBind.luvV.setText(colorData.yxy_y)
                        }
                        "cmyk" -> {
                            mBind.luv.setText("CMYK:")
                            mBind.luvL.setText(colorData.cmyk_c + "%")
                            mBind.luvU.setText(colorData.cmyk_m + "%")
                            mBind.luvV.setText(colorData.cmyk_y + "%")
                            // Only the CMYK case writes the fourth value view; every other case
                            // leaves it as the layout defines it.
                            mBind.k.setText(colorData.cmyk_k + "%")
                        }
                    }
                    // With a single key, the second row has nothing to show and is hidden.
                    mBind.colorLiner2.gone()
                } else if (it.size == 2) {
                    when (it[0]) {
                        "hex" -> {
                            mBind.luv.setText("HEX:")
                            mBind.luvL.setText(
                                rgb2Hex(
                                    colorData.rgb_r.toInt(),
                                    colorData.rgb_g.toInt(),
                                    colorData.rgb_b.toInt()
                                )
                            )
                            mBind.luvU.setText("")
                            mBind.luvV.setText("")
                        }
                        "lch" -> {
                            mBind.luv.setText("LCh:")
                            mBind.luvL.setText(colorData.l)
                            mBind.luvU.setText(colorData.lch_c)
                            mBind.luvV.setText(colorData.lch_h)
                        }
                        "luv" -> {
                            mBind.luv.setText("Luv:")
                            mBind.luvL.setText(colorData.l)
                            mBind.luvU.setText(colorData.luv_u)
                            mBind.luvV.setText(colorData.luv_v)
                        }
                        "rgb" -> {
                            mBind.luv.setText("RGB:")
                            mBind.luvL.setText(colorData.rgb_r)
                            mBind.luvU.setText(colorData.rgb_g)
                            mBind.luvV.setText(colorData.rgb_b)
                        }
                        "yxy" -> {
                            mBind.luv.setText("Yxy:")
                            mBind.luvL.setText(colorData.yxy_Y)
                            mBind.luvU.setText(colorData.yxy_x)
                            mBind.luvV.setText(colorData.yxy_y)
                        }
                        "cmyk" -> {
                            mBind.luv.setText("CMYK:")
                            mBind.luvL.setText(colorData.cmyk_c + "%")
                            mBind.luvU.setText(colorData.cmyk_m + "%")
                            mBind.luvV.setText(colorData.cmyk_y + "%")
                            mBind.k.setText(colorData.cmyk_k + "%")
                        }
                    }
                    // The second row reuses the views bound as rgb, RGBR, RGBG and RGBB for
                    // whatever space it[1] names; the label is overwritten to match, so for
                    // example a "yxy" key shows "Yxy:" in the view called rgb.
                    when (it[1]) {
                        "hex" -> {
                            mBind.rgb.setText("HEX:")
                            mBind.RGBR.setText(
                                rgb2Hex(
                                    colorData.rgb_r.toInt(),
                                    colorData.rgb_g.toInt(),
                                    colorData.rgb_b.toInt()
                                )
                            )
                            mBind.RGBG.setText("")
                            mBind.RGBB.setText("")
                        }
                        "lch" -> {
                            mBind.rgb.setText("LCh:")
                            mBind.RGBR.setText(colorData.l)
                            mBind.RGBG.setText(colorData.lch_c)
                            mBind.RGBB.setText(colorData.lch_h)
                        }
                        "luv" -> {
                            mBind.rgb.setText("Luv:")
                            mBind.RGBR.setText(colorData.l)
                            mBind.RGBG.setText(colorData.luv_u)
                            mBind.RGBB.setText(colorData.luv_v)
                        }
                        "rgb" -> {
                            mBind.rgb.setText("RGB:")
                            mBind.RGBR.setText(colorData.rgb_r)
                            mBind.RGBG.setText(colorData.rgb_g)
                            mBind.RGBB.setText(colorData.rgb_b)
                        }
                        "yxy" -> {
                            mBind.rgb.setText("Yxy:")
                            mBind.RGBR.setText(colorData.yxy_Y)
                            mBind.RGBG.setText(colorData.yxy_x)
                            mBind.RGBB.setText(colorData.yxy_y)
                        }
                        "cmyk" -> {
                            mBind.rgb.setText("CMYK:")
                            mBind.RGBR.setText(colorData.cmyk_c + "%")
                            mBind.RGBG.setText(colorData.cmyk_m + "%")
                            mBind.RGBB.setText(colorData.cmyk_y + "%")
                            // The second row's own fourth view, used only when CMYK is selected
                            // for it.
                            mBind.rk.setText(colorData.cmyk_k + "%")
                        }
                    }
                } else {
                    mBind.colorLiner1.gone()
                    mBind.colorLiner2.gone()
                }
            }
        }

        // time1 is expected to hold a date and a time separated by one space: "a b" puts "a" here
        // and "b" below. A null time1 throws at !!, and a value without a space makes index 1 out
        // of bounds.
        mBind.time.setText(colorData?.time1?.split(" ")!![0])
        mBind.time1.setText(colorData.time1?.split(" ")!![1])
        mBind.colorName.setText(colorData.colorName)


        // The match list comes straight from the intent and may be null if the "matchcolor" extra
        // is absent.
        matchcolorAdapter.setList(matchcolordataList)

        // The share popup opens as soon as the screen is built, so the card behind it is already
        // laid out when a listener captures it.
        val customPopupView = SharePopView(this)
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(customPopupView).show()

        // Image share: render the layout, save it, then send the saved file through a chooser.
        customPopupView.imageListener = {
            val bitmap: Bitmap = ConvertUtils.view2Bitmap(mBind.root)
            saveBitmapFile(bitmap)
            //创建存储分享图片的文件夹
            var existsDir = FileUtils.createOrExistsDir(appContext.filesDir.toString() + "/colorFile")
            if (existsDir) {
                //Uri 方式分享图片
                val intent = Intent()
                // Must be the same path saveBitmapFile writes, or the chooser would send a missing
                // or stale image.
                val file = File(appContext.filesDir.toString() + "/colorFile/01.jpg")
                val uriForFile: Uri
                uriForFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //提供者
                    FileProvider.getUriForFile(applicationContext, "com.linshang.colorimeter.fileprovider", file)
                } else {
                    Uri.fromFile(file)
                }
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                intent.type = "image/jpeg"
                // Chooser with an empty title, so the user picks the receiving app each time.
                startActivity(Intent.createChooser(intent, ""))
            }
        }

        // Data share: write the current sample as CSV to a fixed file, then send it.
        customPopupView.dataListener = {
            list.clear()
            list.add(colorData!!)
            //创建存储分享文件的文件夹
            var existsDir = FileUtils.createOrExistsDir(appContext.filesDir.toString() + "/colorFile")
            if (existsDir) {
                // FileOutputStream truncates an existing file, so each export replaces the
                // previous CSV instead of appending to it.
                val outputStream = FileOutputStream(appContext.filesDir.toString() + "/colorFile/import_mycolor.csv")

                writeCsv(outputStream, this, list)
                //Uri 方式分享 csv 文件
                val intent = Intent()
                // Builds the share URI for the same CSV path written just above.
                val uriForFile: Uri = UriUtils.file2Uri(File(appContext.filesDir.toString() + "/colorFile/import_mycolor.csv"))
                intent.action = Intent.ACTION_SEND
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(Intent.EXTRA_STREAM,  uriForFile)
                intent.type = "text/csv"
                startActivity(Intent.createChooser(intent, ""))

            }
        }
        // Cancel is the only popup action that leaves the screen, since the popup blocks back and
        // outside touches.
        customPopupView.canceListener = {
            finish()
        }

    }

    //保存图片到本地
    fun saveBitmapFile(bitmap: Bitmap) {
        // Fixed file name, so each image share overwrites the previous picture.
        val file = File(appContext.filesDir.toString() + "/colorFile/01.jpg")
        // If the file cannot be created, nothing is written and the method returns quietly; the
        // image listener still goes on to share whatever is at that path.
        if (FileUtils.createOrExistsFile(file)) {
            try {
                val bos = BufferedOutputStream(FileOutputStream(file))
                // 100 is the highest JPEG quality, which gives the least compression loss and the
                // largest file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
                bos.close()
            } catch (e: IOException) {
                // Write errors are only logged; the caller is not told and still starts the share.
                e.printStackTrace()
            }
        }
    }
}
