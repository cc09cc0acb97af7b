/*
 * Reads every RxHttp response as an ApiResponse wrapper and returns only its data field. Server
 * error codes and empty refresh pages are turned into ParseException, so callers receive only
 * successful payloads.
 */
package com.example.chickenhelper.app.api

import com.example.chickenhelper.data.response.ApiPagerResponse
import com.example.chickenhelper.data.response.ApiResponse
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 *    desc   : 数据解析器拦截,针对apiResponse对返回数据进行统一判断拦截
 */
open class ResponseParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // types holds the generic arguments of T, so the JSON is read as ApiResponse<T>.
        val kResponse: ApiResponse<T> = response.convertTo(ApiResponse::class.java, *types)
        var data = kResponse.data
        //字符串类型特殊处理，避免为空时出错，给默认值空字符串
        if ((data == null && types[0] == String::class.java)
            || (data == null && types[0] == Any::class.java)
        ) {
            // Null data for a String or Any target becomes an empty string, so callers get a
            // non-null value.
            data = "" as T
        }
        // An empty refresh page throws here, before the errorCode check runs.
        if (data is ApiPagerResponse<*>) {
            if (data.isRefresh()) {
                if ((data.isEmpty())) {
                    //如果是刷新，且数据为空
                    throw ParseException("99999", kResponse.errorMsg, response)
                }
            }
        }
        if (kResponse.errorCode != 0) {
            // 服务器返回的错误码与您自己定义的错误码不符时，可手动抛出异常
            throw ParseException(
                kResponse.errorCode.toString(),
                kResponse.errorMsg,
                response
            )
        }
        return data
    }
}
