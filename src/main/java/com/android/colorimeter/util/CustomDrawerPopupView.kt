/*
 * Drawer popup built on XPopup's DrawerPopupView. It inflates pop_drawer_layout, binds its seven
 * views c1 through c7, and forwards every click on them to the single callback given through
 * setClickListener.
 */
package com.android.colorimeter.util

import android.content.Context
import android.view.View

import com.android.colorimeter.R
import com.android.colorimeter.databinding.PopDrawerLayoutBinding
import com.lxj.xpopup.core.DrawerPopupView

import me.hgj.mvvmhelper.ext.setOnclick

/**
 * Description: 自定义抽屉弹窗
 */
class CustomDrawerPopupView(context: Context) : DrawerPopupView(context) {
    /**
     * Assigned only by setClickListener; a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener:(View) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.pop_drawer_layout
    }

    override fun getMaxHeight(): Int {
        return 200;
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopDrawerLayoutBinding.bind(popupImplView)
        var arr = arrayOf(binding.c1,binding.c2,binding.c3,binding.c4,binding.c5,binding.c6,binding.c7)
        arr.setOnclick {
            listener(it)
        }
    }

    fun setClickListener(listener2:(View) -> Unit){
        listener = listener2
    }
}
