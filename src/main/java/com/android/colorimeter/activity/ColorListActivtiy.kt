/*
 * Shows the shared App.colorlist in a vertical list and lets the user search it by name. The list,
 * the name passed in the "name" extra and a colour count are set up once in initView.
 * onBindViewClick then wires up the search field, its clear icon and the item taps. Tapping an
 * item posts that colour to LiveDataEvent.addDataEvent, opens HomeActivity and closes this screen.
 */
package com.android.colorimeter.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.android.colorimeter.Info.ColorListAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityColorListActivtiyBinding
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.lxj.xpopup.util.KeyboardUtils
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible

class ColorListActivtiy : BaseActivity<BaseViewModel, ActivityColorListActivtiyBinding>() {

    /**
     * Created on first use and shared by initView and the click handlers, so both work on the same
     * list.
     */
    private val colorListAdapter by lazy { ColorListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.include.rightText.setText(R.string.add_color.getStringExt())

        val name = intent.getStringExtra("name")

        mBind.name.setText(name)
        // The count is the size of the full list, set once here; later filtering does not update
        // it.
        mBind.colorNum.setText(App.colorlist.size.toString() + R.string.ge_color.getStringExt())

        mBind.recy.vertical()
        mBind.recy.adapter = colorListAdapter
        colorListAdapter.setList(App.colorlist)
    }

    override fun onBindViewClick() {
        mBind.include.leftBack.setOnClickListener {
            finish()
        }

        mBind.icClear.setOnClickListener {
            mBind.edit.setText("")
            //手动弹出键盘
            KeyboardUtils.showSoftInput(mBind.edit)
        }

        // Filtering runs only when the keyboard's search action fires, not while typing. The match
        // ignores case, so "red" finds "Red". An empty query matches every name, so searching with
        // a cleared box brings back the whole list.
        mBind.edit.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBind.edit)
                textView?.text.toString().logI()
                colorListAdapter.setList(App.colorlist.filter {
                    it.colorName.contains(textView?.text.toString(), true)
                })
            }
            // Returning false leaves the action unconsumed.
            false
        }

        mBind.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The clear icon is hidden while the field is empty and shown as soon as it has text.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (text?.toString() == "") {
                    mBind.icClear.gone()
                } else {
                    mBind.icClear.visible()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // The position refers to the list currently shown, which may be a filtered subset, so the
        // item is read from this adapter.
        colorListAdapter.setOnItemClickListener { adapter, view, position ->
            LiveDataEvent.addDataEvent.postValue(colorListAdapter.getItem(position))

            HomeActivity::class.java.toStartActivity()

            finish()
        }
    }
}
