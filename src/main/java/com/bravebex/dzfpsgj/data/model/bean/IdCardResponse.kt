package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//身份证响应
@Parcelize
data class IdCardResponse(
    val log_id: String,//请求标识码
    val words_result_num: Int,//识别结果数，即words_result的元素个数
    val direction: Int? = null,//图像方向
    val image_status: String,//识别状态
    val idcard_number_type: Int? = null,//身份证号码类型
    val words_result: MutableMap<String, WordResultIdCard>? = null,//定位和识别结果
    val card_ps: String? = null,//身份证PS检测内容
    val risk_type: String? = null,//身份证风险类型
    val edit_tool: String? = null,//使用PS的工具名称
    val card_quality: CardQuality? = null,//各字段质量
    val photo: String? = null,//身份证头像照片
    val photo_location: Location? = null,//身份证头像的位置坐标
    val card_image: String? = null,//身份证卡片有效区域图像
    val card_location: Location? = null,//身份证卡片的位置坐标
    val error_code: Int? = null,//错误码
    val error_msg: String? = null,//错误信息
) : Parcelable
