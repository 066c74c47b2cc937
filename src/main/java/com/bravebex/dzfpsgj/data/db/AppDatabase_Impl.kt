/*
 * Concrete Room database: it opens SQLite through the configured helper factory with a schema
 * delegate and identity hash, tracks the Invoice table for change notifications, and creates the
 * invoice DAO once, on first request. There are no type converters, auto-migrations or shadow
 * tables to set up.
 */
package com.bravebex.dzfpsgj.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.dao.InvoiceDao_Impl
import app.data.dao.InvoiceSuspendDao
import app.db.schema.InvoiceOpenHelperDelegate

class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls to invoiceDao still share
   * one DAO.
   */
  private val invoiceDaoLazy: Lazy<InvoiceSuspendDao> = lazy {
    InvoiceDao_Impl(this)
  }

  override fun invoiceDao(): InvoiceSuspendDao {
    return invoiceDaoLazy.value
  }

  /**
   * Only widens access to public; the behavior is the superclass's.
   */
  public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
    super.internalInitInvalidationTracker(db)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // the schema's legacy hash is not known; the identity hash stands for both
    val _openHelper: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        InvoiceOpenHelperDelegate(this), "6956cd008c8da15a2ceee49a7ff89bd0", "6956cd008c8da15a2ceee49a7ff89bd0")
    // The helper opens under config.name, with RoomOpenHelper as its callback so that creation,
    // version checks and hash validation go through the delegate.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
    val name: String? = config.name
    _sqliteConfig.name(name).callback(_openHelper)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Invoice is the only observed table, so LiveData queries on it refresh after writes the
    // tracker records.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Invoice")
  }

  public override fun clearAllTables() {
    // Must run off the main thread. Deletion commits inside a transaction; afterwards a full WAL
    // checkpoint runs and, outside any transaction, VACUUM shrinks the file.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Invoice`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Declares that the DAO needs no type converters.
    _typeConvertersMap.put(InvoiceSuspendDao::class.java, emptyList())
    return _typeConvertersMap
  }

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
    fun getCallbacks(database: AppDatabase_Impl): List<RoomDatabase.Callback>? = database.mCallbacks

    @JvmStatic
    fun setDb(database: AppDatabase_Impl, db: SupportSQLiteDatabase) {
      database.mDatabase = db
    }
  }
}
