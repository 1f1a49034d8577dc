/*
 * Backs the overview's recycler view with an observable item list and fills it with theme rows.
 * Themes are sorted by position. Up to three appear directly under a title, and any others are
 * gathered into one see-more item. The refresh spinner starts on at construction and stays on
 * until the activity calls setLoading.
 */
package de.zenrarix.module.gardenassistant.ui

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.brirazo.zenrarix.gartenassi.model.ThemeTheme
import de.zenrarix.module.gardenassistant.BR
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.base.BindableSeeMoreItem
import de.zenrarix.module.gardenassistant.base.ThemeItem
import de.zenrarix.module.gardenassistant.ui.adapters.DefaultAdapter
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class GardenAssiOverviewActivityVM(
    activity: GardenAssiOverviewActivity,
    binding: ActivityBindingRecyclerviewBinding
) : ActivityViewModel<GardenAssiOverviewActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {

    /**
     * The adapter watches this list, so items added here or by the activity show up in the
     * recycler view.
     */
    val items: ObservableArrayList<Any> = ObservableArrayList<Any>()

    init {

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setPadding(0, 0, 0, 0)

        // Every item is bound through the BR.item variable, and see-more items get their own
        // mapping.
        DefaultAdapter.create(items, BR.item)
            .map(BindableSeeMoreItem::class.java, SeeMoreItemType(items))
                        .into(binding.recyclerView)

        binding.swipeLayout.isRefreshing = true
    }

    fun setLoading(loading: Boolean) {
        binding.swipeLayout.isRefreshing = loading
    }

    fun showResults(results: List<ThemeTheme>) {
        if (results.isNotEmpty()) {
            items.add(StaticTitleItem(getString(R.string.tools_garden_assistant_topics), false, true, false))
            // Sorting happens before splitting, so the first three shown are the lowest positions.
            // With pos values 4, 1, 3, 2, 5, positions 1 to 3 are shown and 4 and 5 go into
            // see-more.
            val sortedResults = results.sortedBy { it.pos }
            (0 until initialItemSize(results.size, 3)).forEach { index ->
                items.add(ThemeItem(sortedResults[index]) { view, selectedTheme ->
                    activity.startActivity(GardenAssiThemeActivity.getIntent(activity, selectedTheme))
                })
            }
            // The start index must equal the cap of three used above, or themes would be skipped
            // or shown twice.
            showSeeMore(sortedResults, 3)
        }
    }

    private fun showSeeMore(results: List<ThemeTheme>, startIndex: Int) {
        if (results.size > startIndex) {
            val seeMoreItems = mutableListOf<ThemeItem>()
            for (i in startIndex until results.size) {
                seeMoreItems.add(ThemeItem(results[i]) { _, selectedTheme ->
                    activity.startActivity(GardenAssiThemeActivity.getIntent(activity, selectedTheme))
                })
            }
            items.add(BindableSeeMoreItem(getString(R.string.tools_garden_assistant_see_more), false, seeMoreItems))
        }
    }

    private fun initialItemSize(totalSize: Int, maxSize: Int): Int {
        // This is the smaller of the two values: 2 themes give 2 rows, and 7 give 3.
        return if (totalSize >= maxSize) maxSize else totalSize
    }
}
