/*
 * Rewrites an EditText's text as the user types. A lone "." is cleared and "00" becomes "0" with
 * the cursor after it. A value with a dot can gain at most decimalDigits fraction digits.
 */
package com.android.colorimeter.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import me.hgj.mvvmhelper.ext.logI

class UtilTextWatcher(private val decimalDigits: Int, private val editText: EditText) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val s = text?.toString()
        s.logI()
        if (s == ".")
            editText.setText("")
        else if (s == "00") {
            editText.setText("0")
            editText.setSelection(1)
        } else if (!s.isNullOrEmpty()) {

            val split = s.split(".")
            if (split.size == 2) {
                //获取小数位数
                val temp = split[1]
                editText.setMaxLength(s.length + (decimalDigits - temp.length))
            } else {
                // Without a dot the length filter allows three characters, so "999" is the longest
                // integer, and no value cap applies.
                editText.setMaxLength(3)

            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
