/*
 * Tree adapter with two node providers, each picked per row by the node's class.
 */
package com.android.colorimeter.Adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class NodeAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider())

    }

    /**
     * FirstNode gives 0, SecondNode gives 1 and any other node gives -1. These values must match
     * the itemType each provider declares.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
         val node = data[position]
            if (node is FirstNode) {
                return 0
            } else if (node is SecondNode) {
                return 1
            }
            return -1
    }

}
