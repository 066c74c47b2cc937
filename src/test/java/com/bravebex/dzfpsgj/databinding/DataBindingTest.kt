package com.bravebex.dzfpsgj.databinding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ids.ViewIds
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.garvevia.base.base.OnItemActionListener
import com.garvevia.base.databinding.DialogLoginAgreementBinding
import com.garvevia.base.util.bindAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = activity
    private val inflater = LayoutInflater.from(context)

    /** Bindings run their expressions once their root is in a window, as on screen. */
    private fun show(view: View) {
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun topBarBindsTitleArrowAndBackClick() {
        val binding = LayoutTopToolsBinding.inflate(inflater)
        var clicked: View? = null
        binding.title = "发票详情"
        binding.isWhite = true
        binding.onClickListener = View.OnClickListener { clicked = it }
        show(binding.root)

        val title = (binding.root as android.view.ViewGroup).getChildAt(1) as TextView
        assertEquals("发票详情", title.text.toString())
        assertEquals(0xffffffff.toInt(), title.currentTextColor)
        assertNotNull(binding.toolbarBack.drawable)
        binding.toolbarBack.performClick()
        assertSame(binding.toolbarBack, clicked)
    }

    @Test
    fun baseModuleLayoutResolvesThroughTheMergedMapper() {
        val binding = DialogLoginAgreementBinding.inflate(inflater)
        assertEquals("同意", binding.confirm.text.toString())
        assertEquals("不同意", binding.cancel.text.toString())
        assertNotNull(binding.content)
    }

    @Test
    fun invoiceListBindsItemsAndForwardsDeleteClicks() {
        val invoice = Invoice(
            localPath = "/data/1.jpg", invoiceNum = "00000001", amountInFiguers = "128.00",
            amountInWords = "壹佰贰拾捌圆整", checkCode = "", city = "", industrySort = null,
            invoiceCode = "044031900111", invoiceDate = "2024年05月06日", invoiceType = "电子普通发票",
            machineNum = null, province = "", purchaserName = "某某公司", purchaserRegisterNum = "",
            sellerName = "某某餐饮店", sellerRegisterNum = "", sheetNum = "", time = null, totalTax = ""
        )
        val clicks = mutableListOf<Pair<Int, Any>>()
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        rv.bindAdapter(
            LayoutIds.item_invoice_history_2, listOf(invoice), null,
            OnItemActionListener { _, action, data, _ -> clicks += action.id to data },
            listOf(ViewIds.item_delete, ViewIds.root2)
        )
        show(rv)

        val item = rv.getChildAt(0)
        val texts = listOf("某某餐饮店", "某某公司", "128.00", "2024年05月06日")
        texts.forEach { text -> assertNotNull(text, findText(item, text)) }
        item.findViewById<View>(ViewIds.item_delete)!!.performClick()
        assertEquals(listOf(ViewIds.item_delete to invoice), clicks)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it)!!, text) }
        else -> null
    }
}
