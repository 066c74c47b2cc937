/*
 * Routes results from two sources, told apart by id, to the fragment's screen and view model.
 * ResultFragment uses id 0 to turn edit mode on or off, and the delete confirmation dialog uses id
 * 1. A true value on any other id deletes the shown words record, removes its photos and closes
 * the activity.
 */
package com.bravebex.dzfpsgj.module.first

import com.bravebex.dzfpsgj.data.model.bean.Words
import app.ui.ToastHelper
import java.io.File

class ResultActionCallback(val fragment: ResultFragment, val id: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (id) {
            0 -> {
                // A true value means edit mode, so the title and the view model's edit flag change
                // together.
                if (p1) {
                    fragment.binding.actionBar.title = "识别结果"
                    fragment.viewModel.edit.value = true
                } else {
                    fragment.binding.actionBar.title = "证件信息"
                    fragment.viewModel.edit.value = false
                }
            }
            else -> {
                if (p1) {
                    val viewModel = fragment.viewModel
                    // A confirmed delete needs words to be set first, because the non-null
                    // assertion throws if they are not.
                    val words: Words = fragment.viewModel.words.value!!
                    viewModel.delete(words)
                    val imagePaths: List<String> = fragment.viewModel.listPhoto.value ?: emptyList()
                    if (imagePaths.isNotEmpty()) {
                        val context = fragment.requireContext()
                        // Only files stored directly in the app's pictures directory are removed
                        val picturesDir = File(context.filesDir, "pictures")
                        for (path in imagePaths) {
                            val file = File(path)
                            // The parent is compared as a path string, so for example
                            // filesDir/pictures/a.jpg is removed, but pictures/sub/a.jpg and
                            // relative paths are kept.
                            if (file.exists() && file.parent == picturesDir.absolutePath) {
                                file.delete()
                            }
                        }
                    }
                    ToastHelper.showFragmentMessage(fragment, "删除成功")
                    // If the fragment is no longer attached to an activity, there is nothing to
                    // close and this does nothing.
                    fragment.activity?.finish()
                }
            }
        }
    }
}
