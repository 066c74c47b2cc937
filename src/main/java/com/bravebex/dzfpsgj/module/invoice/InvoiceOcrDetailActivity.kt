/*
 * Shows the OCR invoice detail screen. After the base class creates the view, it hands the view
 * model and the activity to the data binding, then walks the main content view tree and makes
 * every EditText inside it non-editable.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceOcrDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发票OCR详情页
 */
@AndroidEntryPoint
class InvoiceOcrDetailActivity: Hilt_InvoiceOcrDetailActivity<ActivityInvoiceOcrDetailBinding>() {

    val vm: InvoiceOcrDetailViewModel by viewModels()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.vm = vm
        binding.page = this
        // This runs once, after the binding variables are set, so only fields already in the tree
        // at this point are locked; views added later are not touched.
        makeReadOnly(binding.mainContent)
    }

    companion object {
        /**
         * 递归地将视图树中的所有输入框设为只读
         */
        @JvmStatic
        fun makeReadOnly(view: View) {
            when (view) {
                is EditText -> {
                    view.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isCursorVisible = false
                        isLongClickable = false
                        // Clearing the key listener blocks typing even if focus is regained, while
                        // the text stays visible.
                        keyListener = null
                    }
                }
                is ViewGroup -> {
                    for (i in 0 until view.childCount) {
                        val child = view.getChildAt(i)
                        makeReadOnly(child)
                    }
                }
            }
        }
    }
}
