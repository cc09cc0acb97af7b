/*
 * Sets up a CustomToolBar in one chained call: a centered title, a navigation icon, and a click
 * handler that passes the toolbar back to onBack.
 */
package com.example.chickenhelper.app.ext

import com.example.chickenhelper.app.widget.CustomToolBar
import me.hgj.mvvmhelper.R

/**
 * 拓展方法
 */
/**
 * 初始化 ToolBar
 */
fun CustomToolBar.initBack( titleStr: String= "标题",backImg:Int=R.drawable.ic_back,onBack: (CustomToolBar) -> Unit): CustomToolBar {
    setCenterTitle(titleStr)
    baseToolBar.setNavigationIcon(backImg)
    baseToolBar.setNavigationOnClickListener {
        onBack(this)
    }
    return this
}
