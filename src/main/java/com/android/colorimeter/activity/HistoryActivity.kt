/*
 * Lists saved history entries loaded from the cache key "historyList". The user can check all
 * entries, delete the checked ones, share the checked ones as a CSV file, or tap one to open it in
 * HistoryColorActivity. Selection lives in each HistoryInfo's isCheck flag, which both delete and
 * share read. Deletion removes each checked item from the adapter and from dataList, then copies
 * what remains into App.historyList and writes it back to the cache, so all three stay in step.
 */
package com.android.colorimeter.activity

import android.content.Intent
import android.os.Bundle
import com.android.colorimeter.Adapter.HistoryAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityHistoryBinding
import com.android.colorimeter.util.writeHistCsv
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.data.response.HistoryInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import java.io.File
import java.io.FileOutputStream
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.getAppContext
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical

class HistoryActivity:BaseActivity<BaseViewModel,ActivityHistoryBinding>() {
    /**
     * Records whether the add button last checked every entry; each press flips it.
     */
    private var addTag=false
    val historyAdapter by lazy { HistoryAdapter() }
    var dataList: ArrayList<HistoryInfo>? = null
    override fun initView(savedInstanceState: Bundle?) {
        // This can be null, and then every dataList operation below is skipped through the safe
        // calls.
        dataList= CacheUtil.getDataList("historyList", HistoryInfo::class.java)
        mBind.recy.vertical().adapter=historyAdapter
        mBind.include.rightText.text=getStringExt(R.string.color_history)
        historyAdapter.setList(dataList)
        mBind.include.leftBack.setOnClickListener { finish() }
    }

    override fun onBindViewClick() {
        setOnclick(mBind.include.add,mBind.include.del,mBind.include.share) {
            when(it){
                mBind.include.add->{
                    dataList?.forEach { data ->
                        data.isCheck=true
                    }
                    // The first press checks every entry and the next press clears them, so the
                    // button toggles between select all and select none.
                    if (!addTag){
                        addTag=true
                        dataList?.forEach { data ->
                            data.isCheck=true
                        }
                        historyAdapter.notifyDataSetChanged()
                    }else{
                        addTag=false
                        dataList?.forEach { data ->
                            data.isCheck=false
                        }
                        historyAdapter.notifyDataSetChanged()
                    }
                }
                mBind.include.del->{
                    // The removal runs only inside the confirm listener, so cancelling the dialog
                    // leaves the list untouched.
                    XPopup.Builder(this).asConfirm(null, getStringExt(R.string.is_del),
                        getStringExt(R.string.cencle), getStringExt(R.string.yes), OnConfirmListener {
                            if (dataList != null) {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while the list is being walked.
                                val iterator=dataList!!.iterator()
                                while (iterator.hasNext()){
                                    val next = iterator.next()
                                    if (next.isCheck){
                                        historyAdapter.remove(next)
                                        iterator.remove()
                                    }
                                }
                                // The shared in-memory list is replaced with the survivors, so it
                                // matches the cache written next.
                                App.historyList.clear()
                                App.historyList.addAll(dataList!!)
                                CacheUtil.setDataList("historyList",dataList!!)
                                toast(getStringExt(R.string.del_scuess))
                            }
                        },null,false, R.layout.center_impl_confirm).show()
                }
                mBind.include.share->{
                    // The selection is read from the adapter's data, which deletion keeps aligned
                    // with dataList.
                    val filter = historyAdapter.data.filter { it.isCheck }
                    if (filter.isNotEmpty()){
                        filter.logI()
                        // createOrExistsDir returns false only when the folder can't be made, and
                        // then nothing is exported or shared.
                        if (FileUtils.createOrExistsDir("${getAppContext().filesDir}/colorFile")){
                            // Every export writes to the same file name, and FileOutputStream
                            // overwrites the previous export.
                            writeHistCsv(FileOutputStream("${getAppContext().filesDir}/colorFile/export_compare.csv"),this,filter)
                            val intent= Intent()
                            // The file is turned into a Uri so the receiving app can read it
                            // through EXTRA_STREAM.
                            val uriForFile = UriUtils.file2Uri( File("${getAppContext().filesDir}/colorFile/export_compare.csv"))
                            intent.action= Intent.ACTION_SEND
                            intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                            intent.type = "text/csv"
                            // The chooser lets the user pick the target app and has an empty
                            // title.
                            val chooser= Intent.createChooser(intent,"")
                            startActivity(chooser)
                        }

                    }
                }
            }

        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The position indexes dataList directly, and the label is 1-based, so position 0
            // becomes "NO.1".
            bundle.putParcelable("data",dataList?.get(position))
            bundle.putString("tag","NO.${position+1}")
            toStartActivity(HistoryColorActivity::class.java,bundle)
        }
    }
}
