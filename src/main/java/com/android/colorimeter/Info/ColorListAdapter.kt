/*
 * Binds each ColorFolderInfo to a row of the color_folder_info layout. It shows the name, fills a
 * swatch from the RGB text fields, and prints the Lab, Luv and RGB values. It also splits time1
 * into a date part and a time part.
 */
package com.android.colorimeter.Info

import android.graphics.Color
import com.android.colorimeter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.hjq.shape.view.ShapeTextView
import me.hgj.mvvmhelper.ext.saveTwo

class ColorListAdapter : BaseQuickAdapter<ColorFolderInfo, BaseViewHolder>(R.layout.color_folder_info) {


    override fun convert(holder: BaseViewHolder, item: ColorFolderInfo) {

        holder.setText(R.id.color_name, item.colorName)
        // The RGB fields are text, so each must parse as an integer. Color.rgb expects each
        // channel in 0–255.
        holder.getView<ShapeTextView>(R.id.yang_bg).shapeDrawableBuilder
            .setSolidColor(Color.rgb(item.rgb_r.toInt(), item.rgb_g.toInt(), item.rgb_b.toInt()))
            .intoBackground()

        holder.setText(R.id.lab_l, saveTwo(item.l) + ",")
        holder.setText(R.id.lab_a, saveTwo(item.lab_a) + ",")
        holder.setText(R.id.lab_b, saveTwo(item.lab_b))
        // Lab and Luv share one lightness value, so both rows show item.l.
        holder.setText(R.id.luv_l, saveTwo(item.l) + ",")
        holder.setText(R.id.luv_u, saveTwo(item.luv_u) + ",")
        holder.setText(R.id.luv_v, saveTwo(item.luv_v))
        holder.setText(R.id.RGB_r, item.rgb_r + ",")
        holder.setText(R.id.RGB_g, item.rgb_g + ",")
        holder.setText(R.id.RGB_b, item.rgb_b)

        // time1 must contain a space. For "2024-01-05 10:30", index 0 gives the date and index 1
        // gives the time; with no space, index 1 does not exist.
        holder.setText(R.id.time1, item.time1.split(" ")[0])
        holder.setText(R.id.time2, item.time1.split(" ")[1])

    }


}
