/*
 * Lets the user pick color formats, a ΔE formula, a QC value with its on/off switch, and which
 * color folders are selected, persisting each choice through App.mmkv and CacheUtil and announcing
 * it on LiveDataEvent streams. initView restores the stored state, builds the folder list from
 * InitCodeWork.kuColorList followed by App.myColorList, overlays the cached folder checks, and on
 * first launch replaces everything with defaults. onBindViewClick wires each control so that it
 * updates its stored key immediately. The format list and the folder checks are only saved and
 * posted when the screen is left through the header back button or the hardware back key. Both
 * exits run the same sequence.
 */
package com.android.colorimeter.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.android.colorimeter.R
import com.android.colorimeter.Adapter.CountAdapter
import com.android.colorimeter.databinding.ActivitySettingBinding
import com.android.colorimeter.util.CustomPopup
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.InitCodeWork
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.CacheUtil
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.example.chickenhelper.data.response.SelectsColorInfo
import com.lxj.xpopup.XPopup
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.cancelClick
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.logI
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.vertical

@SuppressLint("SetTextI18n")
class SettingActivity : BaseActivity<BaseViewModel, ActivitySettingBinding>() {

    private var checkCount = 0



    /**
     * Folder rows shown by countAdapter; kuColorList folders come first, then App.myColorList
     * folders, so a given index depends on that order.
     */
    val countList = arrayListOf< SelectsColorInfo>()
    internal val countAdapter by lazy { CountAdapter() }
    /**
     * Names of the checked formats, using the exact strings "rgb", "luv", "yxy", "lch", "hex" and
     * "cmyk"; gonisview reads its size to decide which checkboxes stay enabled.
     */
    val selectList = arrayListOf<String>()

    private val customPopup by lazy { CustomPopup(this) }


    /**
     * Hardware back saves and posts the checked folders and the chosen formats like the header
     * back button.
     */
    override fun onBackPressed() {
        // Only rows whose isCheck is true are posted and cached, so folders that were never
        // checked are not written under "select".
        val filter = countList.filter { it.isCheck };
        LiveDataEvent.dataEvent.value = filter;
        CacheUtil.setDataList("select", filter as ArrayList<SelectsColorInfo>)
        // Clearing before addAll replaces the shared list rather than appending, so repeated exits
        // do not pile up duplicates.
        App.checkColorList.clear()
        App.checkColorList.addAll(selectList)
        CacheUtil.setDataList("colorCheck", selectList)
        LiveDataEvent.colorSettingEvent.value = true
        super.onBackPressed()

    }

