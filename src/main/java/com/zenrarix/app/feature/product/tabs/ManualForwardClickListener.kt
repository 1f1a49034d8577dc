/*
 * Starts the calibration guide screen through the activity hosting the product-information
 * fragment, passing a "hasManual" flag worked out from the EBA list.
 */
package com.zenrarix.app.feature.product.tabs

import android.content.Intent
import android.view.View
import de.zenrarix.module.calibrationguide.ui.CalibGuideOVActivity
import de.zenrarix.module.eba.models.FF_Eba

class ManualForwardClickListener (
    private val epoxyModels: ProductInformationFragmentMvRxEpoxyController,
    private val ebaInformation: List<FF_Eba>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(view.context, CalibGuideOVActivity::class.java)
        // Only the first entry is checked: true needs a non-null result with an ebaUrl or pdfs, so
        // an empty list gives false.
        intent.putExtra("hasManual", ebaInformation.isNotEmpty() && ebaInformation[0].result != null && (ebaInformation[0].result.ebaUrl != null || ebaInformation[0].result.pdfs != null))
        epoxyModels.fragment.activity?.startActivity(intent)
    }
}
