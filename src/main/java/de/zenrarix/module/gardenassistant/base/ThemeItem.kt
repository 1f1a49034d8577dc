/*
 * Wraps a theme together with a click callback. The nested item type binds it into the theme row
 * layout: it loads the theme image into the icon and sets entry to the first theme entry, or to
 * null when there are none. Clicks on the root view go back through the wrapper's callback.
 */
package de.zenrarix.module.gardenassistant.base

import android.net.Uri
import android.view.View

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType

import de.brirazo.zenrarix.gartenassi.model.ThemeTheme
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.databinding.ListItemBindableGaThemeBinding
import de.zenrarix.module.shared.classes.ImageLoader

data class ThemeItem(
    val theme: ThemeTheme,
    val onClick: (View, ThemeTheme) -> Unit
) {

    fun onClickItem(view: View, theme: ThemeTheme) = onClick(view, theme)

    class ThemeItemType : ItemType<ListItemBindableGaThemeBinding>(R.layout.list_item_bindable_ga_theme) {
        override fun onBind(holder: Holder<out ListItemBindableGaThemeBinding>) {
            super.onBind(holder)

            with(holder.binding) {
                // A null item binds nothing. A theme without imageBlobName shows the placeholder.
                item?.let { item ->
                    item.theme.imageBlobName?.let {
                        ImageLoader.loadImage(imageIcon, Uri.parse(it))
                    } ?: imageIcon.setImageResource(R.drawable.garden_placeholder)
                    entry = item.theme.entries.firstOrNull()
                    // Setting the listener on every bind makes a recycled row report the theme it
                    // currently shows.
                    root.setOnClickListener { view ->
                        item.onClickItem(view, item.theme)
                    }
                }
            }
        }
    }
}
