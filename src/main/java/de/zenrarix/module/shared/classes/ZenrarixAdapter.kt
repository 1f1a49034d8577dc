/*
 * Builds a LastAdapter for a RecyclerView over an observable list and registers the layout or Type
 * that renders each known item class. Rows that only need a plain layout are mapped to a layout
 * id. Rows needing custom binding get a Type object instead. The list is viewed as
 * ObservableList<Any> so items of all these classes can share it. The ExpandableItem and
 * DeletableInfoItem Types are given that same list instance, so their changes show up in the
 * adapter.
 */
package de.zenrarix.module.shared.classes

import androidx.databinding.ObservableList

import com.github.nitrico.lastadapter.LastAdapter

import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.base.items.BindableForwardListItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.CheckableItem
import de.zenrarix.module.shared.base.items.DeletableInfoItem
import de.zenrarix.module.shared.base.items.EmptyItem
import de.zenrarix.module.shared.base.items.ExpandableItem
import de.zenrarix.module.shared.base.items.HorizontalCheckableItem
import de.zenrarix.module.shared.base.items.IconTitleItem
import de.zenrarix.module.shared.base.items.PasswordEditItem
import de.zenrarix.module.shared.base.items.RoundableItem
import de.zenrarix.module.shared.base.items.SpacedCheckableItem
import de.zenrarix.module.shared.base.items.SpinnerItem
import de.zenrarix.module.shared.base.items.StaticDateItem
import de.zenrarix.module.shared.base.items.StaticDividerItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.base.items.StaticStylableTextItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.base.items.StaticTitleDetailItem
import de.zenrarix.module.shared.base.items.StaticTitleItem

object ZenrarixAdapter {
    /**
     * itemId is the data-binding variable id passed on to LastAdapter for binding each item.
     * hasStableIds is passed through unchanged. T is not constrained, so which rows render depends
     * on the class mappings below.
     */
    fun <T> create(
        itemsObs: ObservableList<T>,
        itemId: Int,
        hasStableIds: Boolean = false
    ): LastAdapter {
        // Each item class is bound either to a plain layout id or to a Type object that controls
        // its own binding.
        // The expandable and deletable rows add and remove rows of the list itself.
        @Suppress("UNCHECKED_CAST") val items = itemsObs as ObservableList<Any>
        // Because of apply, every mapping is registered on the new adapter before it is returned
        // to the caller.
        return LastAdapter( items, itemId, hasStableIds).apply {

            // Items which just need a plain layout binding
            map<BindableHeaderItem>(R.layout.list_item_bindable_header)
            map<BindableButtonItem>(R.layout.list_item_bindable_button)
            map<BindableEditItem>(R.layout.list_item_bindable_text_edit)
            map<RoundableItem>(R.layout.list_item_roundable)
            map<BindableForwardListItem>(R.layout.list_item_bindable_title_forward)
            map<IconTitleItem>(R.layout.list_item_bindable_icon_title)
            // These two checkable variants use Type objects instead of layout ids, unlike their
            // layout-mapped neighbours.
            map<CheckableItem>(CheckableItem.Type())
            map<SpacedCheckableItem>(SpacedCheckableItem.Type())
            map<HorizontalCheckableItem>(R.layout.list_item_bindable_checkable_two)

            // Static Items
            map<StaticTitleItem>(R.layout.list_item_static_title)
            map<StaticTitleDetailItem>(R.layout.list_item_static_title_detail)
            map<StaticTextItem>(R.layout.list_item_static_text)
            map<StaticStylableTextItem>(R.layout.list_item_static_stylable_text)
            map<StaticDividerItem>(R.layout.list_item_static_divider)
            map<StaticSpacingItem>(R.layout.list_item_static_spacing)

            map<EmptyItem>(R.layout.list_item_empty_state)

            // The date row also binds through its own Type rather than a plain layout.
            map<StaticDateItem>(StaticDateItem.Type())

            // ExpandableItems
            map<ExpandableItem>(ExpandableItem.Type(items))

            // SpinnerItems
            map<SpinnerItem>(SpinnerItem.Type())

            // Passing items rather than itemsObs gives the Type the Any-typed view of the list.
            // The cast does not copy the list.
            map<DeletableInfoItem>(DeletableInfoItem.Type(items))

            // ListItems with Binding and manual type
            map<BindableEditItem>(BindableEditItem.BindableTextEditType())
            // Password rows get their own Type, separate from the plain edit rows.
            map<PasswordEditItem>(PasswordEditItem.BindablePasswordEditType())
        }
    }
}
