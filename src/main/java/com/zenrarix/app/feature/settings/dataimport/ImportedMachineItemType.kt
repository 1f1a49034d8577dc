/*
 * Row type for imported machines that shows the machine's creation date as info text, in the
 * default locale's date format.
 */
package com.zenrarix.app.feature.settings.dataimport

import com.github.nitrico.lastadapter.Holder
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.module.connect.ui.databinding.ListItemMyZenrarixProductBinding
import java.text.SimpleDateFormat
import java.util.Date

internal class ImportedMachineItemType: MachineListItem.Type() {

    private val dateFormat = SimpleDateFormat.getDateInstance()

    override fun onBind(holder: Holder<out ListItemMyZenrarixProductBinding>) {
        super.onBind(holder)
        // Falls back to the current date when the item, its machine or createdAt is null.
        holder.binding.setInfoText(dateFormat.format(holder.binding.item?.dbMachine?.createdAt ?: Date()))
    }
}
