/*
 * Hosts ToolsFragment under a toolbar that shows up-navigation and no title, putting it into the
 * container view with the tag "fragment".
 */
package com.zenrarix.app.feature.tools

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.zenrarix.app.R

import de.zenrarix.module.shared.base.ZenrarixBaseActivity

class ToolsActivity : ZenrarixBaseActivity() {

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tools)

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar?)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // savedInstanceState is not checked, so this also runs after recreation and replaces
        // whatever fragment the manager restored into container.
        fragmentTransaction.replace(R.id.container, ToolsFragment(), "fragment")
        fragmentTransaction.commit()
    }
}
