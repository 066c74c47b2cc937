@file:JvmName("BindingInflater")

package bindingutil

import android.view.LayoutInflater

/**
 * Inflates a generated binding class through its static inflate(LayoutInflater).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Class<T>.inflateBinding(inflater: LayoutInflater): T =
    getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
