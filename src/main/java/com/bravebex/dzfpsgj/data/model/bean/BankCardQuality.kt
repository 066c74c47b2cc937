package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 识别结果中的卡面质量检测结果：
 *      IsClear (string)：识别出的银行卡是否清晰。
 *      IsClear_probability (string)：IsClear判断结果的概率值。
 *      IsComplete (string)：识别出的银行卡是否完整。
 *      IsComplete_probability (string)：IsComplete判断结果的概率值。
 */
@Parcelize
data class BankCardQuality(
    val IsClear: String? = null,
    val IsClear_probability: String? = null,
    val IsComplete: String? = null,
    val IsComplete_probability: String? = null,
) : Parcelable
