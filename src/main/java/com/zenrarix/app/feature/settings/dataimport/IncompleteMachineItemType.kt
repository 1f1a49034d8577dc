/*
 * Row type for incomplete machines that binds like the base machine row and then turns on error
 * mode.
 */
package com.zenrarix.app.feature.settings.dataimport

import com.github.nitrico.lastadapter.Holder
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.module.connect.ui.databinding.ListItemMyZenrarixProductBinding

internal class IncompleteMachineItemType : MachineListItem.Type() {

    override fun onBind(holder: Holder<out ListItemMyZenrarixProductBinding>) {
        super.onBind(holder)
        // Set after super.onBind, so the base bind cannot override it.
        holder.binding.setErrorMode(true)
    }
}
