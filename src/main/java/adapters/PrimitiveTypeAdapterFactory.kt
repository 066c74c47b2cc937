/*
 * Gson asks each registered factory for an adapter; this one returns its single adapter when the
 * requested raw type equals either the primitive class or the boxed class, and returns null
 * otherwise so Gson tries the next factory.
 */
package adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * 为一种基本类型（及其包装类型）使用指定的 [TypeAdapter]
 */
class PrimitiveTypeAdapterFactory(
    private val unboxed: Class<*>?,
    private val boxed: Class<*>?,
    private val typeAdapter: TypeAdapter<*>,
) : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        val rawType = typeToken.rawType
        return if (rawType == unboxed || rawType == boxed) typeAdapter as TypeAdapter<T> else null
    }

    override fun toString(): String = "Factory[type=${boxed?.name}+${unboxed?.name},adapter=$typeAdapter]"
}
