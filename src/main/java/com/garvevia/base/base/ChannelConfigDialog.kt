/*
 * Non-cancelable dialog that exposes the chosen channel, a selected index and an auditing flag as
 * LiveData for its layout. Both radio groups write through ChannelCheckListener, the confirm
 * button is handled by ViewClickListener with type 2, and a posted ViewRunnable limits the width.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.databinding.DialogChannelConfigBinding
import com.garvevia.base.R

class ChannelConfigDialog : DialogFragment() {
    lateinit var binding: DialogChannelConfigBinding
    /**
     * Starts as "test", which BaseApp.channelIds maps to 1.
     */
    val channel = MutableLiveData("test")
    val selectedIndex = MutableLiveData(0)

    val auditing = MutableLiveData(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_channel_config, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 限制弹窗宽度
        view.post(ViewRunnable(0, view))

        binding.page = this
        // Lets the layout observe the LiveData fields; the dialog itself is the owner here, not
        // viewLifecycleOwner.
        binding.lifecycleOwner = this@ChannelConfigDialog
        // Back press and outside taps do not dismiss the dialog.
        isCancelable = false

        binding.channelGroup.setOnCheckedChangeListener(ChannelCheckListener(this, 0))
        binding.auditingGroup.setOnCheckedChangeListener(ChannelCheckListener(this, 1))

        binding.confirm.setOnClickListener(ViewClickListener(2, this@ChannelConfigDialog))
    }
}
