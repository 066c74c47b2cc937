/*
 * Prepares a receipt preview by observing the Invoice row whose localPath equals the saved
 * invoicePath. chineseAmount and image are recomputed whenever the Invoice table changes, and
 * fillData comes from saved state. The Room LiveData is built by hand from the DAO database's
 * invalidation tracker, so the DAO passed in must be an InvoiceDao_Impl. toChineseAmount renders
 * an amount in Chinese uppercase currency form.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.room.RoomSQLiteQuery
import app.data.dao.InvoiceDao_Impl
import app.data.dao.InvoiceQueryCallable
import app.data.dao.InvoiceSuspendDao
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.garvevia.base.base.DispatchLambda
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptViewModel.FillData
import java.util.Locale

class InvoiceReceiptPreviewViewModel(savedStateHandle: SavedStateHandle, dao: InvoiceSuspendDao, context: Context) : ViewModel() {

    companion object {

        /**
         * Example: 10005.30 gives integer "10005" and decimals "30", built as 伍, 零伍, then 壹万零伍, so
         * the result is 壹万零伍圆叁角.
         */
        fun toChineseAmount(amount: Double): String {
            val units = arrayOf("", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿")
            val numbers = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
            if (amount < 0) {
                return "负" + toChineseAmount(-amount)
            }
            // Rounds to two decimals with a dot separator, so split yields the integer digits and
            // two decimal digits.
            val amountString = String.format(Locale.CHINA, "%.2f", amount)
            val parts = amountString.split(".")
            val integerPart = parts[0]
            val decimalPart = parts[1]
            val builder = StringBuilder()
            val len = integerPart.length
            // Walks digits from the least significant, so i indexes units and each piece is
            // prepended.
            for (i in 0 until len) {
                val ch = integerPart[len - 1 - i]
                val digit = ch.toString().toInt()
                // Zeros to the right of every nonzero digit add nothing, and a run of inner zeros
                // adds a single 零; a zero ten-thousands digit still writes 万 below nonzero 万 digits.
                if (digit != 0) {
                    builder.insert(0, units[i]) // insert unit
                    builder.insert(0, numbers[digit]) // insert digit
                } else if (i == 4 && integerPart.dropLast(5).takeLast(3).any { it != '0' }) {
                    builder.insert(0, units[i])
                } else {
                    // Checking for a leading 万 keeps 1000000 as 壹佰万 instead of 壹佰零万.
                    if (builder.isNotEmpty() && builder[0] != '零' && builder[0] != '万') {
                        builder.insert(0, numbers[0])
                    }
                }
            }
            var chinese = builder.toString()
            chinese = chinese.replace("零{2,}".toRegex(), "零")
            // An integer part of 0 writes nothing in the loop, so 0.50 becomes 零圆伍角.
            if (chinese.isEmpty()) {
                chinese = numbers[0]
            }

            builder.setLength(0)
            // Zero jiao or fen are omitted, so 12.05 gives 壹拾贰圆伍分 with no 零 between.
            if (decimalPart.isNotEmpty()) { // 有小数
                var digit = decimalPart[0].toString().toInt()
                if (digit > 0) {
                    builder.append(numbers[digit]).append("角")
                }
                if (decimalPart.length > 1) {
                    digit = decimalPart[1].toString().toInt()
                    if (digit > 0) {
                        builder.append(numbers[digit]).append("分")
                    }
                }
            }
            val decimalStr = builder.toString()

            // With both decimals zero the result ends in 圆整, as in 3.00 giving 叁圆整.
            return if (decimalStr.isNotEmpty()) { // 有小数
                "${chinese}圆$decimalStr"
            } else {
                "${chinese}圆整"
            }
        }
    }

    val fillData = savedStateHandle.getLiveData<FillData>("fillData")

    /**
     * A missing key throws when the view model is built.
     */
    private val invoicePath = savedStateHandle.get<String>("invoicePath")!!

    /**
     * Cast so that its db field can reach the invalidation tracker; any other InvoiceSuspendDao
     * throws ClassCastException.
     */
    private val invoiceDao = dao as InvoiceDao_Impl

    /**
     * Acquired and bound once, then handed to InvoiceQueryCallable for the LiveData to run.
     */
    private val query = RoomSQLiteQuery.acquire("SELECT * FROM Invoice WHERE localPath = ?", 1).apply {
        bindString(1, invoicePath)
    }

    /**
     * Not run in a transaction; Room re-runs the callable while observed whenever the Invoice
     * table is invalidated.
     */
    val invoice: LiveData<Invoice> = invoiceDao.db.invalidationTracker
        .createLiveData(arrayOf("Invoice"), false, InvoiceQueryCallable(invoiceDao, query))
    // Requires an invoice stored at invoicePath.
    val chineseAmount = invoice.map(DispatchLambda(6, this))
    /**
     * Built from the same invoice LiveData, with 1 where the detail screen passes 0.
     */
    val image = invoice.map(InvoiceImageMapper(context, 1))

}
