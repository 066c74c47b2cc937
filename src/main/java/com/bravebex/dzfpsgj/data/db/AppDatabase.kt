/*
 * Room database holding only the Invoice table at schema version 1; invoiceDao gives access to its
 * rows.
 */
package com.bravebex.dzfpsgj.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.InvoiceSuspendDao
import com.bravebex.dzfpsgj.data.db.entity.Invoice

@Database(
    entities = [Invoice::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun invoiceDao(): InvoiceSuspendDao
}
