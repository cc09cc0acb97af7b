/*
 * Shows the shared App.myColorList of color folders as a vertical list and lets the user add
 * folders, check or uncheck them all, and delete the checked ones, saving the whole list under the
 * "colorList" key through CacheUtil after each change. If the activity was started with a
 * "colorData" extra, tapping a folder adds that color to it, saves and closes. Without the extra,
 * tapping opens MyColorListActivity for that position. The adapter and App.myColorList are kept in
 * step by hand, so every change to the list is followed by setList, remove or
 * notifyDataSetChanged.
 */
package com.android.colorimeter.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.android.colorimeter.Adapter.MyColorAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityMyColorActiviyBinding
import com.android.colorimeter.util.AddColorFolderPop
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.MyColorInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical

class MyColorActiviy  :
    BaseActivity<BaseViewModel,ActivityMyColorActiviyBinding>(){

    private val myColorAdapter by lazy { MyColorAdapter() }
    /**
     * Toggle state for the add button: true after it has marked every folder checked, so the next
     * tap clears them all.
     */
    private var addTag = false
    /**
     * Non-null switches item taps into saving this color into the tapped folder; null means the
     * list is only browsed.
     */
    private var colodata : ColorFolderInfo? = null


    override fun initView(savedInstanceState: Bundle?) {
        mBind.include.leftBack.setOnClickListener { finish() }
        colodata = intent.getParcelableExtra<ColorFolderInfo>("colorData")
        mBind.include.rightText.setText(getStringExt(R.string.my_color))

        mBind.recy.vertical()
        mBind.recy.adapter = myColorAdapter

        myColorAdapter.setList(App.myColorList)

        // The event value is ignored; any post just redraws the rows from the current list.
        LiveDataEvent.refreshFolderEvent.observe(this, Observer {
            myColorAdapter.notifyDataSetChanged()
        })

    }


    override fun onBindViewClick() {
        mBind.apply {
            setOnclick(
                addFolder,include.add,include.del
            ){
                when{
                    it == addFolder -> {//新增
                        App.myColorList.logI()
                        // At 30 folders or more the name dialog is not shown at all.
                        if(App.myColorList.size>=30){
                            toast(getStringExt(R.string.must_no))
                            return@setOnclick
                        }else{
                            val addColorFolderPop =  AddColorFolderPop(this@MyColorActiviy)
                            XPopup.Builder(this@MyColorActiviy).asCustom(addColorFolderPop).show()
                            // The listener receives the entered name as it. Names are compared
                            // with ==, so only an exact, case-sensitive match counts as a
                            // duplicate.
                            addColorFolderPop.setClickListener {
                                // 同名文件夹不重复添加
                                if (!App.myColorList.any { folder ->
                                        folder.colorFolder == it
                                    })
                                {
                                    // Index 0 puts the newest folder at the top of the list.
                                    App.myColorList.add(0,
                                        MyColorInfo(
                                            it,
                                            arrayListOf()
                                        )
                                    )
                                    //添加成功就刷新
                                    myColorAdapter.setList(App.myColorList)
                                    CacheUtil.setDataList("colorList", App.myColorList )
                                    // The read-back is only logged and does not affect the list.
                                    CacheUtil.getDataList("colorList", MyColorInfo::class.java).logI()
                                } else {
                                    toast(getStringExt(R.string.foloder_is))
                                }
                            }
                        }
                    }

                    it == include.add -> {//添加
                        // The first tap checks every folder for the delete button, and the second
                        // tap unchecks them all.
                        if (!addTag){
                            addTag = true
                            App.myColorList.forEach { it.isChecked = true}
                            myColorAdapter.notifyDataSetChanged()
                        }else{
                            addTag = false
                            App.myColorList.forEach {
                                it.isChecked = false
                            }
                            myColorAdapter.notifyDataSetChanged()
                        }
                    }

                    it == include.del -> {
                        XPopup.Builder(this@MyColorActiviy)
                            .asConfirm(
                                getStringExt(R.string.delete_folder), getStringExt(R.string.delete_folder_color), getStringExt(
                                    R.string.cencle
                                ), getStringExt(
                                    R.string.yes
                                ),
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        // Removing through the iterator lets checked folders be
                                        // dropped while the list is being walked. The adapter row
                                        // is removed first so its rows keep matching the list.
                                        val iterator = App.myColorList.iterator()
                                        while (iterator.hasNext()) {
                                            val item = iterator.next()
                                            if (item.isChecked) {
                                                myColorAdapter.remove(item)
                                                iterator.remove() // 使用迭代器的 remove 方法来删除当前遍历的元素
                                            }
                                        }
                                        // The list is saved even when nothing was checked and
                                        // nothing was removed.
                                        CacheUtil.setDataList("colorList", App.myColorList)

                                    }
                                }, null, false,R.layout.center_impl_confirm
                            ).show()
                    }
                } }}


        // position indexes App.myColorList directly, so this relies on the adapter showing the
        // list in the same order.
        myColorAdapter.setOnItemClickListener{adapter, view, position ->
            colodata?.apply {
                // If the folder's colorList is null, the safe call skips the add, but the save,
                // toast and finish still run.
                App.myColorList[position].colorList?.add(this)
                CacheUtil.setDataList("colorList", App.myColorList )
                toast(getStringExt(R.string.save_yes))
                finish()
                // finish() does not stop this block, so the event is still posted and observers
                // can reload.
                LiveDataEvent.UPColorDataEvent.value = true
            }
            // This is a separate check rather than an else, and it only runs when no color was
            // passed in.
            if (colodata == null){
                val intent = Intent(this@MyColorActiviy,MyColorListActivity::class.java)
                intent.putExtra("position",position)
                startActivity(intent)
            }

        }

    }


}
