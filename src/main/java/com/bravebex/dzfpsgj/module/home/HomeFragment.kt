package com.bravebex.dzfpsgj.module.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.R
import com.garvevia.base.ad.showRewardAd
import com.garvevia.base.base.FragmentAttachActivity
import com.bravebex.dzfpsgj.databinding.FragmentHomeBinding
import com.bravebex.dzfpsgj.module.picture.openPhotoDownload
import com.bravebex.dzfpsgj.module.picture.openPictureHome
import com.bravebex.dzfpsgj.util.PermissionRequester

class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    val viewModel by viewModels<HomeViewModel2>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
        binding.onItemClick = HomeItemClickListener(this, 0)
        // Invoice history: nothing in the app opens it, so Home has one plain entry
        view.requireViewById<View>(R.id.home_history).setOnClickListener {
            startActivity(
                Intent(requireContext(), FragmentAttachActivity::class.java)
                    .putExtra("fragmentClass", "com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryFragment")
            )
        }
        // ID photos: nothing in the app opens their home or download page, so Home has one plain entry each
        view.requireViewById<View>(R.id.home_photo).setOnClickListener { openPictureHome() }
        view.requireViewById<View>(R.id.home_photo_download).setOnClickListener { openPhotoDownload() }

    }

    // Actions triggered from the home page layout
    fun handleAction(action: Int) {
        when (action) {
            0 -> {
                PermissionRequester.request(
                    requireContext(),
                    "相机权限说明：\n授权此权限仅用于拍照上传",
                    listOf(Manifest.permission.CAMERA),
                    PermissionResultHandler(0, this)
                )
            }

            1 -> {
                showRewardAd("reward_app", HomeFragmentObserver(this, 0))
            }

        }
    }

}
