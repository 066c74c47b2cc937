/*
 * Sends clicks by action type. Types 0 and 1 both forward to the adapter's clickListener with the
 * holder's item view, the clicked view, dialog and adapter position. Any other type calls target
 * with the IntRef's current value and then dismisses dialog as a Dialog.
 */
package com.garvevia.base.base

import android.app.Dialog
import android.view.View

import com.garvevia.base.util.BindingViewHolder

import kotlin.jvm.internal.Ref

class ClickDispatcher(
    val target: Any,
    val payload: Any,
    val actionType: Int,
    val dialog: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each branch casts its arguments to fixed types, so passing the wrong shape for an action
        // type throws ClassCastException.
        when (actionType) {
            0 -> {
                (target as BindingListAdapter).clickListener?.onItemAction(
                    (payload as BindingViewHolder).itemView,
                    v!!,
                    dialog,
                    payload.bindingAdapterPosition
                )
            }

            1 -> {
                (target as BindingListAdapter).clickListener?.onItemAction(
                    (payload as BindingViewHolder).itemView,
                    v!!,
                    dialog,
                    payload.bindingAdapterPosition
                )
            }

            else -> {
                (target as (Int) -> Unit).invoke((payload as Ref.IntRef).element)
                (dialog as Dialog).dismiss()
            }
        }
    }
}
