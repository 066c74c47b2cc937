/*
 * Provides blocking insert, update and delete for Words, each in its own transaction after
 * checking that no suspending transaction is active. getAllWords returns a Flow over every row of
 * table_words. Writes through the three blocking methods change that table, so the Flow emits a
 * fresh list after each committed change.
 */
package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.bravebex.dzfpsgj.data.model.bean.Words

import kotlinx.coroutines.flow.Flow

@Suppress("CanBeParameter", "UNCHECKED_CAST")
class WordsDao_Impl(
  @JvmField val db: RoomDatabase
) : CommonDao<Words> {
  val insertAdapter: RoomInsertAdapter

  val deleteAdapter: RoomDeleteUpdateAdapter

  val updateAdapter: RoomDeleteUpdateAdapter

  init {
    this.insertAdapter = RoomInsertAdapter(db, 6)
    // constructed but never kept
    RoomInsertAdapter(db, 7)
    this.deleteAdapter = RoomDeleteUpdateAdapter(db, 7)
    this.updateAdapter = RoomDeleteUpdateAdapter(db, 8)
  }

  public override fun delete(bean: Words) {
    // Throws if this thread holds a coroutine-based transaction, which the blocking transaction
    // below cannot join.
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      deleteAdapter.handle(bean)
      // Only a marked transaction commits in endTransaction; if handle throws, the delete rolls
      // back.
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun insert(bean: Words) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertAdapter.insert(bean)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun update(bean: Words) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      updateAdapter.handle(bean)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun getAllWords(): Flow<List<Words>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_words", 0)
    // createFlow runs the Callable when collected and again each time the tracker reports a change
    // to table_words; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, arrayOf("table_words"),
        WordsQueryCallable(this, _statement))
  }
}
