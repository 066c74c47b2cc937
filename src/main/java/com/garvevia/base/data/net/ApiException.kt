/*
 * An IllegalStateException for failed API calls; the BaseBean constructor uses that response's
 * message as the exception message and keeps the bean privately.
 */
package com.garvevia.base.data.net

import com.garvevia.base.data.bean.BaseBean

class ApiException : IllegalStateException {
    private var baseBean: BaseBean<*>? = null

    constructor()

    constructor(baseBean: BaseBean<*>?) : super(baseBean?.message) {
        this.baseBean = baseBean
    }

    constructor(message: String) : super(message)

    constructor(throwable: Throwable) : super(throwable)

    constructor(message: String, throwable: Throwable) : super(message, throwable)

}
