/*
 * Settings row that inflates a layout with two text views and a switch, fills them from XML
 * attributes, then lets callers change the texts, set the switch state and listen for toggles. The
 * switch is shown or hidden once, in init, and no later method changes that.
 */
package com.velsario.mylinks.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SwitchBinding
import app.nav.actions.ViewAttrIds
import com.velsario.mylinks.R
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.show

class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding: SwitchBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this)
        binding = SwitchBinding.bind(this)
        context.obtainStyledAttributes(attrs, ViewAttrIds.settingItemView).apply {
            // Attribute 1 becomes the title and attribute 0 the summary; either may be null.
            setTitle(getString(1))
            setSummary(getString(0))
            // Only the value 1 shows the switch; a missing attribute (default 0) or any other
            // value hides it.
            val showSwitch = getInt(2, 0)
            if (showSwitch == 1) {
                binding.toggle.show()
            } else {
                binding.toggle.hide()
            }
            recycle()
        }
    }

    fun setSwitchOn(isOn: Boolean) {
        // When this changes the state, CompoundButton calls the listener from
        // setSwitchCheckedChangeListener, so set the initial state before registering it if the
        // callback must not fire.
        binding.toggle.isChecked = isOn
    }

    fun setTitle(title: String?) {
        binding.subtitle.text = title
    }

    fun setSummary(summary: String?) {
        // Null, empty or whitespace-only summaries hide the summary view rather than leaving a
        // blank line.
        if (summary.isNullOrBlank()) {
            binding.title.hide()
        } else {
            binding.title.show()
            binding.title.text = summary
        }
    }

    fun setSwitchCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.toggle.setOnCheckedChangeListener(listener)
    }
}
