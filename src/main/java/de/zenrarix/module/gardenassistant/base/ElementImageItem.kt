/*
 * Shows a contribution's images as a horizontal carousel that snaps one page at a time inside a
 * list row. The item type sets up the inner list once per holder in onCreate. On each bind, it
 * builds a fresh observable list of ImagesArrayItem wrappers, attaches a new adapter to it, and
 * links the page indicator, which stays hidden unless there are at least two images.
 */
package de.zenrarix.module.gardenassistant.base

import androidx.core.view.isGone
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType

import de.brirazo.zenrarix.gartenassi.model.ContributionImage
import de.zenrarix.module.gardenassistant.BR
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaContributionBinding
import de.zenrarix.module.gardenassistant.ui.adapters.DefaultAdapter

data class ElementImageItem(
    val images: List<ContributionImage>
) {
    class ElementImageItemType : ItemType<ListItemBindableGaContributionBinding>(R.layout.list_item_bindable_ga_contribution) {
        override fun onCreate(holder: Holder<out ListItemBindableGaContributionBinding>) {
            super.onCreate(holder)

            val recyclerView = holder.binding.recyclerView
            recyclerView.apply {
                layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                // The fling listener is cleared first because PagerSnapHelper.attachToRecyclerView
                // throws if the RecyclerView already has one.
                onFlingListener = null
            }
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(recyclerView)

            // When no item is bound yet, this block is skipped; onBind repeats the same indicator
            // setup.
            val item = holder.binding.item

            if (item != null) {
                if (item.images.isNotEmpty()) {
                    holder.binding.pageIndicator.setRecyclerView(recyclerView)
                }

                // Zero or one image hides the indicator; for example, size 1 gives true and size 3
                // gives false.
                holder.binding.pageIndicator.isGone = item.images.size <= 1
            }
        }

        override fun onBind(holder: Holder<out ListItemBindableGaContributionBinding>) {
            super.onBind(holder)

            val item = holder.binding.item
            if (item != null) {
                // The same list instance goes to both the adapter and ImagesArrayItemType, which
                // checks membership against it.
                val imagesArray = object : ObservableArrayList<Any>() {
                    init {
                        addAll(item.images.map { ImagesArrayItem(it) })
                    }
                }

                DefaultAdapter.create(imagesArray, BR.item)
                    .map<ImagesArrayItem>(ImagesArrayItem.ImagesArrayItemType(imagesArray))
                    .into(holder.binding.recyclerView)

                // The indicator is set up per bind, so recycled holders follow the current item.
                if (item.images.isNotEmpty()) {
                    holder.binding.pageIndicator.setRecyclerView(holder.binding.recyclerView)
                }
                holder.binding.pageIndicator.isGone = item.images.size <= 1
            }
        }
    }
}
