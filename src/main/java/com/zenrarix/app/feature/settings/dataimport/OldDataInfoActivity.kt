/*
 * Info screen that shows the same header as the import list, then colours the root background and
 * sets up the toolbar with an up arrow and no title. Unlike the import screen, the header is set
 * directly on the layout's header binding and not through a list adapter.
 */
package com.zenrarix.app.feature.settings.dataimport

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zenrarix.app.databinding.ActivityOldDataInfoBinding
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.base.items.BindableHeaderItem

class OldDataInfoActivity: ZenrarixBindingActivity<ActivityOldDataInfoBinding, OldDataInfoActivityVM>() {

    override fun createViewModel(): OldDataInfoActivityVM {
        return OldDataInfoActivityVM(this, binding)
    }

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before binding is used for the header, the background and the toolbar.
        bind(2131427380)

        // Uses the same two strings and flag as the header item in OldDataImportActivityVM.
        binding.header.item = BindableHeaderItem(getString(2131820863), getString(2131820858), false)

        binding.root.setBackgroundColor(ContextCompat.getColor(this, 2131034199))

        // setup toolbar
        setSupportActionBar(binding.toolbar as Toolbar)
        // Title text hidden; only the up arrow is shown.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    //endregion
}
