/*
 * Compares a reference colour with a sample colour. Both arrive as measurement records through
 * LiveDataEvent.addDataEvent. The colorTag field decides which slot an incoming record fills, and
 * the buttons in onBindViewClick set it before a measurement or AddColorActivity starts. Each
 * arriving record triggers onCalculate, which fills the ΔL, Δa, Δb, ΔC and ΔH views and, once both
 * sides hold values, calls aeSetting(true). aeSetting reads those views back as numbers, computes
 * ΔE with the formula named under MMKV key "aesetting", judges PASS or NG against "qctype", and
 * prepends a HistoryInfo to App.historyList before persisting it; changes to the formula or the
 * tolerance re-run aeSetting(false), which refreshes the display without writing history.
 */
package com.android.colorimeter.Fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.colorimeter.R
import com.android.colorimeter.activity.AddColorActivity
import com.android.colorimeter.activity.AeSettingActivity
import com.android.colorimeter.databinding.FragmentContrastSignalBinding
import com.android.colorimeter.util.ColorEditCenterPop
import com.android.colorimeter.util.ColorSaveEditPop
import com.android.colorimeter.util.writeData
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseFragment
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.HistoryInfo
import com.example.chickenhelper.data.response.YangColorFolderInfo
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.colorViews
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.saveOne
import me.hgj.mvvmhelper.ext.saveTwo
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.textIsempty
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visible

/**
 * Beyond the two colour records and the band strings, no result is kept in fields; the difference
 * values live only in the bound TextViews and are re-parsed from there.
 */
class ContrastSignalFragment : BaseFragment<BaseViewModel, FragmentContrastSignalBinding>() {
    /**
     * Sample record, rebuilt field by field each time a record arrives while colorTag is not 0.
     * The ΔE*uv, CMC, CIE94 and CIEDE2000 branches of aeSetting read it, so it must be assigned
     * before they run, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var yangColorFolderInfo: YangColorFolderInfo
    /**
     * Reference record. Unlike the sample, it is the incoming object itself rather than a copy;
     * aeSetting reads its L, Lab, Luv and LCh fields.
     */
    lateinit var colorFolderInfo: ColorFolderInfo
    /**
     * 0 sends the next incoming record to the reference slot and any other value sends it to the
     * sample slot; the click handlers set it to 0 or 1.
     */
    var colorTag = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Shows the formula name stored under "aesetting", wrapped as "△E=(...)"; string
        // concatenation turns a missing key into the text null.
        mBind.aeEdit.setText("\u25B3E=(" + App.mmkv.decodeString("aesetting") + ")")
        // When the formula setting changes, the label is rebuilt and ΔE is recomputed without
        // adding history, so switching settings adds no entries.
        LiveDataEvent.aeSettingEvent.observe(viewLifecycleOwner, Observer {
            mBind.aeEdit.setText("\u25B3E=(" + App.mmkv.decodeString("aesetting") + ")")
            aeSetting(false)
        })
        // A tolerance change only needs the verdict redone, again without touching history.
        LiveDataEvent.qcTypeEvent.observe(viewLifecycleOwner, Observer {
            aeSetting(false)
        })
        // Without a connected device, both measurement buttons and both swatches are disabled and
        // greyed, so only manually added colours can be compared.
        if (App.bleDevice == null) {
            mBind.biaoBtn.setTextColor(getColorExt(R.color.wh))
            mBind.yangBtn.setTextColor(getColorExt(R.color.wh))
            mBind.biaoZun.isEnabled = false
            mBind.yangPing.isEnabled = false
            mBind.biaoBtn.setEnabled(false)
            mBind.yangBtn.setEnabled(false)

        } else {
            mBind.biaoBtn.setTextColor(getColorExt(R.color.blue))
            mBind.yangBtn.setTextColor(getColorExt(R.color.black))
            mBind.biaoBtn.setEnabled(true)
            mBind.yangBtn.setEnabled(true)
            mBind.biaoZun.isEnabled = true
            mBind.yangPing.isEnabled = true
        }


        // Blue marks the side the next record will fill; the reference side starts as active to
        // match colorTag's initial 0.
        colorViews(R.color.blue, mBind.bL, mBind.bA, mBind.bB, mBind.bC, mBind.bH, mBind.bT)
        colorViews(R.color.black, mBind.yL, mBind.yA, mBind.yB, mBind.yC, mBind.yH, mBind.yT)

