/*
 * RecyclerView and View binding helpers: bindAdapter installs a BindingListAdapter once and feeds
 * lists to it, while the other two set a click listener and toggle visibility.
 */
@file:JvmName("RecyclerViewExtKt")

package com.garvevia.base.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.base.OnItemActionListener

fun RecyclerView.bindAdapter(layoutId: Int,
                             modelList: List<Any?>?,
                             varAndModel: Map<Int, Any?>? = mapOf(),
                             onItemClick: OnItemActionListener? = null,
                             viewsId2Click:List<Int>? = listOf()) {
    // The adapter is built and configured only when none is set, so later calls ignore layoutId,
    // varAndModel, onItemClick and viewsId2Click and only submit the new list; an adapter of
    // another type makes this cast throw.
    var adapter = adapter as BindingListAdapter?
    if (adapter == null) {
        adapter = object : BindingListAdapter(layoutId) {}
        adapter.extraVariables = varAndModel
        adapter.clickListener = onItemClick
        adapter.clickViewIds = viewsId2Click as MutableList<Int>?
        setAdapter(adapter)
    }
    adapter.submitList(modelList) {
    }
}

fun setClickListener(onClick: View.OnClickListener?, view: View) {
    // A null listener leaves any existing listener on the view unchanged.
    onClick?.let {
        view.setOnClickListener {
            onClick.onClick(it)
        }
    }
}

fun setVisible(view: View, use: Boolean){
    view.visibility=when(use){
        true->View.VISIBLE
        else -> View.GONE
    }
}
