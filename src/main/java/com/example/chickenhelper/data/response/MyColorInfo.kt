package com.example.chickenhelper.data.response

/**
 * One folder of the user's own colours, kept as JSON under "colorList".
 */
data class MyColorInfo(
    var colorFolder: String = "",
    var colorList: ArrayList<ColorFolderInfo>? = arrayListOf(),
    var isChecked: Boolean = false
)
