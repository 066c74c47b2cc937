/*
 * Activity that hosts one fragment, named by the "fragmentClass" extra, in a full-screen
 * FrameLayout created in code.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.garvevia.base.R

import dagger.hilt.android.AndroidEntryPoint

/**
 * 专门用于展示一个Fragment的Activity
 */
@AndroidEntryPoint
class FragmentAttachActivity : Hilt_FragmentAttachActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = FrameLayout(this).apply {
            // The container needs this id so the transaction can add the fragment to it.
            id = R.id.parentPanel
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(layout)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would make a duplicate.
        if (savedInstanceState == null) {
            // The class is loaded by name, and all intent extras become the fragment's arguments
            // under the tag "attachedFragment".
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.parentPanel,
                    Class.forName(intent?.getStringExtra("fragmentClass"))
                            as Class<out Fragment>,
                    intent?.extras,
                    "attachedFragment"
                )
                .commit()
        }
    }

    override fun toString(): String {
        // Adds the hosted fragment's class name to the default string.
        return super.toString() + "\tfragmentName=" + intent?.getStringExtra("fragmentClass")
    }
}
