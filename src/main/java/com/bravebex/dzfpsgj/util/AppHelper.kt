package com.bravebex.dzfpsgj.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The shared Gson and the JSON list helper.
 */
object AppHelper {
    val gson: Gson = Gson()

    fun jsonToStringList(json: String): List<String> =
        gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
}
