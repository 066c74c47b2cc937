/*
 * Base ListAdapter over untyped items in which every holder inflates the same data-binding layout,
 * and each bind pushes the item, its position, any extra variables and click dispatchers into the
 * binding. The parent's view-tree lifecycle owner is copied onto each root at creation, so bind
 * can later hand that owner to the binding.
 */
package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.garvevia.base.util.BindingViewHolder

/**
 * 基础 Adapter，消除类似代码
 */
abstract class BindingListAdapter @JvmOverloads constructor(@LayoutRes private val layout: Int = 0) :
    ListAdapter<Any, BindingViewHolder>(DiffCallback()) {

    /**
     * item 点击事件监听器
     */
    var clickListener: OnItemActionListener? = null

    /**
     * item 点击事件监听器的 View 点击事件触发 ViewId 列表
     */
    var clickViewIds: List<Int>? = null

    /**
     * 额外要设置的变量，key 为变量 id，value 为变量值
     */
    var extraVariables: Map<Int, Any?>? = null

    /**
     * Subclasses may override this instead of passing a layout to the constructor.
     */
    @get:LayoutRes
    open val layoutId: Int
        get() = layout

    /**
     * Final and ignores viewType, so one adapter supports a single layout.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bind(holder, position)
    }

    @CallSuper
    open fun bind(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        val view = binding.root
        binding.lifecycleOwner = view.findViewTreeLifecycleOwner()
        // 5：item 变量，12：position 变量
        binding.setVariable(5, item)
        binding.setVariable(12, position)
        // Applied after the item and position, so an entry with variable id 5 or 12 replaces them.
        extraVariables?.forEach { (k, v) -> binding.setVariable(k, v) }

        clickListener?.also {
            // A fresh dispatcher on each bind captures the current item, so a recycled holder
            // reports the item it now shows; 0 is passed for the row and 1 for each listed child.
            holder.itemView.setOnClickListener(ClickDispatcher(this, holder, 0, item))

            clickViewIds?.forEach { id ->
                val ivClickTarget = view.findViewById<View>(id)
                // Throws NullPointerException if a listed id is absent from the inflated layout.
                ivClickTarget!!.setOnClickListener(ClickDispatcher(this, holder, 1, item))
            }
        }
    }


}
