/*
 * Shows one saved measurement of two colours, computes a colour difference between them and marks
 * it PASS or NG. initView takes the HistoryInfo passed in the intent under "data". It fills the
 * LCh text views, the stored difference fields, three result labels tinted from "r,g,b" strings
 * and the two swatches, then calls aeSetting. aeSetting reads ΔL, Δa and Δb back from the text
 * views initView filled, so it must run after them. It picks a formula by the "aesetting" name
 * stored in App.mmkv, compares the result with the stored "qctype" threshold, and the "isCheck"
 * flag decides whether the QC panel shows.
 */
package com.android.colorimeter.activity

import android.graphics.Color
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityHistoryColorBinding
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.data.response.HistoryInfo
import java.math.BigDecimal
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.saveOne
import me.hgj.mvvmhelper.ext.saveTwo
import me.hgj.mvvmhelper.ext.textIsempty
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visible

/**
 * Every view is reached through the generated binding mBind, and the screen keeps no state beyond
 * the record read in initView.
 */
class HistoryColorActivity : BaseActivity<BaseViewModel, ActivityHistoryColorBinding>() {

    /**
     * Set once in initView before aeSetting reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: HistoryInfo
    override fun initView(savedInstanceState: Bundle?) {
        mBind.include.leftBack.setOnClickListener{
            finish()
        }
        mBind.include.rightText.text = getStringExt(R.string.color_history)
        // The record must arrive as a Parcelable under "data"; without it the !! throws and the
        // screen does not open.
        data = intent.getParcelableExtra("data")!!
        // tag may be null; Kotlin string concatenation then shows the text "null" in the time
        // label.
        val tag = intent.getStringExtra("tag")
        // biaoColorInfo values go to the b* views and yangColorInfo values to the y* views; hue
        // uses saveOne while the other four use saveTwo.
        mBind.bL.text = data.biaoColorInfo.l.saveTwo()
        mBind.bA.text = data.biaoColorInfo.lab_a.saveTwo()
        mBind.bB.text = data.biaoColorInfo.lab_b.saveTwo()
        mBind.bC.text = data.biaoColorInfo.lch_c.saveTwo()
        mBind.bH.text = data.biaoColorInfo.lch_h.saveOne()
        mBind.yL.text = data.yangColorInfo.l.saveTwo()
        mBind.yA.text = data.yangColorInfo.lab_a.saveTwo()
        mBind.yB.text = data.yangColorInfo.lab_b.saveTwo()
        mBind.yC.text = data.yangColorInfo.lch_c.saveTwo()
        mBind.yH.text = data.yangColorInfo.lch_h.saveOne()
        // aeSetting parses these al, aa and ab texts back with BigDecimal, so they must remain
        // plain numeric strings after saveTwo.
        mBind.al.text = data.al.saveTwo()
        mBind.aa.text = data.aa.saveTwo()
        mBind.ab.text = data.ab.saveTwo()
        mBind.ac.text = data.ac.saveTwo()
        mBind.ah.text = data.ah.saveOne()
        mBind.le.text = data.r1
        mBind.ae.text = data.r2
        mBind.be.text = data.r3
        // Each colour string is split on commas, and its first three parts are parsed as red,
        // green and blue, so "237,54,40" gives Color.rgb(237,54,40); fewer than three parts or a
        // non-integer part throws.
        mBind.le.setTextColor(Color.rgb(Integer.parseInt(data.lecolor.split(",")[0]),Integer.parseInt(data.lecolor.split(",")[1]),Integer.parseInt(data.lecolor.split(",")[2])))
        mBind.ae.setTextColor(Color.rgb(Integer.parseInt(data.aecolor.split(",")[0]),Integer.parseInt(data.aecolor.split(",")[1]),Integer.parseInt(data.aecolor.split(",")[2])))
        mBind.be.setTextColor(Color.rgb(Integer.parseInt(data.becolor.split(",")[0]),Integer.parseInt(data.becolor.split(",")[1]),Integer.parseInt(data.becolor.split(",")[2])))
        // isCheck defaults to false, which hides the QC panel; aeSetting applies the same rule
        // again after colouring the panel.
        if(App.mmkv.decodeBool("isCheck",false)){
            mBind.qcLiner.visible()
        }else{
            mBind.qcLiner.gone()
        }
        // The swatch fills come from rgb_r, rgb_g and rgb_b parsed as integers, with the same
        // throw on non-integer text.
        mBind.biaoZun.shapeDrawableBuilder.setSolidColor(Color.rgb(Integer.parseInt(data.biaoColorInfo.rgb_r),Integer.parseInt(data.biaoColorInfo.rgb_g),Integer.parseInt(data.biaoColorInfo.rgb_b))).intoBackground()
        mBind.yangPing.shapeDrawableBuilder.setSolidColor(Color.rgb(Integer.parseInt(data.yangColorInfo.rgb_r),Integer.parseInt(data.yangColorInfo.rgb_g),Integer.parseInt(data.yangColorInfo.rgb_b))).intoBackground()
        mBind.time.text = tag + "  " + data.time
        // Each button label is black when its swatch's relative luminance exceeds 0.5 and white
        // otherwise, so it stays readable; pure white has luminance 1.0 and gets black text.
        if(ColorUtils.calculateLuminance(Color.rgb(Integer.parseInt(data.biaoColorInfo.rgb_r),Integer.parseInt(data.biaoColorInfo.rgb_g),Integer.parseInt(data.biaoColorInfo.rgb_b))) > 0.5){
            mBind.biaoBtn.setTextColor(getColorExt(R.color.black))
        }else{
            mBind.biaoBtn.setTextColor(getColorExt(R.color.white))
        }
        if(ColorUtils.calculateLuminance(Color.rgb(Integer.parseInt(data.yangColorInfo.rgb_r),Integer.parseInt(data.yangColorInfo.rgb_g),Integer.parseInt(data.yangColorInfo.rgb_b))) > 0.5){
            mBind.yangBtn.setTextColor(getColorExt(R.color.black))
        }else{
            mBind.yangBtn.setTextColor(getColorExt(R.color.white))
        }
        // Called last so that the al, aa and ab views it reads already hold this record's values.
        aeSetting()
    }


    /**
     * Writes one colour difference into ae1 and a QC verdict into result, result1 and the panel
     * colour, and only does so when textIsempty reports false for the ten LCh views.
     */
    fun aeSetting(){
        val valueViews = arrayOf(
            mBind.yL,mBind.yA,mBind.yB,mBind.yC,
            mBind.yH,mBind.bL,mBind.bA,mBind.bB,mBind.bC,mBind.bH
        )
        if (!valueViews.textIsempty()) {
            // da1, da2 and da3 are used below as ΔL, Δa and Δb; BigDecimal throws if a text is not
            // a plain number.
            val da1 = BigDecimal(mBind.al.textString()).toDouble()
            val da2 = BigDecimal(mBind.aa.textString()).toDouble()
            val da3 = BigDecimal(mBind.ab.textString()).toDouble()
            // The chosen formula name is shown in brackets, and a missing setting shows "(null)".
            mBind.aeEdit.text = "(${App.mmkv.decodeString("aesetting")})"
            var deltaE: Double = 0.0

            // The stored "aesetting" name picks the formula. Any other value, null included,
            // leaves deltaE at 0.0 and ae1 untouched, and the QC check below then runs against 0.0.
            when(App.mmkv.decodeString("aesetting")) {
                "△E cmc(2:1)","△E cmc(1.4:1)","△E cmc(1:1)"->{
                    //計算CMC
                    //獲取C b1
                    val c1 = BigDecimal(data.biaoColorInfo.lch_c).toDouble()
                    //deltaC
                    val c2 = BigDecimal(data.yangColorInfo.lch_c).toDouble() - c1
                    //deltaH
                    val deltaH = sqrt((da2.pow(2) + da3.pow(2) - c2.pow(2)).coerceAtLeast(0.0))
                    // deltaH above comes from ΔH² = Δa² + Δb² − ΔC², floored at 0 so rounding
                    // cannot give the root of a negative; kc and kh fix two weights at 1.
                    val kc = 1
                    val kh = 1
                    //計算sl
                    var sl = 0.040975* BigDecimal(
                        data.biaoColorInfo.l
                    ).toDouble() / (1 + 0.01765* BigDecimal(
                        data.biaoColorInfo.l
                    ).toDouble())
                    // sl above is 0.040975·L/(1+0.01765·L) of the biao colour, so L = 50 gives
                    // 2.04875/1.8825 ≈ 1.088; below L 16 it is replaced by 0.511.
                    if(BigDecimal(
                            data.biaoColorInfo.l
                        ).toDouble() < 16.0){
                        sl = 0.511
                    }
                    //計算sc
                    val h1 = 0.0638 * c1/(1+0.0131*c1) + 0.638
                    //計算sh
                    val ht = if(BigDecimal(
                            data.biaoColorInfo.lch_h
                        ).toDouble() >= 164 && BigDecimal(
                            data.biaoColorInfo.lch_h
                        ).toDouble() <= 345){
                        // Hues from 164 to 345 inclusive take this branch, so h = 180 gives 0.56 +
                        // |0.2·cos 348°| ≈ 0.756.
                        0.56 + abs(0.2 * cos(PI * (BigDecimal(
                            data.biaoColorInfo.lch_h
                        ).toDouble() + 168) / 180))
                    }else{
                        // Every other hue lands here, so h = 0 gives 0.36 + |0.4·cos 35°| ≈ 0.688.
                        0.36 + abs(0.4 * cos(PI * (BigDecimal(
                            data.biaoColorInfo.lch_h
                        ).toDouble() + 35) / 180))
                    }

                    // f climbs from 0 toward 1 as chroma grows, so sh blends from h1 alone at C =
                    // 0 toward h1·ht at high chroma; C = 10 gives f = sqrt(10000/11900) ≈ 0.917.
                    val f = sqrt(c1.pow(4) / (c1.pow(4) + 1900))
                    val sh = h1*(f * ht + 1 - f)
                    // ΔL is divided by sl times the lightness weight taken from the setting name
                    // (2.0, 1.4 or 1.0); the chroma weight stays 1.
                    deltaE =sqrt(
                                (da1 / (sl*(if(App.mmkv.decodeString("aesetting") == "△E cmc(2:1)"){
                                    2.0
                                }else if(App.mmkv.decodeString("aesetting") == "△E cmc(1.4:1)") {
                                    1.4
                                }else{
                                    1.0
                                }))).pow(2) +
                                        (c2 / (kc*h1)).pow(2) +
                                        (deltaH / (kh*sh)).pow(2))
                    // The value also stays in deltaE for the QC check after the when block.
                    mBind.ae1.text = "△E=" + deltaE.toString().saveTwo()
                }


                "△E 00" -> {
                    //計算CIE00
                    val avgC = (BigDecimal(data.biaoColorInfo.lch_c).toDouble() + BigDecimal(
                        data.yangColorInfo.lch_c
                    ).toDouble()) / 2
                    // c2 here is 0.5·(1 − sqrt(C̄⁷/(C̄⁷+25⁷))) from the mean of the two stored
                    // chromas, so a* is stretched by up to 1.5 for near-neutral colours and hardly
                    // at all for vivid ones; C̄ = 25 gives 0.5·(1 − sqrt 0.5) ≈ 0.146.
                    val c2 = (1 - sqrt(avgC.pow(7)/(avgC.pow(7) + 25.0.pow(7))))*0.5
                    val l1 =  BigDecimal(data.biaoColorInfo.l).toDouble();
                    // Only a* is scaled by (1+c2); L and b* are used as stored.
                    val liuA1 =  (1+c2)*BigDecimal(data.biaoColorInfo.lab_a).toDouble();
                    val liuB1 =   BigDecimal(data.biaoColorInfo.lab_b).toDouble();
                    val l2  =  BigDecimal(data.yangColorInfo.l).toDouble();
                    val liuA2 =  (1+c2)*BigDecimal(data.yangColorInfo.lab_a).toDouble();
                    val liuB2 = BigDecimal(data.yangColorInfo.lab_b).toDouble();
                    // c1 and c2d are chromas recomputed from the scaled a*, so they can differ
                    // from the stored lch_c.
                    val c1 =  sqrt(liuA1.pow(2)+liuB1.pow(2))
                    val c2d = sqrt(liuA2.pow(2)+liuB2.pow(2))
                    // The hue angle in degrees is built from atan by quadrant and lies in [0,
                    // 360). The tests use the unscaled a* and b*, whose signs match the scaled
                    // ones because 1+c2 is positive. For example a' = −10 and b' = 10 give −45 +
                    // 180 = 135.
                    val h1d = if(BigDecimal(data.biaoColorInfo.lab_a).toDouble() > 0 && BigDecimal(data.biaoColorInfo.lab_b).toDouble() >= 0){
                        atan(liuB1/liuA1) *(180/PI)
                    }else if(BigDecimal(data.biaoColorInfo.lab_a).toDouble() > 0 && BigDecimal(data.biaoColorInfo.lab_b).toDouble() < 0){
                        atan(liuB1/liuA1) *(180/PI) + 360
                    }else if(BigDecimal(
                            data.biaoColorInfo.lab_a
                        ).toDouble() < 0 && BigDecimal(
                            data.biaoColorInfo.lab_b
                        ).toDouble() >= 0){
                        atan(liuB1/liuA1) *(180/PI) + 180
                    }else if(BigDecimal(
                            data.biaoColorInfo.lab_a
                        ).toDouble() < 0 && BigDecimal(
                            data.biaoColorInfo.lab_b
                        ).toDouble() < 0){
                        atan(liuB1/liuA1) *(180/PI) + 180
                    }else if(BigDecimal(
                            data.biaoColorInfo.lab_a
                        ).toDouble() == 0.0 && BigDecimal(
                            data.biaoColorInfo.lab_b
                        ).toDouble() > 0){
                        // When a* is zero, atan would divide by zero, so the angle is set directly
                        // to 90 or 270.
                        90.0
                    }else if(BigDecimal(
                            data.biaoColorInfo.lab_a
                        ).toDouble() == 0.0 && BigDecimal(
                            data.biaoColorInfo.lab_b
                        ).toDouble() < 0){
                        270.0
                    }else if(BigDecimal(
                            data.biaoColorInfo.lab_a
                        ).toDouble() == 0.0 && BigDecimal(
                            data.biaoColorInfo.lab_b
                        ).toDouble() == 0.0){
                        // A colour with a* and b* both zero has no hue and is given 0.
                        0.0
                    }else{
                        0.0
                    }

                    // Same quadrant rules as h1d, applied to the yangColorInfo colour.
                    val h2d = if(BigDecimal(
                            data.yangColorInfo.lab_a
                        ).toDouble() > 0 && BigDecimal(
                            data.yangColorInfo.lab_b
                        ).toDouble() >= 0){
                        atan(liuB2/liuA2) *(180/PI)
                    }else if(BigDecimal(
                            data.yangColorInfo.lab_a
                        ).toDouble() > 0 && BigDecimal(
                            data.yangColorInfo.lab_b
                        ).toDouble() < 0){
                        atan(liuB2/liuA2) *(180/PI) + 360
                    }else if(BigDecimal(
                            data.yangColorInfo.lab_a
                        ).toDouble() < 0 && BigDecimal(
                            data.yangColorInfo.lab_b
                        ).toDouble() >= 0){
                        atan(liuB2/liuA2) *(180/PI) + 180
                    }else if(BigDecimal(
                            data.yangColorInfo.lab_a
                        ).toDouble() < 0 && BigDecimal(
                            data.yangColorInfo.lab_b
                        ).toDouble() < 0){
                        atan(liuB2/liuA2) *(180/PI) + 180
                    }else if(BigDecimal(
                            data.yangColorInfo.lab_a
                        ).toDouble() == 0.0 && BigDecimal(
                            data.yangColorInfo.lab_b
                        ).toDouble() > 0){
                        90.0
                    }else if(BigDecimal(
                            data.yangColorInfo.lab_a
                        ).toDouble() == 0.0 && BigDecimal(
                            data.yangColorInfo.lab_b
                        ).toDouble() < 0){
                        270.0
                    }else if(BigDecimal(
                            data.yangColorInfo.lab_a
                        ).toDouble() == 0.0 && BigDecimal(
                            data.yangColorInfo.lab_b
                        ).toDouble() == 0.0){
                        0.0
                    }else{
                        0.0
                    }
                    // deltaL_ and deltaC_ hold the means of lightness and of the recomputed
                    // chromas, while deltaL and deltaC hold the differences.
                    val deltaL = l2 - l1
                    val deltaL_ = (l2 + l1)/2
                    val deltaC = c2d - c1
                    val deltaC_ = (c2d + c1)/2
                    // The hue difference and the mean hue go the short way round the hue circle.
                    val deltahd = (h2d - h1d).let { if (it > 180) it - 360 else if (it < -180) it + 360 else it }
                    // With h1d = 350 and h2d = 10 the gap is 340, over 180, and the sum 360 is not
                    // below 360, so the mean is 180 − 180 = 0 rather than 180.
                    val deltah_ = (h1d + h2d)/2 + if (abs(h2d - h1d) > 180) (if (h1d + h2d < 360) 180 else -180) else 0
                    // Turns the angle gap into a distance scaled by chroma:
                    // 2·sqrt(C1·C2)·sin(Δh/2).
                    val deltaH = 2*sqrt(c2d*c1)*sin(deltahd/2*PI/180)
                    // t rises and falls with the mean hue and feeds only into sh.
                    val t = 1-0.17*cos((deltah_-30.0)*PI/180) + 0.24*cos(2*deltah_*PI/180) + 0.32*cos((3*deltah_+6)*PI/180) - 0.2*cos((4*deltah_-63)*PI/180)
                    // sl is 1 at mean lightness 50 and grows away from it; a mean of 70 gives 1 +
                    // 400·0.015/sqrt 420 ≈ 1.293.
                    val sl = 1 + (deltaL_-50).pow(2)*0.015/ sqrt(20+(deltaL_-50).pow(2))
                    val sc = 1+0.045*deltaC_
                    val sh = 1+0.015*deltaC_*t
                    // rot peaks at 30 degrees when the mean hue is 275 and fades within about 25
                    // degrees. rt is then negative and couples the chroma and hue terms in the
                    // final sum.
                    val rot = 30*exp(-(((deltah_-275)/25).pow(2)))
                    val rc = 2*sqrt(deltaC_.pow(7)/(deltaC_.pow(7)+25.0.pow(7)))
                    val rt = -sin(2*rot*PI/180)*rc
                    // All three weights stay 1, so the terms are divided by sl, sc and sh alone.
                    val lightness = 1.0
                    val chroma = 1.0
                    val hue = 1.0
                    deltaE = sqrt((deltaL/(lightness*sl)).pow(2) + (deltaC/(chroma*sc)).pow(2) + (deltaH/(hue * sh)).pow(2) + rt*(deltaC/(chroma*sc))*(deltaH/(hue* sh)))
                    mBind.ae1.text = "△E=" + deltaE.toString().saveTwo()
                }


                "△E 94" -> {
                    // In this branch deltaL holds the chroma difference C2 − C1 and deltaC holds
                    // sqrt(C1·C2), while da1 supplies the lightness term.
                    val c1 = BigDecimal(data.biaoColorInfo.lch_c).toDouble()
                    val c2 = BigDecimal(data.yangColorInfo.lch_c).toDouble()
                    val deltaL = c2 -c1
                    // Floored at 0 like the CMC branch, so the square root never sees a negative.
                    val deltaH = sqrt((da2.pow(2)+da3.pow(2)-deltaL.pow(2)).coerceAtLeast(0.0))
                    val deltaC = sqrt(c1*c2)
                    val kl = 1
                    val kc = 1
                    val kh = 1
                    // With sl fixed at 1 the lightness term is da1 unscaled, and sc and sh grow
                    // with deltaC; for example 20 gives sc = 1.9 and sh = 1.3.
                    val sl = 1
                    val sc = 1+0.045*deltaC
                    val sh = 1+0.015*deltaC
                    deltaE = sqrt((da1/(kl*sl)).pow(2)+(deltaL/(kc*sc)).pow(2)+(deltaH/(kh*sh)).pow(2))
                    mBind.ae1.text = "△E=" + deltaE.toString().saveTwo()
                }
                "△E*ab" -> {
                    // Plain Euclidean distance of the three displayed differences, so 3, 4 and 0
                    // give 5.
                    deltaE = sqrt(da1.pow(2)+da2.pow(2)+da3.pow(2))
                    mBind.ae1.text = "△E=" + deltaE.toString().saveTwo()
                }
                "△E*uv" -> {
                    // These local values shadow the outer da1 to da3 and are rebuilt from stored
                    // L, u and v, yangColorInfo minus biaoColorInfo.
                    val da1 = BigDecimal(data.yangColorInfo.l).toDouble() - BigDecimal(data.biaoColorInfo.l).toDouble()
                    val da2 = BigDecimal(data.yangColorInfo.luv_u).toDouble() - BigDecimal(data.biaoColorInfo.luv_u).toDouble()
                    val da3 = BigDecimal(data.yangColorInfo.luv_v).toDouble() - BigDecimal(data.biaoColorInfo.luv_v).toDouble()
                    deltaE = sqrt(da1.pow(2)+da2.pow(2)+da3.pow(2))
                    mBind.ae1.text = "△E=" + deltaE.toString().saveTwo()
                }
                else -> {}
            }
            // qctype must be a decimal string; BigDecimal throws on null or non-numeric text
            // before any verdict is shown.
            val qctype = App.mmkv.decodeString("qctype")
            deltaE.logI()
            // deltaE above the stored "qctype" threshold gives NG on red; equal or below gives PASS
            // on green. The equality test is exact on doubles. A NaN deltaE fails both comparisons
            // and falls into the last branch.
            if(BigDecimal(qctype).toDouble() < deltaE){
                //比較使用者設定的QC CHECK範圍和計算得到的結果的範圍
                mBind.result.text = getStringExt(R.string.qc_jian) + ">" + BigDecimal(qctype).toDouble().toString() + "△E"
                mBind.result1.text = "NG"
                mBind.qcLiner.shapeDrawableBuilder.setSolidColor(Color.rgb(237,54,40)).intoBackground()
            }else if(BigDecimal(qctype).toDouble() == deltaE){
                mBind.result.text = getStringExt(R.string.qc_jian) + "=" + BigDecimal(qctype).toDouble().toString() + "△E"
                mBind.result1.text = "PASS"
                mBind.qcLiner.shapeDrawableBuilder.setSolidColor(Color.rgb(0,144,81)).intoBackground()
            }else{
                mBind.result.text = getStringExt(R.string.qc_jian) + "<" +BigDecimal(qctype).toDouble().toString()  + "△E"
                mBind.result1.text = "PASS"
                mBind.qcLiner.shapeDrawableBuilder.setSolidColor(Color.rgb(0,144,81)).intoBackground()
            }
            // Same isCheck rule as in initView; the panel colour set above is kept whether the
            // panel shows or not.
            if(App.mmkv.decodeBool("isCheck",false)){
                mBind.qcLiner.visible()
            }else{
                mBind.qcLiner.gone()
            }
        }
    }
}