        // Runs on the Main dispatcher in the view lifecycle scope, so the work is cancelled when
        // the view is destroyed and may touch views directly.
        LiveDataEvent.signDataEvent.observe(viewLifecycleOwner, Observer {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                updateContrastSignal(it)
            }
        })
        // Routing uses colorTag at the moment the record arrives, so the tag must already be set
        // when the measurement or AddColorActivity produces the record.
        LiveDataEvent.addDataEvent.observe(viewLifecycleOwner, Observer {
            it.logI()
            if (colorTag == 0) {
                // The fresh instance is replaced at once by the incoming record, so the reference
                // slot ends up holding that same object.
                colorFolderInfo = ColorFolderInfo()
                colorFolderInfo = it
                colorFolderInfo.time1 = it.time1

                //set标准色L*a*b*C*h值
                mBind.biaoZun.getShapeDrawableBuilder()
                    .setSolidColor(
                        Color.rgb(
                            Integer.parseInt(it.rgb_r),
                            Integer.parseInt(it.rgb_g),
                            Integer.parseInt(it.rgb_b)
                        )
                    ).intoBackground()
                mBind.bL.setText(it.l.saveTwo())
                mBind.bA.setText(it.lab_a.saveTwo())
                mBind.bB.setText(it.lab_b.saveTwo())
                mBind.bC.setText(it.lch_c.saveTwo())
                mBind.bH.setText(it.lch_h.saveOne())
                // A new reference invalidates the previous comparison, so the sample swatch goes
                // back to a neutral background and its values to "__"; onCalculate then clears the
                // results, because colorTag is 0.
                mBind.yangPing.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#f0f1f5"))
                    .intoBackground()
                mBind.yL.setText("__")
                mBind.yA.setText("__")
                mBind.yB.setText("__")
                mBind.yC.setText("__")
                mBind.yH.setText("__")

            } else {
                // The sample is copied into a new YangColorFolderInfo, and only these ten fields
                // are carried over.
                yangColorFolderInfo = YangColorFolderInfo()
                yangColorFolderInfo.l = it.l
                yangColorFolderInfo.lch_c = it.lch_c
                yangColorFolderInfo.lch_h = it.lch_h
                yangColorFolderInfo.luv_u = it.luv_u
                yangColorFolderInfo.luv_v = it.luv_v
                yangColorFolderInfo.lab_a = it.lab_a
                yangColorFolderInfo.lab_b = it.lab_b
                yangColorFolderInfo.rgb_r = it.rgb_r
                yangColorFolderInfo.rgb_g = it.rgb_g
                yangColorFolderInfo.rgb_b = it.rgb_b

                //set样品色L*a*b*C*h值
                mBind.yangPing.getShapeDrawableBuilder().setSolidColor(
                    Color.rgb(
                        Integer.parseInt(it.rgb_r),
                        Integer.parseInt(it.rgb_g),
                        Integer.parseInt(it.rgb_b)
                    )
                )
                    .intoBackground()
                mBind.yL.setText(it.l.saveTwo())
                mBind.yA.setText(it.lab_a.saveTwo())
                mBind.yB.setText(it.lab_b.saveTwo())
                mBind.yC.setText(it.lch_c.saveTwo())
                mBind.yH.setText(it.lch_h.saveOne())
                it.logI()
                yangColorFolderInfo.logI()
            }
            // Runs for both slots: with colorTag 0 it clears the results, otherwise it computes
            // them.
            onCalculate()
        })
    }

    /**
     * Comma-separated RGB strings for the band last chosen for ΔL, Δa and Δb in onCalculate.
     * aeSetting stores them, trimmed, in the history entry; they stay empty until the first
     * comparison.
     */
    private var lecolor: String = ""
    private var aecolor: String = ""
    private var becolor: String = ""

    /**
     * Builds the difference row from the numbers shown in the sample and reference views, not from
     * the records, so the values are subtracted exactly as saveTwo and saveOne left them.
     */
    fun onCalculate() {
        if (colorTag == 0) {
            // With colorTag 0 a new reference has just replaced the old one, so every difference,
            // band label and colour is reset and the verdict panel is hidden; no ΔE is computed.
            mBind.ae1.setText("")
            mBind.aeEdit.setText("")
            mBind.al.setText("__")
            mBind.aa.setText("__")
            mBind.ab.setText("__")
            mBind.ac.setText("__")
            mBind.ah.setText("__")

            mBind.le.setText("__")
            mBind.le.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            mBind.ae.setText("__")
            mBind.ae.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            mBind.be.setText("__")
            mBind.be.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            mBind.qcLiner.gone()
        } else {
            // The flag comes from textIsempty over all ten value views, and differences are
            // computed only when it is false.
            val isEmpty = textIsempty(
                mBind.yL,
                mBind.yA,
                mBind.yB,
                mBind.yC,
                mBind.yH,
                mBind.bL,
                mBind.bA,
                mBind.bB,
                mBind.bC,
                mBind.bH
            )
            // Restores the label, because the colorTag 0 branch blanks it.
            mBind.aeEdit.setText("\u25B3E=(" + App.mmkv.decodeString("aesetting") + ")")
            if (!isEmpty) {
                // BigDecimal subtraction keeps the shown digits free of binary rounding: sample L
                // 52.31 minus reference L 50.10 gives exactly 2.21 before saveTwo.
                mBind.al.setText(
                    BigDecimal(mBind.yL.textString()).subtract(BigDecimal(mBind.bL.textString()))
                        .toString().saveTwo()
                )
                mBind.aa.setText(
                    BigDecimal(mBind.yA.textString()).subtract(BigDecimal(mBind.bA.textString()))
                        .toString().saveTwo()
                )
                mBind.ab.setText(
                    BigDecimal(mBind.yB.textString()).subtract(BigDecimal(mBind.bB.textString()))
                        .toString().saveTwo()
                )
                mBind.ac.setText(
                    BigDecimal(mBind.yC.textString())
                        .subtract(BigDecimal(mBind.bC.textString())).toString().saveTwo()
                )
                // The hue difference passes through saveTwo and then saveOne, matching the
                // single-decimal format of the hue views.
                mBind.ah.setText(
                    BigDecimal(mBind.yH.textString())
                        .subtract(BigDecimal(mBind.bH.textString())).toString().saveTwo().saveOne()
                )
                // Each of ΔL, Δa and Δb falls into one of five bands with the same limits: below
                // -4.0, below -0.2, -0.2 to 0.2 inclusive, up to 4.0 inclusive, and above 4.0. The
                // middle band is green, its neighbours amber and the outer bands red. For example,
                // ΔL = -1.5 fails the first test and matches the second, giving c2 in amber, while
                // exactly 0.2 lands in green.
                val lDiff = BigDecimal(mBind.al.textString()).toDouble()
                when {
                    lDiff < -4.0 -> {
                        mBind.le.setText(getStringExt(R.string.c1))
                        mBind.le.setTextColor(Color.rgb(237, 54, 40))
                        lecolor="237,54,40"
                    }
                    lDiff < -0.2 -> {
                        mBind.le.setText(getStringExt(R.string.c2))
                        mBind.le.setTextColor(Color.rgb(237, 178, 25))
                        lecolor="255,216,5"
                    }
                    lDiff <= 0.2 -> {
                        mBind.le.setText(getStringExt(R.string.c3))
                        mBind.le.setTextColor(Color.rgb(0, 144, 81))
                        lecolor="0,144,81"
                    }
                    lDiff <= 4.0 -> {
                        mBind.le.setText(getStringExt(R.string.c4))
                        mBind.le.setTextColor(Color.rgb(237, 178, 25))
                        lecolor="255,216,5"
                    }
                    else -> {
                        mBind.le.setText(getStringExt(R.string.c6))
                        mBind.le.setTextColor(Color.rgb(237, 54, 40))
                        lecolor="237,54,40"
                    }
                }
                // Δa uses the same limits with its own string resources.
                val aDiff = BigDecimal(mBind.aa.textString()).toDouble()
                when {
                    aDiff < -4.0 -> {
                        mBind.ae.setText(getStringExt(R.string.c7))
                        mBind.ae.setTextColor(Color.rgb(237, 54, 40))
                        aecolor="237,54,40"
                    }
                    aDiff < -0.2 -> {
                        mBind.ae.setText(getStringExt(R.string.c8))
                        mBind.ae.setTextColor(Color.rgb(237, 178, 25))
                        aecolor="255,216,5"
                    }
                    aDiff <= 0.2 -> {
                        mBind.ae.setText(getStringExt(R.string.c9))
                        mBind.ae.setTextColor(Color.rgb(0, 144, 81))
                        aecolor="0,144,81"
                    }
                    aDiff <= 4.0 -> {
                        mBind.ae.setText(getStringExt(R.string.c10))
                        mBind.ae.setTextColor(Color.rgb(237, 178, 25))
                        aecolor="255,216,5"
                    }
                    else -> {
                        mBind.ae.setText(getStringExt(R.string.c11))
                        mBind.ae.setTextColor(Color.rgb(237, 54, 40))
                        aecolor="237,54,40"
                    }
                }
                // Δb uses the same limits; its green band reuses c9, the same resource as Δa's
                // green band.
                val bDiff = BigDecimal(mBind.ab.textString()).toDouble()
                when {
                    bDiff < -4.0 -> {
                        mBind.be.setText(getStringExt(R.string.c12))
                        mBind.be.setTextColor(Color.rgb(237, 54, 40))
                        becolor="237,54,40"
                    }
                    bDiff < -0.2 -> {
                        mBind.be.setText(getStringExt(R.string.c13))
                        mBind.be.setTextColor(Color.rgb(237, 178, 25))
                        becolor="255,216,5"
                    }
                    bDiff <= 0.2 -> {
                        mBind.be.setText(getStringExt(R.string.c9))
                        mBind.be.setTextColor(Color.rgb(0, 144, 81))
                        becolor="0,144,81"
                    }
                    bDiff <= 4.0 -> {
                        mBind.be.setText(getStringExt(R.string.c15))
                        mBind.be.setTextColor(Color.rgb(237, 178, 25))
                        becolor="255,216,5"
                    }
                    else -> {
                        mBind.be.setText(getStringExt(R.string.c16))
                        mBind.be.setTextColor(Color.rgb(237, 54, 40))
                        becolor="237,54,40"
                    }
                }
                // Both sides are filled at this point, so this ΔE result is also written to
                // history.
                aeSetting(true)
            }
        }
    }

    /**
     * Computes ΔE with the formula named under "aesetting" and shows it in ae1. It then sets the
     * PASS/NG panel against the "qctype" tolerance and, when isAddHistory is true, prepends and
     * persists a history entry. ΔL, Δa and Δb are read from the al, aa and ab views, so
     * onCalculate must have filled them first. A formula name that matches no branch leaves E2 at
     * 0.0 for the tolerance check.
     */
    fun aeSetting(isAddHistory: Boolean) {
        if (!textIsempty(
                mBind.yL,
                mBind.yA,
                mBind.yB,
                mBind.yC,
                mBind.yH,
                mBind.bL,
                mBind.bA,
                mBind.bB,
                mBind.bC,
                mBind.bH
            )
        ) {
            var deltaL: Double = 0.0
            var deltaA: Double = 0.0
            var deltaB: Double = 0.0
            var E2: Double = 0.0
            deltaL = BigDecimal(mBind.al.textString()).toDouble()
            deltaA = BigDecimal(mBind.aa.textString()).toDouble()
            deltaB = BigDecimal(mBind.ab.textString()).toDouble()
            // Here the label loses its "△E=" prefix and shows only the bracketed formula name.
            mBind.aeEdit.setText("(" + App.mmkv.decodeString("aesetting") + ")")
            when (App.mmkv.decodeString("aesetting")) {
                "\u25B3E*uv" -> {
                    // ΔE*uv takes the L, u and v differences straight from the two records, not
                    // from the views, and returns their Euclidean distance.
                    val dL = yangColorFolderInfo.l.toBigDecimal().toDouble() -
                            colorFolderInfo.l.toBigDecimal().toDouble()
                    val dU = yangColorFolderInfo.luv_u.toBigDecimal().toDouble() -
                            colorFolderInfo.luv_u.toBigDecimal().toDouble()
                    val dV = yangColorFolderInfo.luv_v.toBigDecimal().toDouble() -
                            colorFolderInfo.luv_v.toBigDecimal().toDouble()
                    E2 = (Math.sqrt(
                        Math.pow(dL, 2.0) +
                                Math.pow(dU, 2.0) + Math.pow(dV, 2.0)
                    ))
                    mBind.ae1.setText("\u25B3E=" + E2.toString().saveTwo())
                }
                "\u25B3E*ab" -> {
                    // ΔE*ab is the Euclidean length of the displayed ΔL, Δa and Δb: 3, 4 and 0
                    // give 5.00.
                    E2 = Math.sqrt(Math.pow(deltaL, 2.0) + Math.pow(deltaA, 2.0) + Math.pow(deltaB, 2.0))
                    mBind.ae1.setText("\u25B3E=" + E2.toString().saveTwo())
                }
                "\u25B3E cmc(1:1)", "\u25B3E cmc(2:1)", "\u25B3E cmc(1.4:1)" -> {
                    // The three CMC l:c names share one computation; only the lightness weight L
                    // changes (1.0, 2.0 or 1.4), and the chroma weight stays 1.0. ΔH comes from
                    // Δa² + Δb² − ΔC², clamped at zero so that rounding in the displayed values
                    // can never pass a negative number to the square root.
                    var C1 = colorFolderInfo.lch_c.toBigDecimal().toDouble()
                    var C2 = yangColorFolderInfo.lch_c.toBigDecimal().toDouble()
                    var dH =
                        Math.sqrt(Math.max(0.0, Math.pow(deltaA, 2.0) + Math.pow(deltaB, 2.0) - Math.pow((C2 - C1), 2.0)))
                    // SL follows the reference lightness: L = 50 gives 2.04875 / 1.8825 ≈ 1.088,
                    // and any L below 16 gives a fixed 0.511.
                    var SL = 0.040975 * colorFolderInfo.l.toBigDecimal()
                        .toDouble() / (1 + 0.01765 * colorFolderInfo.l.toBigDecimal().toDouble())
                    if (colorFolderInfo.l.toBigDecimal().toDouble() < 16.0) SL = 0.511
                    var SC = 0.0638 * C1 / (1 + 0.0131 * C1) + 0.638
                    // T depends on the reference hue: hues from 164 to 345 degrees use the 0.56 /
                    // +168 form, all other hues the 0.36 / +35 form.
                    var T =
                        if (colorFolderInfo.lch_h.toBigDecimal().toDouble() in 164.0..345.0) {
                            0.56 + Math.abs(
                                0.2 * Math.cos((colorFolderInfo.lch_h.toBigDecimal()
                                    .toDouble() + 168) * Math.PI / 180)
                            )
                        } else {
                            0.36 + Math.abs(
                                0.4 * Math.cos((colorFolderInfo.lch_h.toBigDecimal()
                                    .toDouble() + 35) * Math.PI / 180)
                            )
                        }
                    // F tends to 1 for high reference chroma and to 0 for near-neutral colours,
                    // which controls how much T enters the hue weight.
                    var F =
                        Math.sqrt(Math.pow((C1), 4.0) / (Math.pow(C1, 4.0) + 1900))

                    var L =
                        if (App.mmkv.decodeString("aesetting") == "\u25B3E cmc(2:1)") 2.0 else if (App.mmkv.decodeString(
                                "aesetting"
                            ) == "\u25B3E cmc(1.4:1)"
                        ) 1.4 else 1.0
                    E2 = Math.sqrt(
                        Math.pow(deltaL / (L * SL), 2.0) + Math.pow((C2 - C1) / (1.0 * SC), 2.00) +
                                Math.pow(dH / (SC * (F * T + 1.0 - F)), 2.0)
                    )
                    mBind.ae1.setText("\u25B3E=" + E2.toString().saveTwo())
                }
                "\u25B3E 94" -> {
                    // CIE94 uses the geometric mean of the two chromas as C and sets every
                    // weighting factor to 1; ΔH is clamped the same way as in CMC.
                    var C1 = colorFolderInfo.lch_c.toBigDecimal().toDouble()
                    var C2 = yangColorFolderInfo.lch_c.toBigDecimal().toDouble()
                    var dC = C2 - C1
                    var dH = Math.sqrt(Math.max(0.0, Math.pow(deltaA, 2.0) + Math.pow(deltaB, 2.0) - Math.pow(dC, 2.0)))
                    var C = Math.sqrt(C1 * C2)
                    E2 = (Math.sqrt(
                        Math.pow(deltaL / 1.0, 2.0) + Math.pow(
                            (dC / (1.0 * (1.0 + 0.045 * C) * 1.0)),
                            2.0
                        ) +
                                Math.pow(dH / (1.0 * (1.0 + 0.015 * C)), 2.0)
                    ))
                    mBind.ae1.setText("\u25B3E=" + E2.toString().saveTwo())
                }
                "\u25B3E 00" -> {
                    // For CIEDE2000, C here is the a-axis factor derived from the mean chroma;
                    // both a* values are scaled by 1 + C before the new chromas and hue angles are
                    // formed.
                    var C1 = colorFolderInfo.lch_c.toBigDecimal().toDouble()
                    var C2 = yangColorFolderInfo.lch_c.toBigDecimal().toDouble()
                    var avg = (C1 + C2) / 2
                    var C = 0.5 * (1 - sqrt(
                        Math.pow(avg, 7.0) / (Math.pow(avg, 7.0) + Math.pow(
                            25.0,
                            7.0
                        ))
                    ))
                    var LJ = colorFolderInfo.l.toBigDecimal().toDouble()
                    var C1a = colorFolderInfo.lab_a.toBigDecimal().toDouble() * (1 + C)
                    var C1b = colorFolderInfo.lab_b.toBigDecimal().toDouble()
                    var LS = yangColorFolderInfo.l.toBigDecimal().toDouble()
                    var C2a = yangColorFolderInfo.lab_a.toBigDecimal().toDouble() * (1 + C)
                    var C2b = yangColorFolderInfo.lab_b.toBigDecimal().toDouble()
                    var dC1 = Math.sqrt(Math.pow(C1a, 2.0) + Math.pow(C1b, 2.0))
                    var dC2 = Math.sqrt(Math.pow(C2a, 2.0) + Math.pow(C2b, 2.0))

                    // Converts to a hue angle from 0 to 360 degrees by adjusting atan per
                    // quadrant: a = -10, b = 10 gives -45 + 180 = 135, and a = 0 with b = 0 gives
                    // 0.
                    var dH1 = if (C1a > 0 && C1b >= 0) Math.atan(C1b / C1a) * (180 / Math.PI)
                    else if (C1a > 0 && C1b < 0) Math.atan(C1b / C1a) * (180 / Math.PI) + 360
                    else if (C1a < 0 && C1b >= 0) Math.atan(C1b / C1a) * (180 / Math.PI) + 180
                    else if (C1a < 0 && C1b < 0) Math.atan(C1b / C1a) * (180 / Math.PI) + 180
                    else if (C1a == 0.0 && C1b > 0) 90.0
                    else if (C1a == 0.0 && C1b < 0) 270.0 else 0.0
                    var dH2 = if (C2a > 0 && C2b >= 0) Math.atan(C2b / C2a) * (180 / Math.PI)
                    else if (C2a > 0 && C2b < 0) Math.atan(C2b / C2a) * (180 / Math.PI) + 360
                    else if (C2a < 0 && C2b >= 0) Math.atan(C2b / C2a) * (180 / Math.PI) + 180
                    else if (C2a < 0 && C2b < 0) Math.atan(C2b / C2a) * (180 / Math.PI) + 180
                    else if (C2a == 0.0 && C2b > 0) 90.0
                    else if (C2a == 0.0 && C2b < 0) 270.0 else 0.0
                    var DL = LS - LJ

                    var AJ = (LS + LJ) / 2
                    var deltaC = dC2 - dC1
                    var CJ = (dC1 + dC2) / 2
                    // Δh' and the mean hue go the short way round the hue circle.
                    var DH = dH2 - dH1
                    // For example, hues 350 and 10 give DH = -340, which wraps to 20. HJ starts at
                    // 180, and because the gap exceeds 180 and HJ is not below 180, it becomes 0.
                    if (DH > 180) DH -= 360 else if (DH < -180) DH += 360
                    var HJ = (dH1 + dH2) / 2
                    if (Math.abs(dH2 - dH1) > 180) HJ += if (HJ < 180) 180 else -180
                    // Scales the hue-angle difference by the geometric mean of the two new
                    // chromas.
                    var deltaH = 2 * Math.sqrt(dC1 * dC2) * Math.sin((DH / 2) * Math.PI / 180)
                    var T =
                        1 - 0.17 * Math.cos((HJ - 30) * Math.PI / 180) + 0.24 * Math.cos(HJ * 2 * Math.PI / 180) + 0.32 * Math.cos(
                            (3 * HJ + 6) * Math.PI / 180
                        ) - 0.2 * Math.cos((4 * HJ - 63) * Math.PI / 180)
                    var RC = 2 * sqrt(
                        Math.pow(CJ, 7.0) / (Math.pow((CJ), 7.0) + Math.pow(25.0, 7.0))
                    )

                    val SL: Double = 1 + (0.015 * Math.pow((AJ - 50), 2.0)) / sqrt(
                        20 + Math.pow((AJ - 50), 2.0)
                    )
                    val SC: Double = 1 + 0.045 * CJ
                    val SH: Double = 1 + 0.015 * CJ * T
                    // DTetta peaks at 30 where HJ is 275 and fades quickly away from that hue; RT
                    // uses it to couple the chroma and hue terms in the final sum.
                    val DTetta: Double = 30 * exp(-((HJ - 275) / 25).pow(2.0))
                    val RT: Double = -Math.sin(2 * DTetta * Math.PI / 180) * RC
                    // All three parametric factors are 1.
                    val KL = 1.0
                    val KC = 1.0
                    val KH = 1.0
                    E2 = sqrt(
                        Math.pow(DL / (KL * SL), 2.0) + Math.pow(deltaC / (KC * SC), 2.0) + Math.pow(
                            deltaH / (KH * SH),
                            2.0
                        ) + RT * (deltaC / (KC * SC)) * (deltaH / (KH * SH))
                    )
                    mBind.ae1.setText("\u25B3E=" + E2.toString().saveTwo())
                }
            }
            // The tolerance is parsed with BigDecimal for the comparison, while its raw text is
            // kept for the history entry.
            val qctypeText = App.mmkv.decodeString("qctype")
            var qctype = BigDecimal(qctypeText).toDouble()
            E2.logI()
            var result = ""
            var result1 = ""
            var BGColor: String = ""
            // Only a ΔE strictly above the tolerance is NG; a ΔE equal to or below it is PASS, and
            // each case shows its own comparison sign.
            if (E2 > qctype) {
                mBind.result.setText(getStringExt(R.string.qc_jian) + ">" + qctype + "\u25B3E")
                mBind.result1.setText("NG")
                result = getStringExt(R.string.qc_jian) + " >" + qctype + "\u25B3E"
                result1 = "NG"
                BGColor = "237,54,40"
                mBind.qcLiner.getShapeDrawableBuilder().setSolidColor(Color.rgb(237, 54, 40))
                    .intoBackground()
            } else if (E2 == qctype) {
                mBind.result.setText(getStringExt(R.string.qc_jian) + "=" + qctype + "\u25B3E")
                mBind.result1.setText("PASS")
                result = getStringExt(R.string.qc_jian) + "=" + qctype + "\u25B3E"
                result1 = "PASS"
                BGColor = "0,144,81"
                mBind.qcLiner.getShapeDrawableBuilder().setSolidColor(Color.rgb(0, 144, 81))
                    .intoBackground()
            } else {
                mBind.result.setText(getStringExt(R.string.qc_jian) + "<" + qctype + "\u25B3E")
                mBind.result1.setText("PASS")
                result = getStringExt(R.string.qc_jian) + "<" + qctype + "\u25B3E"
                result1 = "PASS"
                BGColor = "0,144,81"
                mBind.qcLiner.getShapeDrawableBuilder().setSolidColor(Color.rgb(0, 144, 81))
                    .intoBackground()
            }
            // The verdict panel is visible only when "isCheck" is true, but the verdict text and
            // colours are set either way.
            if (App.mmkv.decodeBool("isCheck", false)) {
                mBind.qcLiner.visible()
            } else {
                mBind.qcLiner.gone()
            }
            // Inserting at index 0 keeps the list newest first, and the whole list is written to
            // cache under "historyList" after each insert.
            if (isAddHistory) {
                App.historyList.add(
                    0, HistoryInfo(
                        colorFolderInfo,
                        yangColorFolderInfo,
                        E2,
                        (App.mmkv.decodeString("aesetting") ?: ""),
                        result1,
                        date,
                        false,
                        qctypeText ?: "",
                        mBind.al.textString(),
                        mBind.aa.textString(),
                        mBind.ab.textString(),
                        mBind.ac.textString(),
                        mBind.ah.textString(),
                        mBind.le.textString(),
                        mBind.ae.textString(),
                        mBind.be.textString(),
                        result,
                        BGColor,
                        lecolor.trim(),
                        aecolor.trim(),
                        becolor.trim(),
                        if (App.bleDevice == null) "" else App.deviceMessage.sn
                    )
                )
                CacheUtil.setDataList("historyList", App.historyList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBindViewClick() {
        // One listener handles all ten views; every branch except c2, biaoShuru and biaoAdd sets
        // colorTag to route the next record.
        setOnclick(
            mBind.biaoBtn,
            mBind.yangBtn,
            mBind.biaoZun,
            mBind.yangPing,
            mBind.aeSetting,
            mBind.yangPingAdd,
            mBind.biaozunAdd,
            mBind.biaoShuru,
            mBind.biaoAdd,
            mBind.c2
        ) {
            if (it == mBind.c2) {
                // c2 is a second trigger for manual entry.
                mBind.biaoShuru.performClick()
            } else if (it == mBind.biaoAdd) {
                // Saving is offered only once the reference side shows a value; while all five
                // still read "__", the click does nothing.
                if (mBind.bL.textString() == "__" && mBind.bA.textString() == "__"
                    && mBind.bB.textString() == "__" && mBind.bC.textString() == "__" && mBind.bH.textString() == "__"
                ) {
                } else {
                    var savePop = ColorSaveEditPop(requireContext())
                    XPopup.Builder(activity).asCustom(savePop).show()
                    savePop.setClickListener(ColorNameCallback(this))
                }

            } else if (it == mBind.biaoShuru) {
                var editPop = ColorEditCenterPop(requireContext())
                XPopup.Builder(activity).asCustom(editPop).show()
                editPop.setClickListener(ColorEditCallback(this))
            } else if (it == mBind.biaozunAdd) {
                // The highlight changes only when a device is connected, but colorTag is set in
                // either case before AddColorActivity opens.
                if (App.bleDevice != null) {
                    Biaocolor()
                }
                colorTag = 0
                toStartActivity(AddColorActivity::class.java)
            } else if (it == mBind.yangPingAdd) {
                if (App.bleDevice != null) {
                    YangColor()
                }
                colorTag = 1
                toStartActivity(AddColorActivity::class.java)
            } else if (it == mBind.aeSetting) {
                // Started through launcher, whose callback only reads the result code.
                launcher.launch(Intent(activity, AeSettingActivity::class.java))

            } else if (it == mBind.biaoZun) {
                Biaocolor()
                colorTag = 0
            } else if (it == mBind.yangPing) {
                colorTag = 1
                YangColor()
            } else if (it == mBind.biaoBtn) {
                // Besides marking the reference side active, this sends a fixed command string
                // through writeData; yangBtn sends the same string, so the two buttons differ only
                // in the colorTag they set.
                Biaocolor()
                colorTag = 0
                writeData("ab440000000036001864")

            } else if (it == mBind.yangBtn) {
                YangColor()
                colorTag = 1
                writeData("ab440000000036001864")

            }
        }
    }

    /**
     * Timestamp for history entries, in "yyyy-MM-dd HH:mm:ss" with the default locale and time
     * zone; each read creates a new formatter.
     */
    val date: String get() {
        //获取当前日期
        val date = Date()
        //使用SimpleDateFormat格式化日期显示格式
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(date)
    }

    /**
     * Registered while the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.resultCode
        }

    /**
     * 标准色L*a*b等数值显示蓝色
     */
    fun Biaocolor() {
        // The button colours change together with the six value views, so only one side appears
        // active at a time.
        mBind.biaoBtn.setTextColor(getColorExt(R.color.blue))
        mBind.yangBtn.setTextColor(getColorExt(R.color.black))
        colorViews(R.color.blue, mBind.bL, mBind.bA, mBind.bB, mBind.bC, mBind.bH, mBind.bT)
        colorViews(R.color.black, mBind.yL, mBind.yA, mBind.yB, mBind.yC, mBind.yH, mBind.yT)
    }

    /**
     * Mirror of Biaocolor: the sample side turns blue and the reference side black.
     */
    private fun YangColor() {
        mBind.biaoBtn.setTextColor(getColorExt(R.color.black))
        mBind.yangBtn.setTextColor(getColorExt(R.color.blue))
        colorViews(R.color.black, mBind.bL, mBind.bA, mBind.bB, mBind.bC, mBind.bH, mBind.bT)
        colorViews(R.color.blue, mBind.yL, mBind.yA, mBind.yB, mBind.yC, mBind.yH, mBind.yT)
    }

}
