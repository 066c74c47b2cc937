/*
 * Common contract for response beans: status code, message and success check.
 */
package com.garvevia.base.data.bean

interface IBaseBean {
    fun code(): Int
    fun msg(): String?
    fun isSuccess(): Boolean
}
