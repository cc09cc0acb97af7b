package com.android.colorimeter.Adapter

import com.android.colorimeter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Folder names to pick a colour from: library folders, then the user's own.
 */
class FileAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.folde_list_adapter_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.folder_name, item)
    }
}
