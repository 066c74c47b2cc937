package com.bravebex.dzfpsgj.data.db

import android.util.Log
import androidx.room.RoomDatabase

/**
 * Logs each SQL statement Room runs, with its arguments (the debug query callback).
 */
class QueryLogger(val kind: Int) : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        Log.d("RoomQuery", "SQL: $sqlQuery args: $bindArgs")
    }
}