    override fun initView(savedInstanceState: Bundle?) {

        // On launch, each restore step runs before the first-launch block further down, which can
        // overwrite all of them.
        mBind.include.rightText.text = getStringExt(R.string.can_setting)

        mBind.yuText.text = App.mmkv.decodeString("qctype")

        // A missing "isCheck" key reads as false, so yuText starts disabled until the switch is
        // turned on.
        val isCheck = App.mmkv.decodeBool("isCheck", false)



        mBind.qcCheck.isChecked = isCheck

        mBind.yuText.isEnabled = isCheck

        var dataList = CacheUtil.getDataList("colorCheck", String::class.java)

        // Every cached string goes into selectList, but only the six known names tick a checkbox;
        // any other string stays in the list without a visible box.
        dataList?.let {
            selectList.addAll(it)
            it.forEach {
                when (it) {
                    "rgb" -> {
                        mBind.rgb.isChecked = true
                    }
                    "luv" -> {
                        mBind.luv.isChecked = true
                    }
                    "yxy" -> {
                        mBind.yxY.isChecked = true
                    }
                    "lch" -> {
                        mBind.lch.isChecked = true
                    }
                    "hex" -> {
                        mBind.hex.isChecked = true
                    }
                    "cmyk" -> {
                        mBind.cmyk.isChecked = true
                    }
                }
            }
        }

        // With the restored list in place, this locks or unlocks the format checkboxes; for
        // example, a cached ["lch","rgb"] leaves only lch and rgb enabled.
        gonisview(true)

        // Each branch checks the radio for the stored formula and passes all six other radios to
        // cancelClick.
        when (App.mmkv.decodeString("aesetting")) {
            "△E*uv" -> {
                mBind.aR2.isChecked = true
                cancelClick(mBind.aR1, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6)
            }

            "△E 94" -> {
                mBind.aR3.isChecked = true
                cancelClick(mBind.aR1, mBind.aR2, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6)
            }

            "△E cmc(2:1)" -> {
                mBind.aR4.isChecked = true
                cancelClick(mBind.aR1, mBind.aR2, mBind.aR3, mBind.aR42, mBind.aR5, mBind.aR6)
            }

            "△E 00" -> {
                mBind.aR6.isChecked = true
                cancelClick(mBind.aR1, mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5)
            }

            "△E cmc(1:1)" -> {
                mBind.aR5.isChecked = true
                cancelClick(mBind.aR1, mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR6)
            }

            "△E cmc(1.4:1)" -> {
                mBind.aR42.isChecked = true
                cancelClick(mBind.aR1, mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR5, mBind.aR6)
            }

            "△E*ab" -> {
                mBind.aR1.isChecked = true
                cancelClick(mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6)
            }

            else -> {
                App.mmkv.encode("aesetting", "△E*ab")
                mBind.aR1.isChecked = true
            }
        }

      // Built-in folders are always added with the last flag true, while user folders further down
      // get true only when their colorList is not empty.
      InitCodeWork.kuColorList.forEach {
            countList.add(SelectsColorInfo(it.folderName, false, 0, true))
        }


        // Same save-and-post sequence as onBackPressed, but it ends with finish() and also logs
        // selectList.
        mBind.include.leftBack.setOnClickListener {
            val filter = countList.filter { it.isCheck }
            LiveDataEvent.dataEvent.value = filter
            CacheUtil.setDataList("select", filter as ArrayList<SelectsColorInfo>)
            selectList.logI()
            App.checkColorList.clear()
            App.checkColorList.addAll(selectList)
            CacheUtil.setDataList("colorCheck", selectList)
            LiveDataEvent.colorSettingEvent.value = true
            finish()
        }

        if(!App.myColorList.isNullOrEmpty()){
            App.myColorList.forEach {
                countList.add(SelectsColorInfo(it.colorFolder, false, 0, !it.colorList.isNullOrEmpty()))
            }
        }


        mBind.recy.apply {
            vertical()
            adapter = countAdapter
        }

        // Cached selections are matched by folderName, copying isCheck and tag onto every row with
        // that name. Cached folders that no longer exist are ignored. This must run after both
        // sources have filled countList and before setList.
        var dataList1 = CacheUtil.getDataList("select", SelectsColorInfo::class.java)
        dataList1?.forEach {
            countList.forEach {entry->
                if (it.folderName == entry.folderName){
                    entry.isCheck = it.isCheck
                    entry.tag = it.tag
                }

            }
        }

        countAdapter.setList(countList)

        // First launch: apply the default settings
        if (App.mmkv.decodeBool("App", true)){
            // Clearing first guarantees exactly two formats, lch and rgb. gonisview then disables
            // the other four.
            selectList.clear()

            mBind.lch.isChecked = true
            selectList.add("lch")
            mBind.rgb.isChecked = true
            selectList.add("rgb")

            cancelClick(mBind.cmyk, mBind.yxY, mBind.hex,  mBind.luv)
            gonisview()
            LiveDataEvent.aeSettingEvent.value = true

            mBind.aR1.isChecked = true
            cancelClick( mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6)
            App.mmkv.encode("aesetting", "△E*ab")


            // The change listener on qcCheck is not set yet, so the flag is stored here.
            mBind.qcCheck.isChecked = true
            mBind.yuText.isEnabled = true
            App.mmkv.encode("isCheck", true)
            App.mmkv.encode("qctype",  "2")
            mBind.yuText.text = "2"

            // Only the row at index 1, the second folder, stays checked; if countList has fewer
            // than two rows, none is checked.
            countList.forEachIndexed { index, selectsColorInfo ->
                selectsColorInfo.isCheck = index==1
            }
            countAdapter.notifyDataSetChanged()
        }

        // Written on every launch, not only the first, so the key stays false from here on.
        App.mmkv.encode("App", false);
    }

