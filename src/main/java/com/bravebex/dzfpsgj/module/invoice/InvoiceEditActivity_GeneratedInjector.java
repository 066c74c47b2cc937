/*
 * Empty type that Hilt_InvoiceEditActivity casts its fragment component to on attach.
 */
package com.bravebex.dzfpsgj.module.invoice;

public interface InvoiceEditActivity_GeneratedInjector {}
