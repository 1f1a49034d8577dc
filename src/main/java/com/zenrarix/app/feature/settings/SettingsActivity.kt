/*
 * Shows the settings screen. It inflates the shared recycler-view layout, paints the root white,
 * and installs the toolbar as an action bar with an up arrow and no title text, while its view
 * model fills the list.
 */
package com.zenrarix.app.feature.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zenrarix.app.R
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class SettingsActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, SettingsActivityVM>() {

	// region VM & Lifecycle

	override fun createViewModel() = SettingsActivityVM(this, binding)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bind(R.layout.activity_binding_recyclerview)

		binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))

		// The cast throws ClassCastException if the layout's toolbar view is not an androidx
		// Toolbar.
		setSupportActionBar(binding.toolbar as Toolbar)
		supportActionBar?.setDisplayShowTitleEnabled(false)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}

	// endregion
}
