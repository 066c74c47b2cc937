/*
 * Implements InvoiceSuspendDao for the Invoice entity. insert and delete are suspend functions
 * that CoroutinesRoom.execute runs as transactions, with each Callable doing its own begin, commit
 * and end around one adapter call. The two list queries each acquire a statement and wrap it in
 * LiveData that Room's invalidation tracker recomputes whenever the Invoice table changes, so
 * observers of either list see writes made through insert and delete.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.bravebex.dzfpsgj.data.db.entity.Invoice

import java.util.concurrent.Callable

@Suppress("CanBeParameter", "UNCHECKED_CAST")
class InvoiceDao_Impl(
  @JvmField val db: RoomDatabase
) : InvoiceSuspendDao() {
  @JvmField val insertAdapter: RoomInsertAdapter

  @JvmField val deleteAdapter: RoomDeleteUpdateAdapter

  init {
    this.insertAdapter = RoomInsertAdapter(db, 2)
    this.deleteAdapter = RoomDeleteUpdateAdapter(db, 2)
  }

  /**
   * Suspends the caller while Room's transaction executor runs the Callable; an exception from the
   * adapter propagates to the caller after rollback.
   */
  public override suspend fun delete(invoice: Invoice): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        deleteAdapter.handle(invoice)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  public override suspend fun insert(invoice: Invoice): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        insertAdapter.insert(invoice)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  public override fun queryInvoicesLiveDataSortedAsc(): LiveData<List<Invoice>> {
    // The 0 is the number of bind arguments, since the query has no placeholders. The ascending
    // and descending methods differ only in ORDER BY and in the Callable class passed below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Invoice ORDER BY updateTime ASC", 0)
    // false means the query is not run inside a transaction. The LiveData queries only while it
    // has active observers and queries again after each change to the listed table.
    return db.invalidationTracker.createLiveData(arrayOf("Invoice"), false,
        InvoiceListQueryCallable(this, _statement))
  }

  public override fun queryInvoicesLiveDataSortedDesc(): LiveData<List<Invoice>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Invoice ORDER BY updateTime DESC", 0)
    return db.invalidationTracker.createLiveData(arrayOf("Invoice"), false,
        InvoiceListQueryAltCallable(this, _statement))
  }
}
