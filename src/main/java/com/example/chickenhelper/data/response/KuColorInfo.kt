/*
 * Groups a list of color entries under one folder name.
 */
package com.example.chickenhelper.data.response

import java.util.ArrayList

data class KuColorInfo(
    var folderName: String,
    var colorList:ArrayList<ColorFolderInfo>

)
