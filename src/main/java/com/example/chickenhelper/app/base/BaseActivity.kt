/*
 * Base class for all activities. It supplies a title bar that holds a CustomToolBar, a blocking
 * loading popup, and status and navigation bar styling. getTitleBarView must run before
 * initImmersionBar when the toolbar is shown, because that path reads mToolbar. On Android 15 and
 * later, the decor view is also padded by the navigation bar height.
 */
package com.example.chickenhelper.app.base

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.example.chickenhelper.R
import com.example.chickenhelper.app.widget.CustomToolBar
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.toast

/**
 * 描述　: 所有activity 基类
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {
    lateinit var mToolbar: CustomToolBar
    /**
     * Set only by startLoding; calling stopLoding before any startLoding throws, because this
     * lateinit field is still uninitialized.
     */
    private lateinit var basePopupView: BasePopupView

    override fun getTitleBarView(): View {
        val baseTitleBar: View = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        mToolbar= baseTitleBar.findViewById(R.id.customToolBar)
        return baseTitleBar
    }

    fun BluetoothState() {
        toast("断块")
    }

    fun startLoding(text: String) {
        // Back press and outside touches cannot close this popup, so it stays on screen until
        // stopLoding dismisses it.
        basePopupView = XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading(
                text, LoadingPopupView.Style.Spinner
            ).show()
    }

    fun stopLoding() {
        basePopupView.dismiss()
    }

    override fun initImmersionBar() {
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.appColor)
            ImmersionBar.with(this).titleBar(mToolbar).init()
        } else {
            ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.white).init()
        }
        this.setImmersionNavigationBarApi35(window.decorView)
    }

    protected open fun setImmersionNavigationBarApi35(view: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Sets the bottom padding to the navigation bar inset and returns CONSUMED, so child
            // views receive no further insets.
            ViewCompat.setOnApplyWindowInsetsListener(view!!) { v, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                LogUtils.d("onApplyWindowInsets", navigationBars, this@BaseActivity)
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBars.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
