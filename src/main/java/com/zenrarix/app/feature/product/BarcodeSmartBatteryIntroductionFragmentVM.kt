/*
 * Ties the battery introduction fragment and its layout binding to the FragmentViewModel base.
 * initialize does no setup of its own, because the fragment's onViewCreated configures the views.
 */
package com.zenrarix.app.feature.product

import com.zenrarix.app.databinding.FragmentBarcodeSmartBatteryIntroductionBinding
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel

class BarcodeSmartBatteryIntroductionFragmentVM(fragment: BarcodeSmartBatteryIntroductionFragment,
                                                binding: FragmentBarcodeSmartBatteryIntroductionBinding
) : FragmentViewModel<BarcodeSmartBatteryIntroductionFragment, FragmentBarcodeSmartBatteryIntroductionBinding>(fragment, binding) {

    override fun initialize(binding: FragmentBarcodeSmartBatteryIntroductionBinding) {

    }

}
