/*
 * Shows MyColorInfo items as rows of save_folde_list_adapter_layout, each displaying only the
 * item's colorFolder value.
 */
package com.android.colorimeter.Adapter

import com.android.colorimeter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chickenhelper.data.response.MyColorInfo

/**
 * The user's folders a colour can be saved into.
 */
class SaveFileAdapter : BaseQuickAdapter<MyColorInfo, BaseViewHolder>(R.layout.save_folde_list_adapter_layout) {
    override fun convert(holder: BaseViewHolder, item: MyColorInfo) {
        // A reused holder gets its text overwritten here, so no earlier folder name stays on
        // screen.
        holder.setText(R.id.folder_name, item.colorFolder)
    }
}
