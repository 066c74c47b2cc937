/*
 * Supplies the concrete Room database behind MyDatabase: it builds the SQLite open helper,
 * registers the four tables for change tracking, and can empty them. DAO implementations are
 * created lazily, and only the Words DAO is reachable through wordsDao(). The companion exposes
 * the protected callback list and the protected database handle to code outside this class.
 */
package com.bravebex.dzfpsgj.data.db.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.dao.AnyDao
import app.data.dao.IdPhotoDao_Impl
import app.data.dao.CodeRecordDao
import app.data.dao.CodeRecordDao_Impl
import app.data.dao.CommonDao
import app.data.dao.WordsDao_Impl
import app.data.dao.DatabaseOpenHelperDelegate
import app.data.dao.ObjectDao
import app.data.dao.CityDao_Impl
import com.bravebex.dzfpsgj.data.model.bean.City
import com.bravebex.dzfpsgj.data.model.bean.IdPhoto
import com.bravebex.dzfpsgj.data.model.bean.Words

class MyDatabase_Impl : MyDatabase() {
  /**
   * Each lazy holds one DAO for this database instance, created on the first read of its value.
   */
  private val objectDaoLazy: Lazy<ObjectDao<City>> = lazy {
    CityDao_Impl(this)
  }

  private val codeRecordDaoLazy: Lazy<CodeRecordDao> = lazy {
    CodeRecordDao_Impl(this)
  }

  private val anyDaoLazy: Lazy<AnyDao<IdPhoto>> = lazy {
    IdPhotoDao_Impl(this)
  }

  private val daoLazy: Lazy<CommonDao<Words>> = lazy {
    WordsDao_Impl(this)
  }

  override fun wordsDao(): CommonDao<Words> {
    return daoLazy.value
  }

  public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
    super.internalInitInvalidationTracker(db)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper gets a delegate built around this database, plus two fixed hash strings that
    // Room uses for its schema identity checks.
    val _openHelper: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        DatabaseOpenHelperDelegate(this), "3a9e65453bd88098278d2408148e9a97", "ee011c55980fdc0acf49c7f3d82b1452")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
    val name: String? = config.name
    _sqliteConfig.name(name).callback(_openHelper)
    // A null config.name is passed through unchanged, which SupportSQLiteOpenHelper treats as an
    // in-memory database.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These names must match the entity tables; there are no shadow or view tables, so both maps
    // stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "city", "table_code",
        "table_photo", "table_words")
  }

  public override fun clearAllTables() {
    // Bulk deletion blocks, so it is refused on the main thread before any transaction starts.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      super.beginTransaction()
      // All four tables are emptied inside one transaction, so a failure part way through leaves
      // every table unchanged.
      _db.execSQL("DELETE FROM `city`")
      _db.execSQL("DELETE FROM `table_code`")
      _db.execSQL("DELETE FROM `table_photo`")
      _db.execSQL("DELETE FROM `table_words`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after endTransaction, even on failure, and flushes the write-ahead log
      // before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ObjectDao::class.java, emptyList())
    _typeConvertersMap.put(CodeRecordDao::class.java, emptyList())
    _typeConvertersMap.put(AnyDao::class.java, emptyList())
    _typeConvertersMap.put(CommonDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Both auto-migration hooks return fresh empty collections, so Room has no automatic schema
   * migrations to run.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  companion object {
    @JvmStatic
    fun getCallbacks(database: MyDatabase_Impl): List<RoomDatabase.Callback>? = database.mCallbacks

    @JvmStatic
    fun setDatabase(database: MyDatabase_Impl, db: SupportSQLiteDatabase) {
      database.mDatabase = db
    }
  }
}
