/*
 * Keeps an invoice from saved state next to an editable copy, also held in saved state. When the
 * view model is cleared and the two differ by !=, a coroutine on MainScope passes this view model
 * to InsertInvoiceCopyCoroutine and calls insert.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.data.dao.InvoiceSuspendDao
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class InvoiceOcrDetailViewModel(savedStateHandle: SavedStateHandle, val dao: InvoiceSuspendDao, context: Context) : ViewModel() {

    companion object {
        val invoiceTypes = listOf(
            "增值税专用发票", "增值税普通发票", "电子增值税发票", "增值税专用电子发票", "通用机打发票",
            "电子普通发票", "手工普通发票", "车辆购置税发票", "房地产发票", "建筑安装服务发票",
            "餐饮服务业发票", "旅游服务发票", "客运发票", "邮政发票", "公路、内河运输发票",
            "出口发票", "进出口退税发票", "保险发票", "金融业发票", "捐赠发票", "奖励发票"
        )
    }

    val invoiceData = savedStateHandle.getLiveData<Invoice>("invoice")
    /**
     * Needs an Invoice under "invoice" at construction; the default copy applies only when no
     * "copy" key is saved yet, so a restored copy is kept.
     */
    val copy = savedStateHandle.getLiveData("copy", savedStateHandle.get<Invoice>("invoice")!!.copy())
    val image = invoiceData.map(InvoiceImageMapper(context, 0))

    /**
     * invoiceData.value must be non-null here.
     */
    suspend fun delete() {
        dao.delete(invoiceData.value!!)
        copy.value = invoiceData.value // so that onCleared does not insert a deleted invoice again
    }

    override fun onCleared() {
        super.onCleared()

        if (copy.value != invoiceData.value) {
            MainScope().launch {
                InsertInvoiceCopyCoroutine(this@InvoiceOcrDetailViewModel).insert()
            }
        }
    }
}
