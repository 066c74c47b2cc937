package com.bravebex.dzfpsgj

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.RadioButton
import android.widget.TextView
import com.bravebex.dzfpsgj.data.net.AddressSetting
import com.bravebex.dzfpsgj.module.MainActivity
import com.bravebex.dzfpsgj.module.SplashActivity
import com.bravebex.dzfpsgj.module.home.HomeFragment
import com.bravebex.dzfpsgj.module.scan.ScanFragment
import com.bravebex.dzfpsgj.module.MineFragment
import com.bravebex.dzfpsgj.util.WordsTokenStore
import com.garvevia.base.base.BaseBindingPage
import com.garvevia.base.base.BaseSplashActivity
import com.garvevia.base.data.net.DeviceIdHolder
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import android.preference.PreferenceManager

/** Jobs S1 to S8: the app's start and shell, run from its launcher against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private val store = File("target/start-posted.jsonl")
        private lateinit var backend: StandIn
        private lateinit var ocr: StandIn

        @BeforeClass
        @JvmStatic
        fun start() {
            // Deleted before the backend starts, so records from an earlier run are not counted.
            store.delete()
            // the background splash ad after 2 s away, not the data file's 30
            val data = File("target/start-data.json").apply {
                // String replace matches only the exact text `"identifier": "30"`, spacing
                // included; if the data file is formatted differently, it is copied unchanged.
                writeText(File("stubs/backend_data.json").readText().replace("\"identifier\": \"30\"", "\"identifier\": \"2\""))
            }
            backend = StandIn("backend_service.py", "--store", store.path, "--data", data.path)
            ocr = StandIn("ocr_service.py")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(AddressSetting.PROPERTY)
            backend.close()
            ocr.close()
        }
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own runner.
     */
    private val runner = AppRunner()
    /**
     * A getter, so it reads the default preferences of whatever application the runner holds when
     * called.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(runner.app)

    @Before
    fun standIns() {
        // Comma-separated host=address pairs, with * as the fallback. They are set again before
        // every test because s8 replaces them.
        System.setProperty(AddressSetting.PROPERTY, "aip.baidubce.com=${ocr.address},*=${backend.address}")
    }

    /** What the backend stand-in kept: each posted path with its body, in order. */
    private fun posted() = if (!store.exists()) emptyList() else
        store.readLines().map { JsonParser.parseString(it).asJsonObject }.map { it["path"].asString to it["body"] }

    /**
     * Writes the channel entry into Robolectric's package meta-data. It must run before
     * runner.start(), because s2 and s3 expect the app to take different start paths by channel.
     */
    private fun channel(name: String) {
        shadowOf(runner.app.packageManager).getInternalMutablePackageInfo(runner.app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", name)
    }

    /** Starts the app on a first launch and waits for the agreement dialog. */
    private fun agreement() = runner.start().idleUntil { runner.findText("不同意") != null }

    /**
     * commit() writes synchronously, so the agreed flag is in place before runner.start() reads it
     * and skips the dialog.
     */
    private fun agreed() = prefs.edit().putBoolean("READ_AND_AGREE", true).commit()

    @Test
    fun s1_firstLaunchAsksForTheAgreementThenShowsHome() {
        agreement()
        assertTrue(runner.top is SplashActivity)
        // Before any answer to the agreement, the app has already stored an "apps" preference
        // whose JSON text contains "ou":2.
        assertTrue(prefs.getString("apps", "")!!.contains("\"ou\":2"))
        runner.click("同意").idleUntil { runner.top is MainActivity }
        assertTrue(prefs.getBoolean("READ_AND_AGREE", false))
        // Once MainActivity is on top, its shell must contain a view with the attach_layout id.
        assertTrue(runner.find { it.id == app.ids.ViewIds.attach_layout }.isNotEmpty())
        // The home tab is looked up by tag, and isVisible also requires it to be added and not
        // hidden.
        val home = (runner.top as MainActivity).supportFragmentManager.findFragmentByTag("HomeFragment")
        assertTrue(home is HomeFragment && home.isVisible)
    }

    @Test
    fun s1_refusingTheAgreementClosesTheApp() {
        // Keeps the splash activity so its finishing state can be checked after the refusal.
        val splash = agreement().top
        runner.click("不同意")
        assertTrue(splash.isFinishing)
        assertFalse(prefs.getBoolean("READ_AND_AGREE", false))
        // No further started activity is queued, so refusing does not move on to another screen.
        assertNull(shadowOf(runner.app).nextStartedActivity)
    }

    @Test
    fun s1_agreementLinksOpenTheWebPages() {
        agreement()
        // Finds the dialog message by the link text it contains.
        val message = runner.find { it is TextView && it.text.contains("《隐私声明》") }.first() as TextView
        val spans = (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java)
        // Clicking each span starts an activity, and its url extra is collected in span order, so
        // the user agreement link must come before the privacy link.
        val urls = spans.map { span ->
            span.onClick(message)
            shadowOf(runner.app).nextStartedActivity.getStringExtra("url")!!
        }
        assertEquals(listOf(BaseBindingPage.userAgreementUrl, BaseBindingPage.privacyUrl), urls)
        // The prefix checks pin the query parameters, and the message argument prints the actual
        // URL on failure.
        assertTrue(urls[0], urls[0].startsWith("http://203.0.113.10/user-agreement.html?OU=2&productName="))
        assertTrue(urls[1], urls[1].startsWith("http://203.0.113.10/privacy-policy-dynamic.html?appId=269&channelId=2"))
    }

    @Test
    fun s2_testChannelAsksForTheChannelFirst() {
        // A "test" channel makes the app ask for a channel first, so the agreement text is not on
        // screen yet.
        channel("test")
        runner.start()
        assertNull(runner.findText("同意"))
        runner.click(runner.find { it is RadioButton && it.text == "huawei" }.first())
            .click("强制审核").click("不显示广告").click("确定")
        assertEquals("huawei", prefs.getString("channel", null))
        // The read defaults are the opposite of the expected values, so a key that was never
        // written fails the assertion.
        assertEquals(1, prefs.getInt("auditing", -1))
        assertEquals(false, prefs.getBoolean("forceNoAd", true))
        // After the channel dialog, the start goes on to the agreement.
        runner.idleUntil { runner.findText("同意") != null }
    }

    @Test
    fun s3_s5_laterLaunchRefreshesTheConfigThenShowsMainWithTheOcrToken() {
        // A named channel plus the agreed flag gives a later launch with no dialog.
        channel("huawei")
        agreed()
        runner.start().idleUntil { runner.top is MainActivity }
        assertNull(runner.findText("同意"))
        assertTrue(File("target/backend_service.py.log").readText()
            .contains("/api/toufang/tracking/campaign-id?oaid=${DeviceIdHolder.deviceId}&channelId=5&productId=269"))
        val paths = posted().map { it.first }
        // containsAll ignores order and repeats, and the message lists every posted path on
        // failure.
        assertTrue(paths.toString(), paths.containsAll(listOf("/api/app/config", "/api/client-logs/upload")))
        // last() takes the latest config post in case there are several.
        val config = posted().last { it.first == "/api/app/config" }.second.asJsonObject
        assertEquals(5, config["channelId"].asInt)
        assertEquals(DeviceIdHolder.deviceId, config["deviceId"].asString)
        // The log upload's body, as JSON text, must mention splash_ad.
        assertTrue(posted().last { it.first == "/api/client-logs/upload" }.second.toString().contains("splash_ad"))
        // The OCR token is fetched in the background after the start, so the test waits until the
        // token store holds one.
        runner.idleUntil { WordsTokenStore.prefs.getString("words_access_token", null) != null }
    }

    @Test
    fun s4_tabsSwitchAndBackTwiceExits() {
        agreed()
        runner.start().idleUntil { runner.top is MainActivity }
        val main = runner.top as MainActivity
        runner.click("证件识别")
        // Tabs are clicked by their labels, and the scan fragment must be visible after its tab is
        // chosen.
        assertTrue(main.supportFragmentManager.findFragmentByTag("ScanFragment")!!.isVisible)
        runner.click("我的")
        assertTrue(main.supportFragmentManager.findFragmentByTag("MineFragment") is MineFragment)
        // The scan fragment is still found by tag but not visible, so switching tabs hides it
        // rather than removing it.
        assertFalse(main.supportFragmentManager.findFragmentByTag("ScanFragment")!!.isVisible)
        // The first back press does not finish the activity; only the second does.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun s6_backFromTheBackgroundChecksTheSplashAd() {
        agreement().click("同意").idleUntil { runner.top is MainActivity }
        // Counts the uploads so far, so the wait at the end passes only on a new one.
        val uploads = posted().count { it.first == "/api/client-logs/upload" }
        // Three seconds in the background exceed the 2 s threshold written into the data file in
        // start().
        runner.background(3_000)
        // peek leaves the intent in the queue, and only its action is checked.
        val splash = shadowOf(runner.app).peekNextStartedActivity()
        assertEquals(BaseSplashActivity.BG_SPLASH_ACTION, splash.action)
        runner.idleUntil { posted().count { it.first == "/api/client-logs/upload" } > uploads }
    }

    @Test
    fun s8_deviceIdShowsWhenTheSplashAdIsNotDelivered() {
        System.setProperty(AddressSetting.PROPERTY, "*=http://127.0.0.1:9")
        agreed()
        runner.start()
        // single() fails unless exactly one view carries the debug overlay tag.
        val overlay = runner.find { it.tag == "global_debug_text_view_tag" }.single() as TextView
        assertEquals(DeviceIdHolder.deviceId, overlay.text.toString())
    }
}
