/*
 * Base activity that finds a Toolbar after each setContentView and installs it as the action bar,
 * with an up arrow that triggers back navigation. Subclasses get this just by setting content.
 */
package com.garvevia.base.base

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.garvevia.base.R

import app.ui.findToolbarChild

abstract class BaseToolbarActivity : AppCompatActivity() {

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The bar title is shown only when the toolbar has a non-empty title.
            setDisplayShowTitleEnabled(!toolbar.title.isNullOrEmpty())
        }
        // Action type 0 sends the click to this activity's OnBackPressedDispatcher.
        toolbar.setNavigationOnClickListener(ViewClickListener(0, this))
    }

    // 重写setContentView，在布局界面中查找Toolbar

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // The R.id.toolbar id is tried first, and findToolbarChild is used only when it is absent.
        // If neither finds a toolbar, nothing is set up.
        val content = findViewById<View>(android.R.id.content)!!
        var toolbar: Toolbar? = content.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar == null) {
            toolbar = content.findToolbarChild() as Toolbar?
        }
        toolbar?.let { setupToolbar(it) }
    }

    /**
     * Same lookup as the layout-id overload, for content passed as a View.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        val content = findViewById<View>(android.R.id.content)!!
        var toolbar: Toolbar? = content.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar == null) {
            toolbar = content.findToolbarChild() as Toolbar?
        }
        toolbar?.let { setupToolbar(it) }
    }
}
