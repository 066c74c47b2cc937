/*
 * Copies radio selections into ChannelConfigDialog: type 0 stores the checked button's text in
 * channel, any other type stores the checked child's position in selectedIndex.
 */
package com.garvevia.base.base

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

/**
 * 渠道配置弹窗中单选组的选中监听
 */
class ChannelCheckListener(val dialog: ChannelConfigDialog, val type: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // indexOfFirst yields -1 when no child has checkedId.
        when (type) {
            0 -> dialog.channel.value = group.findViewById<RadioButton>(checkedId)!!.text.toString()
            else -> dialog.selectedIndex.value = (group.children.indexOfFirst { it.id == checkedId })
        }
    }

}
