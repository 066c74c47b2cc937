/*
 * Holds the home screen's state: a type flag, a shared list type, and a LiveData of all invoices
 * that Room re-queries whenever the Invoice table changes. Deletes go through the injected suspend
 * DAO on the view model's coroutine scope, and the invoice LiveData then picks up the change by
 * itself.
 */
package com.bravebex.dzfpsgj.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.DatabaseHolder
import app.data.dao.InvoiceDao_Impl
import app.data.dao.InvoiceListQueryAltCallable
import app.data.dao.InvoiceSuspendDao
import app.data.dao.WordsDao_Impl
import app.data.dao.WordsQueryCallable
import com.bravebex.dzfpsgj.data.const_.DataConst
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.data.model.InvoiceOcrRepository
import kotlinx.coroutines.launch

class HomeViewModel2(ocrModel: InvoiceOcrRepository, app: Application, val dao: InvoiceSuspendDao) :
    ViewModel() {

    val type = MutableLiveData<Int>(0)

    val listType = DataConst.listType

    init {
        // The words table is turned into LiveData, which is not kept
        val wordsDao = DatabaseHolder.getDatabase(app).wordsDao() as WordsDao_Impl
        val wordsQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_words", 0)
        CoroutinesRoom.createFlow(
            wordsDao.db, false, arrayOf("table_words"),
            WordsQueryCallable(wordsDao, wordsQuery)
        ).asLiveData()
    }

    /**
     * Requires the injected DAO to be InvoiceDao_Impl, since any other implementation fails this
     * cast. Rows come newest updateTime first.
     */
    val invoices = (dao as InvoiceDao_Impl).let { invoiceDao ->
        val invoiceQuery = RoomSQLiteQuery.acquire("SELECT * FROM Invoice ORDER BY updateTime DESC", 0)
        invoiceDao.db.invalidationTracker.createLiveData(
            arrayOf("Invoice"), false,
            InvoiceListQueryAltCallable(invoiceDao, invoiceQuery)
        )
    }

    fun deleteInvoice(item: Invoice) {
        // Runs in viewModelScope, so a delete still pending when the view model is cleared is
        // cancelled.
        viewModelScope.launch { DeleteInvoiceCoroutine(this@HomeViewModel2, item).delete() }
    }

}
