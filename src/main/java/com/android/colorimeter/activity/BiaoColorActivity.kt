/*
 * Lists only the built-in InitCodeWork.kuColorList folders. Tapping one copies its colors into the
 * shared InitCodeWork.biaoColorList and opens BiaoColorListActivity with the folder name under the
 * "name" key.
 */
package com.android.colorimeter.activity

import android.os.Bundle
import com.android.colorimeter.Adapter.BiaoFileAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityBiaoColorBinding
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.data.response.ColorFolderInfo
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical

class BiaoColorActivity : BaseActivity<BaseViewModel, ActivityBiaoColorBinding>() {

    private val fileAdapter: BiaoFileAdapter by lazy { BiaoFileAdapter() }
    private val colorFolderTitle: ArrayList<String> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        mBind.include.rightText.text = getStringExt(R.string.biao_color)
        mBind.include.leftBack.setOnClickListener {
            finish()
        }
        mBind.folderRecy.vertical()
        mBind.folderRecy.adapter = fileAdapter

        InitCodeWork.kuColorList.forEach {
            colorFolderTitle.add(it.folderName)
        }
        fileAdapter.setList(colorFolderTitle)
    }

    override fun onBindViewClick() {

        fileAdapter.setOnItemClickListener { _, _, position ->

            list2Color(InitCodeWork.kuColorList[position].colorList)
            val bundle = Bundle()
            // colorFolderTitle was filled in kuColorList order, so this title matches the folder
            // copied just above.
            bundle.putString("name", colorFolderTitle[position])
            toStartActivity(BiaoColorListActivity::class.java, bundle)
        }

    }

    /**
     * Clears before adding, so biaoColorList holds only the selected folder's colors.
     */
    private fun list2Color(colorList: ArrayList<ColorFolderInfo>) {
        InitCodeWork.biaoColorList.clear()
        InitCodeWork.biaoColorList.addAll(colorList)
    }
}
