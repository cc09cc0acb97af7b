/*
 * Draws head rows of a node list by inflating head_list_adapter_layout and putting the node's
 * title into its text view.
 */
package com.android.colorimeter.Adapter

import com.android.colorimeter.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows FirstNode rows (item type 0).
 */
class RootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.head_list_adapter_layout

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any node routed here that is not a FirstNode throws ClassCastException.
        helper.setText(R.id.text, (item as FirstNode).title)
    }
}
