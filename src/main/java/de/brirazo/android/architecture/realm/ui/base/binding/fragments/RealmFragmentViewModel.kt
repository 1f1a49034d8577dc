package de.brirazo.android.architecture.realm.ui.base.binding.fragments

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import io.realm.Realm

/**
 * FragmentViewModel with a Realm of its own, opened with the model and closed in onDestroy.
 */
abstract class RealmFragmentViewModel<F : Fragment, B : ViewDataBinding>(fragment: F, binding: B) :
    FragmentViewModel<F, B>(fragment, binding) {

    val realm: Realm = Realm.getDefaultInstance()

    override fun onDestroy() {
        super.onDestroy()
        if (!realm.isClosed) realm.close()
    }
}
