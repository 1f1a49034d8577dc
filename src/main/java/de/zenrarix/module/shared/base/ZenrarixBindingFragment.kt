/*
 * Base fragment that calls trackOpen on the inherited realm when constructed and
 * trackingCloseManual in onDestroy, both keyed by the runtime subclass's simple name. It also
 * hands super.onAttach a LocalizeContextWrapper-wrapped context.
 */
package de.zenrarix.module.shared.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmBindingFragment
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingCloseManual

abstract class ZenrarixBindingFragment<VM : FragmentViewModel<out ZenrarixBindingFragment<VM, B>, B>, B : ViewDataBinding> : RealmBindingFragment<VM, B>() {

    init {
        // Runs during construction, before onAttach, so realm from RealmBindingFragment must
        // already be usable here. javaClass is the concrete subclass, so the name matches the one
        // used in onDestroy.
        realm.trackOpen(javaClass.simpleName)
    }

    override fun onAttach(context: Context) {
        val localizeContextWrapper = LocalizeContextWrapper(context)
        super.onAttach(localizeContextWrapper.wrap(context))
    }

    override fun onDestroy() {
        trackingCloseManual(javaClass.simpleName)
        super.onDestroy()
    }

}
