/*
 * Renders one view model LiveData value into a row of TaxCalcActivity's binding. The type chosen
 * at construction decides which row is filled and how. Types 1 to 3 set the text directly, while
 * type 0 and any other type sum a list of string values.
 */
package com.bravebex.dzfpsgj.module.taxcalc

import android.widget.TextView
import com.garvevia.base.data.bean.TitleValueStringBean

class TaxResultObserver(val activity: TaxCalcActivity, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            1 -> {
                val binding = activity.binding
                (binding.yearResult.rightView as TextView).text = p1 as String?
            }

            2 -> {
                val binding = activity.binding
                (binding.selectCity.rightView as TextView).text = p1 as String?
            }

            3 -> {
                val binding = activity.binding
                (binding.selectMonth.rightView as TextView).text = p1 as String?
            }

            0 -> {
                // Values that are null or fail to parse count as 0, so "3", "abc" and null sum to
                // 3.0 and show as "3.00%". A zero sum clears the text instead.
                val s = (p1 as List<TitleValueStringBean>).sumOf {
                    runCatching { it.value?.toDouble() }.getOrNull() ?: 0.0
                }
                val binding = activity.binding
                (binding.select4.rightView as TextView).text =
                    if (s != 0.0) "%.2f%%".format(s) else null
            }

            else -> {
                // Follows the same summing rule without the percent sign, so "1000.5" alone shows
                // as "1000.50".
                val s = (p1 as List<TitleValueStringBean>).sumOf {
                    runCatching { it.value?.toDouble() }.getOrNull() ?: 0.0
                }
                val binding = activity.binding
                (binding.select3.rightView as TextView).text =
                    if (s != 0.0) "%.2f".format(s) else null
            }
        }
    }
}
