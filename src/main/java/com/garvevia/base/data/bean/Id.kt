package com.garvevia.base.data.bean

interface Id {
    fun id(): String
}
