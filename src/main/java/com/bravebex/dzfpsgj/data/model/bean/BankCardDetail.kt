package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankCardDetail(
    var number: String = "",//卡号
    var bank: String = "",//银行名
    var type: String = "",//卡种 借记卡 贷记卡
    var person: String = "",//持卡人
    var time: String = "",//失效时间
) : Parcelable
