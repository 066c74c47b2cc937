/*
 * Written pages are held as bitmaps between the shadowed start and finish calls until writing
 * packs them with imagesAsPdf; each opened page of a read PDF carries pdftoppm's 72 dpi image.
 */
package com.bravebex.dzfpsgj

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/*
 * Stands in for the native PDF code of Android's PdfDocument (Skia's PDF writer) and PdfRenderer
 * (pdfium), which Robolectric does not run. A written page is drawn on a bitmap and stored in the
 * PDF as a JPEG image; a read page is rendered by Debian's pdftoppm (poppler-utils, which the OCR
 * stand-in needs too). Registered for every run in robolectric.properties.
 */

/** PdfDocument: each page a bitmap canvas; writeTo writes one image per page. */
@Implements(PdfDocument::class)
class PdfDocumentStandIn {
    private val pages = mutableListOf<Bitmap>()

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeFinishPage(document: Long) {
        pages += started!!
    }

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        out.write(imagesAsPdf(pages.map { page ->
            ByteArrayOutputStream().also { page.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray() to (page.width to page.height)
        }))
    }

    @Implementation
    protected fun nativeClose(document: Long) {
        pages.clear()
    }

    companion object {
        private var started: Bitmap? = null

        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
            val page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            started = page
            return ReflectionHelpers.callStaticMethod(Canvas::class.java, "nInitRaster",
                ClassParameter.from(Long::class.javaPrimitiveType, page.nativeInstance))
        }

        /** A PDF whose pages each show one JPEG image (DCTDecode), sized in points as in pixels. */
        fun imagesAsPdf(images: List<Pair<ByteArray, Pair<Int, Int>>>): ByteArray {
            val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>".toByteArray(), ByteArray(0))
            val kids = images.map { (jpeg, size) ->
                val (w, h) = size
                val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
                objects += "<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>\nstream\n".toByteArray() + jpeg + "\nendstream".toByteArray()
                objects += "<< /Length ${content.size} >>\nstream\n".toByteArray() + content + "\nendstream".toByteArray()
                objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${objects.size - 1} 0 R >> >> /Contents ${objects.size} 0 R >>".toByteArray()
                objects.size
            }
            objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ") { "$it 0 R" }}] /Count ${kids.size} >>".toByteArray()
            val out = ByteArrayOutputStream().apply { write("%PDF-1.4\n".toByteArray()) }
            val offsets = objects.mapIndexed { i, body ->
                out.size().also { out.write("${i + 1} 0 obj\n".toByteArray()); out.write(body); out.write("\nendobj\n".toByteArray()) }
            }
            val xref = out.size()
            out.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
            offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray()) }
            out.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
            return out.toByteArray()
        }
    }
}

/** PdfRenderer: the document is read from its descriptor; pdfinfo counts the pages. */
@Implements(PdfRenderer::class)
class PdfRendererStandIn {
    @RealObject
    private lateinit var real: PdfRenderer
    private lateinit var pdf: File
    private var pages = 0

    /**
     * Unreadable input gives zero pages here, where Android's PdfRenderer throws.
     */
    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        pdf = File.createTempFile("render", ".pdf").apply { deleteOnExit() }
        FileInputStream(input.fileDescriptor).use { source -> pdf.outputStream().use { source.copyTo(it) } }
        val info = ProcessBuilder("pdfinfo", pdf.path).start().inputStream.bufferedReader().readText()
        pages = Regex("Pages:\\s+(\\d+)").find(info)?.groupValues?.get(1)?.toInt() ?: 0
    }

    @Implementation
    protected fun getPageCount(): Int = pages

    /**
     * Android throws if a page is still open or the index is out of range; this stub checks
     * neither.
     */
    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        val page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        Shadow.extract<PdfPageStandIn>(page).image = pdftoppm(pdf, index + 1)
        return page
    }

    @Implementation
    protected fun close() {
        pdf.delete()
    }

    private fun pdftoppm(pdf: File, page: Int): Bitmap {
        val out = File.createTempFile("page", "")
        ProcessBuilder("pdftoppm", "-r", "72", "-png", "-singlefile", "-f", "$page", "-l", "$page", pdf.path, out.path)
            .start().waitFor()
        val png = File(out.path + ".png")
        return BitmapFactory.decodeFile(png.path).also { out.delete(); png.delete() }
    }
}

/** PdfRenderer.Page: its rendered image, scaled into the bitmap it is asked to fill. */
@Implements(PdfRenderer.Page::class)
class PdfPageStandIn {
    lateinit var image: Bitmap

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
    }

    @Implementation
    protected fun getWidth(): Int = image.width

    @Implementation
    protected fun getHeight(): Int = image.height

    /**
     * Clip, transform and mode are ignored, unlike Android, which applies them and throws on a bad
     * mode or a non-ARGB_8888 bitmap.
     */
    @Implementation
    protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        Canvas(destination).drawBitmap(image, null, Rect(0, 0, destination.width, destination.height), null)
    }

    @Implementation
    protected fun close() {
    }
}
