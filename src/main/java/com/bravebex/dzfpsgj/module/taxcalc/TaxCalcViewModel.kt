/*
 * Holds the tax calculator's inputs as LiveData. Only income is kept in the SavedStateHandle under
 * "input1", so it alone is restored after process death. City and month start with no value, and
 * the two deduction lists start with their titles and null values. result1 reruns one
 * CameraActionHandler whenever income or either list changes, while result2 and mappedInput1
 * follow income alone. The update methods set value directly, so they must be called on the main
 * thread.
 */
package com.bravebex.dzfpsgj.module.taxcalc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bravebex.dzfpsgj.module.camara.CameraActionHandler
import com.garvevia.base.data.bean.TitleValueStringBean
import com.garvevia.base.util.MappingFunction

class TaxCalcViewModel(handle: SavedStateHandle) : ViewModel() {
    // 收入
    val input1: MutableLiveData<String> = handle.getLiveData("input1")
    val cityData = MutableLiveData<String>()
    val monthData = MutableLiveData<String>()

    // 专项附加扣除（元）
    val type3Data = MutableLiveData(
        listOf("子女教育", "继续教育", "大病医疗", "住房贷款利息", "住房租金", "赡养老人", "3岁以下婴幼儿照护")
            .map { TitleValueStringBean(it, null) }
    )

    // 五险一金扣除（%）
    val type4Data = MutableLiveData(
        listOf("养老保险", "医疗保险", "失业保险", "住房公积金").map { TitleValueStringBean(it, null) }
    )

    // 工资薪金的结果：CameraActionHandler 模式 5 按收入与两项扣除计算
    val result1 = MediatorLiveData<String>().apply {
        val update = CameraActionHandler(5, this@TaxCalcViewModel, this)
        // Each source passes its own new value to the shared handler: a String from income, a list
        // from either deduction source.
        addSource(input1) { update(it) }
        addSource(type3Data) { update(it) }
        addSource(type4Data) { update(it) }
    }

    @Suppress("UNCHECKED_CAST")
    val result2: LiveData<String> = input1.map(MappingFunction(6)) as LiveData<String>
    val mappedInput1: LiveData<Any?> = input1.map(MappingFunction(5))

    fun updateCity(city: String) {
        cityData.value = city
    }

    fun updateMonth(month: String?) {
        monthData.value = month
    }

    fun updateType3(list: List<TitleValueStringBean>?) {
        type3Data.value = list
    }

    fun updateType4(list: List<TitleValueStringBean>?) {
        type4Data.value = list
    }
}
