package com.example.chickenhelper.data.response

import java.util.ArrayList

/**
 *文件夹颜色信息
 */
data class CoutentColorInfo(
    var folderName:String,
    var colorList:ArrayList<ColorFolderInfo>,
    var isCheck:Boolean = false,
    var values: String = ""
);
