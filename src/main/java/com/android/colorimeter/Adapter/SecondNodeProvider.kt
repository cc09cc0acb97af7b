/*
 * Draws second-level rows of a node list by inflating second_list_adapter_layout and showing the
 * node's title.
 */
package com.android.colorimeter.Adapter

import com.android.colorimeter.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows SecondNode rows (item type 1).
 */
class SecondNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.second_list_adapter_layout

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any node routed here that is not a SecondNode throws ClassCastException.
        helper.setText(R.id.text, (item as SecondNode).title)
    }
}
