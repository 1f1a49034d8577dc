/*
 * Opens a screen that places HaendlerContainerFragment into the map container under a toolbar. The
 * toolbar's up arrow closes the activity. The title is blanked, so the toolbar shows no text.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zenrarix.app.R
import com.zenrarix.app.databinding.ActivityDealerMapBinding
import com.zenrarix.app.feature.dealer.HaendlerContainerFragment
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity

class DealerMapActivity : BindingMvrxActivity<ActivityDealerMapBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_dealer_map)
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.beginTransaction()
                .replace(R.id.mapContainer, HaendlerContainerFragment(), "mapContainerFragment")
                .commit()
        title = ""
    }

    override fun invalidate() {
        //no state so far
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // After finishing, the item is still passed to the superclass, and its return
                // value is what this method returns.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
