/*
 * Base class for bottom-sheet dialog fragments whose content is a data-binding layout with an
 * Epoxy list driven by MvRx state. setupDialog inflates and binds the layout, hands the binding to
 * the subclass, attaches the controller to the recycler view, and hooks the sheet behavior so the
 * sheet opens at full content height and a swipe to hidden dismisses the fragment. Each MvRx
 * invalidate becomes a model build on the recycler view. The controller state and the MvRx view id
 * are both saved to and restored from the instance bundle. show only displays the sheet when the
 * owner is resumed and the manager's state is unsaved.
 */
package de.brirazo.android.architecture.ui.base.binding.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.brirazo.android.architecture.BR
import de.brirazo.android.architecture.R
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

abstract class EpoxyBaseBottomSheetDialog<DB : ViewDataBinding>() : BottomSheetDialogFragment(), MvRxView {

    /**
     * Set by the secondary constructor, or by onCreateView when still null.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    private var mBehavior: BottomSheetBehavior<*>? = null

    lateinit var binding: DB
        private set

    /**
     * Built once on first access by calling the abstract factory; onCreate is normally that first
     * access.
     */
    protected val epoxyController by lazy { epoxyController() }

    abstract fun epoxyController(): MvRxEpoxyController

    protected abstract val layout: Int

    abstract val recyclerView: EpoxyRecyclerView

    protected abstract fun onViewCreated(binding: DB)

    private val mvrxViewIdProperty = MvRxViewId()
    final override val mvrxViewId: String by mvrxViewIdProperty

    // Dismisses the dialog on pause, or on other events while the fragment state is not yet saved
    private val lifecycleObserver = GenericLifecycleObserver { _, event ->
        if (dialog != null && (event == Lifecycle.Event.ON_PAUSE || fragmentManager?.isStateSaved == false)) {
            dialog?.dismiss()
        }
    }

    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    override fun getTheme(): Int {
        return R.style.Theme_Design_BottomSheetDialog
    }

    /**
     * A fragment recreated by the system through the no-arg constructor loses this owner;
     * onCreateView then falls back to viewLifecycleOwner.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (lifecycleOwner == null) {
            lifecycleOwner = viewLifecycleOwner
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved) {
            // Showing is skipped silently unless the manager's state is unsaved and the owner is
            // RESUMED; with the no-arg constructor the owner stays null until onCreateView, and a
            // null owner does not stop it.
            if (lifecycleOwner == null || lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                super.show(manager, tag)
            }
        }
    }

    /**
     * Removing an observer that was never added does nothing, so this is harmless when the owner's
     * lifecycle does not hold it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        // Triggers a model build each time the fragment starts, so the list reflects current
        // state.
        postInvalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before the superclass runs, so mvrxViewId keeps the value saved in
        // onSaveInstanceState.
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
        outState.putString("mvrx:persisted_view_id", mvrxViewId)
    }

    override fun onDestroyView() {
        // Stops queued builds from running against the recycler view after it is gone.
        epoxyController.cancelPendingModelBuild()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // On tablets, leave room for the sidebar on both sides
            if (resources.getBoolean(R.bool.is_tablet)) {
                // The width is the decor width minus two sidebar widths; for example, a decor 1200
                // px wide with a 200 px sidebar gives an 800 px wide sheet.
                dialog.window!!.setLayout((dialog.window!!.decorView.width - resources.getDimension(R.dimen.sidebar_width) * 2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView: View = View.inflate(context, layout, null)

        // The layout must be a data-binding layout; otherwise bind returns null and the assertion
        // throws.
        binding = DataBindingUtil.bind(contentView)!!
        // Exposes this fragment to the layout as its viewModel variable.
        binding.setVariable(BR.viewModel, this)

        dialog.setContentView(binding.root)

        // Runs before the controller is attached, so the subclass can use the binding to back
        // recyclerView.
        onViewCreated(binding)

        recyclerView.setController(epoxyController)

        // After setContentView, the content's parent is the sheet container, whose layout params
        // must be CoordinatorLayout params or the cast throws.
        val parent: View = contentView.parent as View
        val params: CoordinatorLayout.LayoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior is BottomSheetBehavior<*>) {
            mBehavior = behavior
            behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)

            val observer = contentView.viewTreeObserver

            if (observer.isAlive) {
                observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Runs on every layout pass, so the peek height follows the content as it
                        // grows or shrinks and the sheet opens showing all of it.
                        mBehavior!!.peekHeight = contentView.height
                    }
                })
            }
        }

        dialog.setOnDismissListener {
            // Cleanup runs only when an owner exists; the sheet callback is removed only when a
            // BottomSheetBehavior was found.
            if (lifecycleOwner != null) {
                lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                if (mBehavior != null) {
                    mBehavior!!.removeBottomSheetCallback(mBottomSheetBehaviorCallback)
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        // The superclass receives the context returned by LocalizeContextWrapper's wrap instead of
        // the raw one.
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

}
