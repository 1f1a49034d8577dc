/*
 * Turns a fetched contribution into RecyclerView rows and remembers the title and text that the
 * activity uses for sharing and calendar events. init connects the RecyclerView to a
 * DefaultAdapter backed by the observable items list, so every add in showEntry shows up on
 * screen. init also starts the refresh spinner, and the activity stops it through setLoading.
 */
package de.zenrarix.module.gardenassistant.ui

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.brirazo.zenrarix.gartenassi.model.ContributionContribution
import de.brirazo.zenrarix.gartenassi.model.ContributionElement
import de.brirazo.zenrarix.gartenassi.model.ContributionImage
import de.zenrarix.module.gardenassistant.BR
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.base.ElementImageItem
import de.zenrarix.module.gardenassistant.base.VideoItem
import de.zenrarix.module.gardenassistant.ui.adapters.DefaultAdapter
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.base.items.StaticStylableTextItem
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class GardenAssiContributionActivityVM(activity: GardenAssiContributionActivity, binding: ActivityBindingRecyclerviewBinding) : ActivityViewModel<GardenAssiContributionActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {

    /**
     * The adapter observes this list and binds each element through the BR.item variable.
     */
    private val items: ObservableList<Any> = ObservableArrayList()
    var title: String? = null
        private set
    var content: String? = null
        private set

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setPadding(0, 0, 0, 0)
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))

        val adapter = DefaultAdapter.create(items, BR.item)
        adapter.into(binding.recyclerView)
        // The spinner is visible from construction, so the activity must call setLoading(false) on
        // every path.
        binding.swipeLayout.isRefreshing = true
    }

    fun showEntry(result: ContributionContribution) {
        var list: List<ContributionElement>
        // The header and title use the first entry's title; both are null when entries is empty.
        items.add(BindableHeaderItem(getString(R.string.tools), result.entries.firstOrNull()?.title, false))
        title = result.entries.firstOrNull()?.title

        val imageBlobName = result.imageBlobName

        // An optional cover image is wrapped as a one-image ContributionImage list and followed by
        // a spacer.
        if (imageBlobName != null) {
            val image = ContributionImage()
            image.imageBlobName = imageBlobName
            items.add(ElementImageItem(arrayListOf(image)))
            items.add(StaticSpacingItem())
        }

        for (entry in result.entries) {
            // Elements are sorted by pos ascending within each entry, while entries keep the order
            // they arrived in.
            list = entry.elements.sortedBy { it.pos }

            for (item in list) {
                // Type 0 is HTML text, 1 is images and 2 is video; any other type adds no row.
                // Each added row is followed by a spacer.
                when (item.type) {
                    0 -> {
                        items.add(StaticStylableTextItem(SpannableString.valueOf(item.content.toHTML())))
                        items.add(StaticSpacingItem())
                    }
                    1 -> {
                        items.add(ElementImageItem(item.images))
                        items.add(StaticSpacingItem())
                    }
                    2 -> {
                        items.add(VideoItem(item.content))
                        items.add(StaticSpacingItem())
                    }
                }
                // This runs for every element regardless of type, so after the loop content holds
                // only the last element's converted text. For example, with text followed by
                // video, it holds the video's content string.
                content = item.content.toHTML().toString()
            }
        }
    }

    fun setLoading(loading: Boolean) {
        binding.swipeLayout.isRefreshing = loading
    }

    /**
     * On API 24 and above, the flag separates paragraphs with a single line break; older devices
     * use the deprecated one-argument overload.
     */
    private fun String.toHTML(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)

    }
}
