/*
 * Hosts the imprint screens. It inflates a layout with a navigation host and sets its toolbar as
 * the action bar, showing an up arrow and no title. Up navigation goes through the navigation
 * controller first and falls back to the default handling.
 */
package com.zenrarix.app.feature.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation

import com.zenrarix.app.R
import com.zenrarix.app.databinding.ActivityImpressumBinding

import de.zenrarix.module.shared.base.ZenrarixMvrxActivity

class ImpressumMvrxActivity : ZenrarixMvrxActivity<ActivityImpressumBinding>() {

    /**
     * Looked up lazily, so it resolves only after bind has inflated the nav host.
     */
    private val navigationController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    companion object {
        fun getIntent(context: Context) = Intent(context, ImpressumMvrxActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_impressum)

        // The safe cast gives null if the toolbar view is not a Toolbar, and then no action bar is
        // set.
        setSupportActionBar(binding.toolbarLayout as? Toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The home arrow runs back handling, and super still runs afterwards; its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp() =
            navigationController.navigateUp() || super.onSupportNavigateUp()

    /**
     * Left empty because the activity draws nothing from MvRx state; the list fragment renders its
     * own state.
     */
    override fun invalidate() {}
}
