/*
 * Click listener whose onClick is empty, so clicks on its view do nothing.
 */
package com.bravebex.dzfpsgj.databinding

import android.view.View
import com.bravebex.dzfpsgj.module.MineFragment

class MineClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        // Nothing happens on this click
    }
}
