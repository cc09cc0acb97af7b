/*
 * A centered XPopup dialog whose close and restart buttons both call one callback, which
 * setClickListener must store before either button is tapped, since the lateinit listener is
 * otherwise unset.
 */
package com.example.chickenhelper.app.widget

import android.content.Context
import com.example.chickenhelper.R
import com.example.chickenhelper.databinding.BluetoothdisconnectionpopLayoutBinding
import com.lxj.xpopup.core.CenterPopupView

class BluetoothdisconnectionPop(context:Context): CenterPopupView(context) {
    private lateinit var listener:()->Unit
     override fun getImplLayoutId(): Int {
        return R.layout.bluetoothdisconnectionpop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val bind = BluetoothdisconnectionpopLayoutBinding.bind(popupImplView)
        // Both buttons run the same callback, so the caller cannot tell a close from a restart.
        bind.close.setOnClickListener { listener() }
        bind.reStart.setOnClickListener { listener() }
    }

    fun setClickListener(listener:()->Unit){
        this.listener =listener
        return
    }

}
