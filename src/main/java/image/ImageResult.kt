package image

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity
import java.io.File

/**
 * Sends a picture or PDF to invoice recognition: opens InvoiceDiscernFragment in the screen host
 * with "data" = (uri, -1 for an image or the PDF page). A file path is sent as its file uri, which
 * the recogniser opens.
 */
fun Fragment.sendImageResult(data: Pair<String, Int>) {
    val uri = if (Uri.parse(data.first).scheme == null) Uri.fromFile(File(data.first)).toString() else data.first
    val bundle = bundleOf("data" to Pair(uri, data.second))
    bundle.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.invoice.InvoiceDiscernFragment")
    val intent = Intent(requireContext(), FragmentAttachActivity::class.java)
    intent.putExtras(bundle)
    startActivity(intent, null)
}
