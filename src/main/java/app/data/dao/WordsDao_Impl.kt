package app.data.dao

import androidx.room.RoomDatabase

import com.bravebex.dzfpsgj.data.model.bean.Words

@Suppress("CanBeParameter", "UNCHECKED_CAST")
class WordsDao_Impl(
  val __db: RoomDatabase
) : CommonDao<Words> {
  val insertAdapter: RoomInsertAdapter

  val deleteAdapter: RoomDeleteUpdateAdapter

  val updateAdapter: RoomDeleteUpdateAdapter

  init {
    this.insertAdapter = RoomInsertAdapter(__db, 6)
    // constructed but never kept
    RoomInsertAdapter(__db, 7)
    this.deleteAdapter = RoomDeleteUpdateAdapter(__db, 7)
    this.updateAdapter = RoomDeleteUpdateAdapter(__db, 8)
  }

  public override fun delete(bean: Words) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      deleteAdapter.handle(bean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insert(bean: Words) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      insertAdapter.insert(bean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(bean: Words) {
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
