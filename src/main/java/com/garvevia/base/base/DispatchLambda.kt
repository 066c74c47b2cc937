/*
 * Implements one Function1 that picks a behaviour by kind: kinds 0 to 8 each have a branch, and
 * any other value falls to the dialog-dismiss branch. Each branch casts p0 and target to the types
 * it needs, so pairing a kind with the wrong target or argument fails with a ClassCastException.
 * Most branches act on the UI and return Unit. Kind 5 returns a Room LiveData of invoices, and
 * kind 6 returns the result of toChineseAmount.
 */
package com.garvevia.base.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.transition.TransitionManager
import com.garvevia.base.util.MappingFunction
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.bravebex.dzfpsgj.module.MainActivity
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.module.camara.PhotoDetailFragment
import com.bravebex.dzfpsgj.module.camara.PhotoFragment
import com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryFragment
import com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryViewModel
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptPreviewViewModel
import com.bravebex.dzfpsgj.module.picture.InfoFragment
import com.bravebex.dzfpsgj.module.picture.PictureListFragment
import app.data.dao.InvoiceDao_Impl
import app.data.dao.InvoiceListQueryAltCallable
import app.data.dao.InvoiceListQueryCallable
import app.ui.ToastHelper
import app.ids.ViewIds

class DispatchLambda(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                p0 as OnBackPressedCallback
                // Example: with lastBackPressTime at 10000, a press at 11500 is 1500 ms later and
                // finishes the activity. A press at 12500 is 2500 ms later, so it only shows the
                // toast and resets the time to 12500.
                val currentTimeMillis = System.currentTimeMillis()
                val activity = target as MainActivity
                // 两次返回间隔超过 2 秒时只提示，否则退出
                if (currentTimeMillis - activity.lastBackPressTime > 2000L) {
                    ToastHelper.showMessage(activity, "再次点击返回键退出应用")
                    activity.lastBackPressTime = currentTimeMillis
                } else {
                    activity.finish()
                }
                return Unit
            }
            1 -> {
                // Adapts a View.OnClickListener target to this function shape.
                val view = p0 as View
                (target as View.OnClickListener).onClick(view)
                return Unit
            }
            2 -> {
                // A null path leaves the current image unchanged.
                val path = p0 as String?
                if (path != null) {
                    (target as PhotoDetailFragment).requireBinding().rotatableImageView.loadImage(path)
                }
                return Unit
            }
            3 -> {
                // Only an empty list triggers onListEmpty; a non-empty list does nothing.
                if ((p0 as List<*>).isEmpty()) {
                    (target as PhotoFragment).onListEmpty()
                }
                return Unit
            }
            4 -> {
                val showDelete = p0 as Boolean
                val layout = (target as InvoiceHistoryFragment).requireBinding().delete.parent as ConstraintLayout
                val set = ConstraintSet()
                set.clone(layout)
                // Both anchors are cleared before one is reconnected, so the anchor used for the
                // previous state never remains alongside the new one.
                set.clear(ViewIds.delete, 3)
                set.clear(ViewIds.delete, 4)
                // 显示时贴住父布局底部，隐藏时移到父布局底部之下
                if (showDelete) {
                    set.connect(ViewIds.delete, 4, 0, 4, 0)
                } else {
                    set.connect(ViewIds.delete, 3, 0, 4, 0)
                }
                // Must come before applyTo so the constraint change is animated instead of applied
                // instantly.
                TransitionManager.beginDelayedTransition(layout)
                set.applyTo(layout)
                return Unit
            }
            5 -> {
                val ascending = p0 as Boolean
                val viewModel = target as InvoiceHistoryViewModel
                val data: LiveData<*>
                // The two branches differ only in sort direction and callable class. Each LiveData
                // watches the Invoice table and re-runs its query when Room invalidates that
                // table.
                if (ascending) {
                    val dao = viewModel.dao as InvoiceDao_Impl
                    // The query has no bind parameters, hence an argument count of 0.
                    val query = RoomSQLiteQuery.acquire("SELECT * FROM Invoice ORDER BY updateTime ASC", 0)
                    data = dao.db.invalidationTracker
                        .createLiveData(arrayOf("Invoice"), false, InvoiceListQueryCallable(dao, query))
                } else {
                    val dao = viewModel.dao as InvoiceDao_Impl
                    val query = RoomSQLiteQuery.acquire("SELECT * FROM Invoice ORDER BY updateTime DESC", 0)
                    data = dao.db.invalidationTracker
                        .createLiveData(arrayOf("Invoice"), false, InvoiceListQueryAltCallable(dao, query))
                }
                return data
            }
            6 -> {
                val invoice = p0 as Invoice
                val amount = invoice.amountInFiguers.toDouble()
                // The cast only checks target's type; the conversion itself is called on the
                // companion.
                target as InvoiceReceiptPreviewViewModel
                return InvoiceReceiptPreviewViewModel.toChineseAmount(amount)
            }
            7 -> {
                val watched = p0 as Boolean
                val fragment = target as InfoFragment
                // Downloads only when watched is true and keyword holds a value. A false value
                // posts a toast to the main looper so it shows on the main thread.
                if (watched) {
                    val url = fragment.viewModel.keyword.value
                    if (url != null) {
                        fragment.viewModel.downloadImage(url, MappingFunction(4))
                    }
                } else {
                    val activity = fragment.requireActivity()
                    Handler(Looper.getMainLooper())
                        .post { app.ui.ToastHelper.showMessage(activity, "看完视频才能下载") }
                }
                return Unit
            }
            8 -> {
                val type = p0 as Int?
                val fragment = target as PictureListFragment
                // Sets specs to a filtered view of allSpecs: 0 keeps titles with 寸, 1 keeps 证 but
                // not 签证, 2 keeps 资格, 3 keeps 考, and null or any other value keeps 签证. Filters can
                // overlap; a title containing both 考 and 证 appears under 1 and 3.
                when (type) {
                    0 -> {
                        fragment.viewModel.specs.value =
                            fragment.viewModel.allSpecs.filter { it.title.contains("寸") }
                    }
                    1 -> {
                        fragment.viewModel.specs.value =
                            fragment.viewModel.allSpecs.filter { it.title.contains("证") && !it.title.contains("签证") }
                    }
                    2 -> {
                        fragment.viewModel.specs.value =
                            fragment.viewModel.allSpecs.filter { it.title.contains("资格") }
                    }
                    3 -> {
                        fragment.viewModel.specs.value =
                            fragment.viewModel.allSpecs.filter { it.title.contains("考") }
                    }
                    else -> {
                        fragment.viewModel.specs.value =
                            fragment.viewModel.allSpecs.filter { it.title.contains("签证") }
                    }
                }
                return Unit
            }
            else -> {
                // Requires a View argument even though only the target dialog is used.
                p0 as View
                (target as QMUIBaseDialog).dismiss()
                return Unit
            }
        }
    }
}
