package com.android.colorimeter.Adapter

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A second-level row of NodeAdapter.
 */
class SecondNode(val title: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
