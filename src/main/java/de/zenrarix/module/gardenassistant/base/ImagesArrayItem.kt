/*
 * Binds one contribution image into a detail image row. On bind, it loads the image from
 * imageBlobName and falls back to thumbnailUrl. On creation, it adds 16 dp of horizontal padding
 * when the bound item is contained in the list that was passed to the type.
 */
package de.zenrarix.module.gardenassistant.base

import android.net.Uri

import androidx.databinding.ObservableList

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType

import de.brirazo.zenrarix.gartenassi.model.ContributionImage
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaDetailImageBinding
import de.zenrarix.module.shared.classes.ImageLoader
import de.zenrarix.module.shared.classes.SharedHelper

data class ImagesArrayItem(val image: ContributionImage) {
    class ImagesArrayItemType(private val items: ObservableList<Any>) : ItemType<ListItemBindableGaDetailImageBinding>(R.layout.list_item_bindable_ga_detail_image) {
        override fun onBind(holder: Holder<out ListItemBindableGaDetailImageBinding>) {
            super.onBind(holder)

            val item = holder.binding.item
            if (item != null) {
                // When both sources are null, nothing is loaded, so a recycled view keeps whatever
                // image it showed before.
                if (item.image.imageBlobName != null) {
                    ImageLoader.loadImage(holder.binding.imageView, Uri.parse(item.image.imageBlobName))
                } else if (item.image.thumbnailUrl != null) {
                    ImageLoader.loadImage(holder.binding.imageView, Uri.parse(item.image.thumbnailUrl))
                }
            }
        }

        override fun onCreate(holder: Holder<out ListItemBindableGaDetailImageBinding>) {
            super.onCreate(holder)

            val item = holder.binding.item
            if (item != null && items.contains(item)) {
                // The 16 dp value is converted to pixels for the screen's density; only the left
                // and right padding change, while top and bottom keep their current values.
                val paddingHorizontal = SharedHelper.dipToPixels(holder.binding.root.context, 16f).toInt()
                val imageView = holder.binding.imageView
                imageView.setPadding(paddingHorizontal, imageView.paddingTop, paddingHorizontal, imageView.paddingBottom)
            }
        }
    }
}
