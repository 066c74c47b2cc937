/*
 * Empty type that Hilt_InvoiceDiscernFragment casts its fragment component to on attach.
 */
package com.bravebex.dzfpsgj.module.invoice;

public interface InvoiceDiscernFragment_GeneratedInjector {}
