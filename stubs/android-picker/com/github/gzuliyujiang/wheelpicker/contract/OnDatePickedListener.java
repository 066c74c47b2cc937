/*
 * Stands in for OnDatePickedListener of AndroidPicker (com.github.gzuliyujiang:wheelpicker),
 * which no registry serves.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /** The chosen date; month is 1-12. */
    void onDatePicked(int year, int month, int day);
}
