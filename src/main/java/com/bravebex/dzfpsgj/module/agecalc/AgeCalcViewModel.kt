/*
 * Keeps the birth year-month and the category index in SavedStateHandle-backed LiveData, so both
 * survive recreation. The category defaults to 0 and indexes the genderOptions labels.
 */
package com.bravebex.dzfpsgj.module.agecalc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

class AgeCalcViewModel(
    handle: SavedStateHandle
) :
    ViewModel() {
    @JvmField val selectedYearMonth: MutableLiveData<DateEntity> = handle.getLiveData<DateEntity>("selectedYearMonth")
    val gender: MutableLiveData<Int> = handle.getLiveData<Int>("selectedGender", 0)
    val genderOptions = listOf(
        "男职工",
        "原法定退休年龄55周岁女职工",
        "原法定退休年龄50周岁女职工"
    )
}
