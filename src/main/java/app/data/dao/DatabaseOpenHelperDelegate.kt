/*
 * Tells Room how to create, drop, open and check a four-table schema at version 1. On a fresh
 * file, createAllTables builds city, table_code, table_photo and table_words and records an
 * identity hash. When Room checks the schema, onValidateSchema rebuilds the expected column layout
 * of each table and compares it with what SQLite reports, stopping at the first table that
 * differs. The CREATE statements and the expected TableInfo columns describe the same layout, so
 * they must be changed together. Each lifecycle hook also forwards to the RoomDatabase callbacks
 * fetched from MyDatabase_Impl.
 */
package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bravebex.dzfpsgj.data.db.dao.MyDatabase_Impl

/**
 * The 1 given to the base Delegate is the schema version that Room compares against the version
 * stored in the database file.
 */
class DatabaseOpenHelperDelegate(val database: MyDatabase_Impl) : RoomOpenHelper.Delegate(1) {
  public override fun createAllTables(db: SupportSQLiteDatabase) {
    // city is the only table whose id column is declared NOT NULL; the other tables leave id
    // nullable, and the validation below mirrors this with notNull false.
    db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `letter` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `label` TEXT NOT NULL)")
    // table_code declares no NOT NULL at all, so any CodeRecord column may be stored as SQL NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `table_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `type` INTEGER, `content` TEXT, `picturePath` TEXT, `qrCodePath` TEXT, `createTime` INTEGER, `updateTime` INTEGER)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `table_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `firstImg` TEXT NOT NULL, `imgPaths` TEXT NOT NULL)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `table_words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `size` INTEGER NOT NULL, `title` TEXT NOT NULL, `recognize` TEXT NOT NULL, `photo` TEXT NOT NULL, `content` TEXT NOT NULL)")
    // room_master_table keeps one row holding the schema's identity hash. Room reads it back on
    // later opens and rejects a file whose stored hash differs from the expected one.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a9e65453bd88098278d2408148e9a97')")
  }

  /**
   * Room calls this for a destructive migration. It drops all four tables, where IF EXISTS
   * tolerates a table that is missing, and then notifies each registered callback.
   */
  public override fun dropAllTables(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS `city`")
    db.execSQL("DROP TABLE IF EXISTS `table_code`")
    db.execSQL("DROP TABLE IF EXISTS `table_photo`")
    db.execSQL("DROP TABLE IF EXISTS `table_words`")
    // The callback list is null-checked before looping, so a database without callbacks just skips
    // notification; the same pattern repeats in every hook.
    val _callbacks = MyDatabase_Impl.getCallbacks(database)
    if (_callbacks != null) {
      for (_cb: RoomDatabase.Callback in _callbacks) {
        _cb.onDestructiveMigration(db)
      }
    }
  }

  /**
   * Runs only after a brand-new file has been created and checked, giving callbacks a chance to
   * seed data; later opens do not reach it.
   */
  public override fun onCreate(db: SupportSQLiteDatabase) {
    val _callbacks = MyDatabase_Impl.getCallbacks(database)
    if (_callbacks != null) {
      for (_cb: RoomDatabase.Callback in _callbacks) {
        _cb.onCreate(db)
      }
    }
  }

  public override fun onOpen(db: SupportSQLiteDatabase) {
    // The opened connection is stored on the database object first, so the invalidation tracker is
    // set up on this connection before any callback runs.
    MyDatabase_Impl.setDatabase(database, db)
    database.internalInitInvalidationTracker(db)
    val _callbacks = MyDatabase_Impl.getCallbacks(database)
    if (_callbacks != null) {
      for (_cb: RoomDatabase.Callback in _callbacks) {
        _cb.onOpen(db)
      }
    }
  }

  /**
   * Clears any FTS content-sync triggers before a migration runs; none of the four tables declared
   * here is an FTS table.
   */
  public override fun onPreMigrate(db: SupportSQLiteDatabase) {
    dropFtsSyncTriggers(db)
  }

  public override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }

  /**
   * Checks city, table_code, table_photo and table_words in that order. For the first table whose
   * real layout differs, it returns invalid with an Expected/Found message. The result is valid
   * only when all four match, and Room turns an invalid result into an exception.
   */
  public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult
      {
    // The capacity 6 equals the number of city columns; the maps for the other tables are sized
    // the same way, at 8, 4 and 7.
    val _columnsCity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
    // Column arguments are name, SQL type, notNull, primary-key position and default. id is key
    // position 1, every other column is 0, and no column has a default. For example, city.letter
    // is ("letter", "TEXT", true, 0, null), matching TEXT NOT NULL in createAllTables.
    _columnsCity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("letter", TableInfo.Column("letter", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("pinyin", TableInfo.Column("pinyin", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    // No foreign keys or indices are expected, so an extra index found in the file makes the
    // comparison fail.
    val _foreignKeysCity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesCity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoCity: TableInfo = TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity)
    // TableInfo.read asks SQLite for the table's real columns, foreign keys and indices, so the
    // check is made against the file itself, not against the CREATE text.
    val _existingCity: TableInfo = TableInfo.read(db, "city")
    if (!_infoCity.equals(_existingCity)) {
      // trimMargin strips each line up to its bar. The message then reads as a table label, an
      // Expected line with the built TableInfo, and a Found line with what was read.
      return RoomOpenHelper.ValidationResult(false,
          """
              |city(com.bravebex.dzfpsgj.data.model.bean.City).
              | Expected:
              |""".trimMargin() + _infoCity + """

              | Found:
              |""".trimMargin() + _existingCity)
    }
    // table_code expects every column to be nullable, mirroring its CREATE statement; adding NOT
    // NULL on only one side makes validation fail.
    val _columnsCode: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
    _columnsCode.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCode.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCode.put("type", TableInfo.Column("type", "INTEGER", false, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCode.put("content", TableInfo.Column("content", "TEXT", false, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCode.put("picturePath", TableInfo.Column("picturePath", "TEXT", false, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCode.put("qrCodePath", TableInfo.Column("qrCodePath", "TEXT", false, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCode.put("createTime", TableInfo.Column("createTime", "INTEGER", false, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsCode.put("updateTime", TableInfo.Column("updateTime", "INTEGER", false, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCode: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesCode: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoCode: TableInfo = TableInfo("table_code", _columnsCode, _foreignKeysCode, _indicesCode)
    val _existingCode: TableInfo = TableInfo.read(db, "table_code")
    if (!_infoCode.equals(_existingCode)) {
      return RoomOpenHelper.ValidationResult(false,
          """
              |table_code(com.bravebex.dzfpsgj.data.model.bean.CodeRecord).
              | Expected:
              |""".trimMargin() + _infoCode + """

              | Found:
              |""".trimMargin() + _existingCode)
    }
    // table_photo follows city's pattern except that id is nullable, as in its CREATE statement.
    val _columnsPhoto: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
    _columnsPhoto.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsPhoto.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsPhoto.put("firstImg", TableInfo.Column("firstImg", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsPhoto.put("imgPaths", TableInfo.Column("imgPaths", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPhoto: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesPhoto: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoPhoto: TableInfo = TableInfo("table_photo", _columnsPhoto, _foreignKeysPhoto,
        _indicesPhoto)
    val _existingPhoto: TableInfo = TableInfo.read(db, "table_photo")
    if (!_infoPhoto.equals(_existingPhoto)) {
      return RoomOpenHelper.ValidationResult(false,
          """
              |table_photo(com.bravebex.dzfpsgj.data.model.bean.IdPhoto).
              | Expected:
              |""".trimMargin() + _infoPhoto + """

              | Found:
              |""".trimMargin() + _existingPhoto)
    }
    // table_words has seven columns: id is nullable and all the others are NOT NULL.
    val _columnsWords: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
    _columnsWords.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsWords.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsWords.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsWords.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsWords.put("recognize", TableInfo.Column("recognize", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsWords.put("photo", TableInfo.Column("photo", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsWords.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysWords: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesWords: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoWords: TableInfo = TableInfo("table_words", _columnsWords, _foreignKeysWords,
        _indicesWords)
    val _existingWords: TableInfo = TableInfo.read(db, "table_words")
    if (!_infoWords.equals(_existingWords)) {
      return RoomOpenHelper.ValidationResult(false,
          """
              |table_words(com.bravebex.dzfpsgj.data.model.bean.Words).
              | Expected:
              |""".trimMargin() + _infoWords + """

              | Found:
              |""".trimMargin() + _existingWords)
    }
    // Reached only when all four tables compared equal, so no message is attached.
    return RoomOpenHelper.ValidationResult(true, null)
  }
}
