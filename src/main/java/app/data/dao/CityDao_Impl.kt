/*
 * Writes single City rows through blocking calls. Each of delete, insert and update first checks
 * that no suspending transaction is active. It then opens a transaction, hands the bean to one
 * adapter built in init, and commits only if that adapter returns without throwing.
 */
package app.data.dao

import androidx.room.RoomDatabase

import com.bravebex.dzfpsgj.data.model.bean.City

@Suppress("CanBeParameter", "UNCHECKED_CAST")
class CityDao_Impl(
  val __db: RoomDatabase
) : ObjectDao<City> {
  val insertAdapter: RoomInsertAdapter

  val deleteAdapter: RoomDeleteUpdateAdapter

  val updateAdapter: RoomDeleteUpdateAdapter

  init {
    // Each adapter gets the same database plus its own integer argument; the delete and update
    // adapters share one type and differ only in that argument.
    this.insertAdapter = RoomInsertAdapter(__db, 0)
    // constructed but never kept
    RoomInsertAdapter(__db, 1)
    this.deleteAdapter = RoomDeleteUpdateAdapter(__db, 0)
    this.updateAdapter = RoomDeleteUpdateAdapter(__db, 1)
  }

  public override fun delete(bean: City) {
    // Room throws here if the current thread holds a coroutine-based transaction, which cannot be
    // mixed with the blocking begin/end pair below.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      deleteAdapter.handle(bean)
      // Marking success is what lets endTransaction commit; if the adapter throws, this line is
      // skipped and the finally block rolls the change back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insert(bean: City) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      insertAdapter.insert(bean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(bean: City) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      updateAdapter.handle(bean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }
}
