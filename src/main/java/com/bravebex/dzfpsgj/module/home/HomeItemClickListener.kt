/*
 * Handles list-item actions for several screens, using kind to decide which fragment owns the list
 * and what type each item's extra is. For invoices, tapping the row opens its detail and the
 * delete button shows a full-screen confirmation dialog. Photo specs either become the edit
 * screen's selection or open a spec screen in a new activity, pairs move a pager, and anything
 * else is opened as Words. Each branch casts owner and extra, so a listener built with the wrong
 * kind fails at the cast.
 */
package com.bravebex.dzfpsgj.module.home

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.OnItemActionListener
import com.garvevia.base.util.getContextOf
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import com.bravebex.dzfpsgj.data.model.bean.Words
import com.bravebex.dzfpsgj.databinding.DialogAdItemBinding
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment
import com.bravebex.dzfpsgj.module.picture.PictureFragment
import com.bravebex.dzfpsgj.module.picture.PictureListFragment
import com.bravebex.dzfpsgj.module.scan.ScanListFragment
import com.bravebex.dzfpsgj.util.DialogConfirmClickListener
import com.bravebex.dzfpsgj.util.DialogDismissListener
import com.bravebex.dzfpsgj.util.dismissOnDestroy
import app.ids.ColorResources
import app.ids.ViewIds
import appcontext.AppContextHolder
import com.bravebex.dzfpsgj.util.AppHelpers

/**
 * kind is fixed at construction and every call dispatches on it, so one instance serves a single
 * screen.
 */
class HomeItemClickListener(
    val owner: BindingFragment<*>,
    val kind: Int
) : OnItemActionListener {
    override fun onItemAction(root: View, view: View, extra: Any, position: Int) {

        when (kind) {

            0 -> {
                val item = extra as Invoice
                val fragment = owner as HomeFragment

                // Only root2 and item_delete react; clicks on other views of an invoice row do
                // nothing.
                when (view.id) {

                    ViewIds.root2 -> {
                        AppHelpers.openInvoiceDetail(fragment, item)
                    }

                    ViewIds.item_delete -> {
                        val activity = fragment.requireActivity()
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        val action = InvoiceItemAction(fragment, item)

                        // Full-screen dialog; both confirm buttons run the action
                        val binding = DialogAdItemBinding.inflate(activity.layoutInflater)
                        // Lets LiveData expressions in the dialog layout follow the fragment's
                        // view lifecycle rather than the activity's.
                        binding.lifecycleOwner = viewLifecycleOwner
                        val dialog = Dialog(activity)
                        dialog.setContentView(binding.root)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.window?.let { window ->
                            window.setBackgroundDrawableResource(ColorResources.transparent)
                            val params = WindowManager.LayoutParams()
                            // Starting from the window's current attributes keeps its other
                            // settings; only size and gravity are replaced.
                            params.copyFrom(window.attributes)
                            params.width = WindowManager.LayoutParams.MATCH_PARENT
                            params.height = WindowManager.LayoutParams.MATCH_PARENT
                            params.gravity = Gravity.CENTER
                            window.attributes = params
                        }
                        // The two dismiss buttons and the two confirm buttons share one dialog,
                        // and the trailing number is the only thing that tells each listener
                        // apart.
                        binding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 2))
                        binding.tvDismiss.setOnClickListener(DialogDismissListener(dialog, 3))
                        binding.tvSure.setOnClickListener(DialogConfirmClickListener(action, dialog, 0))
                        binding.tvStart.setOnClickListener(DialogConfirmClickListener(action, dialog, 1))
                        dialog.create()
                        dialog.show()
                        dialog.dismissOnDestroy(viewLifecycleOwner)
                    }
                }
            }

            1 -> {
                val item = extra as PhotoSpec
                val fragment = owner as EditCamaraFragment

                // Choosing a spec also sets isError to false, so any earlier error state in the
                // edit screen's view model is reset.
                fragment.viewModel.selectedItem.value = item
                fragment.viewModel.isError.value = false

            }

            2 -> {
                val pair = extra as Pair<*, *>

                val binding = (owner as PictureFragment).binding
                // The tapped position becomes the pager page directly, so list positions and pager
                // pages must line up one to one.
                binding.viewPager.currentItem = position

            }

            3 -> {
                val params = extra as PhotoSpec
                val fragment = owner as PictureListFragment
                // The list's current position is read before launching and must be set; a null
                // value throws here.
                val oldP = fragment.viewModel.position.value!!

                // Opens SpecFragment inside FragmentAttachActivity
                val bundle = bundleOf("item" to params, "position" to oldP)
                val intent = Intent(fragment.getContextOf(), FragmentAttachActivity::class.java)
                // The target fragment travels as a class-name String under fragmentClass, next to
                // the item and that position.
                bundle.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.picture.SpecFragment")
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)

            }

            else -> {
                // Every kind other than 0 to 3 lands here, so the owner must then be a
                // ScanListFragment.
                val item = extra as Words

                val fragment = owner as ScanListFragment

                AppContextHolder.openWords(fragment, item, false)

            }
        }
    }
}
