/*
 * Shows the colors of one folder, or a read-only list of saved colors, with name search and, for a
 * folder, rename, select-all, delete and CSV share. initView picks the mode: with no save list
 * from the extras or from the "isSave" flag, it shows the folder at the given position of
 * App.myColorList; otherwise it shows the saved list and hides add, delete and share. Edits change
 * the shared App.myColorList entry in place and store it with CacheUtil under "colorList".
 * LiveDataEvent events redraw or reload this list when the data changes here or on other screens.
 */
package com.android.colorimeter.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.android.colorimeter.Adapter.MyColorlistAdapter
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityMyColorListBinding
import com.android.colorimeter.util.ColorFoldeEditPop
import com.android.colorimeter.util.writeCsv
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.ColorFolderInfo
import com.example.chickenhelper.data.response.MyColorInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import java.io.File
import java.io.FileOutputStream
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible

class MyColorListActivity : BaseActivity<BaseViewModel, ActivityMyColorListBinding>() {

    /**
     * This is the same object held in App.myColorList, so renaming or deleting here changes the
     * shared list that gets cached.
     */
    lateinit var colorInfo: MyColorInfo
    private val myColorListAdapter by lazy { MyColorlistAdapter() }
    /**
     * Tracks the select-all toggle: true after a click that checked every color.
     */
    private var addTag = false
    private var position = 0
    /**
     * Non-null means read-only mode; the search filter also runs over this list instead of the
     * folder's colors.
     */
    private var saveList: ArrayList<ColorFolderInfo>? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is missing, so the first folder opens.
        position = intent.getIntExtra("position", position)
        colorInfo = App.myColorList[position]
        // This local shadows the field until the assignment below copies it over.
        var saveList = intent.getParcelableArrayListExtra<ColorFolderInfo>("saveColorList")
        if (saveList == null) {
            if (intent.getBooleanExtra("isSave", false)) {
                saveList = App.saveColorList
            }
        }
        this.saveList = saveList
        // Clears checks left from an earlier visit, so delete and share act only on colors picked
        // on this screen.
        colorInfo.colorList?.forEach {
            it.colorChecked = false
        }
        mBind.recy.vertical().adapter = myColorListAdapter
        if (saveList == null) {
            mBind.include.rightText.text = getStringExt(R.string.my_color)
            mBind.name.text = colorInfo.colorFolder
            mBind.colorNum.text = "${colorInfo.colorList?.size}${getStringExt(R.string.ge_color)}"
            myColorListAdapter.GoneCheck(true)
            myColorListAdapter.setList(colorInfo.colorList)
        } else {
            mBind.include.rightText.text = getStringExt(R.string.savecolor)
            val name = intent.getStringExtra("name")
            mBind.name.text = name
            mBind.colorNum.text = "${saveList.size}${getStringExt(R.string.ge_color)}"
            myColorListAdapter.GoneCheck(false)
            myColorListAdapter.setList(saveList)
            // These actions work on colorInfo.colorList, not on the saved list, so they are hidden
            // in this mode.
            mBind.include.add.gone()
            mBind.include.del.gone()
            mBind.include.share.gone()
        }
        // Only redraws the rows; the current list, even a filtered one, stays as it is.
        LiveDataEvent.refreshListEvent.observe(this) {
            myColorListAdapter.notifyDataSetChanged()
        }
        // Reloads the full folder list and its count, which drops any search filter; the delete
        // handler also fires this event.
        LiveDataEvent.UPColorDataEvent.observe(this) {
            mBind.colorNum.text = "${colorInfo.colorList?.size}${getStringExt(R.string.ge_color)}"
            myColorListAdapter.setList(colorInfo.colorList)
        }
    }

    override fun onBindViewClick() {
        // pos is the row in the adapter's current list, which after a search can differ from the
        // index in colorInfo.colorList.
        myColorListAdapter.setOnItemClickListener { _, _, pos ->
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("tag", pos)
            bundle.putParcelable("colorFolderInfo", myColorListAdapter.getItem(pos))
            toStartActivity(ShareMyColorActivity::class.java, bundle)
        }
        setOnclick(mBind.include.add, mBind.include.del, mBind.include.share, mBind.name) {
            if (it == mBind.name) {
                val xPopup = ColorFoldeEditPop(this)
                XPopup.Builder(this).asCustom(xPopup).show()
                // The rename changes the shared folder object, tells other screens through
                // refreshFolderEvent, then stores all of App.myColorList.
                xPopup.setClickListener { name ->
                    colorInfo.colorFolder = name
                    mBind.name.text = name
                    LiveDataEvent.refreshFolderEvent.value = true
                    CacheUtil.setDataList("colorList", App.myColorList)
                }
            } else if (it == mBind.include.add) {
                // Each click flips the state: the first checks every color, the next unchecks them
                // all.
                if (!addTag) {
                    addTag = true
                    colorInfo.colorList?.forEach {
                        it.colorChecked = true
                    }
                    myColorListAdapter.notifyDataSetChanged()
                } else {
                    addTag = false
                    colorInfo.colorList?.forEach {
                        it.colorChecked = false
                    }
                   myColorListAdapter.notifyDataSetChanged()
                }
            } else if (it == mBind.include.del) {
                XPopup.Builder(this).asConfirm(
                    "", getStringExt(R.string.delete_color),
                    getStringExt(R.string.cencle), getStringExt(R.string.yes),
                    {
                        // Removing through the iterator lets the list shrink during the loop; each
                        // checked color leaves both the adapter and the folder's list.
                        val iterator = colorInfo.colorList!!.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if(next.colorChecked){
                                myColorListAdapter.remove(next)
                                iterator.remove()
                            }
                        }
                        // Stores the change first, so the reload set off by the next event shows
                        // what was stored.
                        CacheUtil.setDataList("colorList",App.myColorList)
                        LiveDataEvent.UPColorDataEvent.value=true
                        // For example, a folder of 5 colors with 2 checked shows 3 here.
                        mBind.colorNum.text = "${myColorListAdapter.getItemCount()}${getStringExt(R.string.ge_color)}"
                    }, null, false, R.layout.center_impl_confirm
                ).show()
            } else if (it == mBind.include.share) {
                // Export the checked colors to a CSV file and share it
              val filterList=  colorInfo.colorList?.filter {info-> info.colorChecked  }
                // With no checked colors the click does nothing.
                if(filterList.isNullOrEmpty()){
                    return@setOnclick
                }
                filterList.logI()
                if (FileUtils.createOrExistsDir("${appContext.filesDir}/colorFile")) {
                    // The file name is fixed, so each share overwrites the last export.
                    val csvPath = "${appContext.filesDir}/colorFile/import_mycolor.csv"
                    writeCsv(FileOutputStream(csvPath),this, filterList)
                    val intent = Intent()
                    val uriForFile = UriUtils.file2Uri(File(csvPath))
                    intent.action = Intent.ACTION_SEND
                    // NEW_TASK starts the share target in its own task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                    intent.type = "text/csv"
                    // The chooser has an empty title.
                    startActivity(Intent.createChooser(intent, ""))
                }
            }
        }
        mBind.include.leftBack.setOnClickListener {
            finish()
        }
        mBind.icClear.setOnClickListener {
            // Clearing the text hides this icon through the watcher below, but the list is not
            // reloaded until the next search action.
            mBind.edit.setText("")
            KeyboardUtils.showSoftInput(mBind.edit)
        }
        mBind.edit.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mBind.edit)
                    v?.text.toString().logI()
                    // The match is case-insensitive and runs over the list shown. An empty query
                    // matches every name, which restores the full list.
                    myColorListAdapter.setList((saveList ?: colorInfo.colorList)?.filter {
                        it.colorName.contains(v?.text.toString(), true)
                    })
                }
                // Returning false leaves the default handling of the action in place.
                return false
            }

        } )
        mBind.edit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the field has text.
                if (s?.toString() == "")
                    mBind.icClear.gone()
                else
                    mBind.icClear.visible()
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }
}
