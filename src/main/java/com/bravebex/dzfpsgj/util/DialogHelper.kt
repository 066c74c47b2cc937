/*
 * Builds two full-screen dialogs that cannot be cancelled, each on a transparent window: a
 * two-column grid for picking one of eight type drawables, and a spinning wait indicator. Both are
 * shown at once and tied to a lifecycle owner through dismissOnDestroy, which closes them when
 * that owner is destroyed. The type picker reports a choice only when its confirm button is
 * pressed, while the wait dialog is returned, so the caller must dismiss it when the work ends.
 */
package com.bravebex.dzfpsgj.util

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import app.ui.dpToPx
import app.ids.ColorResources
import app.ids.DrawableIds
import com.garvevia.base.base.BindingListAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.bravebex.dzfpsgj.databinding.DialogTypeSelectBinding
import com.bravebex.dzfpsgj.databinding.DialogWaitBinding
import kotlin.jvm.internal.Ref

// Closes the dialog when its owner is destroyed, so that its window does not outlive the screen
fun Dialog.dismissOnDestroy(owner: LifecycleOwner) {
    // The observer removes itself before dismissing, so it acts once and the owner keeps no
    // reference to the dialog afterwards.
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                dismiss()
            }
        }
    })
}

// 对话框工具类
object DialogHelper {

    @SuppressLint("UseKtx")
    fun showTypeSelectDialog(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        text:String,
        onConfirm: (Int) -> Unit
    ) {
        val types = listOf(
            DrawableIds.type1,
            DrawableIds.type2,
            DrawableIds.type3,
            DrawableIds.type4,
            DrawableIds.type5,
            DrawableIds.type6,
            DrawableIds.type7,
            DrawableIds.type8
        )

        // This IntRef starts at 0 while the LiveData below starts at type1, and only what ends up
        // in this holder reaches onConfirm.
        val chooseType = Ref.IntRef()
        val chooseTypeLiveData = MutableLiveData<Int>(DrawableIds.type1)

        // The same LiveData goes to the adapter's bindings here and to SelectionListener below, so
        // item views and the listener share one selection state.
        val extraVariables = mapOf(13 to chooseTypeLiveData)
        val binding = DialogTypeSelectBinding.inflate(activity.layoutInflater).apply {
            this.lifecycleOwner = lifecycleOwner // 设置生命周期

            this.text = text
        }

        val dialog = Dialog(activity)

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches cannot close it, so only the two buttons or the owner's
        // destruction do.
        dialog.setCancelable(false)

        val window = dialog.window
        if (window != null) {
            // 设置背景透明
            window.setBackgroundDrawableResource(ColorResources.transparent)

            // Current attributes are copied before size and gravity are overridden, so other
            // window settings are kept, and MATCH_PARENT both ways lets the transparent window
            // fill the screen.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }

        // RecyclerView
        val adapter = TypeSelectScanAdapter(lifecycleOwner).apply {
            this.extraVariables = extraVariables
            clickListener = SelectionListener(chooseTypeLiveData, chooseType)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, dpToPx(12), false)
        )
        (binding.recyclerView.adapter as BindingListAdapter).submitList(types)

        // 按钮事件
        binding.sure.setOnClickListener {
            onConfirm(chooseType.element)
            dialog.dismiss()
        }
        // Closes without calling onConfirm, so this button discards the selection.
        binding.all.setOnClickListener {
            dialog.dismiss()
        }

        dialog.create()
        dialog.show()
        dialog.dismissOnDestroy(lifecycleOwner)
    }



    fun showWaitDialog(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner
    ): Dialog {
        val binding = DialogWaitBinding.inflate(activity.layoutInflater)
        binding.lifecycleOwner = lifecycleOwner

        binding.item = "正在识别中,请耐心等待..."
        // Makes one full turn every 500 ms at constant speed, repeating without end until the
        // dismiss listener below cancels it.
        val rotate = ObjectAnimator.ofFloat(binding.imageview, "rotation", 0f, 360f).apply {
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val window = dialog.window
        if (window != null) {
            // 设置背景透明
            window.setBackgroundDrawableResource(ColorResources.transparent)

            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }

        dialog.setOnDismissListener {
            rotate.cancel()
        }

        dialog.create()
        dialog.show()
        dialog.dismissOnDestroy(lifecycleOwner)

        // Started after the dismiss listener is set, so any later dismissal, including one by
        // dismissOnDestroy, stops it.
        rotate.start()
        return dialog
    }

}
