/*
 * Fields for creating a member from a login; product id defaults to 269.
 */
package com.garvevia.base.data.bean

import com.garvevia.commonbase.plugin.login.ILoginPlugin

data class MemberCreate(
    val openid: String,
    val login_type: ILoginPlugin.LoginType,
    val nickname: String = "",
    val product_id: Int = 269,
)
