/*
 * Passes each created fragment whose exact class is in the set to the handler.
 * ActivityCreatedCallbacks registers it recursively on every FragmentActivity's fragment manager.
 */
package com.garvevia.base.ad

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bravebex.dzfpsgj.module.camara.CameraActionHandler

class FragmentCreatedCallbacks(
    val classes: Set<Class<*>>,
    val callback: CameraActionHandler
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentCreated(
        fm: FragmentManager,
        f: Fragment,
        savedInstanceState: Bundle?
    ) {
        super.onFragmentCreated(fm, f, savedInstanceState)
        val cls = f::class.java
        // Exact class match only, so subclasses of listed fragments are skipped.
        if (cls in classes) {
            callback(f)
        }
    }
}
