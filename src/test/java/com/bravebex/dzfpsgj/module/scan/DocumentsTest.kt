/*
 * Drives the app under Robolectric through document recognition: the real-name gate and its
 * ID-number checks, shooting and reviewing pictures, uploading every one of the eight document
 * types, recognising them through the OCR process, and saving, listing, showing and deleting
 * records. Two StandIn processes start once per class and are reached through the AddressSetting
 * host mapping. Each test relaunches the app and opens the 证件识别 tab. Tests read state straight
 * from the fragments' view models, the user_info preferences and the database returned by
 * MyDatabase.getDatabase. Pictures come from drawing text lines into JPEGs and passing their paths
 * to the picker's result listener, or from CameraStandIn.PROPERTY for shots.
 */
package com.bravebex.dzfpsgj.module.scan

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.bravebex.dzfpsgj.AppRunner
import com.bravebex.dzfpsgj.CameraStandIn
import com.bravebex.dzfpsgj.StandIn
import com.bravebex.dzfpsgj.data.db.dao.MyDatabase
import com.bravebex.dzfpsgj.data.model.bean.ResultDetail
import com.bravebex.dzfpsgj.data.model.bean.Words
import com.bravebex.dzfpsgj.data.net.AddressSetting
import com.bravebex.dzfpsgj.module.camara.CamaraFragment
import com.bravebex.dzfpsgj.module.camara.PhotoFragment
import com.bravebex.dzfpsgj.module.first.ResultFragment
import com.bravebex.dzfpsgj.module.first.WordsEditFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Document recognition, jobs D1 to D6, from the app's start with the OCR and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsTest {
    companion object {
        /**
         * These are kept in the companion so both processes start once per test class and are
         * shared by every test in it.
         */
        private lateinit var ocr: StandIn
        private lateinit var backend: StandIn

        @BeforeClass
        @JvmStatic
        fun start() {
            ocr = StandIn("ocr_service.py")
            backend = StandIn("backend_service.py", "--store", "target/backend_documents.jsonl")
            // The wildcard entry sends every request not matched by the first host to the backend.
            System.setProperty(AddressSetting.PROPERTY, "aip.baidubce.com=${ocr.address},*=${backend.address}")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            // Both properties are cleared before the processes close, so a later test class does
            // not inherit their addresses. The camera property is set only inside d3, so it is
            // cleared here as well.
            System.clearProperty(AddressSetting.PROPERTY)
            System.clearProperty(CameraStandIn.PROPERTY)
            ocr.close()
            backend.close()
        }

        /**
         * d1 shows this number passing the real-name check. The ID-card pictures in d2d4 and d5
         * print the same number, so recognition can be compared against it.
         */
        const val ID_NUMBER = "11010519491231002X"
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored field, so each read fetches the preferences again and sees
     * whatever the app has written.
     */
    private val userInfo get() = app.getSharedPreferences("user_info", Context.MODE_PRIVATE)
    private lateinit var runner: AppRunner

    @Before
    fun startApp() {
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
        // the picker ignores a second open within 600 ms of the clock, which each test starts again
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // Beyond launch and 同意, this opens the 证件识别 tab, so every test starts on that tab's
        // buttons.
        runner = AppRunner().start().idle(3000).click("同意").idle(3000).click("证件识别").idle(500)
    }

    /** A JPEG with one `label value` line each, as the OCR stand-in reads them; no lines, a blank one. */
    private fun picture(name: String, vararg lines: String): String {
        // The height allows 60 px per line plus 100 px. Three lines give a 900×280 picture, and no
        // lines give a blank 900×100 one.
        val bitmap = Bitmap.createBitmap(900, 60 * lines.size + 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 36f }
        // Baselines fall at 60, 120, 180 … px, and the 36 px text stays inside its own row.
        lines.forEachIndexed { i, line -> canvas.drawText(line, 30f, 60f * (i + 1), paint) }
        val file = File(app.cacheDir, "$name.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.path
    }

    /**
     * Does not wait, so callers idle or waitFor first. A missing fragment, or one of another type,
     * fails this cast.
     */
    private inline fun <reified F : Fragment> page(): F =
        (runner.top as FragmentActivity).supportFragmentManager.findFragmentByTag("attachedFragment") as F

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun described(text: String): View = runner.find { it.contentDescription == text }.first()

    /** Lets the app run (and its network calls finish) until [done], for at most 3 min (tesseract is slow on a busy machine). */
    private fun waitFor(done: () -> Boolean) {
        // Each round sleeps 50 ms so the OCR call can progress, then idles the looper so its
        // callbacks run. The closing assert calls done again, so success on the last poll still
        // passes.
        val deadline = System.currentTimeMillis() + 180_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            runner.idle(50)
        }
        assertTrue("timed out; last toast ${toast()}, on ${runner.top}", done())
    }

    private fun typeIn(hint: String, text: String) =
        (runner.find { it is EditText && it.hint?.toString() == hint }.first() as EditText).setText(text)

    /** The real-name dialog filled in and confirmed. */
    private fun realName(name: String, id: String) {
        typeIn("请输入真实姓名", name)
        typeIn("请输入18位身份证号", id)
        runner.click("确定")
    }

    /** The type dialog: the tile of [type], then the confirm button [action]. */
    private fun chooseType(type: Int, action: String) {
        // The type grid is the only RecyclerView holding exactly 8 items. Clicking
        // getChildAt(type) assumes all 8 tiles are laid out from position 0, so the child index
        // equals the adapter position. Index 2, for example, leads d3 to 驾驶证识别.
        val grid = runner.find { it is RecyclerView && it.adapter?.itemCount == 8 }.first() as RecyclerView
        runner.click(grid.getChildAt(type)).click(action).idle(500)
    }

    /** Scan tab → upload → [type] → reward → picker, where the user picks [paths] → WordsEdit. */
    private fun upload(type: Int, vararg paths: String): WordsEditFragment {
        // The user_info "status" flag must already be true; otherwise this click opens the
        // real-name dialog and chooseType finds no grid.
        runner.click("上传证件")
        chooseType(type, "立即上传")
        // Calls the picker's listener directly with one LocalMedia per path, in order. Finishing
        // the picker activity then brings WordsEdit to the top, and the helper waits until its
        // images are loaded.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
            ArrayList(paths.map { LocalMedia.generateLocalMedia(it, "image/jpeg") })
        )
        runner.top.finish()
        runner.idle(500)
        return page<WordsEditFragment>().also { edit -> waitFor { edit.viewModel.imagesLiveData.value != null } }
    }

    /** WordsEdit's recognise button; returns the result page it opens. */
    private fun recognise(): ResultFragment {
        runner.click("开始识别")
        // The safe cast keeps this poll from throwing while the top activity is something else,
        // such as one still starting.
        waitFor { (runner.top as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("attachedFragment") is ResultFragment }
        runner.idle(300)
        return page()
    }

    /**
     * Each list entry is a pair whose second part holds the ResultDetail fields read from one
     * picture. flatten() on the result merges all pictures' fields.
     */
    private fun fields(result: ResultFragment) = result.viewModel.list.value!!.map { it.second }

    @Test
    fun d1RealNameGateStoresNameAndIdThenOffersTheTypes() {
        runner.click("上传证件")
        // The gate shows only while the "status" preference is unset.
        assertNotNull(runner.findText("实名信息"))
        realName("张三", ID_NUMBER)
        // Confirming stores the name, the ID number and the status flag in user_info before the
        // type dialog opens.
        assertEquals("张三", userInfo.getString("name", null))
        assertEquals(ID_NUMBER, userInfo.getString("id_card", null))
        assertTrue(userInfo.getBoolean("status", false))
        assertNotNull(runner.findText("选择证件类型"))
        assertNotNull(runner.findText("立即上传"))
        runner.click("关闭").click("拍摄证件")
        // With the status flag stored, 拍摄证件 goes straight to the type dialog.
        assertNull(runner.findText("实名信息"))
        assertNotNull(runner.findText("立即拍摄"))
    }

    @Test
    fun idNumberChecksRefuseEmptyNameLengthDateAndCheckDigit() {
        runner.click("上传证件")
        // The rejected inputs are: an empty name; 16 digits; 29 February 1999, which is not a
        // date; and ID_NUMBER with its last character changed from X to 1.
        listOf(
            "" to ID_NUMBER to "请输入真实姓名",
            "张三" to "1101051949123100" to "身份证号码格式不正确",
            "张三" to "110105199902290010" to "身份证号码格式不正确",
            "张三" to "110105194912310021" to "身份证号码格式不正确",
        ).forEach { (input, message) ->
            realName(input.first, input.second)
            // Each rejection shows its toast, keeps the dialog open and leaves the status flag
            // false, so the next case runs in the same dialog.
            assertEquals(message, toast())
            assertNotNull(runner.findText("实名信息"))
            assertFalse(userInfo.getBoolean("status", false))
        }
        // 2000 is a leap year, so 29 February is a date
        realName("张三", "110105200002291235")
        assertTrue(userInfo.getBoolean("status", false))
    }

    @Test
    fun d3ShootReviewRotateDeleteThenRecognition() {
        // Writing the flag skips the real-name gate for this test.
        userInfo.edit().putBoolean("status", true).apply()
        runner.click("拍摄证件")
        chooseType(2, "立即拍摄")
        val camera = page<CamaraFragment>()
        runner.idle(200)
        assertEquals("0", camera.currentCameraId)
        runner.click(described("闪光灯")).click(described("网格线")).click(described("切换镜头")).idle(200)
        // After the flash, grid and lens clicks, the view model reports loading and the root's
        // second child is shown.
        assertEquals(true, camera.viewModel.isLoading.value)
        assertEquals(View.VISIBLE, (camera.binding.root as ViewGroup).getChildAt(1).visibility)
        assertEquals("1", camera.currentCameraId)

        // A shot goes to the review; deleting its only picture comes back to the camera
        runner.click(described("拍照")).idle(500)
        // One shot opens the review with a single path, named with a capture_ prefix.
        val first = page<PhotoFragment>().viewModel.list.value!!.single()
        assertTrue(File(first).name.startsWith("capture_"))
        runner.click("删除").idle(500)
        // Deleting the only picture removes its file, returns to the camera and leaves the
        // camera's item list empty.
        assertFalse(File(first).exists())
        assertTrue(page<Fragment>() is CamaraFragment)
        assertEquals(emptyList<Any>(), camera.viewModel.items.value)

        // The next one, of a driving licence, is turned right and back, then recognised
        System.setProperty(CameraStandIn.PROPERTY, picture("seen", "证号 110105199001010011", "姓名 李四", "准驾车型 C1"))
        runner.click(described("拍照")).idle(500)
        val shot = page<PhotoFragment>().viewModel.list.value!!.single()
        runner.click("右转").idle(300)
        val turned = page<PhotoFragment>().viewModel.list.value!!.single()
        // Each rotation writes a new rotated_ file and deletes the one it replaced, so the review
        // list keeps exactly one path.
        assertTrue(File(turned).name.startsWith("rotated_") && File(turned).exists() && !File(shot).exists())
        runner.click("左转").idle(300)
        val upright = page<PhotoFragment>().viewModel.list.value!!.single()
        runner.click("完成").idle(500)
        val edit = page<WordsEditFragment>()
        assertEquals(2, edit.viewModel.type.value)
        // Finishing the review carries type 2 and the upright path into WordsEdit.
        assertEquals(listOf(upright), edit.viewModel.listLiveData.value)
        assertNotNull(runner.findText("驾驶证识别"))
        waitFor { edit.viewModel.imagesLiveData.value != null }
        val shown = fields(recognise()).flatten()
        assertTrue("$shown", ResultDetail("licenseNo", "110105199001010011") in shown)
    }

    @Test
    fun d2d4EachTypeIsUploadedThenRecognisedFromItsPictures() {
        userInfo.edit().putBoolean("status", true).apply()
        // Each case gives a type index, its pictures, and fields that must appear among the
        // recognised ones. Other fields may appear as well.
        val cases = listOf(
            Triple(0, listOf(
                picture("id_front", "姓名 张三", "公民身份号码 $ID_NUMBER"),
                picture("id_back", "签发机关 北京市公安局", "签发日期 20200101", "失效日期 20400101")
            ), listOf(ResultDetail("name", "张三"), ResultDetail("number", ID_NUMBER), ResultDetail("belong", "北京市公安局"))),
            Triple(1, listOf(picture("household", "Name 赵六", "CardNo 110105198001010012")),
                listOf(ResultDetail("name", "赵六"), ResultDetail("idCardNo", "110105198001010012"))),
            Triple(2, listOf(picture("driving", "证号 110105199001010011", "姓名 李四", "准驾车型 C1")),
                listOf(ResultDetail("licenseNo", "110105199001010011"), ResultDetail("allowedVehicleType", "C1"))),
            Triple(3, listOf(picture("vehicle", "号牌号码 京A12345", "所有人 王五")),
                listOf(ResultDetail("plateNumber", "京A12345"), ResultDetail("owner", "王五"))),
            // the second picture is blank: the stand-in reads nothing on it
            Triple(4, listOf(picture("bankcard", "bank_card_number 6222020200112233445", "bank_name 工商银行"), picture("blank")),
                listOf(ResultDetail("number", "6222020200112233445"), ResultDetail("bank", "工商银行"))),
            Triple(5, listOf(picture("passport", "护照号码 E12345678", "国籍 中国")),
                listOf(ResultDetail("passportNumber", "E12345678"), ResultDetail("nationality", "中国"))),
            Triple(6, listOf(picture("social", "card_number A12345678", "name 周八")),
                listOf(ResultDetail("cardNumber", "A12345678"), ResultDetail("name", "周八"))),
            Triple(7, listOf(picture("hkmacau", "card_number C12345678", "name_chn 吴九")),
                listOf(ResultDetail("cardNumber", "C12345678"), ResultDetail("nameChn", "吴九"))),
        )
        for ((type, paths, expected) in cases) {
            // WordsEdit keeps the picked paths in the order they were picked.
            assertEquals(paths, upload(type, *paths.toTypedArray()).viewModel.listLiveData.value)
            val result = recognise()
            // For type 4 the blank second picture yields nothing, so the toast reads 成功 1/2. Every
            // other case reads all of its pictures, for example 2/2 for type 0.
            val read = if (type == 4) 1 else paths.size
            assertEquals("type $type", "识别完成：成功 $read/${paths.size} 张", toast())
            val shown = fields(result).flatten()
            expected.forEach { assertTrue("type $type: $it in $shown", it in shown) }
            assertEquals(paths, result.viewModel.listPhoto.value)
            assertNotNull(runner.findText("识别结果"))
            // Finishing the top activity twice returns to the scan tab for the next case.
            repeat(2) { runner.top.finish(); runner.idle(300) }
        }
        // nothing readable at all: no result page
        upload(6, picture("blank_only"))
        runner.click("开始识别")
        waitFor { toast() == "识别失败，请重新上传照片" }
        assertTrue(page<Fragment>() is WordsEditFragment)
    }

    @Test
    fun d5ResultIsEditedAndSavedWithItsPictures() {
        userInfo.edit().putBoolean("status", true).apply()
        val path = picture("id_save", "姓名 张三", "公民身份号码 $ID_NUMBER")
        upload(0, path)
        val result = recognise()
        assertNotNull(runner.findText("取消"))
        val name = runner.find { it is EditText && it.text.toString() == "张三" }.first() as EditText
        name.setText("张三丰")
        (runner.find { it is EditText && it.hint?.toString() == "备注" }.first() as EditText).setText("正面")
        // The activity is kept so the test can check, after saving, that it is finishing.
        val shown = runner.top
        runner.click("保存")
        waitFor { toast() == "保存成功" }
        assertTrue(shown.isFinishing)
        // Takes the first value the DAO's flow emits and requires exactly one record.
        val saved = runBlocking { MyDatabase.getDatabase(app).wordsDao().getAllWords().first() }.single()
        assertEquals(0, saved.type)
        assertEquals(1, saved.size)
        // The record's title is the first field read from the first picture.
        assertEquals(fields(result).first().first().content, saved.title)
        // The stored JSON holds the edited name, not the recognised one.
        assertTrue(saved.recognize.contains("\"name\":\"张三丰\""))
        assertEquals("正面", saved.content)
        val stored = File(saved.firstImage)
        // Saving moves the picture into filesDir/pictures and removes the picked file.
        assertEquals(File(app.filesDir, "pictures"), stored.parentFile)
        assertTrue(stored.exists() && !File(path).exists())
    }

    @Test
    fun d6SavedRecordsAreListedAndOpenToShowOrDelete() {
        // Copies a generated picture into filesDir/pictures, where saved records keep their
        // pictures.
        val picture = File(app.filesDir, "pictures/idcard_1_0.jpg").apply { parentFile!!.mkdirs(); writeBytes(File(picture("kept")).readBytes()) }
        val dao = MyDatabase.getDatabase(app).wordsDao()
        // The record is inserted directly, skipping recognition. Its JSON lists one picture's
        // fields and names the seeded file.
        dao.insert(Words(null, 3, 1, "京A12345", "[{\"plateNumber\":\"京A12345\",\"owner\":\"王五\"}]", "[\"${picture.path}\"]", "备用车"))
        runner.click(described("我的证件")).idle(500)
        // The saved list counts its single record.
        assertNotNull(runner.findText("共1张"))
        runner.click("京A12345").idle(500)
        val result = page<ResultFragment>()
        assertNotNull(runner.findText("证件信息"))
        assertEquals(listOf(ResultDetail("plateNumber", "京A12345"), ResultDetail("owner", "王五")), fields(result).single())
        runner.click("删除").idle(200)
        // The delete asks for confirmation, given here through the button with id ViewIds.sure.
        runner.click(runner.find { it.id == ViewIds.sure }.first())
        assertEquals("删除成功", toast())
        // Deleting removes both the database record and its picture file.
        assertTrue(runBlocking { dao.getAllWords().first() }.isEmpty())
        assertFalse(picture.exists())
    }
}
