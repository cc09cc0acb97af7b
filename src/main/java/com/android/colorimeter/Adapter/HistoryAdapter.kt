/*
 * Binds each HistoryInfo as a row pairing a standard swatch (biaoColorInfo) with a sample swatch
 * (yangColorInfo), and computes their colour difference with the formula named by the MMKV key
 * aesetting. The result is written to the ae text and stored in item.values. It is then compared
 * with the MMKV qctype threshold to set item.ng and the NG/PASS label, while item.type records the
 * formula used. The checkbox listener is detached before isChecked is restored, so binding a
 * recycled view does not write into the previous item.
 */
package com.android.colorimeter.Adapter

import android.graphics.Color
import android.widget.CompoundButton
import com.android.colorimeter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.app.App
import com.example.chickenhelper.data.response.HistoryInfo
import com.hjq.shape.view.ShapeCheckBox
import com.hjq.shape.view.ShapeTextView
import me.hgj.mvvmhelper.ext.saveTwo
import java.math.BigDecimal
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class HistoryAdapter : BaseQuickAdapter<HistoryInfo, BaseViewHolder>(R.layout.history_adapter_layout) {
    override fun convert(holder: BaseViewHolder, item: HistoryInfo) {
        val view = holder.getView<ShapeTextView>(R.id.biao_color)
        val view1 = holder.getView<ShapeCheckBox>(R.id.check)
        view1.setOnCheckedChangeListener(null)
        view1.isChecked=item.isCheck
        view1.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                item.isCheck=isChecked
            }

        })
        view.shapeDrawableBuilder.setSolidColor(Color.rgb(item.biaoColorInfo.rgb_r.toInt(), item.biaoColorInfo.rgb_g.toInt(), item.biaoColorInfo.rgb_b.toInt())).intoBackground()
        holder.getView<ShapeTextView>(R.id.yang_bg).shapeDrawableBuilder.setSolidColor(Color.rgb(item.yangColorInfo.rgb_r.toInt(), item.yangColorInfo.rgb_g.toInt(), item.yangColorInfo.rgb_b.toInt())).intoBackground()


        // dl, da and db come from the stored al, aa and ab fields; the ab, CMC and 94 branches use
        // them, while the uv and 00 branches compute their own differences from the two colours.
        var dl = BigDecimal(item.al).toDouble()
        var da = BigDecimal(item.aa).toDouble()
        var db = BigDecimal(item.ab).toDouble()

        var aevalue = 0.0

        // A setting that matches no branch leaves aevalue at 0.0 for the threshold test and
        // updates neither the ae text nor item.values.
        when (App.mmkv.decodeString("aesetting")) {
            "△E*ab" -> {
                // Plain Euclidean distance in Lab, e.g. dl=3, da=4, db=0 gives 5.0 before
                // formatting.
                var ae = sqrt(
                    dl.pow(2.0) + da.pow(2.0) + db.pow(
                        2.0
                    )
                )
                aevalue = ae

                holder.setText(R.id.ae, saveTwo(ae.toString()) + "△E")

                item.values = ae
            }

            "△E*uv" -> {
                // This dl shadows the outer one with sample L minus standard L, and the u and v
                // differences come from the stored Luv values, so al, aa and ab are ignored here.
                var dl =
                    BigDecimal(item.yangColorInfo.l).toDouble() - BigDecimal(
                        item.biaoColorInfo.l
                    ).toDouble()
                var du =
                    BigDecimal(item.yangColorInfo.luv_u).toDouble() - BigDecimal(
                        item.biaoColorInfo.luv_u
                    ).toDouble()
                var dv =
                    BigDecimal(item.yangColorInfo.luv_v).toDouble() - BigDecimal(
                        item.biaoColorInfo.luv_v
                    ).toDouble()


                var ae: Double = sqrt(dl.pow(2.0) + du.pow(2.0) + dv.pow(2.0))
                aevalue = ae

                holder.setText(R.id.ae, saveTwo(ae.toString()) + "△E")

                item.values = ae
            }


            "△E cmc(2:1)", "△E cmc(1:1)", "△E cmc(1.4:1)" -> {
                // For CMC, dc is sample chroma minus standard chroma, and dh comes from ΔH² = Δa²
                // + Δb² − ΔC², clamped at 0 so that rounding cannot hand sqrt a negative value and
                // yield NaN.
                var c1: Double = BigDecimal(item.biaoColorInfo.lch_c).toDouble()
                var c2: Double = BigDecimal(item.yangColorInfo.lch_c).toDouble()
                var dc = (c2 - c1)
                var dh = sqrt(
                    (BigDecimal(item.aa).toDouble().pow(2.0)
                            + db.pow(2.0) - dc.pow(2.0)).coerceAtLeast(0.0)
                )
                var sl: Double = 0.0
                // SL depends on the standard's lightness: L=50 gives 0.040975·50/1.8825 ≈ 1.088,
                // and any L below 16 uses the constant 0.511.
                if (BigDecimal(item.biaoColorInfo.l).toDouble() >= 16) {
                    sl =
                        0.040975 * BigDecimal(item.biaoColorInfo.l).toDouble() / (1 + 0.01765 * BigDecimal(
                            item.biaoColorInfo.l
                        ).toDouble())
                } else {
                    sl = 0.511

                }
                var sc: Double = 0.638 + 0.0638 * c1 / (1 + 0.0131 * c1)
                var dg: Double = BigDecimal(item.biaoColorInfo.lch_h).toDouble()


                var t = 0.0
                // T uses the standard's hue in degrees: hues from 164 to 345, both ends included,
                // take the 168° offset form, and every other hue takes the 35° form.
                if (dg >= 164 && dg <= 345) {
                    t = 0.56 + Math.abs(0.2 * cos((dg + 168) * PI / 180))
                } else {
                    t = 0.36 + Math.abs(0.4 * cos((dg + 35) * PI / 180))

                }

                var t1: Double = c1.pow(4.0)

                var t2: Double = c1.pow(4.0) + 1900
                // F rises from 0 at zero chroma towards 1 at high chroma, so SH equals SC for a
                // neutral standard and approaches SC·T for saturated ones.
                var f = sqrt(t1 / t2)

                var sh: Double = sc * (t * f + 1 - f)


                var l = 1.0
                // The setting is read again to pick the lightness weight: 2:1 gives 2.0, 1.4:1
                // gives 1.4, and 1:1 keeps 1.0; the chroma weight stays fixed at 1.
                when (App.mmkv.decodeString("aesetting")) {
                    "△E cmc(2:1)" -> l = 2.0
                    "△E cmc(1.4:1)" -> l = 1.4

                }

                var ae: Double = sqrt(
                    (dl / (l * sl)).pow(2.0) + (dc / (sc * 1)).pow(
                        2.0
                    ) + (dh / (sh * 1)).pow(2.0)
                )
                aevalue = ae
                holder.setText(R.id.ae, saveTwo(ae.toString()) + "△E")

                item.values = ae
            }


            "△E 94" -> {
                // ΔE94 with kL=1, K1=0.045 and K2=0.015; SC and SH scale with z, the geometric
                // mean of both chromas, so C1=C2=20 gives z=20, SC=1.9 and SH=1.3.
                val kl = 1.0
                val k1 = 0.045
                val k2 = 0.015
                var c1: Double = BigDecimal(item.biaoColorInfo.lch_c).toDouble()
                var c2: Double = BigDecimal(item.yangColorInfo.lch_c).toDouble()
                var dc = c2 - c1

                var dh = sqrt(
                    (BigDecimal(item.aa).toDouble().pow(2.0) + db.pow(
                        2.0
                    ) - dc.pow(2.0)).coerceAtLeast(0.0)
                )

                var z = sqrt(c1 * c2)
                var sl: Double = 1.0
                var sc: Double = 1.0 + k1 * z
                var sh: Double = 1.0 + k2 * z


                var ae: Double = sqrt(
                    (dl / (kl * sl)).pow(2.0) + (dc / (sc * 1)).pow(
                        2.0
                    ) + (dh / (sh * 1)).pow(2.0)
                )
                aevalue = ae


                holder.setText(R.id.ae, saveTwo(ae.toString()) + "△E")

                item.values = ae
            }


            "△E 00" -> {
                // CIEDE2000 色差公式实现
                val c1 = BigDecimal(item.biaoColorInfo.lch_c).toDouble()
                val c2 = BigDecimal(item.yangColorInfo.lch_c).toDouble()
                val avgc = (c1 + c2) / 2
                // G rescales a* from the mean stored chroma: a mean of 25 gives sqrt(25⁷/(2·25⁷))
                // ≈ 0.707, so G ≈ 0.146 and a' = 1.146·a.
                val g = 0.5 * (1 - sqrt((avgc.pow(7)) / (avgc.pow(7) + 25.0.pow(7))))

                val a1 = (1 + g) * BigDecimal(item.biaoColorInfo.lab_a).toDouble()
                val b1 = BigDecimal(item.biaoColorInfo.lab_b).toDouble()
                val l1 = BigDecimal(item.biaoColorInfo.l).toDouble()
                val a2 = (1 + g) * BigDecimal(item.yangColorInfo.lab_a).toDouble()
                val b2 = BigDecimal(item.yangColorInfo.lab_b).toDouble()
                val l2 = BigDecimal(item.yangColorInfo.l).toDouble()

                val c1_add_c2 = sqrt(a1.pow(2) + b1.pow(2))
                val c2_add_c2 = sqrt(a2.pow(2) + b2.pow(2))

                // 计算h_1
                val h1 = if (BigDecimal(item.biaoColorInfo.lab_a).toDouble() > 0 && BigDecimal(item.biaoColorInfo.lab_b).toDouble() >= 0) {
                    // The quadrant comes from the signs of the unscaled lab_a and lab_b, which
                    // match a' because 1+G is positive. Adding 0, 360 or 180 to atan(b'/a') places
                    // h' in [0, 360), e.g. a'=−1 and b=1 give −45° + 180° = 135°.
                    atan(b1 / a1) * (180.0 / PI)
                } else if (BigDecimal(item.biaoColorInfo.lab_a).toDouble() > 0 && BigDecimal(item.biaoColorInfo.lab_b).toDouble() < 0) {
                    atan(b1 / a1) * (180.0 / PI) + 360.0
                } else if (BigDecimal(item.biaoColorInfo.lab_a).toDouble() < 0 && BigDecimal(item.biaoColorInfo.lab_b).toDouble() >= 0) {
                    atan(b1 / a1) * (180.0 / PI) + 180.0
                } else if (BigDecimal(item.biaoColorInfo.lab_a).toDouble() < 0 && BigDecimal(item.biaoColorInfo.lab_b).toDouble() < 0) {
                    atan(b1 / a1) * (180.0 / PI) + 180.0
                } else if (BigDecimal(item.biaoColorInfo.lab_a).toDouble() == 0.0 && BigDecimal(item.biaoColorInfo.lab_b).toDouble() > 0) {
                    // On the b axis a' is 0 and atan would divide by zero, so 90° or 270° is
                    // returned directly, and 0° is returned at the origin.
                    90.0
                } else if (BigDecimal(item.biaoColorInfo.lab_a).toDouble() == 0.0 && BigDecimal(item.biaoColorInfo.lab_b).toDouble() < 0) {
                    270.0
                } else if (BigDecimal(item.biaoColorInfo.lab_a).toDouble() == 0.0 && BigDecimal(item.biaoColorInfo.lab_b).toDouble() == 0.0) {
                    0.0
                } else {
                    0.0
                }

                // 计算h_2
                val h2 = if (BigDecimal(item.yangColorInfo.lab_a).toDouble() > 0 && BigDecimal(item.yangColorInfo.lab_b).toDouble() >= 0) {
                    atan(b2 / a2) * (180.0 / PI)
                } else if (BigDecimal(item.yangColorInfo.lab_a).toDouble() > 0 && BigDecimal(item.yangColorInfo.lab_b).toDouble() < 0) {
                    atan(b2 / a2) * (180.0 / PI) + 360.0
                } else if (BigDecimal(item.yangColorInfo.lab_a).toDouble() < 0 && BigDecimal(item.yangColorInfo.lab_b).toDouble() >= 0) {
                    atan(b2 / a2) * (180.0 / PI) + 180.0
                } else if (BigDecimal(item.yangColorInfo.lab_a).toDouble() < 0 && BigDecimal(item.yangColorInfo.lab_b).toDouble() < 0) {
                    atan(b2 / a2) * (180.0 / PI) + 180.0
                } else if (BigDecimal(item.yangColorInfo.lab_a).toDouble() == 0.0 && BigDecimal(item.yangColorInfo.lab_b).toDouble() > 0) {
                    90.0
                } else if (BigDecimal(item.yangColorInfo.lab_a).toDouble() == 0.0 && BigDecimal(item.yangColorInfo.lab_b).toDouble() < 0) {
                    270.0
                } else if (BigDecimal(item.yangColorInfo.lab_a).toDouble() == 0.0 && BigDecimal(item.yangColorInfo.lab_b).toDouble() == 0.0) {
                    0.0
                } else {
                    0.0
                }

                val dl_ = l2 - l1
                val avgl_ = (l2 + l1) / 2
                val dc_ = c2_add_c2 - c1_add_c2
                val avgc_ = (c2_add_c2 + c1_add_c2) / 2

                // d_h（色相差）的计算
                // Δh' and the mean hue go the short way round the hue circle.
                val dh_ = (h2 - h1).let { if (it > 180) it - 360 else if (it < -180) it + 360 else it }

                // ΔH' = 2·sqrt(C1'·C2')·sin(Δh'/2); with h1=350° and h2=10°, Δh' wraps from −340°
                // to 20°.
                val deltahppp = sqrt(c1_add_c2 * c2_add_c2) * 2 * sin((dh_ / 2.0) * PI / 180.0)
                // For that same pair the sum is 360 and the gap exceeds 180, and because the sum
                // is not below 360, 180 − 180 gives a mean hue of 0°.
                val avgh = (h2 + h1) / 2 + if (Math.abs(h2 - h1) > 180) (if (h2 + h1 < 360) 180 else -180) else 0

                // SL is 1 at a mean lightness of 50 and grows away from it; at 60 it is 1 +
                // 1.5/√120 ≈ 1.137.
                val sl = 1 + (0.015 * (avgl_ - 50).pow(2)) / sqrt(20 + (avgl_ - 50).pow(2))
                val sc = 1 + (0.045 * avgc_)

                val avghpp = (((1 - cos((avgh - 30.0) * PI / 180.0) * 0.17 +
                        cos((avgh) * 2.0 * PI / 180.0) * 0.24 +
                        cos((avgh * 3.0 + 6) * PI / 180.0) * 0.32 -
                        cos((avgh * 4.0 - 63) * PI / 180.0) * 0.2)))

                // Δθ peaks at 30° when the mean hue is 275° and has a 25° width, so at 250° or
                // 300° it is about 30·e⁻¹ ≈ 11°.
                val delthetapp = (30 * exp(-((avgh - 275) / 25).pow(2.0)))

                val rc = (2 * sqrt((avgc_.pow(7)) / (avgc_.pow(7) + 25.0.pow(7))))

                val st = 1 + 0.015 * avgc_ * avghpp

                val rt = -sin(2 * delthetapp * PI / 180.0) * rc

                // All three parametric factors are 1, and the last term is the RT cross product of
                // the weighted chroma and hue differences.
                var ae: Double = sqrt(
                    (dl_ / (sl * 1.0)).pow(2.0) + (dc_ / (sc * 1.0)).pow(
                        2.0
                    ) + ((deltahppp) / (1.0 * st)).pow(2.0) + rt * (dc_ / (sc * 1.0)) * (deltahppp / (1.0 * st))
                )
                aevalue = ae

                holder.setText(R.id.ae, saveTwo(ae.toString()) + "△E")

                item.values = ae
            }
        }

        // The threshold is parsed from qctype, and only a result strictly above it is NG, so a
        // result equal to qc, such as 1.0 against 1.0, passes.
        var qc = BigDecimal(App.mmkv.decodeString("qctype")).toDouble()

        item.type = App.mmkv.decodeString("aesetting")!!
        if (aevalue > qc) {
            item.ng = "NG"
            holder.setText(R.id.type, "NG")

        } else if (aevalue == qc) {
            item.ng = "PASS"
            holder.setText(R.id.type, "PASS")

        } else {
            item.ng = "PASS"
            holder.setText(R.id.type, "PASS")
        }

        // item.time must contain a space: the text before the first space goes to time1, and the
        // text after it, up to any second space, goes to time2.
        holder.setText(R.id.time1, item.time.split(" ")[0])
        holder.setText(R.id.time2, item.time.split(" ")[1])


    }


}
