/*
 * Builds the LastAdapter used for data-bound lists by registering how each item class is rendered.
 * Classes mapped to a plain layout id are inflated with that layout and bound through the brId
 * variable. The other classes are mapped to Type objects supplied by their own item classes. Only
 * the classes registered here are mapped by this adapter.
 */
package com.zenrarix.app.classes

import androidx.databinding.ObservableList
import com.github.nitrico.lastadapter.LastAdapter
import com.zenrarix.app.R
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.module.connect.ui.classes.items.ProductRealmPhotosItem
import de.zenrarix.module.calibrationguide.classes.CalibFaqItem
import de.zenrarix.module.generic.items.child.ParentTitleDetailItem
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
	 * items is the observable list the adapter displays, brId is the binding variable id set on
	 * each row, and register is passed unchanged to the LastAdapter constructor.
	 */
	fun create(items: ObservableList<Any>, brId: Int, register: Boolean = false): LastAdapter {
		return LastAdapter(items, brId, register).also {
			it.map<BindableHeaderItem>(R.layout.list_item_bindable_header)
			it.map<IconTitleItem>(R.layout.list_item_bindable_icon_title)
			it.map<BindableForwardListItem>(R.layout.list_item_bindable_title_forward)
			it.map<ParentTitleDetailItem>(R.layout.list_item_bindable_title_detail)
			it.map<BindableButtonItem>(R.layout.list_item_bindable_button)
			// CheckableItem, StaticDateItem, SpinnerItem, both edit items, ProductRealmPhotosItem
			// and MachineListItem use a Type object here instead of a bare layout id.
			it.map<CheckableItem>(CheckableItem.Type())
			it.map<HorizontalCheckableItem>(R.layout.list_item_bindable_checkable_two)
			it.map<StaticTitleItem>(R.layout.list_item_static_title)
			it.map<StaticTitleDetailItem>(R.layout.list_item_static_title_detail)
			it.map<StaticTextItem>(R.layout.list_item_static_text)
			it.map<StaticStylableTextItem>(R.layout.list_item_static_stylable_text)
			it.map<StaticDividerItem>(R.layout.list_item_static_divider)
			it.map<StaticSpacingItem>(R.layout.list_item_static_spacing)
			it.map<EmptyItem>(R.layout.list_item_empty_state)
			it.map<StaticDateItem>(StaticDateItem.Type())
			// ExpandableItem and DeletableInfoItem types receive the same items list that backs
			// the adapter, so they reach the list being displayed rather than a separate one.
			it.map<ExpandableItem>(ExpandableItem.Type(items))
			it.map<SpinnerItem>(SpinnerItem.Type())
			it.map<BindableEditItem>(BindableEditItem.BindableTextEditType())
			it.map<PasswordEditItem>(PasswordEditItem.BindablePasswordEditType())
			it.map<ProductRealmPhotosItem>(ProductRealmPhotosItem.Type())
			it.map<MachineListItem>(MachineListItem.Type())
			it.map<DeletableInfoItem>(DeletableInfoItem.Type(items))
			// FAQ items use the calibration guide's text layout.
			it.map<CalibFaqItem>(R.layout.list_item_static_text_calibration)
		}
	}
}
