/*
 * Maps an invoice to something an image loader can display: the stored local path for an image
 * invoice, or a bitmap of one PDF page. Every mode value takes the same path.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import com.bravebex.dzfpsgj.data.db.entity.Invoice

class InvoiceImageMapper(val context:Context, val mode:Int):(Invoice)->Any? {

    override fun invoke(invoice: Invoice): Any? {
       return when(mode){
            0->{
                loadInvoiceImage(invoice)
            }
           else ->{
               loadInvoiceImage(invoice)
           }
        }
    }

    // pdfPage 0 means the invoice is an image; otherwise render that 1-based page of the PDF
    private fun loadInvoiceImage(invoice: Invoice) :Any?{
        return if (invoice.pdfPage == 0) {
            invoice.localPath
        }else{
            // localPath is parsed as a URI and opened read-only; a null descriptor makes the whole
            // result null.
            val fd = context.contentResolver.openFileDescriptor(Uri.parse(invoice.localPath),"r")
            // use closes the descriptor after rendering, and the bitmap is the block's value.
            fd?.use {
                val renderer = PdfRenderer(it)
                // pdfPage is 1-based and PdfRenderer is 0-based, so pdfPage 2 opens index 1.
                val pdfPage = renderer.openPage(invoice.pdfPage - 1)
                // Page size is in points, one pixel per point, so a 595×842 page gives a 595×842
                // bitmap.
                val bitmap = Bitmap.createBitmap(pdfPage.width, pdfPage.height, Bitmap.Config.ARGB_8888)
                pdfPage.render(bitmap, null,null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // The page is closed before the renderer, since PdfRenderer does not allow closing
                // while a page is open.
                pdfPage.close()
                renderer.close()
                bitmap
            }
        }
    }

}
