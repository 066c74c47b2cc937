/*
 * Deletes one CodeRecord inside a transaction on the DAO's database and returns Unit, so Kotlin
 * callers can run it as a Callable.
 */
package app.data.dao;

import com.bravebex.dzfpsgj.data.model.bean.CodeRecord;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CodeRecordDeleteCallable implements Callable<Unit> {
  public final CodeRecordDao_Impl dao;

  public final CodeRecord record;

  public CodeRecordDeleteCallable(CodeRecordDao_Impl dao, CodeRecord record) {
    this.dao = dao;
    this.record = record;
  }

  /**
   * Commits only if setTransactionSuccessful is reached; an exception from the adapter skips it
   * and the finally rolls back.
   */
  public void deleteRecord() {
    dao.__db.beginTransaction();
    try {
      dao.deleteAdapter.handle(record);
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
    }
  }

  @Override
  public Unit call() {
    deleteRecord();
    return Unit.INSTANCE;
  }
}
