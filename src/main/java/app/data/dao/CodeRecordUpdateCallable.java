/*
 * Updates one CodeRecord inside a transaction on the DAO's database and returns Unit for callers
 * that expect a Kotlin result.
 */
package app.data.dao;

import com.bravebex.dzfpsgj.data.model.bean.CodeRecord;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CodeRecordUpdateCallable implements Callable<Unit> {
  public final CodeRecordDao_Impl dao;

  public final CodeRecord record;

  public CodeRecordUpdateCallable(CodeRecordDao_Impl dao, CodeRecord record) {
    this.dao = dao;
    this.record = record;
  }

  public void updateRecord() {
    dao.__db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an update that matches no row still
      // commits and returns normally.
      dao.updateAdapter.handle(record);
      dao.__db.setTransactionSuccessful();
    } finally {
      dao.__db.endTransaction();
    }
  }

  @Override
  public Unit call() {
    updateRecord();
    return Unit.INSTANCE;
  }
}
