/*
 * Binds each ColorFolderInfo into a list row with a checkbox, a colour swatch, its Lab values, up
 * to two extra colour-space readouts and a split date and time. The checkbox writes straight back
 * into the item's colorChecked, so the list data itself holds the selection. Which readouts
 * appear, and in which slot, is decided on every bind from the shared App.checkColorList. Its
 * first entry fills the l1/luv slot and its second fills the l2/hex slot. GoneCheck sets a flag
 * that convert reads on each bind.
 */
package com.android.colorimeter.Adapter

import android.graphics.Color
import android.os.Build
import android.view.View
import com.android.colorimeter.R
import com.android.colorimeter.util.rgb2Hex
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.app.App
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.hjq.shape.view.ShapeCheckBox
import com.hjq.shape.view.ShapeTextView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.saveOne
import me.hgj.mvvmhelper.ext.saveTwo
import me.hgj.mvvmhelper.ext.visible

/**
 * Rows come from my_color_folder_info and are recycled, so each bind must rewrite or hide any text
 * a previous item left in the holder.
 */
class MyColorlistAdapter : BaseQuickAdapter<ColorFolderInfo, BaseViewHolder>(R.layout.my_color_folder_info) {
    /**
     * true makes the checkbox visible and false hides it; it starts as true.
     */
    private var isCheckGone = true
    override fun convert(holder: BaseViewHolder, item: ColorFolderInfo) {
        val check: ShapeCheckBox = holder.getView(R.id.check)


        if (isCheckGone) {
            check.visible()
        } else {
            check.gone()
        }
        // The listener is detached first because a recycled holder may still carry a listener
        // bound to an earlier item. Setting isChecked would fire it and overwrite that item's
        // colorChecked.
        check.setOnCheckedChangeListener(null)
        check.isChecked = item.colorChecked
        // The new listener captures this item, so a toggle changes only its colorChecked. No
        // notify is sent, since the checkbox already shows the new state.
        check.setOnCheckedChangeListener { buttonView, isChecked ->
            item.colorChecked = isChecked
        }
        holder.setText(R.id.color_name, item.colorName)
        // The rgb fields are text and must parse as whole numbers, e.g. "200", because toInt runs
        // outside the try below.
        val red: Int = item.rgb_r.toInt()
        val green: Int = item.rgb_g.toInt()
        val blue: Int = item.rgb_b.toInt()
        val rgbColor = Color.rgb(red, green, blue)
        holder.getView<ShapeTextView>(R.id.yang_bg).shapeDrawableBuilder
            .setSolidColor(rgbColor)
            .intoBackground()

        // Lab is always shown with two decimals via saveTwo, and commas separate the three values.
        holder.setText(R.id.lab_l, saveTwo(item.l) + ",")
        holder.setText(R.id.lab_a, saveTwo(item.lab_a) + ",")
        holder.setText(R.id.lab_b, saveTwo(item.lab_b))

        // Only CMYK fills the K slots, so a recycled row starts with both blank.
        holder.setText(R.id.k, "")
        holder.setText(R.id.rk, "")
        // The number of selected colour spaces picks the layout. One shows only the luv slot, two
        // show both slots, and zero or three or more hide both.
        if (App.checkColorList.size == 1) {
            holder.getView<View>(R.id.luv).visible()
            holder.getView<View>(R.id.hex).gone()
            // The first selection fills label l1 and luv_l/u/v. An unrecognised key hides both
            // slots instead.
            when (App.checkColorList.get(0)) {
                "rgb" -> {
                    holder.setText(R.id.l1, "RGB:")
                    holder.setText(R.id.luv_l, item.rgb_r + ",")
                    holder.setText(R.id.luv_u, item.rgb_g + ",")
                    holder.setText(R.id.luv_v, item.rgb_b)
                }

                "lch" -> {
                    holder.setText(R.id.l1, "LCh:")
                    holder.setText(R.id.luv_l, saveTwo(item.l) + ",")
                    holder.setText(R.id.luv_u, saveTwo(item.lch_c) + ",")
                    holder.setText(R.id.luv_v, saveOne(item.lch_h))
                }


                "luv" -> {
                    holder.setText(R.id.l1, "Luv:")
                    holder.setText(R.id.luv_l, saveTwo(item.l) + ",")
                    holder.setText(R.id.luv_u, saveTwo(item.luv_u) + ",")
                    holder.setText(R.id.luv_v, saveTwo(item.luv_v))
                }

                "hex" -> {
                    holder.setText(R.id.l1, "HEX:")
                    holder.setText(R.id.luv_l, rgb2Hex(item.rgb_r.toInt(), item.rgb_g.toInt(), item.rgb_b.toInt()))
                    // HEX needs only one slot, so the other two are blanked to clear values a
                    // recycled row may still hold.
                    holder.setText(R.id.luv_u, "")
                    holder.setText(R.id.luv_v, "")
                }

                "cmyk" -> {
                    holder.setText(R.id.l1, "CMYK:")
                    holder.setText(R.id.luv_l, item.cmyk_c + "%,")
                    holder.setText(R.id.luv_u, item.cmyk_m + "%,")
                    // CMYK needs four values, so the third keeps a trailing comma and K goes into
                    // the k view cleared above.
                    holder.setText(R.id.luv_v, item.cmyk_y + "%,")
                    holder.setText(R.id.k, item.cmyk_k + "%")
                }


                "yxy" -> {
                    holder.setText(R.id.l1, "Yxy:")
                    holder.setText(R.id.luv_l, saveTwo(item.yxy_Y) + ",")
                    holder.setText(R.id.luv_u, saveTwo(item.yxy_x) + ",")
                    holder.setText(R.id.luv_v, saveTwo(item.yxy_y))
                }

                else -> {
                    holder.getView<View>(R.id.luv).gone()
                    holder.getView<View>(R.id.hex).gone()
                }
            }
        } else if(App.checkColorList.size == 2) {
            holder.getView<View>(R.id.luv).visible()
            holder.getView<View>(R.id.hex).visible()
            // The first slot uses the same mapping as the single-selection case.
            when (App.checkColorList.get(0)) {
                "rgb" -> {
                    holder.setText(R.id.l1, "RGB:")
                    holder.setText(R.id.luv_l, item.rgb_r + ",")
                    holder.setText(R.id.luv_u, item.rgb_g + ",")
                    holder.setText(R.id.luv_v, item.rgb_b)
                }

                "lch" -> {
                    holder.setText(R.id.l1, "LCh:")
                    holder.setText(R.id.luv_l, saveTwo(item.l) + ",")
                    holder.setText(R.id.luv_u, saveTwo(item.lch_c) + ",")
                    holder.setText(R.id.luv_v, saveOne(item.lch_h))
                }


                "luv" -> {
                    holder.setText(R.id.l1, "Luv:")
                    holder.setText(R.id.luv_l, saveTwo(item.l) + ",")
                    holder.setText(R.id.luv_u, saveTwo(item.luv_u) + ",")
                    holder.setText(R.id.luv_v, saveTwo(item.luv_v))
                }

                "hex" -> {
                    holder.setText(R.id.l1, "HEX:")
                    holder.setText(R.id.luv_l, rgb2Hex(item.rgb_r.toInt(), item.rgb_g.toInt(), item.rgb_b.toInt()))
                    holder.setText(R.id.luv_u, "")
                    holder.setText(R.id.luv_v, "")
                }

                "cmyk" -> {
                    holder.setText(R.id.l1, "CMYK:")
                    holder.setText(R.id.luv_l, item.cmyk_c + "%,")
                    holder.setText(R.id.luv_u, item.cmyk_m + "%,")
                    holder.setText(R.id.luv_v, item.cmyk_y + "%,")
                    holder.setText(R.id.k, item.cmyk_k + "%")
                }


                "yxy" -> {
                    holder.setText(R.id.l1, "Yxy:")
                    holder.setText(R.id.luv_l, saveTwo(item.yxy_Y) + ",")
                    holder.setText(R.id.luv_u, saveTwo(item.yxy_x) + ",")
                    holder.setText(R.id.luv_v, saveTwo(item.yxy_y))
                }

                else -> {
                    // An unknown first key hides both slots, including the second slot made
                    // visible just above.
                    holder.getView<View>(R.id.luv).gone()
                    holder.getView<View>(R.id.hex).gone()
                }
            }
            // The second selection fills label l2 and the RGB_r/g/b views, with CMYK's K in rk.
            // Despite the view names, any supported space can be shown here.
            when (App.checkColorList.get(1)) {
                "rgb" -> {
                    holder.setText(R.id.l2, "RGB:")
                    holder.setText(R.id.RGB_r, item.rgb_r + ",")
                    holder.setText(R.id.RGB_g, item.rgb_g + ",")
                    holder.setText(R.id.RGB_b, item.rgb_b)
                }

                "lch" -> {
                    holder.setText(R.id.l2, "LCh:")
                    holder.setText(R.id.RGB_r, saveTwo(item.l) + ",")
                    holder.setText(R.id.RGB_g, saveTwo(item.lch_c) + ",")
                    holder.setText(R.id.RGB_b, saveOne(item.lch_h))
                }


                "luv" -> {
                    holder.setText(R.id.l2, "Luv:")
                    holder.setText(R.id.RGB_r, saveTwo(item.l) + ",")
                    holder.setText(R.id.RGB_g, saveTwo(item.luv_u) + ",")
                    holder.setText(R.id.RGB_b, saveTwo(item.luv_v))
                }

                "hex" -> {
                    holder.setText(R.id.l2, "HEX:")
                    holder.setText(R.id.RGB_r, rgb2Hex(item.rgb_r.toInt(), item.rgb_g.toInt(), item.rgb_b.toInt()))
                    holder.setText(R.id.RGB_g, "")
                    holder.setText(R.id.RGB_b, "")
                }

                "cmyk" -> {
                    holder.setText(R.id.l2, "CMYK:")
                    holder.setText(R.id.RGB_r, item.cmyk_c + "%,")
                    holder.setText(R.id.RGB_g, item.cmyk_m + "%,")
                    holder.setText(R.id.RGB_b, item.cmyk_y + "%,")
                    holder.setText(R.id.rk, item.cmyk_k + "%")
                }


                "yxy" -> {
                    holder.setText(R.id.l2, "Yxy:")
                    holder.setText(R.id.RGB_r, saveTwo(item.yxy_Y) + ",")
                    holder.setText(R.id.RGB_g, saveTwo(item.yxy_x) + ",")
                    holder.setText(R.id.RGB_b, saveTwo(item.yxy_y))
                }

                else -> {
                    // An unknown second key hides both slots, so the first readout set above is no
                    // longer visible.
                    holder.getView<View>(R.id.luv).gone()
                    holder.getView<View>(R.id.hex).gone()
                }
            }

        }else{
            holder.getView<View>(R.id.luv).gone()
            holder.getView<View>(R.id.hex).gone()
        }
        try {
            // time1 is read as a date, a space, then a time. A date that already contains '-' or
            // '/' is shown as is. Otherwise it must be in BASIC_ISO_DATE form and is reformatted
            // with dashes, e.g. yyyyMMdd becomes yyyy-MM-dd.
            if (item.time1.split(" ")[0].contains("-") ||item.time1.split(" ")[0].contains("/") ){
                holder.setText(
                    R.id.time1, item.time1.split(" ")[0])
            }else {

                val x = item.time1.split(" ")[0]
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    TODO("VERSION.SDK_INT < O")
                }
                val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // Text that is not a valid yyyyMMdd date makes parse throw, and the catch below
                // handles it.
                val beforeDate = LocalDate.parse(x, DateTimeFormatter.BASIC_ISO_DATE)
                val formattedDate = dateFormat.format(beforeDate)
                holder.setText(
                    R.id.time1, formattedDate)
            }
            // If time1 has no space there is no index 1, so this throws even after time1 was set.
            // The catch then replaces both fields with "-".
            holder.setText(
                R.id.time2, item.time1.split(" ")[1])
        } catch (e: Exception) {
            holder.setText(R.id.time1, "-")
            holder.setText(R.id.time2, "-")

        }
    }




    /**
     * Only the flag is stored, so rows already on screen keep their checkbox visibility until they
     * are rebound, e.g. after notifyDataSetChanged.
     */
    fun GoneCheck(change: Boolean) {
        if (change) {
            isCheckGone = true
        } else {
            isCheckGone = false
        }

    }



}
