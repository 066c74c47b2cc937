package com.bravebex.dzfpsgj.data.net

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bravebex.dzfpsgj.StandIn
import com.bravebex.dzfpsgj.util.AccessTokenManager
import com.bravebex.dzfpsgj.util.IdCardRecognizer
import com.bravebex.dzfpsgj.util.WordsTokenStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The app's OCR token and recognition paths against the OCR stand-in (which reads with tesseract). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrRecognitionTest {
    companion object {
        private lateinit var ocr: StandIn

        @BeforeClass
        @JvmStatic
        fun start() {
            ocr = StandIn("ocr_service.py")
            // Only the OCR host is mapped; the mapping is set once for the class and cleared in
            // stop().
            System.setProperty(AddressSetting.PROPERTY, "aip.baidubce.com=${ocr.address}")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(AddressSetting.PROPERTY)
            ocr.close()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** A card image with one `label value` line each, saved as a JPEG. */
    private fun card(vararg lines: String): String {
        // Each line gets 60 px of height plus 40 px in all, so six lines make a 900×400 image.
        val bitmap = Bitmap.createBitmap(900, 60 * lines.size + 40, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 36f }
        // Baselines fall at 60, 120, 180 px and so on, one line per 60 px band, starting 30 px
        // from the left.
        lines.forEachIndexed { i, line -> canvas.drawText(line, 30f, 60f * (i + 1), paint) }
        // An array's hashCode is its identity hash, so each call writes a file of its own even for
        // equal lines.
        val file = File(app.cacheDir, "card${lines.hashCode()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.path
    }

    private suspend fun token(): String {
        // init must run before getAccessToken, and the !! fails the test when no token comes back.
        AccessTokenManager.init(app)
        return AccessTokenManager.getAccessToken()!!
    }

    @Test
    fun tokenIsFetchedOnceAndCachedInPrefs() = runBlocking {
        AccessTokenManager.init(app)
        WordsTokenStore.init(app)
        val token = AccessTokenManager.getAccessToken()
        assertNotNull(token)
        val prefs = app.getSharedPreferences("access_token", Context.MODE_PRIVATE)
        assertEquals(token, prefs.getString("access_token", null))
        // The stored expiry is in milliseconds and must lie more than 29 days ahead.
        assertTrue(prefs.getLong("expires_time", 0) > System.currentTimeMillis() + 29L * 24 * 3600 * 1000)
        // far from expiry, the cached token is reused (a new fetch would give another token)
        assertEquals(token, AccessTokenManager.getAccessToken())

        // The words token is kept in its own preferences file, separate from the access_token one.
        val wordsToken = WordsTokenStore.fetchWordsToken()
        assertNotNull(wordsToken)
        assertEquals(wordsToken, app.getSharedPreferences("words_token", Context.MODE_PRIVATE).getString("words_access_token", null))
    }

    @Test
    fun idCardFrontFieldsAreReadFromTheImage() = runBlocking {
        val path = card("姓名 张三", "性别 男", "民族 汉", "出生 19900101", "住址 北京市朝阳区幸福路1号", "公民身份号码 11010519900101001X")
        val result = IdCardRecognizer.recognizeIdCard(app, token(), path)
        // single() requires the one raw result to yield exactly one detail.
        val detail = IdCardRecognizer.parseResults(listOf(result)).single()
        // Type 0 is what a front side gives, and type 1 is what the back side gives in the next
        // test.
        assertEquals(0, detail.type)
        assertEquals("张三", detail.name)
        assertEquals("11010519900101001X", detail.number)
        assertEquals("北京市朝阳区幸福路1号", detail.address)
    }

    @Test
    fun idCardBackIsRecognisedAgainAsTheBackSide() = runBlocking {
        val path = card("签发机关 北京市公安局", "签发日期 20200101", "失效日期 20400101")
        val result = IdCardRecognizer.recognizeIdCard(app, token(), path)
        val detail = IdCardRecognizer.parseResults(listOf(result)).single()
        assertEquals(1, detail.type)
        assertEquals("北京市公安局", detail.belong)
        // The issue and expiry dates are joined with a hyphen into one date field.
        assertEquals("20200101-20400101", detail.date)
    }

    @Test
    fun aBadTokenGetsTheErrorAndTheRecogniserReportsFailure() = runBlocking {
        val path = card("姓名 张三")
        // A bad token gives no response and the service's error text, and parseResults drops that
        // result, so the list is empty.
        val result = IdCardRecognizer.recognizeIdCard(app, "not-a-token", path)
        assertNull(result.response)
        assertEquals("Access token invalid or no longer valid", result.error)
        assertTrue(IdCardRecognizer.parseResults(listOf(result)).isEmpty())
    }
}
