/*
 * Persists IdPhoto beans with blocking calls. Each call first rejects being run inside a
 * suspending transaction, then wraps exactly one adapter call in its own transaction. The change
 * commits only when the adapter returns normally.
 */
package app.data.dao

import androidx.room.RoomDatabase

import com.bravebex.dzfpsgj.data.model.bean.IdPhoto

@Suppress("CanBeParameter", "UNCHECKED_CAST")
class IdPhotoDao_Impl(
  val __db: RoomDatabase
) : AnyDao<IdPhoto> {
  val insertAdapter: RoomInsertAdapter

  val deleteAdapter: RoomDeleteUpdateAdapter

  val updateAdapter: RoomDeleteUpdateAdapter

  init {
    // The three kept adapters share the database and are told apart only by their integer
    // argument; delete and update use the same adapter type.
    this.insertAdapter = RoomInsertAdapter(__db, 3)
    // constructed but never kept
    RoomInsertAdapter(__db, 4)
    this.deleteAdapter = RoomDeleteUpdateAdapter(__db, 3)
    this.updateAdapter = RoomDeleteUpdateAdapter(__db, 4)
  }

  public override fun delete(bean: IdPhoto) {
    // This throws when the thread already holds a coroutine-based transaction, since this blocking
    // transaction would not join it.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      deleteAdapter.handle(bean)
      // Without this mark, endTransaction rolls back; an exception from handle skips it, so a
      // failed delete leaves the table unchanged.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insert(bean: IdPhoto) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      insertAdapter.insert(bean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(bean: IdPhoto) {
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
