/*
 * Maps the integer card-type codes held in BankCardResult.bank_card_type to named constants that
 * carry Chinese descriptions.
 */
package com.bravebex.dzfpsgj.data.model.bean

/**
 * 银行卡类型
 */
enum class BankCardType(val value: Int, val description: String) {
    UNKNOWN(0, "不能识别"),
    DEBIT_CARD(1, "借记卡"),
    CREDIT_CARD(2, "贷记卡"),
    QUASI_CREDIT_CARD(3, "准贷记卡"),
    PREPAID_CARD(4, "预付费卡");
    
    companion object {
        // Unmatched values map to UNKNOWN
        fun fromValue(value: Int): BankCardType {
            // Each call scans all five constants in declaration order, so for example a value of 2
            // yields CREDIT_CARD.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
