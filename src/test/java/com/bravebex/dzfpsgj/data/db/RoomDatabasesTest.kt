/*
 * Writes a row through the app's Room database, closes the database and clears the MyDatabase
 * singleton. It then reads the row back through a fresh getDatabase call, so the data must come
 * from the file on disk and not from the old instance.
 */
package com.bravebex.dzfpsgj.data.db

import app.data.dao.DatabaseHolder
import com.bravebex.dzfpsgj.data.db.dao.MyDatabase
import com.bravebex.dzfpsgj.data.model.bean.Words
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDatabasesTest {
    /** The job tests run in one process; a saved document must also outlive it, as after a restart. */
    @Test
    fun savedDocumentsOutliveTheDatabaseInstance() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val photo = "[\"/p/1.jpg\"]"
        DatabaseHolder.getDatabase(app).wordsDao().insert(Words(id = null, type = 4, size = 1, title = "张三", recognize = "[]", photo = photo, ""))
        DatabaseHolder.getDatabase(app).close()
        // Clearing the singleton after closing means the read below goes through a newly opened
        // instance; the same pair of steps at the end keeps later tests from getting a closed one.
        MyDatabase.instance = null

        val row = DatabaseHolder.getDatabase(app).wordsDao().getAllWords().first().single()
        // firstImage is expected to be the first path of the photo JSON array, "/p/1.jpg" here.
        assertEquals(listOf(4, "张三", photo, "/p/1.jpg"), listOf(row.type, row.title, row.photo, row.firstImage))
        DatabaseHolder.getDatabase(app).close()
        MyDatabase.instance = null
    }
}
