/*
 * Shows one colour record: the title, a swatch, its Lab values, and up to two more rows in formats
 * taken from App.checkColorList. The record comes from the launching intent. The first entry in
 * the format list fills the first row (luv and its luvL/luvU/luvV fields), and the second entry
 * fills the second row (rgb and its RGBR/RGBG/RGBB fields). Rows with no format are hidden. Each
 * branch reads the record's string fields and joins them with commas. The save button forwards the
 * same record to MyColorActiviy.
 */
package com.android.colorimeter.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.android.colorimeter.databinding.ActivityBiaoColorInfoBinding
import com.android.colorimeter.util.rgb2Hex
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.data.response.ColorFolderInfo
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gone

class BiaoColorInfoActivity: BaseActivity<BaseViewModel,ActivityBiaoColorInfoBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The record arrives as a Parcelable under "data". When it is missing, data is null, so
        // the title and search box get null text and the whole colour block below is skipped.
        val data=intent.getParcelableExtra<ColorFolderInfo>("data")
        mBind.include.rightText.text = data?.colorName
        mBind.include.leftBack.setOnClickListener {
            finish()
        }
        mBind.searchEdit.setText(data?.colorName)
        data?.let {
            // The rgb fields are strings, and each is parsed with toInt for the swatch, which
            // throws NumberFormatException for a value that is not a whole number, such as "12.5".
            mBind.cheLiangGround.getShapeDrawableBuilder().setSolidColor(Color.rgb(it.rgb_r.toInt(),it.rgb_g.toInt(),it.rgb_b.toInt())).intoBackground()
            // Lab is always shown, with commas after the first two values; for example, l "50", a
            // "20", b "-10" gives "50,", "20," and "-10".
            mBind.labL.text = it.l+","
            mBind.labA.text = it.lab_a+","
            mBind.labB.text = it.lab_b
            // Inside this let, it is the list of chosen formats, so the colour record is reached
            // through data. If the list is null, no row text is set and both rows keep their
            // layout defaults.
            App.checkColorList?.let {
                // One chosen format fills only the first row and hides the second. A name outside
                // the six cases leaves the first row's texts unchanged.
                if (it.size == 1) {
                    when (it[0]) {
                        "rgb" -> {
                            mBind.luv.text = "RGB:"
                            mBind.luvL.text = data.rgb_r+","
                            mBind.luvU.text = data.rgb_g+","
                            mBind.luvV.text = data.rgb_b
                        }

                        "hex" -> {

                            mBind.luv.text = "HEX:"
                            mBind.luvL.text =
                                rgb2Hex(data.rgb_r.toInt(), data.rgb_g.toInt(), data.rgb_b.toInt())
                            mBind.luvU.text = ""
                            mBind.luvV.text = ""
                        }

                        "yxy" -> {
                            mBind.luv.text = "Yxy:"
                            mBind.luvL.text = data.yxy_Y + ","
                            mBind.luvU.text = data.yxy_x + ","
                            mBind.luvV.text = data.yxy_y
                        }

                        "luv" -> {
                            mBind.luv.text = "Luv:"
                            mBind.luvL.text = data.l + ","
                            mBind.luvU.text = data.luv_u + ","
                            mBind.luvV.text = data.luv_v
                        }

                        "cmyk" -> {
                            mBind.luv.text = "CMYK:"
                            // CMYK needs four values, so it is the only case that also writes the
                            // extra k field. Each value gets a percent sign; for example, c "20"
                            // becomes "20%,".
                            mBind.luvL.text = data.cmyk_c + "%,"
                            mBind.luvU.text = data.cmyk_m + "%,"
                            mBind.luvV.text = data.cmyk_y + "%,"
                            mBind.k.text = data.cmyk_k + "%"
                        }

                        "lch" -> {
                            mBind.luv.text = "LCh:"
                            mBind.luvL.text = data.l + ","
                            mBind.luvU.text = data.lch_c + ","
                            mBind.luvV.text = data.lch_h
                        }

                    }
                    mBind.colorLiner2.gone()
                } else if (it.size == 2) {
                    when (it[0]) {
                        "rgb" -> {
                            mBind.luv.text = "RGB:"
                            mBind.luvL.text = data.rgb_r + ","
                            mBind.luvU.text = data.rgb_g + ","
                            mBind.luvV.text = data.rgb_b
                        }

                        "hex" -> {
                            mBind.luv.text = "HEX:"
                            mBind.luvL.text =
                                rgb2Hex(data.rgb_r.toInt(), data.rgb_g.toInt(), data.rgb_b.toInt())
                            mBind.luvU.text = ""
                            mBind.luvV.text = ""
                        }

                        "yxy" -> {
                            mBind.luv.text = "Yxy:"
                            mBind.luvL.text = data.yxy_Y + ","
                            mBind.luvU.text = data.yxy_x + ","
                            mBind.luvV.text = data.yxy_y
                        }

                        "luv" -> {
                            mBind.luv.text = "Luv:"
                            mBind.luvL.text = data.l + ","
                            mBind.luvU.text = data.luv_u + ","
                            mBind.luvV.text = data.luv_v
                        }

                        "cmyk" -> {
                            mBind.luv.text = "CMYK:"
                            mBind.luvL.text = data.cmyk_c + "%,"
                            mBind.luvU.text = data.cmyk_m + "%,"
                            mBind.luvV.text = data.cmyk_y + "%,"
                            mBind.k.text = data.cmyk_k + "%"
                        }

                        "lch" -> {
                            mBind.luv.text = "LCh:"
                            mBind.luvL.text = data.l + ","
                            mBind.luvU.text = data.lch_c + ","
                            mBind.luvV.text = data.lch_h
                        }

                    }

                    // The second row has its own views, with rk as its fourth CMYK field, so both
                    // rows can show CMYK at once.
                    when (it[1]) {
                        "rgb" -> {
                            mBind.rgb.text = "RGB:"
                            mBind.RGBR.text = data.rgb_r+","
                            mBind.RGBG.text = data.rgb_g + ","
                            mBind.RGBB.text = data.rgb_b
                        }

                        "hex" -> {
                            mBind.rgb.text = "HEX:"
                            mBind.RGBR.text =
                                rgb2Hex(data.rgb_r.toInt(), data.rgb_g.toInt(), data.rgb_b.toInt())
                            mBind.RGBG.text = ""
                            mBind.RGBB.text = ""
                        }

                        "yxy" -> {
                            mBind.rgb.text = "Yxy:"
                            mBind.RGBR.text = data.yxy_Y + ","
                            mBind.RGBG.text = data.yxy_x + ","
                            mBind.RGBB.text = data.yxy_y
                        }

                        "luv" -> {
                            mBind.rgb.text = "Luv:"
                            mBind.RGBR.text = data.l + ","
                            mBind.RGBG.text = data.luv_u + ","
                            mBind.RGBB.text = data.luv_v
                        }

                        "cmyk" -> {
                            mBind.rgb.text = "CMYK:"
                            mBind.RGBR.text = data.cmyk_c + "%,"
                            mBind.RGBG.text = data.cmyk_m + "%,"
                            mBind.RGBB.text = data.cmyk_y + "%,"
                            mBind.rk.text = data.cmyk_k + "%"
                        }

                        "lch" -> {
                            mBind.rgb.text = "LCh:"
                            mBind.RGBR.text = data.l + ","
                            mBind.RGBG.text = data.lch_c + ","
                            mBind.RGBB.text = data.lch_h
                        }

                    }
                }else {
                    // An empty list, or one with more than two formats, hides both rows, leaving
                    // only the swatch and Lab.
                    mBind.colorLiner1.gone()
                    mBind.colorLiner2.gone()
                }

            }
        }
        // The record, null included, is passed on under the key "colorData", not "data", which is
        // the key this screen reads.
        mBind.save.setOnClickListener {
            val intent = Intent(this, MyColorActiviy::class.java)
            intent.putExtra("colorData", data)
            startActivity(intent)
        }
    }

}
