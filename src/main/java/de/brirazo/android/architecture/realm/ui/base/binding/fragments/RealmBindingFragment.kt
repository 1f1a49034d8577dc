/*
 * Adds to a binding fragment a default Realm that is opened only when realm is first read, and
 * closed in onDestroy if it was ever opened.
 */
package de.brirazo.android.architecture.realm.ui.base.binding.fragments

import androidx.databinding.ViewDataBinding
import de.brirazo.android.architecture.ui.base.binding.fragments.BindingFragment
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import io.realm.Realm

/**
 * BindingFragment with a Realm, opened on first use and closed in onDestroy.
 */
abstract class RealmBindingFragment<VM : FragmentViewModel<out BindingFragment<VM, B>, B>, B : ViewDataBinding> : BindingFragment<VM, B>() {

    /**
     * The delegate is kept as its own property so onDestroy can ask isInitialized without reading
     * realm, which would open a Realm only to close it.
     */
    private val realmDelegate = lazy { Realm.getDefaultInstance() }

    val realm: Realm by realmDelegate

    override fun onDestroy() {
        super.onDestroy()
        if (realmDelegate.isInitialized() && !realm.isClosed) realm.close()
    }
}
