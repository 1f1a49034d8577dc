/*
 * A dialog fragment whose content is a data-binding layout holding an Epoxy recycler view, with
 * the rows built by an MvRx controller. setupDialog inflates the layout, binds the fragment itself
 * as the layout's viewModel, sets it as the dialog content, calls the subclass hook and then
 * attaches the controller. invalidate requests a model build, and onStart queues one each time the
 * dialog starts. The controller state and the MvRx view id are saved and restored through the
 * instance bundle. show is gated by the manager's saved state and the owner's lifecycle, and the
 * context is wrapped for localization on attach.
 */
package de.brirazo.android.architecture.ui.base.binding.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import de.brirazo.android.architecture.BR
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

abstract class EpoxyBaseDialog<DB : ViewDataBinding> : DialogFragment, MvRxView {

    /**
     * With this constructor lifecycleOwner stays null until onCreateView fills it with
     * viewLifecycleOwner.
     */
    constructor() : super()

    /**
     * An owner passed here is kept, because onCreateView assigns only when the field is null.
     */
    constructor(lifecycleOwner : LifecycleOwner) : super(){
        this.lifecycleOwner = lifecycleOwner
    }

    // Dismisses on pause, or on other events while the fragment manager can still commit
    private val lifecycleObserver = GenericLifecycleObserver { _, event ->
        if(dialog !=null){
            if(event == Lifecycle.Event.ON_PAUSE || fragmentManager?.isStateSaved == false){
                dialog?.dismiss()
            }
        }
    }
    private var lifecycleOwner : LifecycleOwner? = null

    /**
     * Lazy, so a single controller is created on first use in onCreate and reused for restore,
     * save, setController and cancel.
     */
    protected val epoxyController: MvRxEpoxyController by lazy {
        epoxyController()
    }

    abstract fun epoxyController() : MvRxEpoxyController
    abstract val recyclerView : EpoxyRecyclerView

    private lateinit var binding : DB

    /**
     * Holds the view id: restoreFrom in onCreate and saveTo in onSaveInstanceState keep it the
     * same across recreation.
     */
    private val mvrxViewIdProperty = MvRxViewId()
    final override val mvrxViewId: String by mvrxViewIdProperty

    protected abstract val layout: Int

    /**
     * binding is lateinit, so calling this before setupDialog throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding() : DB = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if(lifecycleOwner == null){
            lifecycleOwner = viewLifecycleOwner
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns without showing if state is saved, since a commit then throws, or if the owner
        // is not RESUMED. Without an owner yet (before onCreateView) it is shown.
        if(!manager.isStateSaved){
            val lifeCycleState = lifecycleOwner?.lifecycle?.currentState
            if(lifecycleOwner == null || lifeCycleState == Lifecycle.State.RESUMED){
                super.show(manager, tag)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        // postInvalidate from MvRxView queues invalidate, so the models are rebuilt whenever the
        // dialog starts.
        postInvalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is restored before super.onCreate, and the controller state after it.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
        epoxyController.onRestoreInstanceState(savedInstanceState)
    }

    override fun invalidate() {
        recyclerView.requestModelBuild()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onDestroyView() {
        // Cancelled before super so that no queued build runs after the view is torn down.
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The layout is inflated with no parent; the !! throws if bind finds no data-binding
        // layout.
        binding = DataBindingUtil.bind(View.inflate(context, layout, null))!!
        // Layout expressions that use viewModel call into this dialog.
        binding.setVariable(BR.viewModel, this)
        dialog.setContentView(binding.root)
        // The subclass hook runs with the bound layout before the controller is attached to the
        // recycler view.
        onViewCreated(binding)
        recyclerView.setController(epoxyController)
        dialog.setOnDismissListener {
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }

    override fun onAttach(context: Context) {
        // super.onAttach receives the wrapped context in place of the original.
        val newContext = LocalizeContextWrapper(context).wrap(context)
        super.onAttach(newContext)
    }

    protected abstract fun onViewCreated(binding: DB)


}
