/*
 * Shows the agreement dialog inside a producer scope and suspends until one of its buttons closes
 * that scope. Two spans make the agreement titles clickable, and LinkMovementMethod on the message
 * TextView lets taps reach those spans. Each button gets an AgreementClickListener bound to this
 * same scope. launchInitialization runs initPlatformSdk as a child job of the scope.
 */
package com.garvevia.base.base

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

suspend fun ProducerScope<Int>.showAgreementDialog(host: BaseSplashActivity) {
    val builder = AlertDialog.Builder(host)
    val spannable: Spannable = SpannableString.valueOf(
        "为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。"
    )
    // 让两个协议名称可点击
    val agreementStart = spannable.indexOf("《用户服务协议》")
    // The message literal contains the title, so indexOf finds it, and the 8 characters span
    // exactly the bracketed user agreement title.
    spannable.setSpan(ClickableLinkSpan(host, 0), agreementStart, agreementStart + 8, 17)
    val privacyStart = spannable.indexOf("《隐私声明》")
    // Here 6 characters cover the bracketed privacy title.
    spannable.setSpan(ClickableLinkSpan(host, 1), privacyStart, privacyStart + 6, 17)
    val dialog = builder
        .setMessage(spannable)
        .setCancelable(false)
        .setNegativeButton("不同意", AgreementClickListener(host, this, 0))
        .setPositiveButton("同意", AgreementClickListener(host, this, 1))
        .show()
    dialog.findViewById<TextView?>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    dialog.setCanceledOnTouchOutside(false)
    // Suspends here until a button listener closes the scope, so the caller does not resume while
    // the dialog is open.
    awaitClose()
}

/**
 * 在当前流的作用域中执行 [isInitialized]
 */
fun ProducerScope<Int>.launchInitialization(host: BaseSplashActivity): Job = launch {
    isInitialized(host)
}

suspend fun isInitialized(host: BaseSplashActivity) = host.initPlatformSdk()
