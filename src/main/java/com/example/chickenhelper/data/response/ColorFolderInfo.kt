/*
 * Holds one color entry as a mutable record with a name, many string fields, a time string, a
 * checked flag and a double, all defaulted so an empty entry can be built.
 */
package com.example.chickenhelper.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorFolderInfo (var colorName:String = "", var model:String = "",
                            var l:String="", var lch_c:String="", var lch_h:String="", var luv_u:String="", var luv_v:String="",
                            var lab_a:String="", var lab_b:String="", var cmyk_c:String="", var cmyk_m:String="", var cmyk_y:String="", var cmyk_k:String="",
                            var yxy_Y:String="", var yxy_x:String="", var yxy_y:String="", var rgb_r:String="", var rgb_g:String="", var rgb_b:String="",
                            var time1:String="", var colorChecked : Boolean= false, var values:Double = 0.00):
    Parcelable
