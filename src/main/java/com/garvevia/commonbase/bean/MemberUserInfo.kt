package com.garvevia.commonbase.bean

/**
 * 会员信息
 */
data class MemberUserInfo(val isVip: Boolean)
