/*
 * Opens the photo editor with imagePath and the selected spec, which must already be set.
 */
package com.bravebex.dzfpsgj.module.picture

import app.ui.ToastHelper

class SpecResumeAction(
    private val fragment: SpecFragment,
    private val imagePath: String
) {
    fun run() {
        val item = fragment.viewModel.selectedItem.value!!
        ToastHelper.launchPhotoEditor(fragment, imagePath, item)
    }
}
