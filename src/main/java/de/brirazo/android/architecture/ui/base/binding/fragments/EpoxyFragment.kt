/*
 * A base fragment on top of MvrxFragment whose screen is an Epoxy recycler view driven by an MvRx
 * controller. The controller is created lazily once, restored in onCreate and saved in
 * onSaveInstanceState. onViewCreated attaches it, invalidate requests a model build, and pending
 * builds are cancelled before the view is destroyed.
 */
package de.brirazo.android.architecture.ui.base.binding.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

abstract class EpoxyFragment<B : ViewDataBinding> : MvrxFragment<B>(){

    val epoxyController: MvRxEpoxyController by lazy { epoxyController() }

    abstract fun epoxyController() : MvRxEpoxyController
    abstract val recyclerView : EpoxyRecyclerView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        epoxyController.onRestoreInstanceState(savedInstanceState)
    }

    override fun invalidate() {
        recyclerView.requestModelBuild()
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.setController(epoxyController)
        // With a delay of 0 the adapter is removed at once when the recycler view detaches.
        recyclerView.setDelayMsWhenRemovingAdapterOnDetach(0)
    }



    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }
}
