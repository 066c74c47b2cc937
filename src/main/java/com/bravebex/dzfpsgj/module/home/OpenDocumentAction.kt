package com.bravebex.dzfpsgj.module.home

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.core.state.a_2
import com.garvevia.base.util.launchResultWhenCreated

class OpenDocumentAction(private val fragment: HomeFragment) {

    operator fun invoke() {
        // The callback receives the picked document
        fragment.launchResultWhenCreated(
            ActivityResultContracts.OpenDocument(),
            arrayOf("application/octet-stream", "application/pdf"),
            a_2(7, fragment)
        )
    }
}
