/*
 * Lists color folders, with the built-in InitCodeWork.kuColorList folders first and then the
 * user's App.myColorList folders. Tapping a row copies that folder's colors into the shared
 * App.colorlist. It then opens ColorListActivtiy with the folder name under the "name" key.
 */
package com.android.colorimeter.activity

import android.os.Bundle
import com.android.colorimeter.Adapter.FileAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityAddColorBinding
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.data.response.ColorFolderInfo
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical

class AddColorActivity : BaseActivity<BaseViewModel, ActivityAddColorBinding>() {

    private val fileAdapter: FileAdapter by lazy { FileAdapter() }
    private val colorFolderTitle: ArrayList<String> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        intent.getIntExtra("tag", 2)
        mBind.include.rightText.text = getStringExt(R.string.add_color)
        mBind.folderRecy.vertical()
        mBind.folderRecy.adapter = fileAdapter
        // Built-in titles must come first, because the click handler maps positions by this order.
        InitCodeWork.kuColorList.forEach {
            colorFolderTitle.add(it.folderName)
        }
        if (!App.myColorList.isNullOrEmpty()) {
            App.myColorList.forEach {
                colorFolderTitle.add(it.colorFolder)
            }
        }
        fileAdapter.setList(colorFolderTitle)
    }

    override fun onBindViewClick() {
        mBind.include.leftBack.setOnClickListener {
            finish()
        }
        fileAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // Positions below the built-in count are built-in folders; later ones are offset into
            // myColorList. For example, with 3 built-in folders, position 4 maps to
            // myColorList[1].
            if (position < InitCodeWork.kuColorList.size) {
                list2Color(InitCodeWork.kuColorList[position].colorList)
                bundle.putString("name", InitCodeWork.kuColorList[position].folderName)
            } else {
                // If this folder's colorList is null, list2Color is skipped and App.colorlist
                // keeps its earlier contents.
                App.myColorList[position - InitCodeWork.kuColorList.size].colorList?.let {
                    list2Color(
                        it
                    )
                }
                bundle.putString(
                    "name",
                    App.myColorList[position - InitCodeWork.kuColorList.size].colorFolder
                )
            }
            toStartActivity(ColorListActivtiy::class.java, bundle)
        }
    }

    /**
     * Clears before adding, so the shared list holds only this folder's colors instead of piling
     * up earlier picks.
     */
    private fun list2Color(colorList: ArrayList<ColorFolderInfo>) {
        App.colorlist.clear()
        App.colorlist.addAll(colorList)

    }


}
