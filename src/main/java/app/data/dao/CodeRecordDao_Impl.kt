/*
 * Runs the CodeRecord writes as suspend functions. Each method wraps its work in a Callable that
 * CoroutinesRoom.execute runs with the in-transaction flag set. Inside, the Callable opens, marks
 * and ends its own transaction around one adapter call. Insert hands back the id produced by its
 * adapter, while delete and update return nothing. Unlike the blocking DAOs beside it, no
 * assertNotSuspendingTransaction check is made.
 */
package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

import com.bravebex.dzfpsgj.data.model.bean.CodeRecord

import java.util.concurrent.Callable

@Suppress("CanBeParameter", "UNCHECKED_CAST")
class CodeRecordDao_Impl(
  @JvmField val __db: RoomDatabase
) : CodeRecordDao {
  @JvmField val insertAdapter: RoomInsertAdapter

  @JvmField val deleteAdapter: RoomDeleteUpdateAdapter

  @JvmField val updateAdapter: RoomDeleteUpdateAdapter

  init {
    this.insertAdapter = RoomInsertAdapter(__db, 5)
    this.deleteAdapter = RoomDeleteUpdateAdapter(__db, 5)
    this.updateAdapter = RoomDeleteUpdateAdapter(__db, 6)
    // constructed but never kept
    ClearCodeRecordsStatement(__db)
  }

  /**
   * The true argument makes CoroutinesRoom run the Callable on Room's transaction executor and
   * suspend the caller until it finishes. An exception thrown by the adapter reaches the caller.
   */
  public override suspend fun delete(record: CodeRecord): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        deleteAdapter.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(record: CodeRecord): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // The id is captured before success is marked and returned from inside try, so the finally
        // block still ends and commits the transaction before the value leaves call.
        val _result: Long = insertAdapter.insertAndReturnId(record)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(record: CodeRecord): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        updateAdapter.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })
}
