/*
 * Wraps a contribution together with a click callback, and its nested item type binds that wrapper
 * into the contribution row layout. On each bind, the type loads the contribution's image or the
 * placeholder, and sets the binding's entry to the contribution's first entry. It also routes row
 * clicks back through the wrapper's callback, so the list never needs to know which screen handles
 * the click.
 */
package de.zenrarix.module.gardenassistant.base

import android.net.Uri
import android.view.View

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType

import de.brirazo.zenrarix.gartenassi.model.ContributionContribution
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaContributionItemBinding
import de.zenrarix.module.shared.classes.ImageLoader

data class ContributionItem(
    val contribution: ContributionContribution,
    val onClick: (View, ContributionContribution) -> Unit
) {

    fun onClickItem(view: View, contribution: ContributionContribution) = onClick(view, contribution)

    class ContributionItemType : ItemType<ListItemBindableGaContributionItemBinding>(R.layout.list_item_bindable_ga_contribution_item) {
        override fun onBind(holder: Holder<out ListItemBindableGaContributionItemBinding>) {
            super.onBind(holder)

            with(holder.binding) {
                val item = item
                if (item != null) {
                    // With no imageBlobName, nothing is loaded and the placeholder is shown again.
                    val imageBlobName = item.contribution.imageBlobName
                    if (imageBlobName != null) {
                        ImageLoader.loadImage(imageView, Uri.parse(imageBlobName))
                    } else {
                        imageView.setImageResource(R.drawable.garden_placeholder)
                    }

                    // An empty entries list sets entry to null rather than throwing.
                    entry = item.contribution.entries.firstOrNull()

                    // The listener is replaced on every bind, so a recycled row always reports the
                    // item bound to it last.
                    holder.itemView.setOnClickListener { view ->
                        item.onClickItem(view, item.contribution)
                    }
                }
            }
        }
    }
}
