package de.brirazo.android.architecture.ui.base.binding.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import de.brirazo.android.architecture.BR
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

/**
 * base class for MvRx dialogs
 * DB The class of the binding
 * the dialog is only shown while its lifecycle owner, once set, is resumed and the state is not saved
 */
abstract class MvrxBaseDialog<DB : ViewDataBinding> : DialogFragment(),
    MvRxView {

    /**
     * Assigned in setupDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DB
    private val mvrxViewIdProperty = MvRxViewId()
    /**
     * Captured once in onCreateView and never replaced, so later view recreations keep the first
     * owner.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    final override val mvrxViewId: String by mvrxViewIdProperty
    override val subscriptionLifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (lifecycleOwner == null) {
            lifecycleOwner = viewLifecycleOwner
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Does nothing while state is saved, since committing then throws IllegalStateException.
        // Also does nothing while lifecycleOwner is set and not resumed; before onCreateView it is
        // null, and a new dialog is shown.
        if (!manager.isStateSaved && (lifecycleOwner == null || lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED)) {
            super.show(manager, tag)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private val lifecycleObserver = object : GenericLifecycleObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Dismiss the open dialog on pause, or on other events while the state is not saved
            if (dialog != null && (event == Lifecycle.Event.ON_PAUSE || fragmentManager?.isStateSaved == false)) {
                dialog?.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Render the current state when the dialog starts.
        postInvalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate, so a recreated dialog keeps the mvrxViewId saved in
        // onSaveInstanceState.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // binds the view to the dialog
        binding = DataBindingUtil.bind<ViewDataBinding>(View.inflate(context, getLayout(), null))!! as DB
        // getLayout must be a data binding layout generating DB; the !! throws if bind returns
        // null, and the unchecked cast fails only at first typed use. Layouts reach this dialog
        // through their viewModel variable.
        binding.setVariable(BR.viewModel, this)
        dialog.setContentView(binding.root)

        // Runs after the content view is set, so subclasses get a binding already placed in the
        // dialog.
        onViewCreated(binding)
        dialog.setOnDismissListener { lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver) }
    }

    /**
     * Subclasses and views see the localized context instead of the raw one.
     */
    override fun onAttach(context: Context) { super.onAttach(LocalizeContextWrapper(context).wrap(context)) }

    /**
     * Call custom calls here
     */
    protected abstract fun onViewCreated(binding: DB)

    /**
     * Get the layout that should be shown
     */
    @LayoutRes protected abstract fun getLayout(): Int
}
