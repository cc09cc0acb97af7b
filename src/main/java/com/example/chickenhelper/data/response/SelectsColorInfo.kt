package com.example.chickenhelper.data.response

/**
 * A folder offered for colour matching, kept as JSON under "select". tag is 0 for a library folder
 * and 1 for one of the user's folders; isColor is false for an empty folder.
 */
data class SelectsColorInfo(
    var folderName: String = "",
    var isSelect: Boolean = false,
    var tag: Int = 0,
    var isColor: Boolean = true,
    var isCheck: Boolean = false
)
