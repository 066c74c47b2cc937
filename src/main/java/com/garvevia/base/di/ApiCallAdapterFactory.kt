/*
 * Lets Retrofit service methods that return Flow<T> run their Call inside a callbackFlow. get
 * accepts only parameterized Flow return types and passes the type argument on as the type
 * Retrofit converts the body to. Each collection clones the Call before enqueueing it, so one Call
 * object can back any number of collections.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.data.bean.IBaseBean
import com.garvevia.base.data.net.ApiException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 把返回 [Flow] 的接口方法转为冷流：每次收集发起一次请求，发出响应体后结束；
 * 返回失败的 [IBaseBean] 时以 [ApiException] 结束，收集取消时取消请求
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Flow without a type argument, or any other return type, yields null so that
        // Retrofit tries the next factory.
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class FlowCallAdapter<R : Any>(private val responseType: Type) : CallAdapter<R, Flow<R>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): Flow<R> = callbackFlow {
            // A Retrofit Call can be enqueued only once, so without the clone a second collection
            // of the same flow would fail.
            val request = call.clone()
            request.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    val body = response.body()
                    when {
                        // A non-2xx status or an empty body ends the flow with HttpException. A
                        // 204 reply is therefore an error here, not an empty flow.
                        !response.isSuccessful || body == null -> close(HttpException(response))
                        // The cast yields null when the body implements IBaseBean but is not a
                        // BaseBean.
                        body is IBaseBean && !body.isSuccess() -> close(ApiException(body as? BaseBean<*>))
                        else -> {
                            // trySendBlocking waits for buffer room on the callback's thread. The
                            // single value is sent before close, so the collector receives it
                            // before completion.
                            trySendBlocking(body)
                            close()
                        }
                    }
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    close(t)
                }
            })
            val cancel = CallCancelAction(request, 0)
            // awaitClose keeps the producer open until one of the close calls above runs or the
            // collector cancels, then invokes the action built from the cloned request.
            awaitClose { cancel.invoke() }
        }
    }
}
