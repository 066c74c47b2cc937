/*
 * Picks one value conversion by kind, for use wherever an (Any?) -> Any? function is expected.
 */
package com.garvevia.base.util

import android.widget.Checkable
import android.widget.TextView
import com.garvevia.commonbase.bean.MemberUserInfo

class MappingFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> p1 != null && (p1 as MemberUserInfo).isVip
            1 -> p1 != null
            // Null counts as 0, so null gives 1 and 4 gives 5.
            2 -> ((p1 as Int?) ?: 0) + 1
            3 -> {
                (p1 as List<String>?)?.forEach {
                }
                Unit
            }
            4 -> {
                p1 as Boolean
                Unit
            }
            // Kinds 5 and 6 parse the value's text and scale it by 0.03 or 0.97, so 100 gives
            // "3.0" or "97.0"; unparsable input, null included, returns null.
            5 -> try {
                "%.1f".format(p1.toString().toFloat() * 0.03)
            } catch (e: Exception) {
                null
            }
            6 -> try {
                "%.1f".format(p1.toString().toFloat() * 0.97)
            } catch (e: Exception) {
                null
            }
            else -> ((p1 as TextView) as Checkable).toggle()
        }
    }
}
