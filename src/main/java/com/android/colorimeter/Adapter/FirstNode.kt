package com.android.colorimeter.Adapter

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A head row of NodeAdapter, holding its second-level rows.
 */
class FirstNode(val title: String, override val childNode: MutableList<BaseNode>?) : BaseNode()
