/*
 * Empty type that Hilt_InvoiceReceiptPreviewActivity casts its fragment component to on attach.
 */
package com.bravebex.dzfpsgj.module.invoice;

public interface InvoiceReceiptPreviewActivity_GeneratedInjector {}
