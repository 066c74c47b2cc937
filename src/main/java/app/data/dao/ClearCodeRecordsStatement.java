/*
 * Reusable Room statement that deletes every row of table_code; with no WHERE clause, nothing in
 * that table is kept.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearCodeRecordsStatement extends SharedSQLiteStatement {
  public ClearCodeRecordsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM table_code";
    return _query;
  }
}
