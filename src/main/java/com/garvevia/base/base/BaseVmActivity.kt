/*
 * Base activity that inflates its data-binding layout from the generic type argument. It then sets
 * that layout as content, which also runs the toolbar setup, and ties the binding to this
 * activity's lifecycle.
 */
package com.garvevia.base.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import bindingutil.inflateBinding

import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<T : ViewDataBinding> : BaseToolbarActivity() {
    /**
     * Stays uninitialized when no binding class is found, so reading it then throws.
     */
    lateinit var binding: T

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从泛型参数中取出 ViewDataBinding 的具体类型
        val genericSuperclass = javaClass.genericSuperclass
        // Only the direct superclass's type arguments are searched. A subclass of a subclass whose
        // direct superclass is not parameterized gets null and no content.
        val cls: Class<T>? =
            (if (genericSuperclass is ParameterizedType) {
                genericSuperclass
                    .actualTypeArguments?.firstOrNull {
                        it is Class<*> &&
                                ViewDataBinding::class.java.isAssignableFrom(it)
                    }
            } else null) as? Class<T>
        if (cls != null) {
            binding = cls.inflateBinding(this.layoutInflater)
            setContentView(binding.root)
            binding.lifecycleOwner = this
        }
    }
}
