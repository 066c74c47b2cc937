/*
 * A single method, id(), gives the implementer's identifier as a String.
 */
package com.garvevia.base.data.bean

/**
 * 有唯一标识的数据
 */
interface Id {
    fun id(): String
}
