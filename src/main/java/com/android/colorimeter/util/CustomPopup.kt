/*
 * Shows a centered popup built from xpopup_center_confirm. Cancel only dismisses; Confirm passes
 * the input's current text to the callback and then dismisses.
 */
package com.android.colorimeter.util

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.android.colorimeter.R
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.textString

/**
 * Asks for the QC tolerance (0.1 to 50, one decimal). Confirm hands the text as typed to the
 * callback set with setTextCallBack.
 */
class CustomPopup(context: Context) : CenterPopupView(context) {
    /**
     * Stays uninitialised until setTextCallBack is called; tapping Confirm before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textCallBack: (String) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_center_confirm
    }

    override fun onCreate() {
        super.onCreate()
        val input = popupImplView.findViewById<EditText>(R.id.et_input)
        // The watcher stays on the field for the popup's lifetime, so every edit passes through it
        // before Confirm reads the text.
        input.addTextChangedListener(MyTextWatcher(1, input))
        popupImplView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        popupImplView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            textCallBack.invoke(input.textString())
            dismiss()
        }
    }

    fun setTextCallBack(callBack: (String) -> Unit) {
        textCallBack = callBack
    }
}
