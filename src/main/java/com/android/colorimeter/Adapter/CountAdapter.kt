/*
 * Binds SelectsColorInfo rows as a checkable list and labels each row by comparing its position
 * with the number of entries under filesDir/color/<App.deviceMessage.model>. That directory is
 * listed again on every bind. Rows whose isColor is false are disabled and forced unchecked.
 * Toggling an enabled row writes isCheck back to the item and sets tag using the same position
 * test.
 */
package com.android.colorimeter.Adapter

import com.android.colorimeter.R
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.app.App
import com.example.chickenhelper.data.response.SelectsColorInfo
import com.hjq.shape.view.ShapeCheckBox
import me.hgj.mvvmhelper.base.getAppContext
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt

class CountAdapter : BaseQuickAdapter<SelectsColorInfo, BaseViewHolder>(R.layout.count_adapter_layout) {
    override fun convert(holder: BaseViewHolder, item: SelectsColorInfo) {
        val filelist = FileUtils.listFilesInDir(getAppContext().filesDir.toString() + "/color/" + App.deviceMessage.model)


        // With 3 entries, positions 0 and 1 get the k_biao suffix and every later position gets
        // the my_color label; the listener below sets tag to 0 or 1 the same way.
        if (holder.layoutPosition < filelist.size - 1) {
            holder.setText(R.id.folder_name, item!!.folderName + " " + R.string.k_biao.getStringExt())

        } else {
            holder.setText(R.id.folder_name, item!!.folderName + "(" + R.string.my_color.getStringExt() + ")")
        }
        val view = holder.getView<ShapeCheckBox>(R.id.check)
        // Detached first so that setting isChecked below cannot fire a listener still bound to a
        // previously shown item.
        view.setOnCheckedChangeListener(null)
        view.isEnabled = item.isColor
        if (item.isColor == false) {
            holder.setTextColor(R.id.folder_name, R.color.wh.getColorExt(),)
            view.isChecked = false
            item.isCheck = false
        }else{
            holder.setTextColor(R.id.folder_name, R.color.black.getColorExt(),)
        }
        view.isChecked = item.isCheck
        view.setOnCheckedChangeListener{compoundButton, isChecked ->
            if (holder.layoutPosition < filelist.size - 1) {
                item.tag=0
            } else {
                item.tag=1

            }
            item.isCheck=isChecked
        }

    }


}
