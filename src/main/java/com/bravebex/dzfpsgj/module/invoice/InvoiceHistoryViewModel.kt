/*
 * Keeps the invoice history screen's sort order, edit mode and checked invoices in saved state.
 * The sort flag picks which DAO query LiveData the list follows, and delete removes the checked
 * invoices off the main thread.
 */
package com.bravebex.dzfpsgj.module.invoice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import app.data.dao.InvoiceSuspendDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceHistoryViewModel(savedState:SavedStateHandle, val dao: InvoiceSuspendDao): ViewModel() {

    val sortASC = savedState.getLiveData<Boolean>("sortASC", false)

    /**
     * switchMap swaps the observed query when sortASC changes; the default false gives the
     * descending query.
     */
    val list = sortASC.switchMap{
        if (it)
            dao.queryInvoicesLiveDataSortedAsc()
        else
            dao.queryInvoicesLiveDataSortedDesc()
    }


    val inEditMode = savedState.getLiveData<Boolean>("inEditMode", false)

    val checkedItems = savedState.getLiveData<MutableList<Invoice>>("checkedItem", ArrayList())

    fun delete(){
        viewModelScope.launch {
            // DAO deletes run on the IO dispatcher inside viewModelScope, so clearing the view
            // model cancels any that have not started.
            withContext(Dispatchers.IO) {
                // With no stored list, nothing is deleted.
                val items = checkedItems.value ?: return@withContext
                items.forEach {
                    dao.delete(it)
                }
            }
        }
    }


}
