/*
 * Checks a user-entered color name against every color in all folders of App.myColorList. If the
 * name is unique, it stores the trimmed name on the fragment's colorFolderInfo and opens
 * SaveColorActivity with that record.
 */
package com.android.colorimeter.Fragment

import android.content.Intent
import com.android.colorimeter.R
import com.android.colorimeter.activity.SaveColorActivity
import com.example.chickenhelper.app.App
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.toast

class ColorNameCallback(private val fragment: ContrastSignalFragment) : (String) -> Unit {
    override fun invoke(name:String) {
        val allColorsList = App.myColorList.flatMap {
            it.colorList.orEmpty()
        }

        // Only the input is trimmed, so " Red " matches a stored "Red", but a stored name with its
        // own spaces never matches.
        val colorNameExists = allColorsList.any {
            it.colorName == name.trim()
        }
        if (colorNameExists) {
            toast(getStringExt(R.string.name_no))
        } else {
            fragment.colorFolderInfo.colorName= name.trim()
            fragment.startActivity(Intent(fragment.activity, SaveColorActivity::class.java).apply {
                putExtra("colorData", fragment.colorFolderInfo)
            })
        }
    }}
