/*
 * Shows the colours in InitCodeWork.biaoColorList as a four-column grid and lets the user narrow
 * them by name. A search action filters that list and replaces the adapter's contents. It also
 * swaps the click listener so positions index the list now shown. Tapping a cell opens
 * BiaoColorInfoActivity with that record under "data". The clear icon is shown or hidden depending
 * on whether the search box has text.
 */
package com.android.colorimeter.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.android.colorimeter.Adapter.BiaoColorAdapter
import com.android.colorimeter.databinding.ActivityBiaoColorListBinding
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseActivity
import com.lxj.xpopup.util.KeyboardUtils
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visible

class BiaoColorListActivity : BaseActivity<BaseViewModel, ActivityBiaoColorListBinding>() {

    private val biaoColorAdapter by lazy {
        BiaoColorAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.include.leftBack.setOnClickListener {
            finish()
        }
        val name=intent.getStringExtra("name")
        mBind.include.rightText.text=name
        // grid(4) gives the RecyclerView a four-column layout and returns it, so the adapter can
        // be attached in the same expression.
        mBind.folderRecy.grid(4).adapter=biaoColorAdapter
        biaoColorAdapter.setList(InitCodeWork.biaoColorList)
    }

    override fun onBindViewClick() {
        mBind.icClear.setOnClickListener {
            // Clearing the text does not refresh the list; it stays filtered until the next search
            // action.
            mBind.edit.setText("")
            KeyboardUtils.showSoftInput(mBind.edit)
        }
        mBind.edit.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mBind.edit)
                    v?.text.toString().logI()
                    // Matching is a case-insensitive substring test. An empty query matches every
                    // entry, so searching with a blank box brings back the full list.
                    val data=InitCodeWork.biaoColorList.filter {
                        it.colorName.contains(v?.text.toString(), true)
                    }
                    biaoColorAdapter.setList(data)
                    // The listener is replaced on each search, so a tap at position p opens
                    // data[p], the filtered entry, rather than entry p of the full list.
                    biaoColorAdapter.setOnItemClickListener { adapter, view, position ->
                        toStartActivity(BiaoColorInfoActivity::class.java,Bundle().apply {
                            putParcelable("data",data[position])
                        })
                    }

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false
            }
        })

        mBind.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only fully empty text hides the clear icon; a single space keeps it visible.
                if (s?.toString() == ""){
                    mBind.icClear.gone()
                }else {
                    mBind.icClear.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Until the first search, adapter positions match the full list one to one, so indexing it
        // directly opens the tapped colour.
        biaoColorAdapter.setOnItemClickListener { adapter, view, position ->
            toStartActivity(BiaoColorInfoActivity::class.java,Bundle().apply {
                putParcelable("data",InitCodeWork.biaoColorList[position])
            })
        }
    }
}
