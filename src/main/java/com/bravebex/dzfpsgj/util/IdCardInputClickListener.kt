/*
 * Checks the name and the 18-character ID number typed into the recognize dialog. Only when every
 * check passes does it dismiss the dialog and pass the pair to onConfirm. The checks run in order:
 * non-empty name, non-empty ID, pattern, birth date, then check digit. The first check that fails
 * shows a toast and returns, leaving the dialog open.
 */
package com.bravebex.dzfpsgj.util

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bravebex.dzfpsgj.databinding.DialogRecognizeBinding
import com.bravebex.dzfpsgj.module.scan.SaveUserInfoAction

class IdCardInputClickListener(
    private val binding: DialogRecognizeBinding,
    private val activity: FragmentActivity,
    private val dialog: Dialog,
    private val onConfirm: SaveUserInfoAction
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val name = binding.editName.text?.toString()?.trim()
        if (name.isNullOrEmpty()) {
            Toast.makeText(activity, "请输入真实姓名", Toast.LENGTH_SHORT).show()
            return
        }

        val idCard = binding.editIdCard.text?.toString()?.trim()
        if (idCard.isNullOrEmpty()) {
            Toast.makeText(activity, "请输入18位身份证号", Toast.LENGTH_SHORT).show()
            return
        }

        // 长度与格式校验
        if (!(idCard.length == 18 && idCard.matches(Regex("^[0-9]{17}[0-9Xx]$")))) {
            Toast.makeText(activity, "身份证号码格式不正确", Toast.LENGTH_SHORT).show()
            return
        }

        // 简单日期校验
        val year = idCard.substring(6, 10).toIntOrNull()
        val month = idCard.substring(10, 12).toIntOrNull()
        val day = idCard.substring(12, 14).toIntOrNull()
        if (year == null || month == null || day == null ||
            month !in 1..12 ||
            day < 1 || day > getDaysInMonth(year, month)
        ) {
            Toast.makeText(activity, "身份证号码格式不正确", Toast.LENGTH_SHORT).show()
            return
        }

        // 校验码校验（标准的加权校验）
        if (!isValidIdCard(idCard)) {
            Toast.makeText(activity, "身份证号码格式不正确", Toast.LENGTH_SHORT).show()
            return
        }

        dialog.dismiss()

        onConfirm.invoke(Pair(name, idCard))
    }

    private fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            // This is the Gregorian leap rule, so 2000 gives 29 days and 1900 gives 28.
            2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
            4, 6, 9, 11 -> 30
            else -> 31
        }
    }

    private fun isValidIdCard(id: String): Boolean {
        val weight = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val validateCode = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
        var sum = 0
        for (i in 0 until 17) {
            sum += (id[i] - '0') * weight[i]
        }
        // sum % 11 indexes validateCode; for example, mod 2 requires a final 'X', and a lowercase
        // 'x' also passes after uppercasing.
        val mod = sum % 11
        val expectedChar = validateCode[mod]
        val lastChar = id.last().uppercaseChar()  // 转为大写，统一比较
        return expectedChar == lastChar
    }
}
