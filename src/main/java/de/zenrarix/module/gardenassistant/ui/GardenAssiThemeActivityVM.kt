/*
 * Builds the list for one garden-assistant theme screen. It shows an optional header from the
 * intent's "themeTitle" extra, then sub-themes and contributions, each sorted by pos, with the
 * first three shown and the rest folded into a single see-more row. All rows live in one
 * observable list. That list goes to the recycler view's adapter and also to SeeMoreItemType,
 * which expands a see-more row in place. Rows appear in the order that setHeader, showSubThemes
 * and showContributions are called. The refresh spinner starts on in init and stays on until
 * setLoading(false).
 */
package de.zenrarix.module.gardenassistant.ui

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.brirazo.zenrarix.gartenassi.model.ContributionContribution
import de.brirazo.zenrarix.gartenassi.model.ThemeTheme
import de.zenrarix.module.gardenassistant.BR
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.base.BindableSeeMoreItem
import de.zenrarix.module.gardenassistant.base.ContributionItem
import de.zenrarix.module.gardenassistant.base.ThemeItem
import de.zenrarix.module.gardenassistant.ui.adapters.DefaultAdapter
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class GardenAssiThemeActivityVM
constructor(
    activity: GardenAssiThemeActivity,
    binding: ActivityBindingRecyclerviewBinding
) : ActivityViewModel<GardenAssiThemeActivity, ActivityBindingRecyclerviewBinding>(
    activity,
    binding
) {

    // Passed to both the adapter and SeeMoreItemType, so rows added here or removed on a see-more
    // tap act on the same list.
    private val items = ObservableArrayList<Any>()

    init {
        // The header is added only when the extra exists, so a screen opened without it starts
        // with an empty list.
        if (activity.intent.getStringExtra("themeTitle") != null) {
            items.add(
                BindableHeaderItem(
                    getString(R.string.tools_garden_assistant_menu),
                    activity.intent.getStringExtra("themeTitle"),
                    false
                )
            )
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setPadding(0, 0, 0, 0)
        val adapter = DefaultAdapter.create(items, BR.item)
        // See-more rows get their own item type built on the same list, so a tap can swap the row
        // for its hidden entries.
        adapter.map(BindableSeeMoreItem::class.java, SeeMoreItemType(items))
        adapter.into(binding.recyclerView)

        // The spinner is on from the start, and the caller must turn it off through setLoading
        // once data has arrived.
        binding.swipeLayout.isRefreshing = true
    }

    fun setLoading(loading: Boolean) {
        binding.swipeLayout.isRefreshing = loading
    }

    // Appends the header, so it lands after any rows already added, including the intent header
    // from init.
    fun setHeader(subtitle: String) {
        items.add(BindableHeaderItem(getString(R.string.tools), subtitle, false))
    }

    // An empty list adds nothing, not even the title. For example, themes with pos 4,1,3,2,5
    // become rows for pos 1,2,3, then a see-more row holding 4 and 5.
    fun showSubThemes(results: List<ThemeTheme>, themeTitle: String) {
        if (results.isNotEmpty()) {
            items.add(StaticTitleItem(themeTitle, false, true))
            val sortedList = results.sortedBy { it.pos }
            (0 until results.size.initialItemSize(3)).forEach {
                items.add(
                    ThemeItem(
                        sortedList[it]
                    ) { _, item ->
                        activity.startActivity(
                            GardenAssiThemeActivity.getIntent(activity, item)
                        )
                    }
                )
            }
            showSeeMore(sortedList, 3, false)
        }
    }

    // Same flow as showSubThemes, but the title comes from resources and a tap opens
    // GardenAssiContributionActivity.
    fun showContributions(results: List<ContributionContribution>) {
        if (results.isNotEmpty()) {
            items.add(StaticTitleItem(getString(R.string.tools_garden_assistant_articles), false, true))
            val sortedList = results.sortedBy { it.pos }
            (0 until results.size.initialItemSize(3)).forEach {
                items.add(
                    ContributionItem(
                        sortedList[it]
                    ) { _, item ->
                        activity.startActivity(
                            GardenAssiContributionActivity.getIntent(
                                activity,
                                item
                            )
                        )
                    }
                )
            }
            showSeeMore(sortedList, 3, true)
        }
    }

    // Builds rows for entries from initialSize onward and wraps them in one see-more row. The
    // isContribution flag chooses the cast and the target screen, so a list that mixes in the
    // other type fails with ClassCastException.
    private fun showSeeMore(list: List<Any?>, initialSize: Int, isContribution: Boolean) {
        // Add SeeMoreItem
        if (list.size > initialSize) {
            val remaining = mutableListOf<Any>()
            (initialSize until list.size).forEach { index ->
                if (isContribution){
                    val contribution = list[index] as ContributionContribution
                    remaining.add(
                        ContributionItem(
                            contribution
                        ) { _, item ->
                            activity.startActivity(
                                GardenAssiContributionActivity.getIntent(
                                    activity,
                                    item
                                )
                            )
                        }
                    )
                } else{
                    val theme = list[index] as ThemeTheme
                    remaining.add(
                        ThemeItem(
                            theme
                        ) { _, item ->
                            activity.startActivity(
                                GardenAssiThemeActivity.getIntent(
                                    activity,
                                    item
                                )
                            )
                        }
                    )
                }
            }
            items.add(
                BindableSeeMoreItem(
                    getString(R.string.tools_garden_assistant_see_more),
                    isContribution,
                    remaining
                )
            )
        }
    }

    // Caps the count at max, so 5 gives 3, 2 gives 2 and 0 gives 0.
    private fun Int.initialItemSize(max: Int) = if (this >= max) max else this
}
