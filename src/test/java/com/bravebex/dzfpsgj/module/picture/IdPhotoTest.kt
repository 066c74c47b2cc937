/*
 * Drives the whole app under Robolectric through the ID-photo flows: browsing specs by category,
 * reaching the photo editor from the album or the camera, applying background presets, saving to
 * the gallery, and downloading a finished photo. Two StandIn processes start once per class. The
 * AddressSetting system property routes one host to the OCR process and every other host to the
 * backend. Each test then relaunches the app in startApp and navigates by the text or content
 * description that views show. The helpers build JPEGs in the cache directory, and they pump the
 * main looper while waiting on app state. They stand in for the picker by calling its registered
 * result listener directly.
 */
package com.bravebex.dzfpsgj.module.picture

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.bravebex.dzfpsgj.AppRunner
import com.bravebex.dzfpsgj.CameraStandIn
import com.bravebex.dzfpsgj.StandIn
import com.bravebex.dzfpsgj.data.net.AddressSetting
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The ID-photo jobs P1 to P6 from the app's start, with the OCR and backend stand-ins running. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdPhotoTest {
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
            backend = StandIn("backend_service.py", "--store", "target/backend_photos.jsonl")
            // The wildcard entry sends every request not matched by the first host to the backend.
            // p6 overwrites this exact value and restores it afterwards.
            System.setProperty(AddressSetting.PROPERTY, "aip.baidubce.com=${ocr.address},*=${backend.address}")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            // Both properties are cleared before the processes close, so a later test class does
            // not inherit addresses of processes that are gone. The camera property is set only
            // inside tests, so it is cleared here as well.
            System.clearProperty(AddressSetting.PROPERTY)
            System.clearProperty(CameraStandIn.PROPERTY)
            ocr.close()
            backend.close()
        }
    }

    /**
     * JUnit builds a new test instance for each test, so this is read again for every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var runner: AppRunner

    @Before
    fun startApp() {
        // Granting camera and media permissions up front keeps permission prompts from covering
        // the buttons that the tests click by text.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
        // The picker's double-click guard keeps its last click time across tests, on a clock each test restarts
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // Starts the app and idles through launch. It then clicks 同意 and idles again, so every
        // test begins from the screen that follows.
        runner = AppRunner().start().idle(3000).click("同意").idle(3000)
    }

    /** A 300×400 JPEG on a white ground; with [person], a dark head and body in the middle. */
    private fun picture(name: String, person: Boolean): String {
        // The centre pixel (150, 200) lies 50 px below the circle's centre (150, 150), inside its
        // 60 px radius. It therefore reads dark (red 40), which p3 and p4 check against a red
        // value below 100. The corner (2, 2) stays white.
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        if (person) {
            val paint = android.graphics.Paint().apply { color = Color.rgb(40, 30, 30) }
            canvas.drawCircle(150f, 150f, 60f, paint)
            canvas.drawRect(80f, 210f, 220f, 400f, paint)
        }
        val file = File(app.cacheDir, "$name.jpg")
        // Quality 95 keeps compression from pushing the dark and white areas across the colour
        // thresholds the tests check.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.path
    }

    /**
     * Looks up the fragment tagged "attachedFragment" in the top activity. The result is null when
     * that activity holds none, and the cast throws if the top activity is not a FragmentActivity.
     */
    private fun current(): Fragment? =
        (runner.top as FragmentActivity).supportFragmentManager.findFragmentByTag("attachedFragment")

    /** The screen on top, once it is an [F]. */
    private inline fun <reified F : Fragment> page(): F {
        // Waiting first means a slow transition ends in waitFor's timeout message rather than in a
        // failed cast on the next line.
        waitFor { current() is F }
        return current() as F
    }

    /**
     * Used for icon-only buttons. first() throws if no view carries the description.
     */
    private fun described(text: String): View = runner.find { it.contentDescription == text }.first()

    /**
     * Robolectric keeps the latest toast until ShadowToast.reset. That is why p5 and p6 reset
     * before waiting on a second toast with the same text.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Lets the app run (and its network calls finish) until [done], for at most 20 s. */
    private fun waitFor(done: () -> Boolean) {
        // Each round sleeps 50 ms of wall time so network threads can progress, then idles the
        // looper 50 ms so their main-thread callbacks run. The final assert calls done again, so
        // success on the last poll still passes.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            runner.idle(50)
        }
        assertTrue("timed out; last toast ${toast()}, on ${runner.top} showing ${current()}", done())
    }

    /** Clicks the view that shows [text] once it shows. */
    private fun tap(text: String): AppRunner {
        waitFor { runner.findText(text) != null }
        return runner.click(text)
    }

    /** Home → the ID-photo home → the spec [title] → its spec page. */
    private fun openSpec(title: String): SpecFragment {
        tap("证件照")
        tap(title)
        return page()
    }

    /** The spec page's album button; the picker shows, and the user picks [path]. */
    private fun pickFromAlbum(path: String): EditPhotoFragment {
        // The click opens the picker and registers its listener. The test then calls that listener
        // directly with one LocalMedia and finishes the picker activity, which brings the editor
        // to the top.
        runner.click("从相册选择")
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
            arrayListOf(LocalMedia.generateLocalMedia(path, "image/jpeg"))
        )
        runner.top.finish()
        return page()
    }

    @Test
    fun p1SpecListsByCategory() {
        tap("证件照")
        waitFor { runner.findText("一寸") != null }
        // All five category headings must show before the test switches category.
        listOf("常用证件", "资格证件", "考试证件", "学生证件", "其他证件").forEach { assertTrue(it, runner.findText(it) != null) }
        // 一寸 stands twice in the data; the list shows it once
        listOf("一寸", "二寸", "小一寸").forEach { assertEquals(it, 1, runner.find { v -> v is android.widget.TextView && v.text == it }.size) }
        // Switching to 其他证件 replaces the list: visa specs appear and 一寸 is no longer shown.
        tap("其他证件")
        waitFor { runner.findText("日本签证") != null }
        assertTrue(runner.findText("日本签证") != null && runner.findText("美国签证") != null)
        assertTrue(runner.findText("一寸") == null)
        runner.screenshot(File("target/idphoto-p1.png"))
    }

    @Test
    fun p2SpecPageToEditorFromAlbum() {
        openSpec("二寸")
        // The spec page shows the spec in both millimetres and pixels. p5 expects the saved
        // picture to measure the same 413×579 px.
        assertTrue(runner.findText("35×49mm") != null && runner.findText("413px×579px") != null)
        val path = picture("portrait", person = true)
        val editor = pickFromAlbum(path)
        // The editor receives the picked path unchanged, together with the spec the page was
        // opened for.
        assertEquals(path, editor.viewModel.imageData.value)
        assertEquals("二寸", editor.viewModel.specData.value!!.title)
    }

    @Test
    fun p3CameraCountdownSizeLensAndShoot() {
        openSpec("一寸")
        runner.click("拍照")
        val camera = page<EditCamaraFragment>()
        assertTrue(runner.findText("一寸 25×35mm") != null)
        runner.idle(200)
        // The camera opens on lens "0", and one switch moves it to "1".
        assertEquals("0", camera.cameraId)
        runner.click(described("切换镜头")).idle(200)
        assertEquals("1", camera.cameraId)
        runner.click(described("尺寸")).click("大一寸 33×48mm")
        // Choosing another size from the menu replaces the label shown over the preview.
        assertTrue(runner.findText("大一寸 33×48mm") != null && runner.findText("一寸 25×35mm") == null)
        runner.click(described("倒计时")).click("3秒")
        // Set before the shutter, so the capture made after the countdown is this generated
        // portrait.
        System.setProperty(CameraStandIn.PROPERTY, picture("seen", person = true))
        runner.click(described("拍照"))
        // The toast appears as soon as the shutter is pressed, and the capture only after three
        // seconds. Idling 3500 ms covers those 3000 ms with some margin.
        assertEquals("3秒后拍照", toast())
        runner.idle(3500)
        val editor = page<EditPhotoFragment>()
        val shot = File(editor.viewModel.imageData.value!!)
        assertTrue(shot.name.startsWith("edit_capture_") && shot.exists())
        // The editor receives the spec picked in the size menu (大一寸), not the 一寸 spec the page
        // opened with.
        assertEquals("大一寸", editor.viewModel.specData.value!!.title)
        // the person the camera saw, on its plain ground
        val seen = BitmapFactory.decodeFile(shot.path)
        assertTrue(Color.red(seen.getPixel(seen.width / 2, seen.height / 2)) < 100 && Color.red(seen.getPixel(2, 2)) > 200)
    }

    /** Applies the preset named [text] and waits for the segmentation stand-in. */
    private fun background(text: String): Bitmap {
        runner.click(text)
        val editor = page<EditPhotoFragment>()
        // processed, and the processed picture loaded (Glide clears the view while it loads)
        waitFor { editor.viewModel.processing.value == true && editor.binding.photoImage.ivSource.drawable != null }
        val view = editor.binding.imageBackground
        // Draws the background view at its laid-out size, so the tests sample the colour and the
        // photo exactly as they are composed on screen.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun p4BackgroundOverTheSegmentedPerson() {
        openSpec("一寸")
        val editor = pickFromAlbum(picture("portrait", person = true))
        val shown = background("蓝色")
        val processed = File(editor.viewModel.imageData.value!!)
        // After segmentation, the editor's image path points to a new file whose name starts with
        // processed_.
        assertTrue(processed.name.startsWith("processed_"))
        // The preset sets this exact opaque colour on the view. The corner of the render shows it
        // with nothing drawn over it.
        assertEquals(0xFF2386F4.toInt(), (editor.binding.imageBackground.background as ColorDrawable).color)
        assertEquals(0xFF2386F4.toInt(), shown.getPixel(2, 2))
        val middle = shown.getPixel(shown.width / 2, shown.height / 2)
        // The centre stays low in both red and blue, so the dark person is drawn over the blue
        // rather than replaced by it.
        assertTrue(Color.red(middle) < 100 && Color.blue(middle) < 100)
    }

    @Test
    fun p5SaveScaledToTheSpecWithNoForeground() {
        openSpec("二寸")
        // A picture with no person in it, so after processing only the chosen background should
        // show.
        val editor = pickFromAlbum(picture("blank", person = false))
        background("红色")
        val shown = editor.binding.imageBackground
        // The editor keeps the spec's aspect ratio: 413 / 579 ≈ 0.713, to within 0.01.
        assertEquals(413f / 579f, shown.width.toFloat() / shown.height, 0.01f)
        runner.click("保存到相册")
        waitFor { toast() == "保存成功" }
        assertEquals("保存成功", toast())
        // single() requires exactly one file in Pictures, so the directory has to start empty in
        // each test.
        val saved = File(Environment.getExternalStorageDirectory(), "Pictures").listFiles()!!.single()
        assertTrue(saved.name.matches(Regex("IDPhoto_\\d+\\.jpg")))
        val bitmap = BitmapFactory.decodeFile(saved.path)
        assertEquals(413, bitmap.width)
        assertEquals(579, bitmap.height)
        // This point lies near the middle of the 413×579 picture. Strong red with almost no green
        // there means the red background fills the centre, with no foreground left over it.
        val pixel = bitmap.getPixel(206, 290)
        assertTrue(Color.red(pixel) > 220 && Color.green(pixel) < 40)
        // a gradient ends in transparent white: saved, its bottom row is light as the editor shows it
        runner.click("渐变红")
        // Without the reset, the wait on the next line would pass at once on the earlier 保存成功.
        ShadowToast.reset()
        runner.click("保存到相册")
        waitFor { toast() == "保存成功" }
        // Takes the largest name as the newer save, which holds while both IDPhoto_ names carry
        // the same number of digits.
        val gradient = BitmapFactory.decodeFile(saved.parentFile!!.listFiles()!!.maxBy { it.name }.path)
        // Checks every pixel of the last row (y = 578) and requires all three channels above 220.
        assertTrue((0 until 413).map { gradient.getPixel(it, 578) }.all { Color.red(it) > 220 && Color.green(it) > 220 && Color.blue(it) > 220 })
    }

    @Test
    fun p6InfoDownloadsAfterTheReward() {
        tap("证件照下载")
        page<InfoFragment>()
        runner.click("下载到相册")
        waitFor { toast() != null }
        assertEquals("下载成功", toast())
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/idphoto_arl").listFiles()!!.single()
        assertTrue(file.name.matches(Regex("\\d+\\.png")))
        // Byte-for-byte equality with the served file means the download is written exactly as it
        // was received.
        assertTrue(file.readBytes().contentEquals(File("stubs/files/idphoto.png").readBytes()))
    }

    @Test
    fun p6DownloadFailsForANameTheServerLacksOrWithoutTheServer() {
        tap("证件照下载")
        val info = page<InfoFragment>()
        // A keyword naming a file the backend does not have must end in 下载失败.
        info.viewModel.keyword.value = "https://203.0.113.23:3001/files/none.png"
        runner.click("下载到相册")
        waitFor { toast() != null }
        assertEquals("下载失败", toast())
        ShadowToast.reset()
        info.viewModel.keyword.value = "https://203.0.113.23:3001/files/idphoto.png"
        // Every host now points somewhere other than the backend. The finally block restores the
        // class mapping even if the wait times out, so later tests still reach both processes.
        System.setProperty(AddressSetting.PROPERTY, "*=http://127.0.0.1:9")
        try {
            runner.click("下载到相册")
            waitFor { toast() != null }
        } finally {
            System.setProperty(AddressSetting.PROPERTY, "aip.baidubce.com=${ocr.address},*=${backend.address}")
        }
        assertEquals("下载失败", toast())
        // A failed download leaves the folder missing or empty.
        assertTrue(File(Environment.getExternalStorageDirectory(), "Pictures/idphoto_arl").listFiles().isNullOrEmpty())
    }
}
