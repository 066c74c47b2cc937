/*
 * Wraps each parameterized Call return type in a Call that inspects IBaseBean bodies. Other return
 * types, Flow among them, get null and are left to other factories. Callbacks, synchronous
 * execution and clones all pass through the wrapper, while the remaining Call methods go straight
 * to the delegate.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.data.bean.IBaseBean
import com.garvevia.base.data.net.ApiException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 其余接口方法（含 suspend 方法）的 [Call]：响应体是失败的 [IBaseBean] 时按 [ApiException] 失败处理
 */
class FallbackCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = BaseBeanCall(call)
        }
    }

    /**
     * Kotlin delegation forwards request, cancel, isExecuted and the other unlisted Call methods
     * to delegate.
     */
    private class BaseBeanCall<T>(private val delegate: Call<T>) : Call<T> by delegate {

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // Unlike the Flow adapter, a non-2xx response or a null body is passed to
                    // onResponse as it is. Only an IBaseBean body reporting failure becomes
                    // onFailure.
                    if (body is IBaseBean && !body.isSuccess()) {
                        // The callback receives the wrapper rather than the inner call, so callers
                        // see the same Call object they enqueued.
                        callback.onFailure(this@BaseBeanCall, ApiException(body as? BaseBean<*>))
                    } else {
                        callback.onResponse(this@BaseBeanCall, response)
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@BaseBeanCall, t)
                }
            })
        }

        override fun execute(): Response<T> {
            val response = delegate.execute()
            val body = response.body()
            // Throws instead of returning, so synchronous callers get the same ApiException that
            // enqueue callers get through onFailure.
            if (body is IBaseBean && !body.isSuccess()) throw ApiException(body as? BaseBean<*>)
            return response
        }

        /**
         * The copy must be wrapped again; otherwise a cloned call would skip the body check.
         */
        override fun clone(): Call<T> = BaseBeanCall(delegate.clone())
    }
}
