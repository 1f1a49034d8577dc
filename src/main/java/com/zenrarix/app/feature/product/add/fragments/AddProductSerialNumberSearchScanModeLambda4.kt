/*
 * Click handler that reads the typed serial number from the scanner screen, upper-cases it with
 * the default locale and passes it to the search's MAC address check. On success it closes the
 * keyboard and moves the connector pager forward after the search's transition delay.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.os.Handler
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager
import com.zenrarix.module.connect.ui.databinding.FragmentSerialnumberScannerBinding
import de.brirazo.android.architecture.binding.makeSafeSnackbar
import java.util.Locale

internal class AddProductSerialNumberSearchScanModeLambda4(
        private val pager: ConnectorAddActivityPager,
        private val search: AddProductSerialNumberSearch
) : View.OnClickListener {
    override fun onClick(v: View) {
        var enteredSerialNumber = (search.binding as FragmentSerialnumberScannerBinding).editText.text.toString()
        enteredSerialNumber = enteredSerialNumber.toUpperCase(Locale.getDefault())
        search.checkMacAddress(enteredSerialNumber, {
            search.closeKeyboard()
            // Handler() binds to the calling thread's looper, which the main thread running this
            // click callback has.
            Handler().postDelayed({ pager.goToNextPage() }, search.pageTransitionDelay)
        }, { error ->
            search.binding.root.makeSafeSnackbar(error ?: "", Snackbar.LENGTH_SHORT)?.show()
        })
    }
}
