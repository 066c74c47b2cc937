/*
 * Maps vehicle usage text onto enum constants, falling back to OTHER for anything unmatched.
 */
package com.bravebex.dzfpsgj.data.model.bean

enum class VehicleUsage(val code: String, val description: String) {
    NON_OPERATING("非营运", "非营运"),
    OPERATING("营运", "营运"),
    LEASE("租赁", "租赁"),
    TAXI("出租客运", "出租客运"),
    TOURISM("旅游客运", "旅游客运"),
    FREIGHT("货运", "货运"),
    COACH("教练", "教练"),
    POLICE("警用", "警用"),
    FIRE("消防", "消防"),
    AMBULANCE("救护", "救护"),
    OTHER("其他", "其他");
    
    companion object {
        fun fromString(value: String?): VehicleUsage {
            // Compares against description or code in declaration order; for example "货运" gives
            // FREIGHT, while null or "x" gives OTHER.
            return values().find { it.description == value || it.code == value } ?: OTHER
        }
    }
}
