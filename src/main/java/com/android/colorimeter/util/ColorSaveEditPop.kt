/*
 * Shows a centered popup that takes a name for saving and, when confirm is pressed with text
 * present, passes that text to the callback and dismisses. Cancel dismisses without a callback.
 * Because the listener is lateinit, setClickListener must be called before confirm.
 */
package com.android.colorimeter.util

import android.content.Context
import com.android.colorimeter.R
import com.android.colorimeter.databinding.EditSaveColorLayoutBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toast

class ColorSaveEditPop(context: Context) : CenterPopupView(context) {
    private lateinit var listener: (value: String) -> Unit

    override fun onCreate() {
        super.onCreate()
        val binding = EditSaveColorLayoutBinding.bind(popupImplView)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            // With no name entered, only a toast appears, and the popup stays open.
            if (binding.name.isEmpty()){
                toast(getStringExt(R.string.plase_name))
                return@setOnClickListener
            }
            listener.invoke(binding.name.textString())
            dismiss()
        }
    }

    fun setClickListener(listener: (value: String) -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_save_color_layout
    }
}
