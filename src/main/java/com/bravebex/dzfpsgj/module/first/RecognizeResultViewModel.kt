/*
 * Holds the state of the recognition result screen. The record and newFlag come from the
 * saved-state handle. At construction the record's recognize JSON is parsed once into numbered
 * groups of title/content rows; for example, an array of two objects becomes pairs 0 and 1. Its
 * photo JSON becomes a string list. The two MediatorLiveData labels each listen to both newFlag
 * and edit, and the companion functions compute a label from those two flags.
 */
package com.bravebex.dzfpsgj.module.first

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bravebex.dzfpsgj.data.db.dao.MyDatabase
import com.bravebex.dzfpsgj.data.model.bean.ResultDetail
import com.bravebex.dzfpsgj.data.model.bean.Words
import com.bravebex.dzfpsgj.module.camara.FunctionObserver
import com.bravebex.dzfpsgj.util.AppHelper

/**
 * 识别结果页：参数 words 为识别记录，newFlag 表示是否为刚识别、尚未保存的结果
 */
class RecognizeResultViewModel(savedStateHandle: SavedStateHandle, app: Application) : ViewModel() {

    val recordDao = MyDatabase.getDatabase(app).wordsDao()

    val words: MutableLiveData<Words> = savedStateHandle.getLiveData("words")

    /**
     * Defaults to false when the saved state holds no newFlag.
     */
    val newFlag: MutableLiveData<Boolean> = savedStateHandle.getLiveData("newFlag", false)

    val edit = MutableLiveData(false)

    /** 每张证件一组字段：序号与字段列表 */
    val list = MutableLiveData<List<Pair<Int, List<ResultDetail>>>>(
        words.value?.let { record ->
            AppHelper.gson.fromJson<List<Map<String, String>>>(
                record.recognize, ResultViewModelCreateResultListListTypeClosure().type
            ).orEmpty().mapIndexed { index, fields ->
                index to fields.map { (title, content) -> ResultDetail(title, content) }
            }
        }.orEmpty()
    )

    /**
     * Like list, built once from words.value: later changes to words rebuild neither list, and no
     * record gives an empty list.
     */
    val listPhoto = MutableLiveData<List<String>>(words.value?.let { AppHelper.jsonToStringList(it.photo) }.orEmpty())

    val left = MediatorLiveData<String>()

    val right = MediatorLiveData<String>()

    /**
     * addSource makes each mediator react to both flags, but only while the mediator itself has
     * active observers.
     */
    init {
        left.addSource(newFlag, FunctionObserver(ResultLiveDataObserver(left, this, 0)))
        left.addSource(edit, FunctionObserver(ResultLiveDataObserver(left, this, 1)))
        right.addSource(newFlag, FunctionObserver(ResultLiveDataObserver(right, this, 2)))
        right.addSource(edit, FunctionObserver(ResultLiveDataObserver(right, this, 3)))
    }

    fun delete(words: Words) {
        recordDao.delete(words)
    }

    companion object {
        /** 左按钮：新结果或编辑中为取消，否则为删除 */
        @JvmStatic
        fun updatePrimaryLabel(liveData: MediatorLiveData<String>, viewModel: RecognizeResultViewModel) {
            // For example, newFlag false with edit true gives "取消", and both false gives "删除". A
            // null flag counts as false here.
            liveData.value = if (viewModel.newFlag.value == true || viewModel.edit.value == true) "取消" else "删除"
        }

        /** 右按钮：查看已保存的记录时为编辑，否则为保存 */
        @JvmStatic
        fun updateSecondaryLabel(liveData: MediatorLiveData<String>, viewModel: RecognizeResultViewModel) {
            // Compares with == false, so a null flag counts as not false. For example, newFlag
            // false with edit null gives "保存".
            liveData.value = if (viewModel.newFlag.value == false && viewModel.edit.value == false) "编辑" else "保存"
        }
    }
}
