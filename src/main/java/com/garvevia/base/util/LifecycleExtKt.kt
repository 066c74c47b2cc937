/*
 * Extension functions let any LifecycleOwner launch activity result contracts or start activities,
 * whether it is an activity, a fragment, or a fragment's view lifecycle owner. Activities and
 * fragments are handled directly. A FragmentViewLifecycleOwner is unwrapped by reading its private
 * mFragment field through reflection. launchResultWhenCreated adds a headless Fragment, registers
 * the contract on it, launches once that fragment is created, and removes it when the result
 * arrives.
 */
package com.garvevia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * Inputs must implement Cloneable, as Intent does.
 */
fun <I: Cloneable, O> LifecycleOwner.launchResultWhenCreated(
    contracts: ActivityResultContract<I, O>,
    input: I,
    callback: ActivityResultCallback<in O>) {
    val fragmentManager: FragmentManager
    // Only FragmentActivity and Fragment owners are accepted; any other owner, including a
    // fragment's view lifecycle owner, throws IllegalStateException.
    if (this is FragmentActivity) {
        fragmentManager = this.supportFragmentManager
    } else if (this is Fragment) {
        fragmentManager = this.childFragmentManager
    } else throw IllegalStateException()

    val resultFragment = Fragment()
    // commit() runs asynchronously, so the fragment is still unattached when the next line
    // registers the contract; registration has to happen before the fragment reaches CREATED, and
    // the launch is held back until it does.
    fragmentManager.beginTransaction()
        .add(resultFragment, "result")
        .commit()
    val launcher = resultFragment.registerForActivityResult(contracts) {
        fragmentManager.beginTransaction()
            .remove(resultFragment)
            .commit()
        callback.onActivityResult(it)
    }
    resultFragment.lifecycleScope.launchWhenCreated {
        launcher.launch(input)
    }
}

fun LifecycleOwner.getContextOf(): Context {
    return when (this) {
        is Fragment -> requireContext() // Only for Fragments and DialogFragments
        is Activity -> this             // Only for Activities
        is ComponentDialog -> this.context // Can be used broadly for Dialogs
        // Reflection for FragmentViewLifecycleOwner might still be needed
        // if you specifically get the owner from fragment.viewLifecycleOwner
        else -> {
            val viewLifecycleClass = Class.forName("androidx.fragment.app.FragmentViewLifecycleOwner")
            if(viewLifecycleClass.isInstance(this)){
                // this::class.java is the runtime class, so the field is looked up on the owner's
                // own class.
                val fragmentField = this::class.java.getDeclaredField("mFragment")
                fragmentField.isAccessible = true
                val fragment = fragmentField.get(this) as Fragment
                fragment.requireContext()
            }else{
                throw IllegalStateException("$this 无法获取context")
            }
        }
    }
}

/**
 * 用给定的 Intent 启动 Activity。
 * 若 LifecycleOwner 是 FragmentViewLifecycleOwner，则通过反射取出其 Fragment 来启动。
 *
 * @param intent The Intent to start.
 * @param options Optional bundle of animation options.
 */
fun LifecycleOwner.startActivity(intent: Intent, options: Bundle?) {
    // Inside the first two branches the calls resolve to the member startActivity of Activity or
    // Fragment, because members win over extensions, so this function does not recurse.
    when (this) {
        // 情况1: context是一个Activity，直接调用Activity的方法
        is Activity -> this.startActivity(intent, options)

        // 情况2: context是一个Fragment，调用Fragment的代理方法
        is Fragment -> this.startActivity(intent, options)

        else -> {
            // The IllegalStateException thrown for an unknown owner type is itself caught by the
            // last catch and rethrown wrapped, with the original as its cause.
            try {
                val viewLifecycleClass = Class.forName("androidx.fragment.app.FragmentViewLifecycleOwner")
                if(viewLifecycleClass.isInstance(this)){
                    val fragmentField = viewLifecycleClass.getDeclaredField("mFragment")
                    fragmentField.isAccessible = true // 允许访问私有字段
                    (fragmentField.get(this) as Fragment).startActivity(intent, options)
                }else{
                    // 情况4: 无法识别 context 的类型，抛出异常
                    throw IllegalStateException("$this 不是一个可以调用 startActivity 的已知类型。")
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException("$this 无法调用 startActivity。未能确定具体类型。", e)
            } catch (e: NoSuchFieldException) {
                throw IllegalStateException("$this 似乎是 FragmentViewLifecycleOwner 类型，但其 mFragment 字段缺失。", e)
            } catch (e: Exception) {
                throw IllegalStateException("在 $this 上调用 startActivity 失败，类型检查期间发生意外错误。", e)
            }
        }
    }
}

/**
 * Builds an explicit Intent for T from getContextOf(), lets the caller configure it, then
 * dispatches the way the non-generic overload does; an owner that getContextOf cannot resolve
 * fails before any Intent is built.
 */
inline fun <reified T : Activity> LifecycleOwner.startActivity(
    options: Bundle? = null,
    // 允许调用者传入一个 lambda，用于对 Intent 进行额外配置
    crossinline applyIntent: Intent.() -> Unit = {}
) {
    // 获取 context，它可以是 Activity 或 Fragment
    val context= getContextOf()

    // 创建基础 Intent
    val intent = Intent(context, T::class.java)

    // 应用调用者传入的额外 Intent 配置
    intent.applyIntent()

    // 启动 Activity
    when (this) {
        // 情况1: context是一个Activity，直接调用Activity的方法
        is Activity -> this.startActivity(intent, options)

        // 情况2: context是一个Fragment，调用Fragment的代理方法
        is Fragment -> this.startActivity(intent, options)

        else -> {
            // 其他类型交给非泛型版本处理
            startActivity(intent, options)
        }
    }
}
