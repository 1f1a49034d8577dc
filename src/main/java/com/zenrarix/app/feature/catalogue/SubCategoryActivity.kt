/*
 * Hosts SubCategoryFragment for one catalogue level, passing the three intent extras through to
 * it, and closes on Up. The fragment launches nested levels and product screens for a result on
 * this activity, so a 985 result with data travels back up through the stacked instances.
 */
package com.zenrarix.app.feature.catalogue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import de.zenrarix.module.shared.base.ZenrarixBaseActivity

class SubCategoryActivity : ZenrarixBaseActivity() {

    companion object {
        /**
         * The extra keys must match the ones onCreate reads. A null string extra reaches the
         * fragment as null.
         */
        fun getIntent(context: Context,
                      allCategories: String?,
                      category: String?,
                      vikingMode: Boolean): Intent =
                Intent(context, SubCategoryActivity::class.java)
                        .putExtra("allCategories", allCategories)
                        .putExtra("category", category)
                        .putExtra("vikingMode", vikingMode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.zenrarix.app.R.layout.activity_subcategory)

        val toolbar = findViewById<Toolbar>(com.zenrarix.app.R.id.zenrarix_toolbar)!!
        toolbar.setTitleTextColor(ContextCompat.getColor(this, com.zenrarix.app.R.color.zenrarix_anthracite))
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportFragmentManager.beginTransaction().also {
            // The fragment is added on every creation. A missing vikingMode extra becomes false
            // through the == true check.
            it.add(com.zenrarix.app.R.id.fragment_container, SubCategoryFragment.newInstance(intent.getStringExtra("allCategories"),
                    intent?.extras?.getString("category"),
                    intent?.extras?.getBoolean("vikingMode") == true))
        }.commit()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing drops what the superclass saved, including fragment state, so recreation does
        // not bring back the earlier fragment alongside the one onCreate adds.
        outState.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 985 with non-null data is forwarded. Any other result leaves this
        // screen open.
        if (resultCode == 985) {
            if (data != null) {
                // hand the result on to the caller and close
                setResult(985, data)
                finish()
            }
        }
    }
}
