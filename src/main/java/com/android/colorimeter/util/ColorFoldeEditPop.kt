/*
 * Shows a centered popup that asks for a name and, on confirm with a non-empty field, passes the
 * entered text to a callback and closes. Cancel closes it without calling back. setClickListener
 * has to run before confirm is pressed, because the lateinit listener would otherwise throw.
 */
package com.android.colorimeter.util

import android.content.Context
import com.android.colorimeter.R
import com.android.colorimeter.databinding.EditFolderColorLayoutBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toast

class ColorFoldeEditPop(context: Context) : CenterPopupView(context) {
    private lateinit var listener: (value: String) -> Unit

    override fun onCreate() {
        super.onCreate()
        val binding = EditFolderColorLayoutBinding.bind(popupImplView)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            // An empty name shows a toast and keeps the popup open for another try.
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
        return R.layout.edit_folder_color_layout
    }
}
