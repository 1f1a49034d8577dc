/*
 * Test-only screen on the shared binding base: onCreate inflates activity_binding_recyclerview
 * through bind, and the view model returned by createViewModel fills its RecyclerView with one
 * header, title, text and forward item through ZenrarixAdapter.
 */
package de.zenrarix.module.shared

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.base.items.BindableForwardListItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

/** A screen on the shared binding base, listing rows of the shared items as the app's screens do. */
class SharedRowsActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, SharedRowsActivity.RowsViewModel>() {

    class RowsViewModel(activity: SharedRowsActivity, binding: ActivityBindingRecyclerviewBinding) :
        ActivityViewModel<SharedRowsActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {

        val items = ObservableArrayList<Any>().apply {
            add(BindableHeaderItem("Overline", "Headline", false))
            // Its text comes from getString(R.string.network_error), which the translation test
            // expects to show a loaded translation.
            add(StaticTitleItem(getString(R.string.network_error)))
            add(StaticTextItem("Plain text row"))
            add(BindableForwardListItem("Forward row", null))
        }

        init {
            // A RecyclerView without a layout manager lays out no rows.
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            // Each row's binding gets its list entry through the variable id BR.item.
            ZenrarixAdapter.create(items, BR.item).into(binding.recyclerView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_binding_recyclerview)
    }

    override fun createViewModel() = RowsViewModel(this, binding)
}
