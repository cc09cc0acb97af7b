/*
 * A FrameLayout that inflates a toolbar layout into itself and offers setters for a centered
 * title, a right-hand image and a right-hand text. Every constructor runs init, which looks up the
 * child views once and keeps them in lateinit fields, so the setters can be called at any time
 * after construction. The inner Toolbar's own title is cleared, so the centered TextView is the
 * only title shown.
 */
package com.example.chickenhelper.app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.example.chickenhelper.R
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class CustomToolBar : FrameLayout {
    private lateinit var toolBar: Toolbar
    private lateinit var rightImageView: ImageView
    private lateinit var rightTextView: TextView
    private lateinit var toolBarTitle: AppCompatTextView


    constructor(context: Context) : super(context) {
        init(context, null)
    }

    /**
     * The attrs are passed to the superclass, but init does not read them.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the root attaches the layout as children and returns this view,
        // so the findViewById calls below search inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this)
        rightImageView = view.findViewById(R.id.rightImage)
        toolBar = view.findViewById(R.id.toolBar)
        // Clearing the built-in title keeps it from showing next to the centered text.
        toolBar.title = ""
        toolBarTitle = view.findViewById(R.id.toolbarTitle)
        rightTextView = view.findViewById(R.id.rightTextView)
    }

    fun setCenterTitle(titleStr: String) {
        toolBarTitle.text = titleStr
    }

    fun setRightImage(drawable: Drawable) {
        rightImageView.setImageDrawable(drawable)
    }
    fun setRightTextView(text:String){
        rightTextView.setText(text)
    }
    fun setRightImageGone() {
        rightImageView.gone()
    }

    fun setRightImageVisibly() {
        rightImageView.visible()
    }

    fun setRightImageOnClickListener(onClickListener: View.OnClickListener) {
        rightImageView.setOnClickListener(onClickListener)
    }
    fun setRightTextViewOnClickListener(onClickListener: View.OnClickListener) {
        rightTextView.setOnClickListener(onClickListener)
    }

    /**
     * Resource overload of setCenterTitle: it resolves the string through the view's context
     * before setting it.
     */
    fun setCenterTitle(@StringRes titleResId: Int) {
        toolBarTitle.text = context.getString(titleResId)
    }

    /**
     * Takes a color resource id, not a color int; ContextCompat turns the id into a color.
     */
    fun setCenterTitleColor(@ColorRes colorResId: Int) {
        toolBarTitle.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    fun setToolbarBackGround(@ColorRes colorResId: Int){
        toolBar.setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }
    /**
     * Exposes the inner Toolbar, so callers can configure what these setters do not cover.
     */
    val baseToolBar:Toolbar
        get() = toolBar
}
