/*
 * Shows every colour folder as a checkable row and reports which ones were checked when the screen
 * is left. Rows are built from the built-in folders, then from the user's own folders. Saved check
 * state is reapplied by folder name from the "select" cache. On exit, by the toolbar back arrow or
 * the system back key, the checked rows are set on LiveDataEvent.dataEvent and saved under the
 * same key for the next visit.
 */
package com.android.colorimeter.activity

import android.os.Bundle

import com.android.colorimeter.Adapter.CountAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivitySelectColorBinding
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.SelectsColorInfo

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.vertical

class SelectColorActivity : BaseActivity<BaseViewModel, ActivitySelectColorBinding>() {
    /**
     * The exit handlers read isCheck from these same objects, so this list is the only record of
     * the selection.
     */
    private val countList = ArrayList<SelectsColorInfo>()

    private val countAdapter: CountAdapter by lazy { CountAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.include.leftBack.setOnClickListener {
            val list = ArrayList<SelectsColorInfo>()
            countList.forEach {
                if (it.isCheck) {
                    list.add(it)
                }
            }
            // The value is set before finish(), so observers get the selection before this screen
            // closes.
            LiveDataEvent.dataEvent.value = list
            CacheUtil.setDataList("select", list)
            finish()
        }
        InitCodeWork.kuColorList.forEach {
            countList.add(SelectsColorInfo(it.folderName, false, 0, true))
        }
        if(!App.myColorList.isNullOrEmpty()) {
            App.myColorList.forEach {
                // The fourth argument is true only when the user folder has colours, while
                // built-in folders always pass true.
                countList.add(SelectsColorInfo(it.colorFolder, false, 0,!it.colorList.isNullOrEmpty()))
            }
        }
        mBind.include.rightText.text = R.string.select_color.getStringExt()
        mBind.recy.vertical().adapter = countAdapter
        // Restore the previously saved selection state by folder name
        val list = CacheUtil.getDataList("select", SelectsColorInfo::class.java)
        // If nothing is cached, every row keeps its default of unchecked with tag 0. Two rows with
        // the same folder name both get that name's saved state.
        list?.forEach { s ->
            countList.forEach {
                if (s.folderName == it.folderName) {
                    it.isCheck = s.isCheck
                    it.tag = s.tag
                }
            }
        }
        countAdapter.setList(countList)
    }

    override fun onBindViewClick() {

    }

    /**
     * Does the same as the back arrow, and only then lets the system close the screen.
     */
    override fun onBackPressed() {
        val list = ArrayList<SelectsColorInfo>()
        countList.forEach {
            if (it.isCheck) {
                list.add(it)
            }
        }
        LiveDataEvent.dataEvent.value = list
        CacheUtil.setDataList("select", list)
        super.onBackPressed()
    }
}
