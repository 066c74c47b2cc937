/*
 * Fragment base that reads its ViewDataBinding class from the direct superclass's type arguments,
 * inflates it through inflateBinding and ties it to the view lifecycle. If none is found,
 * BaseFragment's view is used and binding stays uninitialised.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindingutil.inflateBinding
import java.lang.reflect.ParameterizedType

/**
 * 将 DataBinding 创建与 viewLifecycleOwner 绑定到 Fragment View 生命周期
 */
abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    fun requireBinding(): T = binding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the immediate generic superclass is checked, so a subclass of a concrete subclass
        // gets the fallback.
        val superClass = javaClass.genericSuperclass
        val bindingClass = (superClass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) }
                as? Class<*>

        return bindingClass?.let {
            @Suppress("UNCHECKED_CAST")
            binding = it.inflateBinding(layoutInflater) as T
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }
}
