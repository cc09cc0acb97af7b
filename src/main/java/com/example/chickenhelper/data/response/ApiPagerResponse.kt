/*
 * Adapts a paged list response to BasePage, so paging code can read its items, emptiness, whether
 * it is the first page and whether more pages remain.
 */
package com.example.chickenhelper.data.response

import me.hgj.mvvmhelper.entity.BasePage

/**
 * 描述　: 这个是封装的分页的返回方法，可以在协程中进行分页的处理
 */
data class ApiPagerResponse<T>(
    var datas: ArrayList<T>,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> = datas

    /**
     * A zero offset counts as the first page.
     */
    override fun isRefresh(): Boolean = offset == 0

    override fun isEmpty(): Boolean = datas.isEmpty()

    /**
     * When over is true, no further page is reported.
     */
    override fun hasMore(): Boolean = !over
}
