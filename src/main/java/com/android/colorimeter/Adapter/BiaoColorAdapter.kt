/*
 * Binds each ColorFolderInfo to a row showing its colorName and a swatch filled from its rgb_r,
 * rgb_g and rgb_b values.
 */
package com.android.colorimeter.Adapter

import android.graphics.Color
import com.android.colorimeter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.hjq.shape.view.ShapeTextView

class BiaoColorAdapter : BaseQuickAdapter<ColorFolderInfo, BaseViewHolder>(R.layout.biao_color_list_adapter) {

    override fun convert(holder: BaseViewHolder, item: ColorFolderInfo) {
        holder.setText(R.id.color_name, item.colorName)
        // The swatch's solid fill is rebuilt on every bind, so a recycled row shows this item's
        // colour rather than the previous one's.
        holder.getView<ShapeTextView>(R.id.yang_bg).shapeDrawableBuilder.setSolidColor(Color.rgb(item.rgb_r.toInt(), item.rgb_g.toInt(), item.rgb_b.toInt())).intoBackground()
    }


}
