package com.bravebex.dzfpsgj.data.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.DatabaseHolder
import com.bravebex.dzfpsgj.data.db.dao.MyDatabase
import com.bravebex.dzfpsgj.data.model.bean.InvoiceResult
import com.bravebex.dzfpsgj.data.model.bean.Words
import com.google.gson.Gson
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RoomDatabasesTest {
    // an OCR answer in the service's shape: words_result keys as the service spells them
    private fun recognized(num: String) = Gson().fromJson("""{"words_result":{"InvoiceNum":"$num",
        "AmountInFiguers":"12.50","AmountInWords":"壹拾贰圆伍角","CheckCode":"","City":"","InvoiceCode":"044",
        "InvoiceDate":"2024年01月02日","InvoiceType":"电子普通发票","Province":"","PurchaserName":"甲",
        "PurchaserRegisterNum":"","SellerName":"乙","SellerRegisterNum":"","SheetNum":"","TotalTax":"0.50"}}""",
        InvoiceResult::class.java).words_result!!

    private fun <T> LiveData<T>.await(): T {
        val seen = ArrayList<T>()
        val observer = Observer<T> { seen.add(it) }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 5000
        while (seen.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return seen.first()
    }

    @Test
    fun invoiceRowsThroughAppDatabase() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // as ModuleProvider case 9 builds it on a debuggable build
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase.db")
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .setQueryCallback(androidx.constraintlayout.core.state.b(13), Executors.newSingleThreadExecutor())
            .build()
        val dao = db.invoiceDao()
        val older = recognized("001").copy(localPath = "content://a", updateTime = 1L)
        val newer = recognized("002").copy(localPath = "content://b", updateTime = 2L)
        dao.insert(older)
        dao.addInvoice(newer)
        assertEquals(listOf("001", "002"), dao.queryInvoicesLiveDataSortedAsc().await().map { it.invoiceNum })
        assertEquals(listOf("002", "001"), dao.queryInvoicesLiveDataSortedDesc().await().map { it.invoiceNum })

        // saving an edited invoice replaces the row under the same path
        dao.insert(older.copy(sellerName = "丙"))
        val rows = dao.queryInvoicesLiveDataSortedAsc().await()
        assertEquals(listOf("丙", "乙"), rows.map { it.sellerName })
        assertEquals("12.50", rows[0].amountInFiguers)

        dao.delete(newer)
        assertEquals(listOf("content://a"), dao.queryInvoicesLiveDataSortedDesc().await().map { it.localPath })
        assertTrue(app.getDatabasePath("AppDatabase.db").exists())
        db.close()
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowLog.getLogsForTag("RoomQuery").none { "INSERT OR REPLACE INTO `Invoice`" in it.msg }) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(5)
        }
    }

    @Test
    fun wordsRowsThroughDatabaseHolder() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = DatabaseHolder.getDatabase(app)
        assertSame(db, MyDatabase.getDatabase(app))
        val dao = db.wordsDao()
        dao.insert(Words(id = null, type = 4, size = 1, title = "", recognize = "[]", photo = "[\"/p/1.jpg\"]", ""))
        var row = dao.getAllWords().first().single()
        assertEquals("/p/1.jpg", row.firstImage)

        dao.update(row.copy(title = "张三"))
        row = dao.getAllWords().first().single()
        assertEquals("张三", row.title)

        dao.delete(row)
        assertTrue(dao.getAllWords().first().isEmpty())
        assertTrue(app.getDatabasePath("db_id_photo").exists())
        db.close()
        MyDatabase.instance = null
    }
}
