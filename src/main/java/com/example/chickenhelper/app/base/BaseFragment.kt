package com.example.chickenhelper.app.base

import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * 描述　: 所有Fragment 基类
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewBinding> : BaseVbFragment<VM,DB>() {
}
