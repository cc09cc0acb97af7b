/*
 * Builds RxHttp requests for login and paged article lists and returns them as Await objects,
 * which a coroutine awaits for the parsed result. Each list call parses the body into
 * ApiPagerResponse through a Java type taken from typeOf, so the generic item type survives
 * erasure.
 */
package com.example.chickenhelper.data.repository

import com.example.chickenhelper.data.response.ApiPagerResponse
import com.example.chickenhelper.data.response.ApiResponse
import com.example.chickenhelper.data.response.MineUse
import com.example.chickenhelper.data.response.UserInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 用户数据仓类
 */
@OptIn(ExperimentalStdlibApi::class)
object UserRepository {
    /**
     * Sends the username and password as form fields and parses the reply as ApiResponse of
     * UserInfo.
     */
    fun login(username: String, password: String) = RxHttp.postForm("user/login")
        .addAll(mutableMapOf<String, String>().apply {
            put("username", username)
            put("password", password)
        })
        .toAwait<ApiResponse<UserInfo>>()
    /**
     * The %1$d placeholder is filled with pageIndex, so pageIndex 0 requests article/list/0/json.
     */
    fun getList(pageIndex:Int): Await<ApiPagerResponse<Any>> =RxHttp.get("article/list/%1\$d/json",pageIndex)
        .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponse<Any>>(typeOf<ApiPagerResponse<Any>>().javaType))

    /**
     * Uses the same endpoint as getList but parses the items as MineUse.
     */
    fun getMineList(pageIndex: Int): Await<ApiPagerResponse<MineUse>> = RxHttp.get("article/list/%1\$d/json", pageIndex)
        .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponse<MineUse>>(typeOf<ApiPagerResponse<MineUse>>().javaType))

    /**
     * Always requests page 1 and adds every map entry to the request.
     */
    fun getMap(map: Map<String,Any>): Await<ApiPagerResponse<MineUse>> =
        RxHttp.get("article/list/%1\$d/json",1)
            .addAll(map)
        .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponse<MineUse>>(typeOf<ApiPagerResponse<MineUse>>().javaType))
}
