/*
 * Holds a response payload with an error code that defaults to -1 and a message.
 */
package com.example.chickenhelper.data.response

data class ApiResponse<T>(
    var data: T,
    var errorCode: Int = -1,
    var errorMsg: String = ""
)
