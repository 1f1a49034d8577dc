/*
 * On tap, searches for the serial number typed into the edit text. The first callback stops
 * refreshing, forces manual entry and shows the invalid-barcode view. The second only stops
 * refreshing.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View

internal class OnViewCreatedSearchClickListener(private val search: AddProductSerialNumberSearch) : View.OnClickListener {
    override fun onClick(view: View?) {

            val serialnumber = search.binding.editText.text.toString()
            search.searchForSerialnumber(serialnumber,
                {
                    search.setRefreshing(false)
                    search.forceManuallyAddSerialNumber = true
                    search.showInvalidBarcode()
                },{
                    search.setRefreshing(false)
                })

    }
}
