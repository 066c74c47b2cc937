/*
 * Inserts one CodeRecord inside a transaction and returns the new row id from the DAO's insert
 * adapter.
 */
package app.data.dao;

import com.bravebex.dzfpsgj.data.model.bean.CodeRecord;

import java.util.concurrent.Callable;

public final class CodeRecordInsertCallable implements Callable<Long> {
  public final CodeRecordDao_Impl dao;

  public final CodeRecord record;

  public CodeRecordInsertCallable(CodeRecordDao_Impl dao, CodeRecord record) {
    this.dao = dao;
    this.record = record;
  }

  @Override
  public Long call() {
    dao.__db.beginTransaction();
    try {
      final Long _result = dao.insertAdapter.insertAndReturnId(record);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws; if setTransactionSuccessful was not reached first, the
      // transaction rolls back.
      dao.__db.endTransaction();
    }
  }
}
