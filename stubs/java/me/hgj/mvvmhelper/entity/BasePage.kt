// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the page of a
// paged list reply.
package me.hgj.mvvmhelper.entity

abstract class BasePage<T> {
    abstract fun getPageData(): ArrayList<T>

    /** The first page, which replaces a list rather than adding to it. */
    abstract fun isRefresh(): Boolean

    abstract fun isEmpty(): Boolean

    abstract fun hasMore(): Boolean
}
