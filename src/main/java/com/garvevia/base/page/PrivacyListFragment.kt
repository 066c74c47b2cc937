/*
 * Shows the privacy list screen with its layout bound to this fragment, and builds the privacy
 * policy, personal info list and SDK list URLs, each with the app id and channel id as query
 * parameters.
 */
package com.garvevia.base.page

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.ui.applyStatusBarStyle
import appcontext.AppContextHolder
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.databinding.ActivityPrivacyListBinding

class PrivacyListFragment : BindingFragment<ActivityPrivacyListBinding>() {

    /**
     * Evaluated once, when the companion is first used, so AppContextHolder must already be set
     * up, and later changes to appId or channelId are not picked up; the policy page gets the
     * "_user" suffix when either the QQ or the WeChat login plugin is present.
     */
    companion object {
        //用户隐私政策url
        val privacyPolicyUrl = "${"http://203.0.113.10"}/${"privacy-policy-dynamic" +
                "${if (AppContextHolder.get().qqLoginPlugin.isPresent) "_user" else if (AppContextHolder.get().weChatLoginPlugin.isPresent) "_user" else ""}.html" +
                "?appId=${AppContextHolder.get().appId}&channelId=${AppContextHolder.get().channelId}"}"
        //个人信息收集清单url
        val personalInfoListUrl =
            "${"http://203.0.113.10"}/${"personal-info-list.html" + "?appId=${AppContextHolder.get().appId}&channelId=${AppContextHolder.get().channelId}"}"

        //第三方SDK目录url
        val sdkListUrl = "${"http://203.0.113.10"}/${"sdk-list.html" +
                "?appId=${AppContextHolder.get().appId}&channelId=${AppContextHolder.get().channelId}"}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStatusBarStyle(requireActivity())
        // Gives the layout's page variable this fragment for its bindings.
        binding.page = this
        binding.toolbar.navigationIcon?.setTint(Color.BLACK)
    }
}
