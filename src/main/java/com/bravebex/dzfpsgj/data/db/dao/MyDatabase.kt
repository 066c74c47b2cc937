/*
 * Declares the Room database over four entity tables at schema version 1, with schema export
 * turned off; it exposes a Words DAO and a companion accessor.
 */
package com.bravebex.dzfpsgj.data.db.dao

import android.app.Application
import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.CommonDao
import app.data.dao.DatabaseHolder
import com.bravebex.dzfpsgj.data.model.bean.City
import com.bravebex.dzfpsgj.data.model.bean.CodeRecord
import com.bravebex.dzfpsgj.data.model.bean.IdPhoto
import com.bravebex.dzfpsgj.data.model.bean.Words

@Database(
    entities = [City::class,CodeRecord::class,IdPhoto::class,Words::class],
    version = 1,
    exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {
    abstract fun wordsDao(): CommonDao<Words>

    companion object {
        var instance: MyDatabase? = null

        // Builds nothing itself; the returned database comes from DatabaseHolder.getDatabase.
        fun getDatabase(context: Application): MyDatabase = DatabaseHolder.getDatabase(context)
    }
}
