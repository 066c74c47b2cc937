/*
 * Acts as a single observer callback, and its index decides how an incoming value updates the
 * edit-photo fragment. A spec resizes the background, and a path reapplies a saved image matrix. A
 * false readiness takes a snapshot of the current matrix, and any other index shows or dismisses a
 * wait dialog.
 */
package com.bravebex.dzfpsgj.module.picture

import android.graphics.Matrix
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import com.bravebex.dzfpsgj.util.DialogHelper

class IndexedObserver(
    private val fragment: EditPhotoFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val spec = value as PhotoSpec?
                if (spec != null) {
                    // Posting runs the constraint after pending layout work on the background
                    // view, so its size can be read.
                    fragment.binding.imageBackground.post {
                        applySpecSizeConstraint(fragment, spec)
                    }
                }
            }
            1 -> {
                val path = value as String?
                val isContentUri = path?.startsWith("content://")
                if (fragment.matrix != null) {
                    fragment.binding.photoImage.post {
                        fragment.setupImageMatrix()
                    }
                }
            }
            2 -> {
                val ready = value as Boolean?
                if (ready == false) {
                    // The copy keeps the snapshot apart from later changes to the view's display
                    // matrix, and index 1 reapplies it when a new path arrives.
                    val currentMatrix = fragment.binding.photoImage.displayMatrix
                    fragment.matrix = Matrix(currentMatrix)
                }
            }
            else -> {
                // Here the value must be a non-null Boolean, because this cast is not nullable.
                val loading = value as Boolean
                if (loading) {
                    fragment.dialog = DialogHelper.showWaitDialog(fragment.requireActivity(), fragment.viewLifecycleOwner)
                } else {
                    fragment.dialog?.dismiss()
                    fragment.dialog = null
                }
            }
        }
    }
}