    /**
     * With two or more formats selected, each box is enabled only if it is checked, so a third
     * cannot be added but a checked one can be cleared. With zero or one selected, all six are
     * enabled. The isMain argument does not affect the outcome.
     */
    fun gonisview(isMain: Boolean = false) {
        if (selectList.size > 1) {
            mBind.luv.isEnabled = mBind.luv.isChecked
            mBind.yxY.isEnabled = mBind.yxY.isChecked
            mBind.lch.isEnabled = mBind.lch.isChecked
            mBind.cmyk.isEnabled = mBind.cmyk.isChecked
            mBind.rgb.isEnabled = mBind.rgb.isChecked
            mBind.hex.isEnabled = mBind.hex.isChecked
        } else {
            mBind.luv.isEnabled = true
            mBind.yxY.isEnabled = true
            mBind.lch.isEnabled = true
            mBind.cmyk.isEnabled = true
            mBind.rgb.isEnabled = true
            mBind.hex.isEnabled = true
        }
    }

    override fun onBindViewClick() {
        setOnclick(
            mBind.colorRel, mBind.aeRel, mBind.qcRel, mBind.selectRel, mBind.lab,
            mBind.luv, mBind.yxY, mBind.lch, mBind.cmyk, mBind.rgb, mBind.hex, mBind.aR1,
            mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6, mBind.yuText,
            mBind.rest
        ) {

            when (it) {
                mBind.rest -> {
                    // The reset runs only when the confirm button is pressed. It applies the same
                    // defaults as first launch but saves neither formats nor folders until the
                    // screen is exited.
                    XPopup.Builder(this)
                        .asConfirm(null, getStringExt(R.string.is_seeting),
                            getStringExt(R.string.cencle), getStringExt(R.string.yes),
                            {
                                selectList.clear()


                                LiveDataEvent.aeSettingEvent.value = true

                                mBind.lch.isChecked = true
                                selectList.add("lch")
                                mBind.rgb.isChecked = true
                                selectList.add("rgb")

                                cancelClick(mBind.cmyk, mBind.yxY, mBind.hex,  mBind.luv)

                                gonisview()

                                LiveDataEvent.aeSettingEvent.value = true
                                mBind.aR1.isChecked = true
                                cancelClick( mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6)
                                App.mmkv.encode("aesetting", "△E*ab")

                                // Unlike first launch, the qcCheck listener is already set here.
                                // If the switch was off, this change makes the listener store
                                // "isCheck" and post qcTypeEvent.
                                mBind.qcCheck.isChecked = true
                                App.mmkv.encode("qctype",  "2")
                                mBind.yuText.text = "2"

                                countList.forEachIndexed { index, selectsColorInfo ->
                                    selectsColorInfo.isCheck = index==1
                                }
                                countAdapter.notifyDataSetChanged();
                            },
                            null, false, R.layout.center_impl_confirm
                        ).show()
                }

                // Each formula radio posts aeSettingEvent, checks itself, passes the other six to
                // cancelClick and stores its own label under "aesetting", the same labels initView
                // matches on.
                mBind.aR1 -> {

                    LiveDataEvent.aeSettingEvent.value = (true)
                    mBind.aR1.isChecked = true
                    cancelClick( mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6)
                    App.mmkv.encode("aesetting", "△E*ab")
                }

                mBind.aR2 -> {
                    LiveDataEvent.aeSettingEvent.value = (true)
                    mBind.aR2.isChecked = true
                    cancelClick( mBind.aR1, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6)
                    App.mmkv.encode("aesetting", "△E*uv")
                }

                mBind.aR3 -> {
                    LiveDataEvent.aeSettingEvent.value = (true)
                    mBind.aR3.isChecked = true
                    cancelClick( mBind.aR1, mBind.aR2, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6)
                    App.mmkv.encode("aesetting", "△E 94")
                }
                mBind.aR4 -> {
                    LiveDataEvent.aeSettingEvent.value = (true)
                    mBind.aR4.isChecked = true
                    cancelClick( mBind.aR1, mBind.aR2, mBind.aR3,mBind.aR42, mBind.aR5, mBind.aR6)
                    App.mmkv.encode("aesetting", "△E cmc(2:1)")
                }
                mBind.aR42 -> {
                    LiveDataEvent.aeSettingEvent.value = (true)
                    mBind.aR42.isChecked = true
                    cancelClick( mBind.aR1, mBind.aR2, mBind.aR3,mBind.aR4, mBind.aR5, mBind.aR6)
                    App.mmkv.encode("aesetting", "△E cmc(1.4:1)")
                }
                mBind.aR5 -> {
                    LiveDataEvent.aeSettingEvent.value = (true)
                    mBind.aR5.isChecked = true
                    cancelClick( mBind.aR1, mBind.aR2, mBind.aR3,mBind.aR4,mBind.aR42, mBind.aR6)
                    App.mmkv.encode("aesetting", "△E cmc(1:1)")
                }
                mBind.aR6 -> {
                    LiveDataEvent.aeSettingEvent.value = (true)
                    mBind.aR6.isChecked = true
                    cancelClick( mBind.aR1, mBind.aR2, mBind.aR3,mBind.aR4,mBind.aR42,mBind.aR5)
                    App.mmkv.encode("aesetting", "△E 00")
                }
                // The click listener sees the state after the toggle. Checking adds the name and
                // unchecking removes one occurrence, and gonisview then refreshes the enabled
                // states. For example, checking luv while only rgb is selected makes the size 2,
                // which disables the rest.
                mBind.luv -> {
                    if (mBind.luv.isChecked) {
                        selectList.add("luv")
                    } else {
                        selectList.remove("luv")
                    }


                    gonisview()
                }

                mBind.yxY -> {
                    if (mBind.yxY.isChecked) {
                        selectList.add("yxy")
                    } else {
                        selectList.remove("yxy")
                    }

                    gonisview()
                }

                mBind.lch -> {
                    if (mBind.lch.isChecked) {
                        selectList.add("lch")
                    } else {
                        selectList.remove("lch")
                    }
                    gonisview()
                }

                mBind.cmyk -> {
                    if (mBind.cmyk.isChecked) {
                        selectList.add("cmyk")
                    } else {
                        selectList.remove("cmyk")
                    }
                    gonisview()
                }

                mBind.rgb -> {
                    if (mBind.rgb.isChecked) {
                        selectList.add("rgb")
                    } else {
                        selectList.remove("rgb")
                    }
                    gonisview()
                }

                mBind.hex -> {
                    if (mBind.hex.isChecked) {
                        selectList.add("hex")
                    } else {
                        selectList.remove("hex")
                    }
                    gonisview()
                }
                // Tapping a section row toggles its own box, which expands or collapses that
                // section through the change listeners below. The other three section boxes go to
                // cancelClick.
                mBind.colorRel -> {
                    mBind.colorCan.performClick()
                    cancelClick(mBind.aeBox, mBind.qcBox, mBind.selectBox)
                }

                mBind.aeRel -> {
                    mBind.aeBox.performClick()
                    cancelClick(mBind.colorCan, mBind.qcBox, mBind.selectBox)

                }

                mBind.qcRel -> {
                    mBind.qcBox.performClick()
                    cancelClick( mBind.colorCan, mBind.aeBox, mBind.selectBox)
                }

                // Here cancelClick runs before performClick, the reverse of the other three rows.
                mBind.selectRel -> {
                    cancelClick(mBind.colorCan, mBind.aeBox, mBind.qcBox)
                    mBind.selectBox.performClick()
                }

                // Opens the custom popup; its result arrives through setTextCallBack further down.
                mBind.yuText -> {
                    XPopup.Builder(this)
                        .asCustom(customPopup)
                        .show();
                }
            }
        }

        // Each section box drives its own expandable panel, so expansion always follows the box
        // state, whether set by a tap or by performClick.
        mBind.colorCan.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.colorex.setExpanded(isChecked);
        }
        mBind.aeBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.aeEx.setExpanded(isChecked);
        }
        mBind.qcBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.qcEx.setExpanded(isChecked);
        }
        mBind.selectBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.selectEx.setExpanded(isChecked);
        }

        // Fires only when the checked state changes. It keeps yuText editable only while QC is on,
        // persists the flag, and posts the new state.
        mBind.qcCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            mBind.yuText.isEnabled = isChecked
            App.mmkv.encode("isCheck", isChecked)
            LiveDataEvent.qcTypeEvent.value = isChecked
        }


        // A bare "0." is turned into "0.1"; any other text is shown as received. The displayed
        // text is then stored as "qctype" and qcTypeEvent is posted as true.
        customPopup.setTextCallBack {
            when (it){
                "0." -> {
                    mBind.yuText.text = "0.1"
                } else -> {
                mBind.yuText.text = it
                }
            }
            App.mmkv.encode("qctype", mBind.yuText.textString())
            LiveDataEvent.qcTypeEvent.value = true
        }
    }

}
