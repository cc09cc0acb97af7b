/*
 * Shows a list of strings as folder rows: the base adapter inflates biao_folde_list_adapter_layout
 * for each row and calls convert with its string.
 */
package com.android.colorimeter.Adapter

import com.android.colorimeter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Names of the colour-card library folders.
 */
class BiaoFileAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.biao_folde_list_adapter_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.folder_name, item)
    }
}
