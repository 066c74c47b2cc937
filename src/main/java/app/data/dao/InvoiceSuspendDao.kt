/*
 * Room access to the Invoice table: suspending insert and delete, plus two observable queries
 * ordered by updateTime.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bravebex.dzfpsgj.data.db.entity.Invoice

abstract class InvoiceSuspendDao {
    /**
     * With REPLACE, inserting an invoice whose primary key already exists overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(invoice: Invoice)

    @Delete
    abstract suspend fun delete(invoice: Invoice)

    /**
     * Delegates to insert, so it also replaces an existing row.
     */
    suspend fun addInvoice(invoice: Invoice) = insert(invoice)

    @Query("SELECT * FROM Invoice ORDER BY updateTime ASC")
    abstract fun queryInvoicesLiveDataSortedAsc(): LiveData<List<Invoice>>

    @Query("SELECT * FROM Invoice ORDER BY updateTime DESC")
    abstract fun queryInvoicesLiveDataSortedDesc(): LiveData<List<Invoice>>
}
