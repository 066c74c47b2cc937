package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

import com.bravebex.dzfpsgj.data.db.entity.Invoice

import java.util.concurrent.Callable

@Suppress("CanBeParameter", "UNCHECKED_CAST")
class InvoiceDao_Impl(
  val __db: RoomDatabase
) : InvoiceSuspendDao() {
  val insertAdapter: RoomInsertAdapter

  val deleteAdapter: RoomDeleteUpdateAdapter

  init {
    this.insertAdapter = RoomInsertAdapter(__db, 2)
    this.deleteAdapter = RoomDeleteUpdateAdapter(__db, 2)
  }

  public override suspend fun delete(invoice: Invoice): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        deleteAdapter.handle(invoice)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(invoice: Invoice): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        insertAdapter.insert(invoice)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })
}
