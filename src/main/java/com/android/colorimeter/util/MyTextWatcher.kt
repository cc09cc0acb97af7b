/*
 * Rewrites an EditText's text as the user types. A lone "." is cleared, "00" becomes "0", and
 * "0.0" becomes "0.1". A value with a dot gets a length filter that stops its fraction at
 * decimalDigits digits, while a value without one is limited to two characters and capped at 50.
 */
package com.android.colorimeter.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import me.hgj.mvvmhelper.ext.logI

class MyTextWatcher(private val decimalDigits:Int,private val editText:EditText):TextWatcher{
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val s=text?.toString()
        s.logI()
        if (s==".")
            editText.setText("")
        else if (s=="00")
        {
            editText.setText("0")
            editText.setSelection(1)
        }else if (s=="0.0")
        {
            editText.setText("0.1")
        }
        else if (!s.isNullOrEmpty()) {

            val split = s.split(".")
            if (split.size==2)
            {
                //获取小数位数
                val temp = split[1]
                // For example, with decimalDigits 2 and "3.4" (one fraction digit), the max length
                // is 3+(2-1)=4, so one more digit fits.
                editText.setMaxLength(s.length+(decimalDigits-temp.length))
            }else
            {
                editText.setMaxLength(2)
                if (s.toInt()>50)
                {
                    editText.setText("50")
                    editText.setSelection(2)
                }
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}

fun TextView.setMaxLength(maxLength:Int)
{
    filters= arrayOf(InputFilter.LengthFilter(maxLength))
}
