/*
 * Lets the user choose one of seven △E formula labels and set a tolerance value, keeping the
 * choices in App.mmkv under "aesetting", "qctype" and "isCheck". initView reads those keys to
 * restore the check boxes, the tolerance text and its enabled state. onBindViewClick wires the
 * seven formula boxes, two expandable sections, the tolerance switch and the input popup. Each
 * handler writes its change back to mmkv and publishes true or false on a LiveDataEvent stream so
 * other screens can react.
 */
package com.android.colorimeter.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ActivityAeSettingBinding
import com.android.colorimeter.util.CustomPopup
import com.example.chickenhelper.app.App
import com.example.chickenhelper.app.base.BaseActivity
import com.example.chickenhelper.app.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.cancelClick
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.goneViews
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visibleViews

class AeSettingActivity : BaseActivity<BaseViewModel, ActivityAeSettingBinding>() {
    /**
     * Built lazily on first use, then the same instance is shown on every tap of yuText, so the
     * text callback registered in onBindViewClick only needs setting once.
     */
    private val customPopup: CustomPopup by lazy {
        CustomPopup(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.include.leftBack.setOnClickListener {
            finish()
        }
        // decodeString returns null when "qctype" was never saved, and a null TextView text shows
        // as empty.
        mBind.yuText.text = App.mmkv.decodeString("qctype")
        // The tolerance switch defaults to off, and yuText is enabled only while it is on, so a
        // disabled yuText gets no clicks and cannot open the popup.
        val isCheck = App.mmkv.decodeBool("isCheck", false)
        mBind.qcCheck.isChecked = isCheck
        mBind.yuText.isEnabled = isCheck
        mBind.include.rightText.text = R.string.ae_setting.getStringExt()
        // Each label must match, character for character, the one the click handlers below write
        // for the same box. If a label is edited in only one place, the saved choice falls to the
        // else branch on the next start and is overwritten with "△E*ab".
        when (App.mmkv.decodeString("aesetting")) {
            "△E*ab" -> {
                mBind.aR1.isChecked = true
                // The other six boxes are passed to cancelClick, mirroring what the matching click
                // handler does for this choice.
                arrayOf<CheckBox>(mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6).cancelClick()
            }
            "△E*uv" -> {
                mBind.aR2.isChecked = true
                arrayOf<CheckBox>(mBind.aR1, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6).cancelClick()
            }
            "△E 94" -> {
                mBind.aR3.isChecked = true
                arrayOf<CheckBox>(mBind.aR1, mBind.aR2, mBind.aR4, mBind.aR42, mBind.aR5, mBind.aR6).cancelClick()
            }
            "△E cmc(2:1)" -> {
                mBind.aR4.isChecked = true
                arrayOf<CheckBox>(mBind.aR1, mBind.aR2, mBind.aR3, mBind.aR42, mBind.aR5, mBind.aR6).cancelClick()
            }
            "△E cmc(1.4:1)" -> {
                mBind.aR42.isChecked = true
                arrayOf<CheckBox>(mBind.aR1, mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR5, mBind.aR6).cancelClick()
            }
            "△E cmc(1:1)" -> {
                mBind.aR5.isChecked = true
                arrayOf<CheckBox>(mBind.aR1, mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR6).cancelClick()
            }
            "△E 00" -> {
                mBind.aR6.isChecked = true
                arrayOf<CheckBox>(mBind.aR1, mBind.aR2, mBind.aR3, mBind.aR4, mBind.aR42, mBind.aR5).cancelClick()
            }
            else -> {
                // No or unknown stored value: fall back to △E*ab
                App.mmkv.encode("aesetting", "△E*ab")
                // Unlike a user click, this fallback writes the default without setting
                // aeSettingEvent.
                mBind.aR1.isChecked = true
            }

        }
    }

    /**
     * Adds nothing to the inherited behaviour; back still just finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onBindViewClick() {
        // One shared listener serves all twelve views, and the when below picks the branch by
        // comparing the clicked view with each binding field.
        arrayOf<View>(
            mBind.aeType,
            mBind.qcSetting,
            mBind.typeC,
            mBind.settingC,
            mBind.aR1,
            mBind.aR2,
            mBind.aR3,
            mBind.aR4,
            mBind.aR42,
            mBind.aR5,
            mBind.aR6,
            mBind.yuText
        ).setOnclick {
            when (it) {
                // Each of the seven formula branches follows the same order: publish true on
                // aeSettingEvent, check the chosen box, pass the other six to cancelClick, then
                // save its label under "aesetting". A new formula box needs a branch here and a
                // matching case in initView.
                mBind.aR1 -> {
                    LiveDataEvent.aeSettingEvent.value = true
                    mBind.aR1.isChecked = true
                    arrayOf<CheckBox>(
                        mBind.aR2,
                        mBind.aR3,
                        mBind.aR4,
                        mBind.aR42,
                        mBind.aR5,
                        mBind.aR6
                    ).cancelClick()
                    App.mmkv.encode("aesetting", "△E*ab")
                }
                mBind.aR2 -> {
                    LiveDataEvent.aeSettingEvent.value = true
                    mBind.aR2.isChecked = true
                    arrayOf<CheckBox>(
                        mBind.aR1,
                        mBind.aR3,
                        mBind.aR4,
                        mBind.aR42,
                        mBind.aR5,
                        mBind.aR6
                    ).cancelClick()
                    App.mmkv.encode("aesetting", "△E*uv")
                }
                mBind.aR3 -> {
                    LiveDataEvent.aeSettingEvent.value = true
                    mBind.aR3.isChecked = true
                    arrayOf<CheckBox>(
                        mBind.aR1,
                        mBind.aR2,
                        mBind.aR4,
                        mBind.aR42,
                        mBind.aR5,
                        mBind.aR6
                    ).cancelClick()
                    App.mmkv.encode("aesetting", "△E 94")
                }
                mBind.aR4 -> {
                    LiveDataEvent.aeSettingEvent.value = true
                    mBind.aR4.isChecked = true
                    arrayOf<CheckBox>(
                        mBind.aR1,
                        mBind.aR2,
                        mBind.aR3,
                        mBind.aR42,
                        mBind.aR5,
                        mBind.aR6
                    ).cancelClick()
                    App.mmkv.encode("aesetting", "△E cmc(2:1)")
                }
                mBind.aR42 -> {
                    LiveDataEvent.aeSettingEvent.value = true
                    mBind.aR42.isChecked = true
                    arrayOf<CheckBox>(
                        mBind.aR1,
                        mBind.aR2,
                        mBind.aR3,
                        mBind.aR4,
                        mBind.aR5,
                        mBind.aR6
                    ).cancelClick()
                    App.mmkv.encode("aesetting", "△E cmc(1.4:1)")
                }
                mBind.aR5 -> {
                    LiveDataEvent.aeSettingEvent.value = true
                    mBind.aR5.isChecked = true
                    arrayOf<CheckBox>(
                        mBind.aR1,
                        mBind.aR2,
                        mBind.aR3,
                        mBind.aR4,
                        mBind.aR42,
                        mBind.aR6
                    ).cancelClick()
                    App.mmkv.encode("aesetting", "△E cmc(1:1)")
                }
                mBind.aR6 -> {
                    LiveDataEvent.aeSettingEvent.value = true
                    mBind.aR6.isChecked = true
                    arrayOf<CheckBox>(
                        mBind.aR1,
                        mBind.aR2,
                        mBind.aR3,
                        mBind.aR4,
                        mBind.aR42,
                        mBind.aR5
                    ).cancelClick()
                    App.mmkv.encode("aesetting", "△E 00")
                }
                // Tapping the row toggles typeC in code, because the tap lands on the row and not
                // on the box. typeC and settingC are kept mutually exclusive, so opening one
                // section closes the other. Example: with settingC on and typeC off, a tap turns
                // typeC on and settingC off, shows a1 to a6 and hides qc1 and qc2.
                mBind.aeType -> {
                    mBind.typeC.isChecked = !mBind.typeC.isChecked
                    if (mBind.settingC.isChecked) {
                        mBind.settingC.isChecked = false
                    }
                    if (mBind.typeC.isChecked) {
                        visibleViews(
                            mBind.a1,
                            mBind.a2,
                            mBind.a3,
                            mBind.a4,
                            mBind.a42,
                            mBind.a5,
                            mBind.a6
                        )
                        goneViews(
                            mBind.qc1,
                            mBind.qc2
                        )
                    } else {
                        // Closing only hides the formula rows; qc1 and qc2 are already gone here
                        // because settingC was cleared above.
                        goneViews(
                            mBind.a1,
                            mBind.a2,
                            mBind.a3,
                            mBind.a4,
                            mBind.a42,
                            mBind.a5,
                            mBind.a6
                        )
                    }
                }
                // Mirror of the aeType branch for the tolerance section: the row toggles settingC,
                // clears typeC, and shows qc1 and qc2 while hiding the formula rows.
                mBind.qcSetting -> {
                    mBind.settingC.isChecked = !mBind.settingC.isChecked
                    if (mBind.typeC.isChecked) {
                        mBind.typeC.isChecked = false
                    }
                    if (mBind.settingC.isChecked) {
                        goneViews(
                            mBind.a1,
                            mBind.a2,
                            mBind.a3,
                            mBind.a4,
                            mBind.a42,
                            mBind.a5,
                            mBind.a6
                        )
                        visibleViews(
                            mBind.qc1,
                            mBind.qc2
                        )
                    } else {
                        goneViews(
                            mBind.qc1,
                            mBind.qc2
                        )
                    }
                }
                // No negation here, unlike the aeType branch: a CompoundButton toggles its own
                // checked state before it calls its click listener, so typeC.isChecked already
                // holds the new value.
                mBind.typeC -> {
                    if (mBind.settingC.isChecked) {
                        mBind.settingC.isChecked = false
                    }
                    if (mBind.typeC.isChecked) {
                        visibleViews(
                            mBind.a1,
                            mBind.a2,
                            mBind.a3,
                            mBind.a4,
                            mBind.a42,
                            mBind.a5,
                            mBind.a6
                        )
                        goneViews(
                            mBind.qc1,
                            mBind.qc2
                        )
                    } else {
                        goneViews(
                            mBind.a1,
                            mBind.a2,
                            mBind.a3,
                            mBind.a4,
                            mBind.a42,
                            mBind.a5,
                            mBind.a6
                        )
                    }
                }
                // Same reasoning as the typeC branch: settingC has already toggled itself, so the
                // code only clears typeC and sets visibility.
                mBind.settingC -> {
                    if (mBind.typeC.isChecked) {
                        mBind.typeC.isChecked = false
                    }
                    if (mBind.settingC.isChecked) {
                        goneViews(
                            mBind.a1,
                            mBind.a2,
                            mBind.a3,
                            mBind.a4,
                            mBind.a42,
                            mBind.a5,
                            mBind.a6
                        )
                        visibleViews(
                            mBind.qc1,
                            mBind.qc2
                        )
                    } else {
                        goneViews(
                            mBind.qc1,
                            mBind.qc2
                        )
                    }
                }
                // Reachable only while yuText is enabled, that is, while qcCheck is on.
                mBind.yuText -> {
                    XPopup.Builder(this)
                        .asCustom(customPopup)
                        .show()
                }
            }
        }

        // Keeps three things in step with the switch: whether yuText can be tapped, the stored
        // "isCheck" flag that initView restores, and the value published on qcTypeEvent.
        mBind.qcCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                    mBind.yuText.isEnabled = true
                    App.mmkv.encode("isCheck", true)
                LiveDataEvent.qcTypeEvent.value = true
                } else {
                    mBind.yuText.isEnabled = false
                    App.mmkv.encode("isCheck", false)
                    LiveDataEvent.qcTypeEvent.value = false
                }
        }

        // Runs when the popup returns text. The value saved under "qctype" is read back from
        // yuText rather than taken from the popup argument, so the stored value always matches
        // what is shown. Example: an entry of "0." is displayed and stored as "0.1", while "1.5"
        // passes through unchanged.
        customPopup.setTextCallBack {
            // A bare "0." entry is completed to "0.1"
            if (it == "0.") {
                mBind.yuText.text = "0.1"
            } else {
                mBind.yuText.text = it
            }
            App.mmkv.encode("qctype", mBind.yuText.textString())
            // Publishes true even if the stored text did not change, so observers are told on
            // every confirmed entry.
            LiveDataEvent.qcTypeEvent.value = true

        }

    }
}
