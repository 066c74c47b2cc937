/*
 * Both checks use equals, so an edited item that is unequal to its old version is diffed as a
 * removal plus an insertion, never as a change.
 */
package com.garvevia.base.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * BindingListAdapter 的条目比较：相等即为同一条目、内容相同
 */
class DiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
