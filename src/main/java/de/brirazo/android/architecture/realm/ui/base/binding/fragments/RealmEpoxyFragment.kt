/*
 * Base for MvRx fragments that inflate a data binding layout, render state through an Epoxy
 * controller and hold a default Realm. onCreate opens the Realm and restores the controller's
 * saved state, onCreateView inflates layoutId, and onViewCreated attaches the controller to
 * recyclerView. After that, each invalidate asks for a model build. The controller is built once
 * from epoxyController() and outlives view recreation, while its pending builds are cancelled with
 * each view. One startActivityForResult listener at a time is kept and called for a result with
 * its request code.
 */
package de.brirazo.android.architecture.realm.ui.base.binding.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.BaseMvRxFragment
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import io.realm.Realm

/**
 * MvRx fragment with a data binding layout ([layoutId]) whose state is rendered by an Epoxy
 * controller on [recyclerView], and a Realm that is open from onCreate to onDestroy.
 */
abstract class RealmEpoxyFragment<B : ViewDataBinding> : BaseMvRxFragment() {

    lateinit var binding: B
    lateinit var realm: Realm
        private set

    abstract val layoutId: Int
    abstract val recyclerView: EpoxyRecyclerView
    abstract fun epoxyController(): MvRxEpoxyController

    /**
     * The property and the abstract function share a name; the lazy delegate calls the function on
     * first read, so one controller serves the fragment across every view it creates.
     */
    val epoxyController: MvRxEpoxyController by lazy { epoxyController() }

    private var activityResultListener: ((Int, Intent?) -> Unit)? = null
    private var activityResultRequestCode = 0

    override fun onAttach(context: Context) {
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened before super.onCreate so anything the MvRx base runs during creation can already
        // use realm.
        realm = Realm.getDefaultInstance()
        super.onCreate(savedInstanceState)
        // This first read creates the controller, so its saved state is restored before
        // onViewCreated attaches it to the recycler view.
        epoxyController.onRestoreInstanceState(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.setController(epoxyController)
        // A zero delay makes the recycler view drop its adapter at once when detached, instead of
        // after a delay.
        recyclerView.setDelayMsWhenRemovingAdapterOnDetach(0)
    }

    override fun invalidate() {
        recyclerView.requestModelBuild()
    }

    /** startActivityForResult whose result goes to the listener. */
    fun startActivityForResult(intent: Intent, requestCode: Int, resultListener: (resultCode: Int, data: Intent?) -> Unit) {
        // Only one listener and code are kept: a second call replaces both, so only the latest
        // request is answered.
        activityResultListener = resultListener
        activityResultRequestCode = requestCode
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code reach only the base implementation.
        if (activityResultRequestCode == requestCode) {
            activityResultListener?.invoke(resultCode, data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes, so a queued build does not run for a recycler view that
        // is being destroyed.
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed only after super.onDestroy; the isClosed check skips a Realm already closed.
        if (!realm.isClosed) realm.close()
    }
}
