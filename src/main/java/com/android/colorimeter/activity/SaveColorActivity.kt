/*
 * Lets the user pick one of their color folders and store colors in it, either a single color
 * passed in the intent or a CSV list shared or opened from another app. ShareColorData runs on
 * create and on each new intent; it decides the mode from the intent action and, in import mode,
 * copies the CSV into the cache, checks its model column and turns its rows into saveColorData. A
 * later folder tap merges that state into App.myColorList, writes it back to CacheUtil under
 * "colorList" and fires LiveDataEvent.UPColorDataEvent. isClick carries the result of the model
 * check from import to tap.
 */
package com.android.colorimeter.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.android.colorimeter.Adapter.SaveFileAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivitySaveColorBinding
import com.android.colorimeter.util.AddColorFolderPop
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.CsvUtil
import com.example.chickenhelper.data.response.MyColorInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical

class SaveColorActivity : BaseActivity<BaseViewModel,ActivitySaveColorBinding>() {
    /**
     * Color passed under "colorData" when the activity is not opened for an import; it stays null
     * otherwise.
     */
    private var colodata: ColorFolderInfo?=null
    /**
     * True only after a CSV import passed the model check; until then a folder tap in import mode
     * only shows the model_no toast.
     */
    private var isClick=false
    val saveColorFolderAdapter:SaveFileAdapter by lazy {
        SaveFileAdapter()
    }
    /**
     * Colors parsed from the current import; the tap handler removes entries from it and hands it
     * to App.saveColorList.
     */
    val saveColorData= arrayListOf<ColorFolderInfo>()
    override fun initView(savedInstanceState: Bundle?) {
        // Item positions are later used to index App.myColorList, so this cached list and that one
        // are expected to share the same order.
        val myColorInfo= CacheUtil.getDataList("colorList", MyColorInfo::class.java)
        mBind.include.leftBack.setOnClickListener {
            finish()
        }

        mBind.recy.vertical()
        mBind.recy.adapter=saveColorFolderAdapter
        saveColorFolderAdapter.setList(myColorInfo)
        ShareColorData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that ShareColorData, which reads intent, sees the new one
        // rather than the first.
        setIntent(intent)
        ShareColorData()
    }

    fun ShareColorData(){
        val extras = intent.extras
        // SEND or VIEW means import mode; any other action means saving the single color from the
        // extras.
        if(intent?.action.equals(Intent.ACTION_SEND)||intent?.action.equals(Intent.ACTION_VIEW)){
            mBind.include.rightText.text=getStringExt(R.string.savecolor)
            Log.i("A11", "initView: ${intent.type}")
            if("text/plain" == intent.type
                || "text/comma-separated-values" == intent.type
                || "text/csv" == intent.type){
                Log.i("A1", "initView: ${intent.type}")
                val csvList=CsvUtil.csv(
                    createFile(
                        this,
                        if (intent?.action.equals(Intent.ACTION_SEND)) {
                            extras?.getParcelable<Uri>(Intent.EXTRA_STREAM)
                        } else {
                            intent.data
                        }
                    )
                )
                for (i in csvList){
                    Log.i("readCsv", "initView: $i")
                }
                // The previous import is dropped first, so a rejected file leaves nothing to save.
                saveColorData.clear()
                isClick=true
                // When the model is "__" the check is skipped; otherwise column 2 of every row
                // must equal it, and one mismatch rejects the whole file.
                if(App.deviceMessage?.model!="__"){
                    for (i in csvList){
                        if(i.split(",")[2]!= App.deviceMessage?.model){
                            toast(getStringExt(R.string.model_no))
                            isClick=false
                            return
                        }
                    }
                }

                list2Color(csvList)
            }
        }
        else{
            mBind.include.rightText.text=getStringExt(R.string.save_color)
            colodata=intent.getParcelableExtra("colorData")
            colodata.logI()
        }
    }

    /**
     * 根据期望在缓存目录下生成一个文件，并将uri中的数据拷贝到该文件中。
     * @param context context.
     * @param uri uri.
     * @return File.
     */
    fun createFile(context: Context, uri: Uri?): File {
        val dir = context.externalCacheDir
        if (!dir!!.exists()) dir.mkdir()
        // The fixed name means each import overwrites the previous copy in the external cache
        // directory.
        val distFile = File(dir.absolutePath + File.separator + "newFile.csv")
        // On a failure the copy is deleted, so nothing of an earlier or partial import is parsed.
        try {
            var iLength: Int
            val inputStream = context.contentResolver.openInputStream(uri!!)
            val outStrem: OutputStream = FileOutputStream(distFile)
            val buf = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while (inputStream!!.read(buf).also { iLength = it } != -1) {
                outStrem.write(buf, 0, iLength)
            }
            outStrem.flush()
            inputStream.close()
            outStrem.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
            distFile.delete()
        }
        // The file is returned even after a failure, so the caller parses whatever exists at that
        // path.
        return distFile

    }

