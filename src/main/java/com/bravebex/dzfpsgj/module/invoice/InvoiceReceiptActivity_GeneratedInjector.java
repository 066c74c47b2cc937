/*
 * Empty type that Hilt_InvoiceReceiptActivity casts its fragment component to on attach.
 */
package com.bravebex.dzfpsgj.module.invoice;

public interface InvoiceReceiptActivity_GeneratedInjector {}
