/*
 * Builds one DAO implementation for the given database on demand, and each invoke call returns a
 * new instance.
 */
package app.data.dao;

import com.bravebex.dzfpsgj.data.db.dao.MyDatabase_Impl;

import kotlin.jvm.functions.Function0;

// Creates the DAO implementation selected by index
public final class DaoProvider implements Function0 {
  public final int index;

  public final MyDatabase_Impl database;

  public DaoProvider(MyDatabase_Impl database, int index) {
    this.index = index;
    this.database = database;
  }

  @Override
  public final Object invoke() {
    switch(index) {
      case 0: {
        return new IdPhotoDao_Impl(database);
      }
      case 1: {
        return new CodeRecordDao_Impl(database);
      }
      case 2: {
        return new CityDao_Impl(database);
      }
      // Any index other than 0, 1 or 2, such as 3 or -1, falls through to WordsDao_Impl.
      default: {
        return new WordsDao_Impl(database);
      }
    }
  }
}
