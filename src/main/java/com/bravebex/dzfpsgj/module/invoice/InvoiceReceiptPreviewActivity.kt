/*
 * Shows a receipt preview whose export button opens a bottom sheet offering image or PDF export,
 * with the items tagged "1" and "2" and handled by an InvoiceScreenCallback. captureToFile turns a
 * laid-out LinearLayout into a JPEG in the external cache directory and returns that file.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel
import app.ids.DrawableIds
import app.ids.ViewIds
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceReceiptPreviewBinding
import java.io.File
import java.io.FileOutputStream

class InvoiceReceiptPreviewActivity :
    Hilt_InvoiceReceiptPreviewActivity<ActivityInvoiceReceiptPreviewBinding>(),
    View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.export -> {
                val dialog = QMUIBottomSheet.BottomListSheetBuilder(requireContext())
                    .setTitle("导出单据").setAddCancelBtn(true).setCancelText("取消")
                dialog.addItem(
                    QMUIBottomSheetListItemModel("导出为图片", "1").image(DrawableIds.icon_tpdc)
                )
                dialog.addItem(
                    QMUIBottomSheetListItemModel("导出为PDF", "2").image(DrawableIds.icon_pdf)
                )
                dialog.setOnSheetItemClickListener(InvoiceScreenCallback(10, this))
                dialog.build().show()

            }
        }
    }

    private val viewModel: InvoiceReceiptPreviewViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel

        binding.export.setOnClickListener(this)
    }

    /**
     * Needs a measured layout, because a zero width or height makes Bitmap.createBitmap throw.
     */
    fun captureToFile(layout: LinearLayout): File {
        val image = Bitmap.createBitmap(
            layout.width, layout.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(image)
        // The bitmap starts transparent and JPEG keeps no alpha, so the white fill gives blank
        // areas a white background.
        canvas.drawColor(Color.WHITE)
        layout.draw(canvas)
        // The name is fixed, so every capture overwrites the previous image.
        val cacheShareImgFile = File(requireContext().externalCacheDir, "tempShare.jpg")
        if (!cacheShareImgFile.exists()) {
            cacheShareImgFile.createNewFile()
        }
        // use closes the stream even if compression throws.
        FileOutputStream(cacheShareImgFile).use {
            // Quality 100 is the highest JPEG setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, it)
            //将缓冲区的数据全部写出到输出流中
            it.flush()
        }
        return cacheShareImgFile
    }
}
