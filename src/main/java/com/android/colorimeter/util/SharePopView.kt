/*
 * Centered popup that inflates share_pop_layout and passes taps on its two rows and its cancel
 * button to three caller-set callbacks. Each callback is lateinit, so each must be assigned before
 * its view is tapped.
 */
package com.android.colorimeter.util

import android.content.Context
import com.android.colorimeter.R
import com.android.colorimeter.databinding.SharePopLayoutBinding
import com.lxj.xpopup.core.CenterPopupView

class SharePopView(context: Context):CenterPopupView(context) {

    lateinit var imageListener:()->Unit
    lateinit var dataListener:()->Unit
    lateinit var canceListener:()->Unit


    override fun onCreate() {
        super.onCreate()
        val bind=SharePopLayoutBinding.bind(popupImplView)
        bind.liner1.setOnClickListener {
            imageListener.invoke()
        }
        bind.liner2.setOnClickListener {
            dataListener.invoke()
        }
        bind.cancel.setOnClickListener {
            canceListener.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.share_pop_layout
    }
}
