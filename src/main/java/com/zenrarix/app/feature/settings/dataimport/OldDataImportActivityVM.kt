/*
 * Builds a two-item list, a header and one tab row, all inside init. The tab row carries a new
 * OldDataImporter and the starting tab index, and the pager and tab logic in DataImportTabItem
 * takes over from there.
 */
package com.zenrarix.app.feature.settings.dataimport

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrarix.app.classes.ZenrarixAdapter
import com.zenrarix.app.db.OldDataImporter
import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmActivityViewModel
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class OldDataImportActivityVM(activity: OldDataImportActivity, binding: ActivityBindingRecyclerviewBinding): RealmActivityViewModel<OldDataImportActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {

    /**
     * Holds the header first and the DataImportTabItem second.
     */
    private var items: ObservableArrayList<Any> = ObservableArrayList()

    /**
     * Created from this view model's realm and passed on to the tab row, and from there to the
     * pager adapter.
     */
    private val dataImporter: OldDataImporter = OldDataImporter(realm)

    //region lifecycle

    init {
        // add header
        items.add(BindableHeaderItem(getString(2131820863), getString(2131820858), false))

        // Starts on tab 1 when there are no complete machines, otherwise on tab 0; with an empty
        // complete list the index is 1.
        val startScreenIndex = if(dataImporter.completeMachines.isEmpty()) 1 else 0

        // add machines count
        items.add(DataImportTabItem(dataImporter, ObservableInt(startScreenIndex)))

        // init recycler
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        // Padding is cleared to zero on all four sides of the recycler view.
        binding.recyclerView.setPadding(0, 0, 0, 0)

        // add sliding pageradapter
        val adapter = ZenrarixAdapter.create(items, 105)
        // The activity's fragment manager is handed to the row type, which passes it to the pager
        // adapter.
        adapter.map(DataImportTabItem::class.java, DataImportTabItem.Type(activity.supportFragmentManager))
        adapter.into(binding.recyclerView)
    }

    //endregion
}
