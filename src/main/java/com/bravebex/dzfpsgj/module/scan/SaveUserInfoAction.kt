/*
 * Saves the name and ID number typed into the dialog in SharedPreferences, marks the info as
 * saved, and then resumes the fragment's pending item action.
 */
package com.bravebex.dzfpsgj.module.scan

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.Pair

/**
 * 保存用户信息后继续执行对应操作
 */
class SaveUserInfoAction(
    private val prefs: SharedPreferences,
    private val fragment: ScanFragment,
    private val type: Int
) : (Pair<String, String>) -> Unit {
    override fun invoke(result: Pair<String, String>) {
        val (name, idCard) = result
        prefs.edit {
            putString("name", name)
            putString("id_card", idCard)
                .putBoolean("status", true)
        }
        fragment.dispatchItemAction(type)
    }
}
