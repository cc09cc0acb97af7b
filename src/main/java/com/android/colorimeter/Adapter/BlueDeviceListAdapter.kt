/*
 * Fills each blue_list_adapter_layout row with a BlueList entry's blueName and blueMac text, and
 * holds no other state or logic.
 */
package com.android.colorimeter.Adapter

import com.android.colorimeter.Info.BlueList
import com.android.colorimeter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BlueDeviceListAdapter : BaseQuickAdapter<BlueList, BaseViewHolder>(R.layout.blue_list_adapter_layout) {
    override fun convert(holder: BaseViewHolder, item: BlueList) {
        holder.setText(R.id.name, item.blueName)
        holder.setText(R.id.mac, item.blueMac)
    }
}
