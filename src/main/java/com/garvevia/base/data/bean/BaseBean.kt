/*
 * Forwards code and message to IBaseBean; only code exactly 200 counts as success, so other 2xx
 * codes do not.
 */
package com.garvevia.base.data.bean

/**
 * 服务器接口的统一返回：code 为 200 表示成功
 */
data class BaseBean<T>(
    val code: Int,
    val message: String?,
    val data: T,
) : IBaseBean {
    override fun code(): Int = code
    override fun msg(): String? = message
    override fun isSuccess(): Boolean = code == 200
}
