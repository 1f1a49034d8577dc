/*
 * Hosts a single HaendlerFragment inside a CoordinatorLayout built in code, and forwards dealer
 * selection and detail requests to it. The child is added under MAPFRAGMENT_TAG on first creation.
 * Both forwarding methods look it up by that tag, so they do nothing when no such child exists.
 */
package com.zenrarix.app.feature.dealer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.zenrarix.app.R
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer

class HaendlerContainerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val coordinatorLayout = CoordinatorLayout(activity!!)
        // The id must be set here because the child transaction in onViewCreated places the child
        // into this view by container_haendler.
        coordinatorLayout.id = R.id.container_haendler
        return coordinatorLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated container keeps the child that the system restored, with its open dealer
        // sheet.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().apply {
            replace(R.id.container_haendler, HaendlerFragment(), MAPFRAGMENT_TAG)
            commit()
        }
    }

    fun selectDealer(dealerProfile: CustomerPreferredDealer) {
        (childFragmentManager.findFragmentByTag(MAPFRAGMENT_TAG) as? HaendlerFragment)?.selectDealer(dealerProfile)
    }

    fun openDetail() {
        (childFragmentManager.findFragmentByTag(MAPFRAGMENT_TAG) as? HaendlerFragment)?.openDetail()
    }

    companion object {
        private const val MAPFRAGMENT_TAG = "mapfragment"
    }
}
