package com.bravebex.dzfpsgj.module

import android.content.Intent
import android.content.ClipboardManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import com.bravebex.dzfpsgj.AppRunner
import com.bravebex.dzfpsgj.StandIn
import com.bravebex.dzfpsgj.data.db.dao.MyDatabase
import com.bravebex.dzfpsgj.module.taxcalc.TaxCalcViewModel
import com.garvevia.base.data.bean.TitleValueStringBean
import com.garvevia.base.widget.view.ListMenuItem
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** T1, T2 and M1 to M4 from the app's start: agreement, then the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class ToolsAndMineTest {
    companion object {
        private lateinit var backend: StandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = StandIn("backend_service.py")
            System.setProperty("app.standins", "*=${backend.address}")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    private val runner = AppRunner()

    /** The app's database singleton would outlive this test's application. */
    @After
    fun closeDatabase() {
        // The ?. skips tests that never opened the database, and clearing drops the reference to
        // this test's instance.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
    }

    /** Lets the app run until [text] shows: the start waits on threads that run in real time. */
    private fun waitFor(text: String): AppRunner = runner.idleUntil(what = "\"$text\" to show") { runner.findText(text) != null }

    /**
     * Each step waits for its label first, because the start runs on real-time threads; the runner
     * is returned so a tool row can be clicked next.
     */
    private fun openMine(): AppRunner {
        runner.start()
        waitFor("同意").click("同意")
        return waitFor("我的").click("我的")
    }

    /**
     * Expects the row's right view to be a TextView; the cast fails otherwise.
     */
    private fun text(view: ListMenuItem) = (view.rightView as TextView).text.toString()
    /**
     * first() throws if no row on screen has that title.
     */
    private fun row(title: String) = runner.find { it is ListMenuItem && it.titleView.text == title }.first() as ListMenuItem
    /**
     * Reads the Robolectric shadow's last loaded URL of the first WebView found.
     */
    private fun webUrl() = shadowOf(runner.find { it is WebView }.first() as WebView).lastLoadedUrl

    /** Picks item [position] of the dialog's wheel and confirms. */
    private fun pick(position: Int) {
        (runner.find { it is WheelView }.first() as WheelView).value = position
        // The wheel value set before this is an item index, so pick(2) on the month wheel shows 3月
        // and pick(11) shows 12月.
        runner.click("确定")
    }

    /** Types [value] into the deduction [title] of the open deduction dialog and confirms. */
    private fun deduct(title: String, value: String) {
        // Each deduction row is the title view plus an EditText as its parent's second child; the
        // typed value only counts once "确定" is clicked.
        val item = runner.findText(title)!!.parent as android.view.ViewGroup
        (item.getChildAt(1) as EditText).setText(value)
        runner.click("确定")
    }

    /**
     * Opens the city list from its row, then clicks the city by its text.
     */
    private fun chooseCity(city: String) {
        runner.click(row("城市"))
        runner.click(city)
    }

    @Test
    fun taxOnTwoIncomesCitiesMonthsAndDeductions() {
        openMine().click("个税计算")
        val income = runner.find { it is EditText }.first() as EditText
        val result = runner.findText("计算结果（元）")!!.let { (it.parent as android.view.ViewGroup).getChildAt(1) as TextView }
        // An empty income gives 0.00, not an error.
        income.setText("")
        runner.idle()
        assertEquals("0.00", result.text.toString())

        income.setText("10000")
        chooseCity("上海")
        runner.click(row("月份")); pick(2)
        runner.click(row("专项附加扣除")); deduct("子女教育", "1000")
        runner.click(row("五险一金扣除")); deduct("养老保险", "8")
        assertEquals(listOf("上海", "3月", "1000.00", "8.00%"), listOf("城市", "月份", "专项附加扣除", "五险一金扣除").map { text(row(it)) })
        assertEquals("8280.00", result.text.toString())
        income.setText("10000.5")
        runner.idle()
        // Half a yuan more changes the result by 0.46, so decimals in the income are used rather
        // than cut off.
        assertEquals("8280.46", result.text.toString())

        income.setText("20000")
        chooseCity("广州")
        runner.click(row("月份")); pick(11)
        runner.click(row("专项附加扣除")); deduct("住房租金", "1500")
        runner.click(row("五险一金扣除")); deduct("住房公积金", "12")
        // The dialogs keep earlier entries: 1000 plus 1500 shows 2500.00, and 8% plus 12% shows
        // 20.00%.
        assertEquals(listOf("广州", "12月", "2500.00", "20.00%"), listOf("城市", "月份", "专项附加扣除", "五险一金扣除").map { text(row(it)) })
        assertEquals("14000.00", result.text.toString())

        runner.click("年终奖")
        // For the bonus, 600 of tax is 3% of 20000 and 19400 is what remains; these values print
        // with one decimal, unlike the two-decimal results above.
        assertEquals("19400.0", result.text.toString())
        assertEquals("600.0", text(row("应缴个税")))
    }

    @Test
    fun taxRulesCountWhatIsNoNumberAsNothing() {
        // The view model is built alone on an empty SavedStateHandle; observeForever makes the
        // derived LiveData compute.
        val vm = TaxCalcViewModel(SavedStateHandle())
        listOf(vm.result1, vm.result2, vm.mappedInput1).forEach { it.observeForever {} }
        // The "x" in the second deduction counts as nothing, so the deductions total 1500.
        vm.updateType3(listOf(TitleValueStringBean("住房租金", "1500"), TitleValueStringBean("大病医疗", "x")))
        vm.input1.value = "一万"
        // A non-numeric income counts as 0, giving 0 − 1500 for result1, while result2 and
        // mappedInput1 stay null.
        assertEquals("-1500.00", vm.result1.value)
        assertNull(vm.result2.value)
        assertNull(vm.mappedInput1.value)
    }

    @Test
    fun retirementAgeForEachGroupAndTwoBirthMonths() {
        openMine().click("退休年龄计算")
        val groups = listOf("男职工", "原法定退休年龄55周岁女职工", "原法定退休年龄50周岁女职工")
        // group, birth year, month -> age, year, month, months added
        val cases = listOf(
            Triple(0, 1970, 3) to "61 2031 7 16", Triple(0, 1980, 12) to "63 2043 12 36",
            Triple(1, 1972, 11) to "55 2028 8 9", Triple(1, 1985, 2) to "58 2043 2 36",
            Triple(2, 1976, 1) to "50 2026 8 7", Triple(2, 1990, 5) to "55 2045 5 60",
        )
        // Each case sets year and month by their displayed text, then the group, and reads four
        // figures. For example, 1970-3 plus 60 years and 16 added months is 2031-7, and 1976-1
        // plus 50 years and 7 months is 2026-8.
        for ((input, expected) in cases) {
            runner.click(row("出生年月"))
            val wheels = runner.find { it is WheelView }.map { it as WheelView }
            wheels[0].value = wheels[0].displayedValues.indexOf("${input.second}")
            wheels[1].value = wheels[1].displayedValues.indexOf("${input.third}")
            runner.click("确定")
            runner.click(row("人员类型")); pick(input.first)
            assertEquals("${input.second}-${input.third}", text(row("出生年月")))
            assertEquals(groups[input.first], text(row("人员类型")))
            runner.click("查询")
            // The result figures are picked out by their blue text colour and compared in order as
            // age, year, month and months added.
            val shown = runner.find { it is TextView && it.currentTextColor == 0xFF2386F4.toInt() }
            assertEquals(expected, shown.joinToString(" ") { (it as TextView).text.trim() })
            // Finishing the result page returns to the form for the next case.
            runner.top.finish(); runner.idle()
        }
    }

    @Test
    fun privacyListOpensItsFourPagesWhichHandAppLinksOn() {
        openMine().click("隐私与协议")
        val pages = mapOf(
            "隐私政策" to "http://203.0.113.10/privacy-policy-dynamic.html?appId=269&channelId=",
            "个人信息收集清单" to "http://203.0.113.10/personal-info-list.html?appId=269&channelId=",
            "第三方SDK目录" to "http://203.0.113.10/sdk-list.html?appId=269&channelId=",
            "用户协议" to "http://203.0.113.10/user-agreement.html?OU=",
        )
        // mapOf keeps insertion order, and a back press before every page after the first returns
        // to the privacy list.
        pages.entries.forEachIndexed { i, (title, url) ->
            if (i > 0) { runner.top.onBackPressed(); runner.idle() }
            runner.click(row(title))
            // Only the prefix is checked, and the message shows the actual URL on failure.
            assertTrue(webUrl(), webUrl()!!.startsWith(url))
        }

        val web = runner.find { it is WebView }.first() as WebView
        // Calls the page's WebViewClient directly with a minimal main-frame GET request; true
        // means the client handled the link itself instead of letting the WebView load it.
        fun open(link: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // An intent: link is parsed and handed on with only its scheme data, no component and the
        // browsable category.
        assertTrue(open("intent://pay/#Intent;scheme=alipays;component=com.other/.Pay;end"))
        val handedOn = shadowOf(runner.app).nextStartedActivity
        assertEquals("alipays://pay/", handedOn.dataString)
        assertNull(handedOn.component)
        assertTrue(handedOn.hasCategory(Intent.CATEGORY_BROWSABLE))
        // A plain http link is left for the WebView to load.
        assertFalse(open("http://203.0.113.10/sdk-list.html"))

        // With activity checks on, starting an activity that nothing handles throws, and the app
        // is expected to report this with a toast.
        shadowOf(runner.app).checkActivities(true)
        assertTrue(open("weixin://dl/business"))
        runner.idle()
        assertEquals("启动失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackShowsItsTipThenCloses() {
        openMine().click("意见反馈")
        // Destructuring takes the first two EditTexts as content and phone.
        val (content, phone) = runner.find { it is EditText }.map { it as EditText }
        content.setText("识别很准")
        phone.setText("13800000000")
        runner.click("提交")
        assertTrue(waitFor("反馈成功，感谢您的反馈").findText("反馈成功，感谢您的反馈") != null)
        // The tip page must close within 1100 ms of idle time, leaving MainActivity on top.
        runner.idle(1100)
        assertTrue(runner.top is MainActivity)
    }

    @Test
    fun contactCopiesTheEmail() {
        // Opening the contact row alone copies the address and shows the toast.
        openMine().click("联系我们")
        val clipboard = runner.app.getSystemService(ClipboardManager::class.java)
        assertEquals("feedback@mail.example", clipboard!!.primaryClip!!.getItemAt(0).text)
        assertEquals("邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系", ShadowToast.getTextOfLatestToast())
    }
}
