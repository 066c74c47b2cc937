/*
 * Implements three callback interfaces in one class and picks the behaviour by kind, casting
 * target to the screen that kind belongs to. onActivityResult serves kind 7, and every other kind
 * through its default branch. onDatePicked writes the picked date into the receipt's fill data.
 * onClick writes the receipt preview to an image or a PDF file and reports the path in a toast. A
 * target of the wrong type for the method called throws ClassCastException.
 */
package com.bravebex.dzfpsgj.module.invoice;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceReceiptPreviewBinding;
import com.bravebex.dzfpsgj.module.home.HomeFragment;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import app.ui.ToastHelper;
import image.ImageResultKt;
import kotlin.Pair;

/**
 * The invoice screens' callbacks, by kind: 7 the PDF picked on Home (recognised from its first
 * page), 8 the edited invoice returned to the detail, 9 the reimbursement date picked, 10 an item
 * of the receipt preview's export sheet (1 image, 2 PDF, both under externalCacheDir).
 */
public final class InvoiceScreenCallback implements ActivityResultCallback<Object>, OnDatePickedListener,
        QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    /**
     * Read only by onActivityResult; the other two callbacks ignore it.
     */
    public final int kind;
    public final Object target;

    public InvoiceScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 7: {
                Uri uri = (Uri) result;
                // A null Uri, as when the document picker is dismissed, is ignored.
                if (uri != null) {
                    ImageResultKt.sendImageResult((HomeFragment) target, new Pair<>(uri.toString(), 1));
                }
                return;
            }
            default: {
                // Any kind but 7 lands here. A result with no data, or no Invoice under result,
                // leaves the detail's copy unchanged.
                Intent data = ((ActivityResult) result).getData();
                Invoice invoice = data == null ? null : data.getParcelableExtra("result");
                if (invoice != null) {
                    ((InvoiceOcrDetailActivity) target).getVm().getCopy().setValue(invoice);
                }
            }
        }
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        InvoiceReceiptActivity page = (InvoiceReceiptActivity) target;
        InvoiceReceiptViewModel.FillData fillData = page.getViewModel().getFillData().getValue();
        fillData.setTime(new Date(DateEntity.target(year, month, day).toTimeInMillis()));
        // Setting the same mutated FillData back is what makes observers see the new time, since
        // LiveData dispatches on every setValue.
        page.getViewModel().getFillData().setValue(fillData);
    }

    @Override
    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
        dialog.dismiss();
        InvoiceReceiptPreviewActivity page = (InvoiceReceiptPreviewActivity) target;
        LinearLayout layout = ((ActivityInvoiceReceiptPreviewBinding) page.requireBinding()).mainContent;
        File file;
        // Only tag 1 gives an image; any other tag, not just 2, writes the PDF.
        if ("1".equals(tag)) {
            file = page.captureToFile(layout);
        } else {
            file = new File(page.requireContext().getExternalCacheDir(), "tempShare.pdf");
            PdfDocument document = new PdfDocument();
            // The page takes the layout's current pixel size, so the layout must already be
            // measured; PageInfo.Builder rejects a zero width or height.
            PdfDocument.Page pdfPage = document.startPage(
                    new PdfDocument.PageInfo.Builder(layout.getWidth(), layout.getHeight(), 1).create());
            // Paints white first, so transparent parts of the layout come out white in the PDF.
            pdfPage.getCanvas().drawColor(Color.WHITE);
            layout.draw(pdfPage.getCanvas());
            document.finishPage(pdfPage);
            // The stream closes before catch and finally run. finally then closes the document on
            // both the success and the failure path.
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            } catch (IOException e) {
                ToastHelper.showFragmentMessage(page, "导出失败");
                return;
            } finally {
                document.close();
            }
        }
        // Reached by both branches once writing succeeds. For example, tag 2 reports the path of
        // tempShare.pdf in the external cache directory.
        ToastHelper.showFragmentMessage(page, "已导出：" + file.getPath());
    }
}
