/*
 * Empty type that Hilt_InvoiceHistoryFragment casts its fragment component to on attach.
 */
package com.bravebex.dzfpsgj.module.invoice;

public interface InvoiceHistoryFragment_GeneratedInjector {}
