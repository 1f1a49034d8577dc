package de.zenrarix.module.shared.base

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

/**
 * Bottom sheet dialog whose context is wrapped for localization.
 */
open class ZenrarixBaseDialog : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }
}
