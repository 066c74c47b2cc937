/*
 * Declares no methods; Hilt_TaxCalcActivity casts its component to this type on attach.
 */
package com.bravebex.dzfpsgj.module.taxcalc;

public interface TaxCalcActivityInjector {
}
