/*
 * Shows a centered popup where the user types three color components, either as L*, a*, b* or as
 * L*, C*, h, and sends them to a callback. The check boxes set tag and relabel the second and
 * third fields. The focus-loss listeners read tag to choose each field's allowed range and clear
 * any value that fails. Confirm then joins the three texts with commas and hands them over
 * together with tag.
 */
package com.android.colorimeter.util

import android.content.Context
import android.view.View
import com.android.colorimeter.R
import com.android.colorimeter.databinding.ColorEditCenterPopLayoutBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toast

class ColorEditCenterPop(context: Context) : CenterPopupView(context) {
    /**
     * Must be set through setClickListener before confirm is pressed; being lateinit, an unset
     * listener makes the confirm tap throw UninitializedPropertyAccessException.
     */
    private lateinit var listener: (value: String, tag: Int) -> Unit
    /**
     * Stays 0 until lchCk is checked; both confirm and the second and third field checks read it.
     */
    private var tag = 0 // 0  lab   1 lch

    override fun onCreate() {
        super.onCreate()
        val binding = ColorEditCenterPopLayoutBinding.bind(popupImplView)
        // Every time the popup content is created, the fields start out empty.
        binding.llEdit.setText("")
        binding.acEdit.setText("")
        binding.bhEdit.setText("")
        // Each field gets its own watcher instance, bound to that same field.
        binding.llEdit.addTextChangedListener(
            UtilTextWatcher(
                2,
                binding.llEdit
            )
        )
        binding.acEdit.addTextChangedListener(
            UtilTextWatcher(
                2,
                binding.acEdit
            )
        )
        binding.bhEdit.addTextChangedListener(
            UtilTextWatcher(
                2,
                binding.bhEdit
            )
        )
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            // Leaving the focused field runs its range check first.
            popupImplView.findFocus()?.clearFocus()
            // A field that a failed focus check just cleared also ends up here.
            if (binding.llEdit.isEmpty() || binding.acEdit.isEmpty() || binding.bhEdit.isEmpty()) {
                toast(getStringExt(R.string.e1))
                return@setOnClickListener
            }
            val s = binding.llEdit.textString()
            val s1 = binding.acEdit.textString()
            val s2 = binding.bhEdit.textString()
            // Example: 50, -20 and 30 in Lab mode give "50,-20,30" with tag 0; the texts go on as
            // typed, not parsed.
            listener.invoke("$s,$s1,$s2", tag)
            dismiss()
        }

        // Clearing the fields on a mode switch stops a value checked under one mode's ranges from
        // being sent under the other's. Only the newly checked box acts, because its partner's
        // call comes with ischeck false.
        binding.labCk.setOnCheckedChangeListener { _, ischeck ->
            if (ischeck) {
                binding.llEdit.setText("")
                binding.acEdit.setText("")
                binding.bhEdit.setText("")
                tag = 0
                binding.ac.text = "a*"
                binding.bh.text = "b*"
                binding.acRange.text = "(-300~300)"
                binding.bhRange.text = "(-300~300)"
            }
        }
        binding.lchCk.setOnCheckedChangeListener { _, ischeck ->
            if (ischeck) {
                binding.llEdit.setText("")
                binding.acEdit.setText("")
                binding.bhEdit.setText("")
                tag = 1
                binding.ac.text = "C*"
                binding.bh.text = "h"
                binding.acRange.text = "(0~600)"
                binding.bhRange.text = "(0~360)"
            }
        }


        // Ranges are checked when focus leaves a non-empty field (confirm takes the focus away
        // first); an out-of-range value or one that is no number is cleared, so confirm then
        // rejects it as empty.
        binding.llEdit.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && binding.llEdit.text.isNotEmpty()) {
                val string = binding.llEdit.textString()
                if ((string.toDoubleOrNull() ?: Double.NaN) !in 0.0..300.0) {
                    toast(context.getString(R.string.e2))
                    binding.llEdit.setText("")
                }
            }
        }
        binding.acEdit.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (!hasFocus && binding.acEdit.text.isNotEmpty()) {
                    // The range depends on tag at the moment focus leaves: "-20" passes as a* in
                    // Lab mode but fails the 0..600 C* range in LCh mode.
                    if (tag == 0) {
                        val string = binding.acEdit.textString()
                        if ((string.toDoubleOrNull() ?: Double.NaN) !in -300.0..300.0) {
                            toast(context.getString(R.string.e3))
                            binding.acEdit.setText("")
                        }
                    } else {
                        val string = binding.acEdit.textString()
                        if ((string.toDoubleOrNull() ?: Double.NaN) !in 0.0..600.0) {
                            toast(context.getString(R.string.e4))
                            binding.acEdit.setText("")
                        }
                    }
                }
            }
        })
        binding.bhEdit.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (!hasFocus && binding.bhEdit.text.isNotEmpty()) {
                    // In Lab mode b* allows -300..300, and in LCh mode h allows 0..360, so "400"
                    // fails in both modes.
                    if (tag == 0) {
                        val string = binding.bhEdit.textString()
                        if ((string.toDoubleOrNull() ?: Double.NaN) !in -300.0..300.0) {
                            toast(context.getString(R.string.e4))
                            binding.bhEdit.setText("")
                        }
                    } else {
                        val string = binding.bhEdit.textString()
                        if ((string.toDoubleOrNull() ?: Double.NaN) !in 0.0..360.0) {
                            toast(context.getString(R.string.e4))
                            binding.bhEdit.setText("")
                        }
                    }
                }
            }
        })
    }

    /**
     * Replaces any earlier callback; it has to run before confirm is pressed.
     */
    fun setClickListener(listener: (value: String, tag: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * This layout becomes popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.color_edit_center_pop_layout
    }

}
