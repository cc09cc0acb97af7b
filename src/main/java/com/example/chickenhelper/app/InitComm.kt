/*
 * Startup task "2" that registers global SmartRefreshLayout defaults and the LoadSir state pages.
 * Every refresh layout created afterwards gets a classic header and footer in colorBlack and
 * scrolls to new content once loading finishes. LoadSir gets empty and loading callbacks, with
 * SuccessCallback as the state shown by default.
 */
package com.example.chickenhelper.app

import com.effective.android.anchors.Task
import com.example.chickenhelper.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import me.hgj.mvvmhelper.widget.state.BaseEmptyCallback
import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback

/**
 * Description Common components Task-Init
 */
class InitComm : Task(TASK_ID, true) {

    companion object {
        const val TASK_ID = "2"
    }

    /**
     * 初始化smartRefreshLayout的相关设置（下拉刷新、上拉加载）
     */
    override fun run(name: String) {
        //自定义SmartRefreshLayout的一些默认设置
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
            // The footer triggers loading once it is pulled to 0.6 of its height.
            layout.setFooterTriggerRate(0.6f)
        }
        //全局设置（优先级最低）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).apply {
                setAccentColor(getColorExt(R.color.colorBlack))//全局设置主题颜色
            }
        }

        // Builds the footer in the same accent color as the header, so both match.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //指定为经典Footer
            ClassicsFooter(context).setAccentColor(getColorExt(R.color.colorBlack))
        }

        //初始化loadSir
        LoadSir.beginBuilder()
            .setEmptyCallBack(BaseEmptyCallback())
            .setLoadingCallBack(BaseLoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }

}
