/*
 * Shows a centered popup with a name field: confirm passes the entered text to the callback given
 * through setClickListener and closes the popup, while cancel only closes it.
 */
package com.android.colorimeter.util

import android.content.Context
import com.android.colorimeter.R
import com.android.colorimeter.databinding.AddColorFolderLayoutBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toast

class AddColorFolderPop(context: Context): CenterPopupView(context) {
    /**
     * Must be set through setClickListener before a non-empty confirm, because it is read there
     * without any check.
     */
    private lateinit var listener:(String)->Unit
    override fun getImplLayoutId(): Int = R.layout.add_color_folder_layout

    override fun onCreate() {
        super.onCreate()
        val popupBinding:AddColorFolderLayoutBinding=AddColorFolderLayoutBinding.bind(popupImplView)
        popupBinding.cancel.setOnClickListener {
            dismiss()
        }
        popupBinding.confirm.setOnClickListener {
            // An empty name only shows a toast and leaves the popup open for another try.
            if(isEmpty(popupBinding.name)){
                toast(getStringExt(R.string.plase_name))
            }else{
                listener.invoke(textString(popupBinding.name))
                dismiss()
            }
        }
    }
    fun setClickListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
