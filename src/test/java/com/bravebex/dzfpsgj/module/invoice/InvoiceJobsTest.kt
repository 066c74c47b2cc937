package com.bravebex.dzfpsgj.module.invoice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.InvoiceDao_Impl
import app.data.dao.InvoiceSuspendDao
import app.ids.AppComponentImpl
import app.ids.ViewIds
import com.bravebex.dzfpsgj.AppRunner
import com.bravebex.dzfpsgj.CameraStandIn
import com.bravebex.dzfpsgj.PdfDocumentStandIn
import com.bravebex.dzfpsgj.StandIn
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.preference.PreferenceManager

/**
 * Jobs I1 to I10 from the app's start (Home tab), on invoice pictures drawn here with one
 * `label value` line each, as the OCR stand-in reads them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoiceJobsTest {
    companion object {
        private lateinit var ocr: StandIn
        private lateinit var backend: StandIn

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            ocr = StandIn("ocr_service.py")
            backend = StandIn("backend_service.py")
            System.setProperty("app.standins", "aip.baidubce.com=${ocr.address},*=${backend.address}")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            System.clearProperty("app.standins")
            // Also clears the camera picture path that a test sets, so it does not carry over to
            // later classes.
            System.clearProperty(CameraStandIn.PROPERTY)
            ocr.close()
            backend.close()
        }

        val CAFE = listOf("InvoiceNum 12345678", "SellerName 蓝天餐饮", "AmountInFiguers 128.50")
        val BOOKS = listOf("InvoiceNum 87654321", "SellerName 青山书店", "AmountInFiguers 1005.30")
    }

    private val runner = AppRunner()
    private val app get() = runner.app

    /**
     * Takes the DAO from the generated Hilt component, so seeded rows go into the same database
     * the app reads.
     */
    private val dao: InvoiceSuspendDao
        get() = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl)
            .invoiceSuspendDaoProvider.get() as InvoiceSuspendDao

    /** The first launch: the agreement, then Home. */
    private fun home(): AppRunner {
        runner.start()
        until("the agreement") { runner.findText("同意") != null }
        // 3000 ms of idle time lets Home settle after the agreement.
        return runner.click("同意").idle(3000)
    }

    /** Lets the app run until [done] holds: recognition, Room and images answer on other threads. */
    private fun until(what: String, done: () -> Boolean) {
        // Every wait gets the same limit of 60, plus a label naming what it waited for.
        runner.idleUntil(60, what, done)
    }

    /**
     * first() throws if no view with that id is showing.
     */
    private fun view(id: Int): View = runner.find { it.id == id }.first()
    /**
     * Pages sit in the top activity under the attachedFragment tag, and the !! fails if none is
     * attached.
     */
    private fun page(): Fragment =
        (runner.top as FragmentActivity).supportFragmentManager.findFragmentByTag("attachedFragment")!!
    private fun shown(text: String) = runner.findText(text) != null
    /**
     * Collects non-empty texts depth-first in child order, so for a list item the first text is
     * the seller.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotEmpty() }

    /** The stored invoices, newest first: seller, amount, picture and PDF page. */
    private fun stored(): List<List<String>> =
        (dao as InvoiceDao_Impl).db.query("SELECT SellerName, AmountInFiguers, localPath, pdfPage FROM Invoice ORDER BY updateTime DESC", null).use { c ->
            generateSequence { if (c.moveToNext()) (0..3).map { c.getString(it) } else null }.toList()
        }

    /** A picture with one `label value` line each, saved as a JPEG. */
    private fun picture(name: String, lines: List<String>): File {
        // Each line gets 70 px of height plus 40 px in all, so three lines make a 700×250 image,
        // drawn in 40 px monospace.
        val bitmap = Bitmap.createBitmap(700, 70 * lines.size + 40, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 40f; typeface = Typeface.MONOSPACE }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 30f, 70f * (i + 1), paint) }
        return File(app.cacheDir, "$name.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /** The same picture as the one page of a PDF (an embedded JPEG), as a scanned invoice is. */
    private fun pdf(name: String, lines: List<String>): File {
        // The PDF embeds the picture's JPEG bytes together with its decoded width and height.
        val jpeg = picture(name, lines).readBytes()
        val size = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size).let { it.width to it.height }
        return File(app.cacheDir, "$name.pdf").apply { writeBytes(PdfDocumentStandIn.imagesAsPdf(listOf(jpeg to size))) }
    }

    /**
     * Fills every other field with fixed values; invoiceNum is the updateTime as text, so each
     * seeded row has its own number.
     */
    private fun invoice(path: String, seller: String, amount: String, updateTime: Long) = Invoice(
        localPath = path, invoiceNum = "$updateTime", amountInFiguers = amount, amountInWords = "", checkCode = "",
        city = "", industrySort = null, invoiceCode = "044031900111", invoiceDate = "20240506", invoiceType = "",
        machineNum = null, province = "", purchaserName = "星河科技", purchaserRegisterNum = "", sellerName = seller,
        sellerRegisterNum = "", sheetNum = "", time = null, totalTax = "", updateTime = updateTime)

    /** Two stored invoices on pictures of their own, the books one newer; then Home. */
    private fun homeWithTwo(): RecyclerView {
        // runBlocking because insert is a suspend call; the rows go in before home(), so Home's
        // first load includes them.
        runBlocking {
            // updateTime 1000 and 2000 make the books row the newer one, first in newest-first
            // order.
            dao.insert(invoice(Uri.fromFile(picture("cafe", CAFE)).toString(), "蓝天餐饮", "128.50", 1_000))
            dao.insert(invoice(Uri.fromFile(picture("books", BOOKS)).toString(), "青山书店", "1005.30", 2_000))
        }
        home()
        val list = view(ViewIds.recyclerView) as RecyclerView
        // Waits until both rows are laid out as list children.
        until("the home list") { list.childCount == 2 }
        return list
    }

    /** Home → the detail of the invoice sold by [seller]. */
    private fun detailOf(seller: String) {
        val list = homeWithTwo()
        // Picks the item by the seller among its texts, so the list order does not matter here.
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { seller in texts(it) }
        runner.click(item.requireViewById<View>(ViewIds.root2))
        until("the detail") { page() is InvoiceOcrDetailActivity && shown(seller) }
    }

    /** Home → camera permission (granted) → reward (stand-in) → the invoice camera, its preview running. */
    private fun camera(): CamaraInvoiceFragment {
        // The permission is granted first, so the app does not have to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        home().click(view(ViewIds.home_fun_image))
        val camera = page() as CamaraInvoiceFragment
        // Waits until the fragment holds a capture session.
        until("the preview") { camera.captureSession != null }
        return camera
    }

    /** The recogniser's page: waits for its answer, then returns its message. */
    private fun recognised(): String {
        assertTrue(page() is InvoiceDiscernFragment)
        until("the recognition") { shown("识别成功，请查看") || shown("识别失败，请重试") }
        // The wait accepts either message, so a failure ends it as soon as it shows instead of at
        // the limit.
        return if (shown("识别成功，请查看")) "ok" else "failed"
    }

    @Test
    fun homeListsTheInvoicesNewestFirstAndATapOpensTheDetail() {
        val list = homeWithTwo()
        // Newest first: books (2000) above cafe (1000), read as the first text under each root2.
        assertEquals(listOf("青山书店", "蓝天餐饮"), (0 until 2).map { texts(list.getChildAt(it).requireViewById(ViewIds.root2)).first() })
        // Child 1 is the older cafe row.
        runner.click(list.getChildAt(1).requireViewById<View>(ViewIds.root2))
        assertTrue(page() is InvoiceOcrDetailActivity)
        until("the detail fields") { shown("蓝天餐饮") && shown("128.50") }
    }

    @Test
    fun aShotOfAnInvoiceIsRecognisedAndStoredAndABlankShotFails() {
        camera()
        // No picture path is set yet, and this first shot is expected to fail recognition and
        // store nothing.
        runner.click(view(ViewIds.camara_shoot))
        assertEquals("failed", recognised())
        assertTrue(stored().isEmpty())
        runner.click("返回重试")
        assertTrue(page() is CamaraInvoiceFragment)
        // Later shots use this picture, but the stored path is a capture_ file, not this one.
        System.setProperty(CameraStandIn.PROPERTY, picture("seen", CAFE).path)
        runner.click(view(ViewIds.camara_shoot))
        assertEquals("ok", recognised())
        val row = stored().single()
        assertEquals(listOf("蓝天餐饮", "128.50"), row.take(2))
        // The stored path is the failure message.
        assertTrue(row[2], File(row[2]).name.startsWith("capture_"))
    }

    @Test
    fun aPictureFromTheGalleryIsRecognisedStoredAndOpensTheDetail() {
        camera()
        runner.click(view(ViewIds.camara_pic))
        val picked = LocalMedia.generateLocalMedia(picture("gallery", CAFE).path, "image/jpeg")
        // Plays the picture selector's result callback as if the pick had been confirmed.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        runner.idle()
        assertEquals("ok", recognised())
        val row = stored().single()
        assertEquals(listOf("蓝天餐饮", "128.50"), row.take(2))
        // A gallery picture is stored by its file: URI with PDF page 0.
        assertTrue(row[2].startsWith("file:") && row[2].endsWith("gallery.jpg") && row[3] == "0")
        // the OCR token is kept with its expiry in milliseconds (30 days from the stand-in)
        val token = JSONObject(PreferenceManager.getDefaultSharedPreferences(app).getString("dbToken", null)!!)
        // The expiry is in milliseconds and must lie more than 29 days ahead.
        assertTrue(token.getLong("expireAt") > System.currentTimeMillis() + 29L * 24 * 3600 * 1000)
        runner.click("立即查看")
        assertTrue(page() is InvoiceOcrDetailActivity)
        assertTrue(shown("蓝天餐饮"))
    }

    @Test
    fun theCameraSwitchesTorchLensAndGridAndGoesBack() {
        val camera = camera()
        runner.click(view(ViewIds.camara_light))
        // The torch is the FLASH_MODE value on the capture request builder.
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, camera.captureRequestBuilder!!.get(CaptureRequest.FLASH_MODE))
        runner.click(view(ViewIds.camara_turn))
        // Switching the lens reopens the camera on id "1", so the wait also needs a new session.
        until("the front lens") { camera.cameraId == "1" && camera.captureSession != null }
        // The grid is the second child beside the preview surface and starts hidden.
        val grid = (view(ViewIds.surface_view).parent as ViewGroup).getChildAt(1)
        assertEquals(View.GONE, grid.visibility)
        runner.click(view(ViewIds.camara_line))
        assertEquals(View.VISIBLE, grid.visibility)
        val activity = runner.top
        runner.click(view(ViewIds.camara_back))
        // Back finishes the camera's activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPdfFromTheDocumentPickerIsRecognisedFromItsPage() {
        home().click(view(ViewIds.home_fun_pdf))
        // single() requires exactly one outgoing request, the document picker.
        val request = runner.external.single()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        val file = pdf("books", BOOKS)
        // Answers that request with the PDF's file URI as if a document had been chosen.
        shadowOf(runner.top).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        runner.idle()
        assertEquals("ok", recognised())
        // A PDF row keeps the document URI and page 1, while a gallery picture stores page 0.
        assertEquals(listOf("青山书店", "1005.30", Uri.fromFile(file).toString(), "1"), stored().single())
        runner.click("立即查看")
        assertTrue(page() is InvoiceOcrDetailActivity)
        // The detail renders the PDF page into the image view on another thread.
        until("the rendered page") { (view(ViewIds.iv_ocr_image) as ImageView).drawable != null }
    }

    @Test
    fun theDetailIsReadOnlyAndZoomsItsPicture() {
        detailOf("蓝天餐饮")
        val fields = runner.find { it is EditText }.map { it as EditText }
        // Five fields, none with a key listener, so none can be typed into.
        assertEquals(5, fields.size)
        assertTrue(fields.all { it.keyListener == null })
        val picture = view(ViewIds.iv_ocr_image) as ImageView
        until("the picture") { picture.drawable != null }
        runner.click(view(ViewIds.tv_amplification))
        until("the zoomed picture") { (view(ViewIds.iv_image) as ImageView).drawable != null }
        // Closing removes the zoomed image view from the screen.
        runner.click("关闭")
        assertTrue(runner.find { it.id == ViewIds.iv_image }.isEmpty())
    }

    @Test
    fun anEditWithANewDateReplacesTheRowAndComesBackToTheDetailWhereADeleteStays() {
        detailOf("蓝天餐饮")
        runner.click(view(ViewIds.tv_edit))
        assertTrue(page() is InvoiceEditActivity)
        val edit = runner.top
        (runner.find { it is EditText }[1] as EditText).setText("绿洲餐饮")
        // Confirming the date dialog without changing it picks today, shown in 年月日 form with
        // Locale.CHINA.
        runner.click(view(ViewIds.invoice_time)).click("确定")
        val today = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date())
        assertEquals(today, (view(ViewIds.invoice_time) as TextView).text.toString())
        runner.click("保存")
        until("the saved row") { stored().any { it[0] == "绿洲餐饮" } }
        // Still two rows: the edit replaces the cafe row rather than adding one.
        assertEquals(2, stored().size)
        assertTrue(edit.isFinishing)
        until("the detail with the edit") { shown("绿洲餐饮") && shown(today) }
        // deleted after the edit, the invoice stays deleted once the detail has closed
        val detail = runner.top
        runner.click(view(ViewIds.delete)).click("确定")
        // Waits until the detail is destroyed, not just finishing; the sleep and idle that follow
        // let late writes land before the check.
        until("the closed detail") { detail.isDestroyed }
        Thread.sleep(500)
        runner.idle(500)
        // Only the untouched books row remains.
        assertEquals(listOf("青山书店"), stored().map { it[0] })
    }

    @Test
    fun anInvoiceIsDeletedFromItsHomeItemAndFromItsDetail() {
        val list = homeWithTwo()
        // Child 0 is the newer books row, and its delete is confirmed through tv_sure.
        runner.click(list.getChildAt(0).requireViewById<View>(ViewIds.item_delete))
        runner.click(view(ViewIds.tv_sure))
        until("the deleted row") { stored().size == 1 }
        // The remaining row is opened next and deleted from its detail.
        until("the shorter list") { list.childCount == 1 }
        runner.click(list.getChildAt(0).requireViewById<View>(ViewIds.root2))
        val detail = runner.top
        runner.click(view(ViewIds.delete)).click("确定")
        // The wait covers both the empty table and the detail closing.
        until("the second deleted row") { stored().isEmpty() && detail.isFinishing }
    }

    @Test
    fun theHistorySortsAndDeletesTheCheckedInvoices() {
        homeWithTwo()
        runner.click("历史发票")
        assertTrue(page() is InvoiceHistoryFragment)
        val list = view(ViewIds.recyclerView) as RecyclerView
        fun sellers() = (0 until list.childCount).map { texts(list.getChildAt(it)).first() }
        until("the history") { list.childCount == 2 }
        assertEquals(listOf("青山书店", "蓝天餐饮"), sellers())
        // Clicking "识别时间" turns the newest-first order into oldest first.
        runner.click("识别时间")
        until("the ascending order") { sellers() == listOf("蓝天餐饮", "青山书店") }
        // "管理" shows a check box on each item, and both are checked before the delete.
        runner.click("管理")
        (0 until 2).forEach { runner.click(list.getChildAt(it).requireViewById<View>(ViewIds.item_check)) }
        runner.click(view(ViewIds.delete)).click("确定")
        until("the emptied history") { stored().isEmpty() && list.childCount == 0 }
    }

    @Test
    fun theReimbursementPreviewShowsTheAmountInCapitalsAndExports() {
        detailOf("青山书店")
        runner.click("生成报销单")
        assertTrue(page() is InvoiceReceiptActivity)
        // Takes the first three EditTexts in view order as description, person and place.
        val (desc, person, address) = runner.find { it is EditText }.map { it as EditText }
        desc.setText("购书"); person.setText("张三"); address.setText("杭州")
        runner.click("生成预览")
        assertTrue(page() is InvoiceReceiptPreviewActivity)
        // 1005.30 in capitals is 壹仟零伍圆叁角: one 零 stands for the zero hundreds and tens, and the
        // zero fen is left out.
        until("the preview") { shown("报销金额：壹仟零伍圆叁角") }
        assertTrue(shown("报销人：张三") && shown("报销说明：购书") && shown("地点：杭州") && shown("发票金额：1005.30"))
        until("the picture") { runner.find { it is ImageView && it.drawable != null }.isNotEmpty() }

        runner.click("导出单据")
        until("the export sheet") { shown("导出为图片") }
        runner.click("导出为图片")
        // Exporting as a picture writes tempShare.jpg to the external cache, and decoding it shows
        // it is a real image.
        val image = File(app.externalCacheDir, "tempShare.jpg")
        assertTrue(BitmapFactory.decodeFile(image.path).width > 0)
        runner.click("导出单据")
        until("the export sheet") { shown("导出为PDF") }
        runner.click("导出为PDF")
        // ISO_8859_1 maps each byte to one char, so the %PDF header can be read from binary data.
        assertTrue(File(app.externalCacheDir, "tempShare.pdf").readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun amountsAreWrittenInChineseCapitals() {
        // The zero hundreds and tens of 1005.3 collapse into one 零, and the missing fen adds
        // nothing.
        assertEquals("壹仟零伍圆叁角", InvoiceReceiptPreviewViewModel.toChineseAmount(1005.3))
        // Whole amounts end in 整.
        assertEquals("壹佰圆整", InvoiceReceiptPreviewViewModel.toChineseAmount(100.0))
        // In 10203, the zero thousands and the zero tens each give one 零.
        assertEquals("壹万零贰佰零叁圆整", InvoiceReceiptPreviewViewModel.toChineseAmount(10203.0))
        assertEquals("壹拾贰万圆伍角", InvoiceReceiptPreviewViewModel.toChineseAmount(120000.5))
        // Negative amounts start with 负, and with zero jiao, 8.07 goes from 圆 straight to 柒分.
        assertEquals("负捌圆柒分", InvoiceReceiptPreviewViewModel.toChineseAmount(-8.07))
        // a zero ten-thousands digit keeps the 万 of the digits above it
        assertEquals("贰拾万零叁佰圆整", InvoiceReceiptPreviewViewModel.toChineseAmount(200300.0))
        assertEquals("壹拾万圆整", InvoiceReceiptPreviewViewModel.toChineseAmount(100000.0))
        assertEquals("叁佰万圆贰角伍分", InvoiceReceiptPreviewViewModel.toChineseAmount(3000000.25))
        // Zero gives 零圆整, not an empty string.
        assertEquals("零圆整", InvoiceReceiptPreviewViewModel.toChineseAmount(0.0))
        // millions with cents and nine integer digits keep every digit
        assertEquals("壹佰贰拾叁万肆仟伍佰陆拾柒圆捌角玖分", InvoiceReceiptPreviewViewModel.toChineseAmount(1234567.89))
        // Nine integer digits reach the 亿 unit.
        assertEquals("玖亿捌仟柒佰陆拾伍万肆仟叁佰贰拾壹圆整", InvoiceReceiptPreviewViewModel.toChineseAmount(987654321.0))
    }
}
