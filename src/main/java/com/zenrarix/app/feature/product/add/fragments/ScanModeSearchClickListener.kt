/*
 * On tap, searches for the typed serial number. Both callbacks stop refreshing and set
 * forceManuallyAddSerialNumber. Only the first also calls showInvalidBarcode, passing false.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View

internal class ScanModeSearchClickListener(private val search: AddProductSerialNumberSearch) : View.OnClickListener {
    override fun onClick(view: View?) {

        val serialnumber = search.binding.editText.text.toString()
        search.searchForSerialnumber(serialnumber,
            {
                search.setRefreshing(false)
                search.forceManuallyAddSerialNumber = true
                search.showInvalidBarcode(false)
            },
            {
                search.setRefreshing(false)
                search.forceManuallyAddSerialNumber = true
            })


    }
}
