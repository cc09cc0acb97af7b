// Stand-in written for this project; replaces me.hgj.mvvmhelper (MVVM helper library): the base Activity
// that inflates the screen's ViewBinding.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mBind: VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {}

    /** false hides the title bar (it is still created). */
    open fun showToolBar(): Boolean = true

    open fun getTitleBarView(): View? = null

    protected open fun initImmersionBar() {}

    /**
     * The content is a vertical LinearLayout: the title bar (GONE unless showToolBar()) above the binding's
     * root, which fills the rest.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument(0) as Class<VM>]
        val titleBar = getTitleBarView()
        mBind = typeArgument(1).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        if (titleBar != null) {
            titleBar.visibility = if (showToolBar()) View.VISIBLE else View.GONE
            content.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        content.addView(mBind.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        initImmersionBar()
        setContentView(content)
        initView(savedInstanceState)
        onBindViewClick()
    }
}

/**
 * The class given as type argument [index] (0 = VM, 1 = VB) by the nearest superclass that names concrete
 * classes, e.g. BaseActivity<BaseViewModel, ActivityHomeBinding>.
 */
internal fun Any.typeArgument(index: Int): Class<*> {
    var type = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments[index]
            if (argument is Class<*>) return argument
            if (argument is ParameterizedType) return argument.rawType as Class<*>
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${javaClass.name} names no type argument $index")
}
