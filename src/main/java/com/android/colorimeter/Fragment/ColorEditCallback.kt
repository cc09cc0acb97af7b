/*
 * Recomputes and redisplays a reference colour each time this two-argument callback receives a
 * comma-separated colour string and a tag. invoke first resets the y-prefixed fields and the
 * yangPing background. It then parses the string as Lab when tag is 0, or as LCh otherwise, and
 * derives whichever of Lab or LCh is missing. Both branches then run the same pipeline: Lab to
 * XYZ, then to Yxy, Luv, sRGB and CMYK. The results are written as text into a fresh
 * ColorFolderInfo on the fragment, biaoZun is painted with the RGB result, and
 * fragment.onCalculate is called last. The fragment is shared mutable state: this callback changes
 * its colorTag, its colorFolderInfo and its bound views.
 */
package com.android.colorimeter.Fragment

import android.graphics.Color
import android.util.Log
import com.example.chickenhelper.data.response.ColorFolderInfo
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.saveOne
import me.hgj.mvvmhelper.ext.saveTwo
import me.hgj.mvvmhelper.ext.textString
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.math.tan

// value is "L,a,b" when tag == 0, otherwise "L,C,h"
internal class ColorEditCallback(
    private val fragment: ContrastSignalFragment
) : (String, Int) -> Unit {
    /**
     * This method writes to views directly, so Android requires it to run on the main thread.
     */
    override fun invoke(value: String, tag: Int) {
        fragment.Biaocolor()
        // colorTag is reset before the tag check, so its value after this call is 0 whichever
        // branch runs.
        fragment.colorTag = 0
        fragment.mBind.apply {
            // These placeholders are set on every call, so values shown in the y-prefixed fields
            // by an earlier call never sit beside the new reference colour.
            yangPing.shapeDrawableBuilder.setSolidColor(Color.parseColor("#f0f1f5")).intoBackground()
            yL.setText("__")
            yA.setText("__")
            yB.setText("__")
            yC.setText("__")
            yH.setText("__")
            // value must hold at least three comma-separated parts in the Lab branch, or the index
            // access throws IndexOutOfBoundsException. L is read back from the text after saveTwo,
            // so the displayed value is the one that enters every formula.
            bL.setText(saveTwo(value.split(",")[0]))
            var l = bL.textString().toDouble()
            if (tag == 0) {
                // A new ColorFolderInfo replaces the old one before any field is set, so a field
                // this branch does not assign keeps that class's default rather than a value from
                // an earlier colour.
                fragment.colorFolderInfo = ColorFolderInfo()
                bA.setText(saveTwo(value.split(",")[1]))
                bB.setText(saveTwo(value.split(",")[2]))
                // a and b are read from the text saveTwo produced, so the formulas use the
                // displayed values, and lab_a and lab_b later store that same text.
                var a = bA.textString().toDouble()
                var b = bB.textString().toDouble()

                // Lab -> LCh
                var cd = sqrt(b.pow(2) + a.pow(2))
                // Chroma is the length of the vector (a, b), capped at 600; for example, a = 3 and
                // b = 4 gives 5.
                if (cd > 600.0) {
                    cd = 600.0
                }
                // atan only returns -90 to 90 degrees, so the quadrant comes from the signs, and
                // the constant converts radians to degrees. For a = 1, b = -1, atan gives -45 and
                // adding 360 yields 315; for a = -1, b = 1, the result is 180 - 45 = 135. a = 0 is
                // handled on its own because b/a is infinite or NaN there.
                var hd = when {
                    a > 0 -> {
                        if (b >= 0) {
                            atan(b / a) * 57.2957805
                        } else {
                            360 + atan(b / a) * 57.2957805
                        }
                    }

                    a < 0 -> {
                        180 + atan(b / a) * 57.2957805
                    }

                    else -> {
                        when {
                            b == 0.0 -> {
                                0.0
                            }

                            b > 0 -> {
                                90.0
                            }

                            else -> {
                                270.0
                            }
                        }
                    }
                }


                Log.i("ceshi", "onBindViewClick: $l,${saveTwo(cd.toString())},${saveOne(hd.toString())}")


                // Lab -> XYZ
                val fy = (l + 16.0) / 116.0
                // Inverse Lab step: fy depends on L alone, and fx and fz shift it by a and b. For
                // L = 50, a = b = 0, fy = 66/116 ≈ 0.569, and all three f values are equal.
                val fx = fy + (a / 500.0)
                val fz = fy - (b / 200)

                // Piecewise inverse: above 0.2068966 the value is cubed, and between 0.137931 and
                // that threshold a linear segment is used. Anything lower becomes 0, so X, Y and Z
                // are never negative. For f ≈ 0.569 the cube is ≈ 0.184.
                val xr = if (fx > 0.2068966) {
                    fx.pow(3)
                } else if (fx > 0.137931) {
                    (fx - 0.137931) / 7.787037
                } else {
                    0.0
                }
                val yr = if (fy > 0.2068966) {
                    fy.pow(3)
                } else if (fy > 0.137931) {
                    (fy - 0.137931) / 7.787037
                } else {
                    0.0
                }

                val zr = if (fz > 0.2068966) {
                    fz.pow(3)
                } else if (fz > 0.137931) {
                    (fz - 0.137931) / 7.787037
                } else {
                    0.0
                }
                // Fixed per-axis factors scale the relative values to absolute XYZ; the L = 50
                // neutral example gives about x = 17.47, y = 18.42, z = 19.77.
                var x = xr * 94.81
                var y = yr * 100.0
                var z = zr * 107.32

                // Chromaticity x and y are each coordinate's share of x + y + z, clamped to [0,
                // 1]; the example gives about 0.314 and 0.331. Y keeps the absolute y and is
                // clamped further down.
                val yxy_sum = x + y + z
                var yxy_x = x / yxy_sum
                var yxy_y = y / yxy_sum
                var yxy_Y = y
                yxy_x = if (yxy_x < 0.0) {
                    0.0
                } else if (yxy_x > 1) {
                    1.0
                } else {
                    yxy_x
                }
                yxy_y = if (yxy_y < 0.0) {
                    0.0
                } else if (yxy_y > 1) {
                    1.0
                } else {
                    yxy_y
                }

                // XYZ -> Luv
                var luv_u: Double
                var luv_v: Double
                // x, y and z are never negative here, so the shared u/v denominator is zero only
                // in this case, which is handled by setting u and v to the origin.
                if (x == 0.0 && y == 0.0 && z == 0.0) {
                    luv_u = 0.0
                    luv_v = 0.0
                } else {
                    val u_temp = x + 15 * y + 3 * z
                    val v_temp = x + 15 * y + 3 * z
                    // u and v are 13·L times the offset of this colour's chromaticity from fixed
                    // reference values, clamped to ±300. In the neutral example 4x/denominator ≈
                    // 0.19785 and 9y/denominator ≈ 0.46954, so both come out near 0.
                    luv_u = 13.0 * l * ((4.0 * x / u_temp) - 0.1978537)
                    luv_v = 13.0 * l * ((9.0 * y / v_temp) - 0.4695399)
                    luv_u = if (luv_u < -300.0) {
                        -300.0
                    } else if (luv_u > 300) {
                        300.0
                    } else {
                        luv_u
                    }
                    luv_v = if (luv_v < -300.0) {
                        -300.0
                    } else if (luv_v > 300) {
                        300.0
                    } else {
                        luv_v
                    }
                }
                Log.i("ceshi", "onBindViewClick: $l,$luv_u,$luv_v")

                // XYZ -> sRGB
                val lin_r = (3.2404542 * x - 1.5371385 * y - 0.4985314 * z) / 100
                // A 3×3 matrix gives linear RGB, and dividing by 100 maps y = 100 to 1.0. Colours
                // outside the RGB range produce components below 0 or above 1, which the steps
                // below handle.
                val lin_g = (-0.9692660 * x + 1.8760108 * y + 0.0415560 * z) / 100
                val lin_b = (0.0556434 * x - 0.2040259 * y + 1.0572252 * z) / 100


                // sRGB transfer curve: small or negative linear values take the 12.92 slope, so
                // negatives stay negative until they are clamped to 0 after scaling; larger values
                // take the 1/2.4 power curve.
                var r = if (lin_r > 0.0031308) {
                    1.055 * lin_r.pow(1.0 / 2.4) - 0.055
                } else {
                    12.92 * lin_r
                }
                var g = if (lin_g > 0.0031308) {
                    1.055 * lin_g.pow(1.0 / 2.4) - 0.055
                } else {
                    12.92 * lin_g
                }
                var b3 = if (lin_b > 0.0031308) {
                    1.055 * lin_b.pow(1.0 / 2.4) - 0.055
                } else {
                    12.92 * lin_b
                }

                r = r * 255
                g = g * 255
                b3 = b3 * 255
                if (r < 0) {
                    r = 0.0
                }
                if (g < 0) {
                    g = 0.0
                }
                if (b3 < 0) {
                    b3 = 0.0
                }


                // Scale down proportionally when a channel is out of range
                var r1: Double
                var g1: Double
                var b1: Double
                // If any channel exceeds 255, all three are divided by the largest channel's ratio
                // to 255, which keeps their proportions and brings the largest to 255. Example: r
                // = 300, g = 150, b3 = 0 gives maxRGB ≈ 1.176, so r1 = 255.5, g1 = 128.0, b1 =
                // 0.5, which toInt later turns into 255, 128, 0.
                if (r > 255 || g > 255 || b3 > 255) {
                    var maxRGB: Double
                    if (r >= g && r >= b3) {
                        maxRGB = r / 255
                    } else if (g >= r && g >= b3) {
                        maxRGB = g / 255
                    } else {
                        maxRGB = b3 / 255
                    }
                    r1 = r / maxRGB + 0.5
                    g1 = g / maxRGB + 0.5
                    b1 = b3 / maxRGB + 0.5
                } else {
                    // The added 0.5 makes the later toInt truncation round to nearest, so 127.6
                    // becomes 128. It also keeps every channel at least 0.5, which the CMYK
                    // division relies on.
                    r1 = r + 0.5
                    g1 = g + 0.5
                    b1 = b3 + 0.5
                }
                logI("$r1,$g1,$b1", "ceshi")

                // Y is clamped to [0, 300] only here; nothing between its assignment and this step
                // reads it.
                yxy_Y = if (yxy_Y < 0.0) {
                    0.0
                } else if (yxy_Y > 300) {
                    300.0
                } else {
                    yxy_Y
                }

                // RGB -> CMYK
                val max = max(r1, max(g1, b1))
                // c, m and yi are each channel's shortfall from the largest channel, as a
                // percentage; max is never below 0.5, so the division is defined. k is the largest
                // channel's shortfall from 255: with max = 255.5 it is ≈ -0.196, which toInt turns
                // into 0.
                val c = (max - r1) / max * 100
                val m = (max - g1) / max * 100
                val yi = (max - b1) / max * 100
                val k = ((1 * (255 - max)) / 255) * 100

                logI("$c,$m,$yi,$k", "cs")



                // In this branch l, chroma, hue, Luv and Yxy are stored as full-precision strings,
                // lab_a and lab_b are the displayed text, and CMYK and RGB are truncated integers.
                fragment.colorFolderInfo.l = l.toString()
                fragment.colorFolderInfo.lch_c = cd.toString()
                fragment.colorFolderInfo.lch_h = hd.toString()
                fragment.colorFolderInfo.luv_u = luv_u.toString()
                fragment.colorFolderInfo.luv_v = luv_v.toString()
                fragment.colorFolderInfo.lab_a = bA.textString()
                fragment.colorFolderInfo.lab_b = bB.textString()
                fragment.colorFolderInfo.cmyk_c = c.toInt().toString()
                fragment.colorFolderInfo.cmyk_m = m.toInt().toString()
                fragment.colorFolderInfo.cmyk_y = yi.toInt().toString()
                fragment.colorFolderInfo.cmyk_k = k.toInt().toString()
                fragment.colorFolderInfo.yxy_Y = yxy_Y.toString()
                fragment.colorFolderInfo.yxy_x = yxy_x.toString()
                fragment.colorFolderInfo.yxy_y = yxy_y.toString()
                fragment.colorFolderInfo.rgb_r = r1.toInt().toString()
                fragment.colorFolderInfo.rgb_g = g1.toInt().toString()
                fragment.colorFolderInfo.rgb_b = b1.toInt().toString()
                // time1 takes whatever fragment.date holds at the moment of this call.
                fragment.colorFolderInfo.time1 = fragment.date

                // The stored lch_c and lch_h keep the unformatted values, while the fields show
                // the saveTwo and saveOne forms.
                bC.setText(saveTwo(cd.toString()))
                bH.setText(saveOne(hd.toString()))
                // The colour is painted from the same truncated integers saved in rgb_r, rgb_g and
                // rgb_b, so the colour shown matches the saved record.
                biaoZun.shapeDrawableBuilder.setSolidColor(Color.rgb(r1.toInt(), g1.toInt(), b1.toInt())).intoBackground()
                logI(fragment.date)
                // onCalculate runs last, after colorFolderInfo and every b-prefixed field hold the
                // new colour.
                fragment.onCalculate()
            }
            else {
                // In the LCh branch, L, C and h come from the string, and Lab is derived rather
                // than read.
                fragment.colorFolderInfo = ColorFolderInfo()
                bC.setText(saveTwo(value.split(",")[1]))
                bH.setText(saveOne(value.split(",")[2]))
                var cd = bC.textString().toDouble()
                // cd and hd are read back from the field text, so the hue passes through saveOne
                // before any trigonometry.
                var hd = bH.textString().toDouble()

                // LCh -> Lab
                var a = if (hd < 90.0 || (hd > 270.0 && hd <= 360.0)) {
                    // cd / sqrt(1 + tan²h) equals cd·|cos h|, and its sign comes from the hue
                    // range: positive outside (90, 270), negative inside. Exactly 90 or 270 falls
                    // to the else branch, where tan is undefined and a is 0.
                    cd / Math.sqrt(1+tan(hd/57.2957805).pow(2))
                } else if (hd > 90.0 && hd < 270) {
                    -cd / Math.sqrt(1+tan(hd/57.2957805).pow(2))
                }
                else{
                    0.0
                }
                // b = tan(h)·a restores the sine term with its sign, and 90 and 270 are set
                // directly to ±cd. Example: h = 135, cd = √2 gives tan = -1, so a = -1 and b = 1.
                var b = if (hd == 90.0) {
                    cd
                } else if (hd == 270.0) {
                    -cd
                } else {
                    tan(hd/57.2957805)  * a
                }

                // Lab -> XYZ
                val fy = (l + 16.0) / 116.0
                // From here the conversions repeat the Lab branch step for step, using the derived
                // a and b.
                val fx = fy + (a / 500.0)
                val fz = fy - (b / 200.0)

                val xr = if (fx > 0.2068966) {
                    fx.pow(3)
                } else if (fx > 0.137931) {
                    (fx - 0.137931) / 7.787037
                } else {
                    0.0
                }
                val yr = if (fy > 0.2068966) {
                    fy.pow(3)
                } else if (fy > 0.137931) {
                    (fy - 0.137931) / 7.787037
                } else {
                    0.0
                }

                val zr = if (fz > 0.2068966) {
                    fz.pow(3)
                } else if (fz > 0.137931) {
                    (fz - 0.137931) / 7.787037
                } else {
                    0.0
                }
                var x = xr * 94.81
                var y = yr * 100.0
                var z = zr * 107.32

                val yxy_sum = x + y + z
                var yxy_x = x / yxy_sum
                var yxy_y = y / yxy_sum
                var yxy_Y = y
                yxy_x = if (yxy_x < 0.0) {
                    0.0
                } else if (yxy_x > 1) {
                    1.0
                } else {
                    yxy_x
                }
                yxy_y = if (yxy_y < 0.0) {
                    0.0
                } else if (yxy_y > 1) {
                    1.0
                } else {
                    yxy_y
                }

                // XYZ -> Luv
                var luv_u: Double
                var luv_v: Double
                if (x == 0.0 && y == 0.0 && z == 0.0) {
                    luv_u = 0.0
                    luv_v = 0.0
                } else {
                    val u_temp = x + 15 * y + 3 * z
                    val v_temp = x + 15 * y + 3 * z
                    luv_u = 13.0 * l * ((4.0 * x / u_temp) - 0.1978537)
                    luv_v = 13.0 * l * ((9.0 * y / v_temp) - 0.4695399)
                    luv_u = if (luv_u < -300.0) {
                        -300.0
                    } else if (luv_u > 300) {
                        300.0
                    } else {
                        luv_u
                    }
                    luv_v = if (luv_v < -300.0) {
                        -300.0
                    } else if (luv_v > 300) {
                        300.0
                    } else {
                        luv_v
                    }
                }
                logI("$l,$luv_u,$luv_v", "cs")

                // XYZ -> sRGB
                val lin_r = (3.2404542 * x - 1.5371385 * y - 0.4985314 * z) / 100
                val lin_g = (-0.9692660 * x + 1.8760108 * y + 0.0415560 * z) / 100
                val lin_b = (0.0556434 * x - 0.2040259 * y + 1.0572252 * z) / 100


                var r = if (lin_r > 0.0031308) {
                    1.055 * lin_r.pow(1.0 / 2.4) - 0.055
                } else {
                    12.92 * lin_r
                }
                var g = if (lin_g > 0.0031308) {
                    1.055 * lin_g.pow(1.0 / 2.4) - 0.055
                } else {
                    12.92 * lin_g
                }
                var b3 = if (lin_b > 0.0031308) {
                    1.055 * lin_b.pow(1.0 / 2.4) - 0.055
                } else {
                    12.92 * lin_b
                }

                r = r * 255
                g = g * 255
                b3 = b3 * 255

                if (r < 0) {
                    r = 0.0
                }
                if (g < 0) {
                    g = 0.0
                }
                if (b3 < 0) {
                    b3 = 0.0
                }
                // Scale down proportionally when a channel is out of range
                var r1: Double
                var g1: Double
                var b1: Double
                if (r > 255 || g > 255 || b3 > 255) {
                    var maxRGB: Double
                    if (r >= g && r >= b3) {
                        maxRGB = r / 255
                    } else if (g >= r && g >= b3) {
                        maxRGB = g / 255
                    } else {
                        maxRGB = b3 / 255
                    }
                    r1 = r / maxRGB + 0.5
                    g1 = g / maxRGB + 0.5
                    b1 = b3 / maxRGB + 0.5
                } else {
                    r1 = r + 0.5
                    g1 = g + 0.5
                    b1 = b3 + 0.5
                }
                yxy_Y = if (yxy_Y < 0.0) {
                    0.0
                } else if (yxy_Y > 300) {
                    300.0
                } else {
                    yxy_Y
                }

                // RGB -> CMYK
                val max = max(r1, max(g1, b1))
                val c = (max - r1) / max * 100
                val m = (max - g1) / max * 100
                val yi = (max - b1) / max * 100
                val k = ((1 * (255 - max)) / 255) * 100

                logI("$c,$m,$yi,$k", "cs")



                // Unlike the Lab branch, lab_a and lab_b here store the derived values
                // unformatted, while bA and bB below show their saveTwo form.
                fragment.colorFolderInfo.l = l.toString()
                fragment.colorFolderInfo.lch_c = cd.toString()
                fragment.colorFolderInfo.lch_h = hd.toString()
                fragment.colorFolderInfo.luv_u = luv_u.toString()
                fragment.colorFolderInfo.luv_v = luv_v.toString()
                fragment.colorFolderInfo.lab_a = a.toString()
                fragment.colorFolderInfo.lab_b = b.toString()
                fragment.colorFolderInfo.cmyk_c = c.toInt().toString()
                fragment.colorFolderInfo.cmyk_m = m.toInt().toString()
                fragment.colorFolderInfo.cmyk_y = yi.toInt().toString()
                fragment.colorFolderInfo.cmyk_k = k.toInt().toString()
                fragment.colorFolderInfo.yxy_Y = yxy_Y.toString()
                fragment.colorFolderInfo.yxy_x = yxy_x.toString()
                fragment.colorFolderInfo.yxy_y = yxy_y.toString()
                fragment.colorFolderInfo.rgb_r = r1.toInt().toString()
                fragment.colorFolderInfo.rgb_g = g1.toInt().toString()
                fragment.colorFolderInfo.rgb_b = b1.toInt().toString()
                fragment.colorFolderInfo.time1 = fragment.date

                bA.setText(saveTwo(a.toString()))
                bB.setText(saveTwo(b.toString()))
                logI("$r1,$g1,$b1", "cs")
                // This paint uses the same truncated RGB values stored in the record, and
                // onCalculate follows it as the final step.
                biaoZun.shapeDrawableBuilder.setSolidColor(Color.rgb(r1.toInt(), g1.toInt(), b1.toInt())).intoBackground()
                fragment.onCalculate()
            }
        }

    }

}
