/*
 * Builds the list adapter for garden assistant screens by taking a base adapter from
 * ZenrarixAdapter.create and binding each item class to how it is drawn, then returning it.
 */
package de.zenrarix.module.gardenassistant.ui.adapters

import androidx.databinding.ObservableList
import com.github.nitrico.lastadapter.LastAdapter
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.base.BindableBodyHeaderItem
import de.zenrarix.module.gardenassistant.base.ContributionItem
import de.zenrarix.module.gardenassistant.base.ElementImageItem
import de.zenrarix.module.gardenassistant.base.ThemeItem
import de.zenrarix.module.gardenassistant.base.VideoItem
import de.zenrarix.module.shared.base.items.StaticStylableTextItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter

object DefaultAdapter {

    fun create(items: ObservableList<Any>, adapterType: Int, selectable: Boolean = false): LastAdapter {
        val adapter = ZenrarixAdapter.create(items, adapterType, selectable)

        // Item types that supply their own type object are mapped first. The remaining classes are
        // bound straight to a layout resource, so their views come from that layout alone.
        adapter.map<ThemeItem>(ThemeItem.ThemeItemType())
        adapter.map<ContributionItem>(ContributionItem.ContributionItemType())
        adapter.map<ElementImageItem>(ElementImageItem.ElementImageItemType())

        adapter.map<BindableBodyHeaderItem>(R.layout.list_item_bindable_ga_body_header)
        adapter.map<VideoItem>(R.layout.list_item_bindable_ga_detail_video)

        adapter.map<StaticStylableTextItem>(R.layout.list_item_spannable_text)

        return adapter
    }
}
