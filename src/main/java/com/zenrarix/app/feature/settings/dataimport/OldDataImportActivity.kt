/*
 * Screen hosting the old-data import list: it builds its view model from the bound layout, colours
 * the root background, and sets up the toolbar with an up arrow but no title.
 */
package com.zenrarix.app.feature.settings.dataimport

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class OldDataImportActivity: ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, OldDataImportActivityVM>() {

    override fun createViewModel(): OldDataImportActivityVM {
        return OldDataImportActivityVM(this, binding)
    }

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before binding is used below for the background and the toolbar.
        bind(2131427359)

        binding.root.setBackgroundColor(ContextCompat.getColor(this, 2131034199))

        // setup toolbar
        setSupportActionBar(binding.toolbar as Toolbar)
        // Title text hidden; the up arrow is shown by the next call.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    //endregion
}
