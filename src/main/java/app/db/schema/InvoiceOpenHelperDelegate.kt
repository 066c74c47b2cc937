/*
 * Gives Room's open helper the schema hooks for a version 1 database that holds the single Invoice
 * table. The helper calls createAllTables on a new file, dropAllTables on destructive migration,
 * onPreMigrate and onPostMigrate around migrations, and onValidateSchema to compare the on-disk
 * Invoice table with the expected layout. onOpen attaches the opened connection to the
 * AppDatabase_Impl instance before its callbacks run. Lifecycle hooks forward to the callbacks
 * from AppDatabase_Impl.getCallbacks and skip them when that returns null.
 */
package app.db.schema

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bravebex.dzfpsgj.data.db.AppDatabase_Impl

class InvoiceOpenHelperDelegate(
    val database: AppDatabase_Impl,
) : RoomOpenHelper.Delegate(1) {
    public override fun createAllTables(db: SupportSQLiteDatabase) {
        // IndustrySort, MachineNum and Time are the only nullable columns here, and
        // onValidateSchema marks the same three as nullable; changing one side alone makes
        // validation of a newly created file fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Invoice` (`localPath` TEXT NOT NULL, `InvoiceNum` TEXT NOT NULL, `AmountInFiguers` TEXT NOT NULL, `AmountInWords` TEXT NOT NULL, `CheckCode` TEXT NOT NULL, `City` TEXT NOT NULL, `IndustrySort` TEXT, `InvoiceCode` TEXT NOT NULL, `InvoiceDate` TEXT NOT NULL, `InvoiceType` TEXT NOT NULL, `MachineNum` TEXT, `Province` TEXT NOT NULL, `PurchaserName` TEXT NOT NULL, `PurchaserRegisterNum` TEXT NOT NULL, `SellerName` TEXT NOT NULL, `SellerRegisterNum` TEXT NOT NULL, `SheetNum` TEXT NOT NULL, `Time` TEXT, `TotalTax` TEXT NOT NULL, `pdfPage` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`localPath`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 of room_master_table stores the schema identity hash, which Room's helper reads
        // on later opens to tell whether the file was written for the same schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6956cd008c8da15a2ceee49a7ff89bd0')")
    }

    /**
     * Only Invoice is dropped, and each callback's onDestructiveMigration then runs on the same
     * connection after the drop.
     */
    public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Invoice`")
        (AppDatabase_Impl.getCallbacks(database) as List<RoomDatabase.Callback>?)?.forEach { it.onDestructiveMigration(db) }
    }

    public override fun onCreate(db: SupportSQLiteDatabase) {
        (AppDatabase_Impl.getCallbacks(database) as List<RoomDatabase.Callback>?)?.forEach { it.onCreate(db) }
    }

    /**
     * setDb runs first so the database object holds the connection before
     * internalInitInvalidationTracker and the callbacks use it; callbacks run last and see a fully
     * prepared database.
     */
    public override fun onOpen(db: SupportSQLiteDatabase) {
        AppDatabase_Impl.setDb(database, db)
        database.internalInitInvalidationTracker(db)
        (AppDatabase_Impl.getCallbacks(database) as List<RoomDatabase.Callback>?)?.forEach { it.onOpen(db) }
    }

    public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes Room's FTS content-sync triggers before migrations alter tables.
        dropFtsSyncTriggers(db)
    }

    public override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Builds the expected TableInfo for Invoice and compares it with what TableInfo.read finds in
     * the file; a mismatch returns an invalid result whose message prints both layouts, and the
     * helper reports it as an error instead of opening.
     */
    public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 21 matches the number of columns put below.
        val _columnsInvoice: MutableMap<String, TableInfo.Column> = HashMap(21)
        // The arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // localPath, 0 for columns outside the key), default value and origin.
        _columnsInvoice.put("localPath", TableInfo.Column("localPath", "TEXT", true, 1, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("InvoiceNum", TableInfo.Column("InvoiceNum", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("AmountInFiguers", TableInfo.Column("AmountInFiguers", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("AmountInWords", TableInfo.Column("AmountInWords", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("CheckCode", TableInfo.Column("CheckCode", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("City", TableInfo.Column("City", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("IndustrySort", TableInfo.Column("IndustrySort", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("InvoiceCode", TableInfo.Column("InvoiceCode", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("InvoiceDate", TableInfo.Column("InvoiceDate", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("InvoiceType", TableInfo.Column("InvoiceType", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("MachineNum", TableInfo.Column("MachineNum", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("Province", TableInfo.Column("Province", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("PurchaserName", TableInfo.Column("PurchaserName", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("PurchaserRegisterNum", TableInfo.Column("PurchaserRegisterNum", "TEXT",
                true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("SellerName", TableInfo.Column("SellerName", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("SellerRegisterNum", TableInfo.Column("SellerRegisterNum", "TEXT", true,
                0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("SheetNum", TableInfo.Column("SheetNum", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("Time", TableInfo.Column("Time", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("TotalTax", TableInfo.Column("TotalTax", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("pdfPage", TableInfo.Column("pdfPage", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign key and index sets mean Invoice is expected to have neither.
        val _foreignKeysInvoice: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesInvoice: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoInvoice: TableInfo = TableInfo("Invoice", _columnsInvoice, _foreignKeysInvoice,
                _indicesInvoice)
        val _existingInvoice: TableInfo = TableInfo.read(db, "Invoice")
        // Equality covers each column's type, nullability and key position, so a file whose
        // Invoice table lacks pdfPage gives 20 columns against 21 and fails here.
        if (!_infoInvoice.equals(_existingInvoice)) {
            return RoomOpenHelper.ValidationResult(false,
                    "Invoice(com.bravebex.dzfpsgj.data.db.entity.Invoice).\n Expected:\n" + _infoInvoice +
                    "\n Found:\n" + _existingInvoice)
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
