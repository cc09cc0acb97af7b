/*
 * Binds each MyColorInfo to a row showing its folder name and a check box whose state is read
 * from, and written back to, the item's isChecked, so the list items themselves carry the
 * selection.
 */
package com.android.colorimeter.Adapter

import com.android.colorimeter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.data.response.MyColorInfo
import com.hjq.shape.view.ShapeCheckBox

class MyColorAdapter : BaseQuickAdapter<MyColorInfo,BaseViewHolder>(R.layout.my_color_list_adapter){
    override fun convert(holder: BaseViewHolder, item: MyColorInfo) {
        holder.setText(R.id.folder_name,item.colorFolder)
        val check=holder.getView<ShapeCheckBox>(R.id.check)
        // detach the recycled view's listener so it doesn't update the previous item
        check.setOnCheckedChangeListener(null)
        check.isChecked = item.isChecked
        // Toggling the box only updates the item's flag; the adapter is not refreshed.
        check.setOnCheckedChangeListener { _,isChecked ->
            item.isChecked=isChecked
        }



    }
}
