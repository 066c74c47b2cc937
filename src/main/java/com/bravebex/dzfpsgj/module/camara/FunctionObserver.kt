/*
 * Adapts a callback object into a LiveData Observer whose identity follows the wrapped callback.
 * Through FunctionAdapter, getFunctionDelegate exposes that callback, and equals and hashCode both
 * defer to it. As a result, two wrappers around the same callback compare equal, so a new wrapper
 * can match one already registered.
 */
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
    /**
     * Anything not in the listed types is cast to Function, which throws ClassCastException if it
     * is not one.
     */
    override fun getFunctionDelegate(): Function<*> =
        when(function){
            is DispatchLambda -> function
            is CameraActionHandler -> function
            is ResultActionCallback -> function
            is SpecCallback -> function
            else -> function as Function<*>
        }

    /**
     * Equal only to an observer that is also a FunctionAdapter and whose delegate equals the
     * wrapped callback.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is Observer<*> && other is FunctionAdapter) when(function){
            is DispatchLambda -> function == other.getFunctionDelegate()
            is CameraActionHandler -> function == other.getFunctionDelegate()
            is ResultActionCallback -> function == other.getFunctionDelegate()
            is SpecCallback -> function == other.getFunctionDelegate()
            else -> function == other.getFunctionDelegate()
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

    /**
     * ResultActionCallback gets the value cast to Boolean, so a null value throws; SpecCallback
     * gets it cast to List<String>.
     */
    override fun onChanged(value: Any?) {
        when(function){
            is DispatchLambda -> function.invoke(value)
            is CameraActionHandler -> function.invoke(value)
            is ResultActionCallback -> function.invoke(value as Boolean)
            is SpecCallback -> function.invoke(value as List<String>)
            else -> (function as (Any?) -> Any?).invoke(value)
        }
    }

}
