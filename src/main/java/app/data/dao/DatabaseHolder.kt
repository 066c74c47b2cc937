/*
 * Lazily builds one MyDatabase, keeps it in MyDatabase.instance and returns that stored object on
 * later calls.
 */
package app.data.dao

import android.app.Application

import androidx.room.Room

import com.bravebex.dzfpsgj.data.db.dao.MyDatabase

/**
 * 数据库单例
 */
object DatabaseHolder {
    /**
     * 获取数据库实例
     */
    fun getDatabase(context: Application): MyDatabase {
        val exists = MyDatabase.instance
        if (exists != null) {
            return exists
        }

        // Main-thread queries are allowed so the blocking DAOs may run on the UI thread; the
        // application context keeps the database from holding an Activity.
        val db = Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "db_id_photo")
                .allowMainThreadQueries()
                .build()

        MyDatabase.instance = db
        return db
    }
}