    /**
     * Each row must hold at least 23 comma-separated fields, because indexes up to 22 are read.
     * Empty fields become "0" before use. The first argument is column 3, the model always comes
     * from the device rather than the file, and the last one joins columns 0 and 1, so a row
     * starting with "a,b" gives "a b".
     */
    fun list2Color(csv:ArrayList<String>){
        for(str in csv){
            val list=str.split(",").toMutableList()
            for (i in list.indices){
                if(list[i]==null||list[i].isEmpty()){
                    list[i]="0"
                }
            }
            val colorData=ColorFolderInfo(
                list[3],
                App.deviceMessage!!.model,
                list[4].trim(),
                list[11].trim(),
                list[12].trim(),
                list[8].trim(),
                list[9].trim(),
                list[5].trim(),
                list[6].trim(),
                list[16].trim(),
                list[17].trim(),
                list[18].trim(),
                list[19].trim(),
                list[13].trim(),
                list[14].trim(),
                list[15].trim(),
                list[20].trim(),
                list[21].trim(),
                list[22].trim(),
                list[0]+" "+list[1],
            )
            saveColorData.add(colorData)
        }
        for (i in saveColorData){
            Log.i("SaveDatqa", "list2Color: $i")
        }
    }

    override fun onBindViewClick() {

        setOnclick(mBind.addFolder) {
            if(it == mBind.addFolder){
                // At most 30 folders; the popup is not shown once the limit is reached.
                if(App.myColorList.size>=30){
                    toast(getStringExt(R.string.must_no))
                    return@setOnclick
                }
                var addColorFolder=AddColorFolderPop(this)
               XPopup.Builder(this).asCustom(addColorFolder).show()
                addColorFolder.setClickListener {
                    // True when any existing folder already has the entered name; a new folder is
                    // inserted at the front, then the list is both shown and cached.
                    val isHave=!App.myColorList.all {i-> i.colorFolder!=it }

                    if(!isHave){
                        App.myColorList.add(0,MyColorInfo(it, arrayListOf()))
                        saveColorFolderAdapter.setList(App.myColorList)
                        CacheUtil.setDataList("colorList",App.myColorList)
                        CacheUtil.getDataList("colorList",MyColorInfo::class.java).logI()
                    }else{
                        toast(getStringExt(R.string.folder_no))
                    }

                }
            }
        }

        saveColorFolderAdapter.setOnItemClickListener { adapter, view, position ->
            if (intent?.action.equals(Intent.ACTION_SEND)||intent?.action.equals(Intent.ACTION_VIEW)) {
               if(!isClick){
                   toast(getStringExt(R.string.model_no))
                  return@setOnItemClickListener
               }

                // importedList is copied before saveColorData loses its duplicates, so the list
                // screen still receives every imported color.
                val saveList= arrayListOf<ColorFolderInfo>()
                val importedList= arrayListOf<ColorFolderInfo>()
                importedList.addAll(saveColorData)
//                找出已经存在的数据
                App.myColorList[position].colorList?.forEach {item->
                    saveColorData.forEach {
                        if(item.colorName==it.colorName){
                            saveList.add(it)
                        }
                    }
                }
         saveList.logI()
         importedList.logI()

                // Same-named colors need confirmation; cancelling leaves the folder unchanged.
                if(saveList.size>0){
                    XPopup.Builder(this).asConfirm(null,getStringExt(R.string.is_save),getStringExt(R.string.cencle),getStringExt(R.string.yes),{
                        //覆盖同名的已有颜色
                        for (i in saveList){
                            App.myColorList[position].colorList?.withIndex()?.forEach { b->
                                if(i.colorName==b.value.colorName){
                                    // Each matching existing color is replaced in place, so its
                                    // position in the folder is kept.
                                    App.myColorList[position].colorList?.set(b.index,i)
                                }
                            }
                        }

                        //删除重复
                        for (i in saveList){
                            // Removing the overwritten ones means the addAll below appends only
                            // colors whose names are new.
                            saveColorData .remove(i)
                        }
                        //添加其余的新颜色
                        App.myColorList[position].colorList?.addAll(saveColorData)
                        CacheUtil.setDataList("colorList",App.myColorList)
                        toast(getStringExt(R.string.save_yes))
                        LiveDataEvent.UPColorDataEvent.value=true
                        startActivity(Intent(this,MyColorListActivity::class.java).apply {
                                putExtra("name", saveColorFolderAdapter.getItem(position).colorFolder)
                                putExtra("position", position)
                                putParcelableArrayListExtra("saveColorList",importedList)
                            })

                    }, object : OnCancelListener {
                        override fun onCancel() {

                        }
                    },false,R.layout.center_impl_confirm).show()

                }else{
                    App.myColorList[position].colorList?.addAll(saveColorData)
                    CacheUtil.setDataList("colorList",App.myColorList)
                    toast(getStringExt(R.string.save_yes))
                    LiveDataEvent.UPColorDataEvent.value=true
                    startActivity(Intent(this,MyColorListActivity::class.java).apply {
                        putExtra("isSave",true)
                        putExtra("name", saveColorFolderAdapter.getItem(position).colorFolder)
                        putExtra("position", position)
                        // This assigns the same list object, not a copy, so clearing
                        // App.saveColorList also clears saveColorData.
                        App.saveColorList= saveColorData
                    })
                }

            }
            else{

                // Adds the single passed color to the tapped folder and closes; when colodata is
                // null the tap does nothing.
                colodata?.let {it->
                    App.myColorList[position].colorList?.add(it)
                    CacheUtil.setDataList("colorList",App.myColorList)
                toast(getStringExt(R.string.save_yes))
                    LiveDataEvent.UPColorDataEvent.value=true
                finish()
                }


            }
            CacheUtil.getDataList("colorList",MyColorInfo::class.java).logI()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears whatever list App.saveColorList holds at this point, which after a save without
        // duplicates is this activity's saveColorData.
        App.saveColorList?.clear()
    }

}
