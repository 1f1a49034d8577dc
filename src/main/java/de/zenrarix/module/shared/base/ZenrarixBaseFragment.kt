package de.zenrarix.module.shared.base

import android.content.Context
import androidx.fragment.app.Fragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

/**
 * Plain fragment whose context is wrapped for localization, so its layouts show translated texts.
 */
open class ZenrarixBaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }
}
