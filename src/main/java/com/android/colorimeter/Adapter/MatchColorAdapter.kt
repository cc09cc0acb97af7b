/*
 * Binds each ColorFolderInfo in a match list to a row showing a colour swatch, its name, its Lab
 * values and a colour-difference figure. The shared App.checkColorList decides which extra formats
 * appear. With one entry only the first format row is filled and shown, with two entries both rows
 * are filled, and with any other size both are hidden. Each format key maps to a label plus up to
 * four text fields, so the same when block appears once per row, differing only in view ids.
 */
package com.android.colorimeter.Adapter

import android.graphics.Color
import android.view.View
import com.android.colorimeter.R
import com.android.colorimeter.util.rgb2Hex
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.app.App
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.hjq.shape.view.ShapeTextView
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.saveOne
import me.hgj.mvvmhelper.ext.saveTwo
import me.hgj.mvvmhelper.ext.visible

/**
 * Rows are inflated from match_color_layout, which must contain every view id looked up in
 * convert.
 */
class MatchColorAdapter : BaseQuickAdapter<ColorFolderInfo, BaseViewHolder>(R.layout.match_color_layout) {
    /**
     * Recycled holders keep the text and visibility of the item they last showed. Each branch
     * below therefore writes every field of its row, blanking the ones it doesn't use, and each
     * size case sets both row visibilities explicitly.
     */
    override fun convert(holder: BaseViewHolder, item: ColorFolderInfo) {
        // The swatch is painted from the item's RGB text parsed with toInt(), so those fields must
        // hold whole-number text; "255", "0", "0" gives pure red.
        holder.getView<ShapeTextView>(R.id.color)
            .shapeDrawableBuilder
            .setSolidColor(Color.rgb(item.rgb_r.toInt(), item.rgb_g.toInt(), item.rgb_b.toInt()))
            .intoBackground()
        holder.setText(R.id.color_name, item.colorName)
        // Lab values get trailing commas so the three separate views read as one list, e.g.
        // "52.3," "10.1," "-4.2".
        holder.setText(R.id.lab_l, item.l + ",")
        holder.setText(R.id.lab_a, item.lab_a + ",")
        holder.setText(R.id.lab_b, item.lab_b)

        // The global selection is read at bind time, so a change to App.checkColorList only shows
        // once the rows are bound again.
        if (App.checkColorList.size==1){
            holder.getView<View>(R.id.luv).visible()
            // The view with id hex is the second format row whatever format it holds, so it is
            // hidden when only one format is chosen.
            holder.getView<View>(R.id.hex).gone()
            // The first entry fills the luv row: l1 takes the label and luv_l, luv_u, luv_v and k
            // take up to four values.
            when(App.checkColorList[0]){
                "hex"-> {
                    holder.setText(R.id.l1,"HEX:")
                    // HEX needs a single field, so the other three are cleared rather than left
                    // holding a recycled row's values.
                    holder.setText(R.id.luv_l,rgb2Hex(item.rgb_r.toInt(),item.rgb_g.toInt(),item.rgb_b.toInt()).toString())
                    holder.setText(R.id.luv_u,"")
                    holder.setText(R.id.luv_v,"")
                    holder.setText(R.id.k,"")
                }
                "lch"-> {
                    holder.setText(R.id.l1,"LCh:")
                    // LCh reuses the item's L value; each component is formatted by saveTwo before
                    // the comma separator is added.
                    holder.setText(R.id.luv_l,saveTwo(item.l)+",")
                    holder.setText(R.id.luv_u,saveTwo(item.lch_c)+",")
                    holder.setText(R.id.luv_v,
                        saveTwo(item.lch_h).toString()
                    )
                    holder.setText(R.id.k,"")
                }
                "luv"->{
                    holder.setText(R.id.l1,"Luv:")
                    holder.setText(R.id.luv_l,saveTwo(item.l)+",")
                    holder.setText(R.id.luv_u,saveTwo(item.luv_u)+",")
                    holder.setText(R.id.luv_v,
                        saveTwo(item.luv_v).toString()
                    )
                    holder.setText(R.id.k,"")
                }
                "rgb"->{
                    holder.setText(R.id.l1,"RGB:")
                    // RGB components are shown as stored, without saveTwo.
                    holder.setText(R.id.luv_l,item.rgb_r+",")
                    holder.setText(R.id.luv_u,item.rgb_g+",")
                    holder.setText(R.id.luv_v,item.rgb_b.toString())
                    holder.setText(R.id.k,"")
                }
                "yxy"->{
                    holder.setText(R.id.l1,"Yxy:")
                    holder.setText(R.id.luv_l,saveTwo(item.yxy_Y)+",")
                    holder.setText(R.id.luv_u,saveTwo(item.yxy_x)+",")
                    holder.setText(R.id.luv_v,
                        saveTwo(item.yxy_y).toString()
                    )
                    holder.setText(R.id.k,"")
                }
                "cmyk"->{
                    // CMYK is the only format that fills the fourth field k; each component gets a
                    // percent sign, e.g. "10%," "20%," "30%," "5%".
                    holder.setText(R.id.l1,"CMYK:")
                    holder.setText(R.id.luv_l,item.cmyk_c+"%,")
                    holder.setText(R.id.luv_u,item.cmyk_m+"%,")
                    holder.setText(R.id.luv_v,
                        item.cmyk_y+"%,"
                    )
                    holder.setText(R.id.k,item.cmyk_k+"%")
                }else->{
                    // An unrecognised key hides both rows.
                    holder.getView<View>(R.id.luv).gone()
                    holder.getView<View>(R.id.hex).gone()
                }
            }
        }else if (App.checkColorList.size==2){
            // Both rows are made visible first; an unknown key in either position then hides both
            // again.
            holder.getView<View>(R.id.luv).visible()
            holder.getView<View>(R.id.hex).visible()
            when(App.checkColorList[0]){
                "hex"-> {
                    holder.setText(R.id.l1,"HEX:")
                    holder.setText(R.id.luv_l,rgb2Hex(item.rgb_r.toInt(),item.rgb_g.toInt(),item.rgb_b.toInt()).toString())
                    holder.setText(R.id.luv_u,"")
                    holder.setText(R.id.luv_v,"")
                    holder.setText(R.id.k,"")
                }
                "lch"-> {
                    holder.setText(R.id.l1,"LCh:")
                    holder.setText(R.id.luv_l,saveTwo(item.l)+",")
                    holder.setText(R.id.luv_u,saveTwo(item.lch_c)+",")
                    holder.setText(R.id.luv_v,
                        saveTwo(item.lch_h).toString()
                    )
                    holder.setText(R.id.k,"")
                }
                "luv"->{
                    holder.setText(R.id.l1,"Luv:")
                    holder.setText(R.id.luv_l,saveTwo(item.l)+",")
                    holder.setText(R.id.luv_u,saveTwo(item.luv_u)+",")
                    holder.setText(R.id.luv_v,
                        saveTwo(item.luv_v).toString()
                    )
                    holder.setText(R.id.k,"")
                }
                "rgb"->{
                    holder.setText(R.id.l1,"RGB:")
                    holder.setText(R.id.luv_l,item.rgb_r+",")
                    holder.setText(R.id.luv_u,item.rgb_g+",")
                    holder.setText(R.id.luv_v,item.rgb_b.toString())
                    holder.setText(R.id.k,"")
                }
                "yxy"->{
                    holder.setText(R.id.l1,"Yxy:")
                    holder.setText(R.id.luv_l,saveTwo(item.yxy_Y)+",")
                    holder.setText(R.id.luv_u,saveTwo(item.yxy_x)+",")
                    holder.setText(R.id.luv_v,
                        saveTwo(item.yxy_y).toString()
                    )
                    holder.setText(R.id.k,"")
                }
                "cmyk"->{
                    holder.setText(R.id.l1,"CMYK:")
                    holder.setText(R.id.luv_l,item.cmyk_c+"%,")
                    holder.setText(R.id.luv_u,item.cmyk_m+"%,")
                    holder.setText(R.id.luv_v,
                        item.cmyk_y+"%,"
                    )
                    holder.setText(R.id.k,item.cmyk_k+"%")
                }else->{
                    holder.getView<View>(R.id.luv).gone()
                    holder.getView<View>(R.id.hex).gone()
                }
            }

            // The second entry fills the row with id hex through l2, RGB_r, RGB_g, RGB_b and rk,
            // mirroring the first block, so a change to one format's text has to be made in all
            // three copies.
            when(App.checkColorList[1]){
                "hex"-> {
                    holder.setText(R.id.l2,"HEX:")
                    holder.setText(R.id.RGB_r,rgb2Hex(item.rgb_r.toInt(),item.rgb_g.toInt(),item.rgb_b.toInt()).toString())
                    holder.setText(R.id.RGB_g,"")
                    holder.setText(R.id.RGB_b,"")
                    holder.setText(R.id.rk,"")
                }
                "lch"-> {
                    holder.setText(R.id.l2,"LCh:")
                    holder.setText(R.id.RGB_r,saveTwo(item.l)+",")
                    holder.setText(R.id.RGB_g,saveTwo(item.lch_c)+",")
                    holder.setText(R.id.RGB_b,
                        saveTwo(item.lch_h).toString()
                    )
                    holder.setText(R.id.rk,"")
                }
                "luv"->{
                    holder.setText(R.id.l2,"Luv:")
                    holder.setText(R.id.RGB_r,saveTwo(item.l)+",")
                    holder.setText(R.id.RGB_g,saveTwo(item.luv_u)+",")
                    holder.setText(R.id.RGB_b,
                        saveTwo(item.luv_v).toString()
                    )
                    holder.setText(R.id.rk,"")
                }
                "rgb"->{
                    holder.setText(R.id.l2,"RGB:")
                    holder.setText(R.id.RGB_r,item.rgb_r+",")
                    holder.setText(R.id.RGB_g,item.rgb_g+",")
                    holder.setText(R.id.RGB_b,item.rgb_b.toString())
                    holder.setText(R.id.rk,"")
                }
                "yxy"->{
                    holder.setText(R.id.l2,"Yxy:")
                    holder.setText(R.id.RGB_r,saveTwo(item.yxy_Y)+",")
                    holder.setText(R.id.RGB_g,saveTwo(item.yxy_x)+",")
                    holder.setText(R.id.RGB_b,
                        saveTwo(item.yxy_y).toString()
                    )
                    holder.setText(R.id.rk,"")
                }
                "cmyk"->{
                    holder.setText(R.id.l2,"CMYK:")
                    holder.setText(R.id.RGB_r,item.cmyk_c+"%,")
                    holder.setText(R.id.RGB_g,item.cmyk_m+"%,")
                    holder.setText(R.id.RGB_b,
                        item.cmyk_y+"%,"
                    )
                    holder.setText(R.id.rk,item.cmyk_k+"%")
                }else->{
                    // An unknown second key hides the first row as well, even when the first key
                    // was valid and its row already filled.
                    holder.getView<View>(R.id.luv).gone()
                    holder.getView<View>(R.id.hex).gone()
                }
            }

        }else{
            // An empty selection, or one with three or more entries, hides both rows, so entries
            // past the second are never shown.
            holder.getView<View>(R.id.luv).gone()
            holder.getView<View>(R.id.hex).gone()
        }

        // AE
        holder.setText(R.id.ae, saveOne(item.values.toString())+"\u25b3E")
    }
}
