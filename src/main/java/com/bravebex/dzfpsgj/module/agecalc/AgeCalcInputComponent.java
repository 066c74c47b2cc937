/*
 * Empty interface that the Hilt fragment base below casts its resolved component to.
 */
package com.bravebex.dzfpsgj.module.agecalc;

public interface AgeCalcInputComponent {
}
