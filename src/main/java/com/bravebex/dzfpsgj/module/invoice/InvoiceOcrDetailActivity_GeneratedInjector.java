/*
 * Empty type that Hilt_InvoiceOcrDetailActivity casts its fragment component to on attach.
 */
package com.bravebex.dzfpsgj.module.invoice;

public interface InvoiceOcrDetailActivity_GeneratedInjector {}
