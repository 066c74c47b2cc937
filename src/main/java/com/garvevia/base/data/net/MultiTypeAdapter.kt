/*
 * Writes a plain boolean or null. Numbers are compared with zero as doubles, so 0.5 reads true and
 * 0 reads false. Any string except "true" in any case or "1" reads false, and JSON null or any
 * other token reads as null.
 */
package com.garvevia.base.data.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 宽松的布尔值解析：接受 true/false、数字（非 0 为 true）和字符串（"true" 或 "1" 为 true）
 */
class MultiTypeAdapter(private val kind: Int) : TypeAdapter<Boolean?>() {

    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NUMBER -> reader.nextDouble() != 0.0
        JsonToken.STRING -> reader.nextString().let { it.equals("true", ignoreCase = true) || it == "1" }
        JsonToken.NULL -> {
            reader.nextNull()
            null
        }
        else -> {
            // skipValue consumes the whole array or object, so the next read starts after it.
            reader.skipValue()
            null
        }
    }
}
