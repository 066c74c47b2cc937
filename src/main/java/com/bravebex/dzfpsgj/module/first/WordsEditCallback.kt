/*
 * Behaves according to kind. Kind 0 sets the action bar title from a type index, kind 1 opens a
 * new Words record from non-empty recognition text, and any other kind shows or dismisses a wait
 * dialog. The input is cast to the type that kind expects, so a mismatched input throws
 * ClassCastException.
 */
package com.bravebex.dzfpsgj.module.first

import com.bravebex.dzfpsgj.data.const_.DataConst
import com.bravebex.dzfpsgj.data.model.bean.Words
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.DialogHelper
import appcontext.AppContextHolder

class WordsEditCallback(
    val fragment: WordsEditFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {

        when (kind) {
            0 -> {
                // For example, input 2 gives DataConst.listType[2].second plus the suffix; null
                // gives the fixed title.
                input as Int?

                fragment.binding.actionBar.title =
                    input?.let { DataConst.listType[it].second + "识别" }
                        ?: "身份证识别"
            }

            1 -> {
                input as String?
                input?.let {
                    if (it.isNotEmpty()) {
                        val typeId = fragment.viewModel.type.value!!
                        val nameCount = fragment.viewModel.countLiveData.value ?: 0
                        val listJson = AppHelper.gson.toJson(fragment.viewModel.listLiveData.value!!)

                        // The new record has no id. Its type and size come from the view model,
                        // recognize holds the text and photo holds the serialized list.
                        AppContextHolder.openWords(
                            fragment,
                            Words(
                                id = null,
                                type = typeId,
                                size = nameCount,
                                title = "",
                                recognize = it,
                                photo = listJson,
                                ""
                            ), true
                        )
                    }
                }
            }

            else -> {
                input as Boolean

                if (input) {
                    fragment.dialog = DialogHelper.showWaitDialog(fragment.requireActivity(), fragment.viewLifecycleOwner)
                } else {
                    // Clearing the field lets the next true create a fresh dialog.
                    fragment.dialog?.dismiss()
                    fragment.dialog = null
                }
            }
        }
    }
}
