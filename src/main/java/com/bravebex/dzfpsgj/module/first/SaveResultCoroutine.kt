/*
 * Builds a record from the result fragment's view model and saves it. Recognized pairs become a
 * JSON array of title-to-content maps, the first content becomes the title, and photo paths are
 * loaded on IO into a JSON list. The updated copy of words is inserted through recordDao, then the
 * activity finishes. Any exception, including a null words value, shows a failure toast instead.
 */
package com.bravebex.dzfpsgj.module.first

import app.ui.ToastHelper
import com.google.gson.Gson
import com.bravebex.dzfpsgj.util.loadImages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveResultCoroutine(private val fragment: ResultFragment) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel

        try {
            // --- Result JSON ---
            val jsonResult = viewModel.list.value?.let { resultList ->
                val parsedList = resultList.map { pair ->
                    pair.second.associate { detail -> detail.title to detail.content }
                }
                // Each pair's details become one map. A duplicate title keeps its last content,
                // because associate overwrites earlier keys.
                Gson().toJson(parsedList)
            } ?: "[]"

            // --- Name Extraction ---
            val firstPairName = viewModel.list.value
                ?.firstOrNull()
                ?.second
                ?.firstOrNull()
                ?.content ?: "未知"

            // --- Photo Processing ---
            val photoPaths = viewModel.listPhoto.value.orEmpty()

            // With no photos, no context is requested and the list is empty.
            val photoBase64List = if (photoPaths.isEmpty()) {
                emptyList()
            } else {
                // The context is taken before switching to IO.
                val context = fragment.requireContext()  // ✅ 捕获 context
                withContext(Dispatchers.IO) {
                    photoPaths.loadImages(context)
                }
            }

            val photosJson = Gson().toJson(photoBase64List)

            // --- Save to Database ---
            val updatedWords = viewModel.words.value!!.copy(
                title = firstPairName,
                recognize = jsonResult,
                photo = photosJson
            )
            viewModel.recordDao.insert(updatedWords)
            ToastHelper.showFragmentMessage(fragment, "保存成功")
            fragment.activity?.finish()

        } catch (e: Exception) {
            ToastHelper.showFragmentMessage(fragment, "保存失败: ${e.message}")
        }
    }
}
