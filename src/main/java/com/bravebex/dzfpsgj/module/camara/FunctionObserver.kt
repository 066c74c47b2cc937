package com.bravebex.dzfpsgj.module.camara

import androidx.lifecycle.Observer
import com.garvevia.base.base.DispatchLambda
import com.bravebex.dzfpsgj.module.first.ResultActionCallback
import com.bravebex.dzfpsgj.module.picture.SpecCallback
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Any
): Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = when(function){
            is DispatchLambda -> function
            is CameraActionHandler -> function
            is ResultActionCallback -> function
            is SpecCallback -> function
            else -> function as Function<*>
        }

    override fun equals(other: Any?): Boolean {
        return if(other is Observer<*> && other is FunctionAdapter) when(function){
            is DispatchLambda -> function == other.functionDelegate
            is CameraActionHandler -> function == other.functionDelegate
            is ResultActionCallback -> function == other.functionDelegate
            is SpecCallback -> function == other.functionDelegate
            else -> function == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return when(function){
            is DispatchLambda -> function.hashCode()
            is CameraActionHandler -> function.hashCode()
            is ResultActionCallback -> function.hashCode()
            is SpecCallback -> function.hashCode()
            else -> function.hashCode()
        }
    }

    override fun onChanged(value: Any?) {
        when(function){
            is DispatchLambda -> function.invoke(value)
            is CameraActionHandler -> function.invoke(value)
            is ResultActionCallback -> function.invoke(value)
            is SpecCallback -> function.invoke(value)
            else -> (function as (Any?) -> Any?).invoke(value)
        }
    }

}
