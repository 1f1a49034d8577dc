package de.brirazo.android.architecture.ui.base.binding.fragments

import android.app.Dialog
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.brirazo.android.architecture.BR
import de.brirazo.android.architecture.R

/**
 * A BottomSheetDialogFragment with data binding enabled.
 * The [binding] object gives access to the data-binding object
 * inflated from the [layout] resource.
 *
 * The dialog is only shown while its lifecycle owner, if it has one, is resumed.
 */
abstract class BaseBottomSheetDialog<DB : ViewDataBinding> : BottomSheetDialogFragment {

    /**
     * Get the dataBinding instance for this fragment object.
     * This is only available once the dialog has been set up.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var binding: DB
        private set

    /**
     * The layout resource inflated as the content of this dialog.
     */
    protected abstract val layout: Int

    /**
     * A reference to the bottom-sheet associated with this object.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Only STATE_HIDDEN matters here. Dragging the sheet fully down dismisses the fragment as well
     * as hiding the sheet, and other states and sliding are ignored.
     */
    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {

            if (newState != BottomSheetBehavior.STATE_HIDDEN)
                return

            dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }


    private val lifecycleObserver: GenericLifecycleObserver = object : GenericLifecycleObserver {

        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {

            // Nothing to dismiss until onCreateDialog has produced a dialog.
            if (dialog == null)
                return

            /*
             * Dismiss on pause; on any other event only while a fragment manager
             * is available and its state has not been saved yet.
             */

            if (event == Lifecycle.Event.ON_PAUSE || (fragmentManager != null && !fragmentManager!!.isStateSaved))
                dialog?.dismiss()

        }
    }

    private var lifecycleOwner: LifecycleOwner? = null


    /**
     * @return
     * The theme for our [Dialog] object.
     *
     * By default it will use the design.BottomSheetDialog theme.
     */
    override fun getTheme(): Int {
        return R.style.Theme_Design_BottomSheetDialog
    }


    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : super() {
        this.lifecycleOwner = lifecycleOwner
    }


    /**
     * Falls back to the view lifecycle owner
     * when no lifecycle owner has been passed in.
     */
    public override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // An owner passed to the constructor takes precedence.
        if (lifecycleOwner == null)
            lifecycleOwner = viewLifecycleOwner

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    public override fun show(manager: FragmentManager, tag: String?) {

        // Committing after onSaveInstanceState throws IllegalStateException, so the request is
        // dropped silently instead.
        if (manager.isStateSaved)
            return

        /*
         * If the lifecycle owner isn't resumed,
         * we will not allow one to show the popup.
         */

        if (lifecycleOwner == null || lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED)
            // Without an owner yet (no-argument constructor, before onCreateView) it is shown.
            super.show(manager, tag)
    }


    //Removes the lifecycle observer from the lifecycle owner.
    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The decor view width is read when the dialog is shown, once the window is laid out.
        // Example: a decor width of 1200 px with a 200 px sidebar gives 1200 - 2 * 200 = 800 px.
        dialog.setOnShowListener {

            //On tablets, leave room for the sidebar on both sides.
            if (resources.getBoolean(R.bool.is_tablet)) {
                val window = dialog.window!!
                val width = (dialog.window!!.decorView.width - resources.getDimension(R.dimen.sidebar_width) * 2).toInt()

                window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        return dialog
    }


    /**
     * Initialize the content view of this dialog fragment,
     * with the specified [layout] and associated data-binding object.
     *
     * @param style
     * The style associated with the created dialog.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView = View.inflate(context, layout, null)
        // Throws if the layout is not a data-binding layout.
        binding = DataBindingUtil.bind(contentView)!!

        // The fragment itself is bound as the viewModel variable.
        binding.setVariable(BR.viewModel, this)
        dialog.setContentView(binding.root)

        //Give implementations an opportunity to use the binding reference.
        onViewCreated(binding)

        // Valid only after setContentView, which puts the content inside the sheet container.
        // Before that the parent is null and the cast throws.
        val parent = contentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams

        val behavior = params.behavior

        //Set the peek height to the measured height of the content view.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior
            bottomSheetBehavior!!.addBottomSheetCallback(bottomSheetBehaviorCallback)

            val observer = contentView.viewTreeObserver

            if (observer.isAlive)
                // Never removed, so the peek height follows the content height on every layout
                // pass.
                observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    public override fun onGlobalLayout() {
                        bottomSheetBehavior!!.peekHeight = contentView.height
                    }
                })
        }

        //Remove the lifecycle observer and the bottom-sheet callback on dismissal,
        //but only when a lifecycle owner is available.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {

            override fun onDismiss(dialog: DialogInterface) {
                if (lifecycleOwner != null) {
                    lifecycleOwner!!.lifecycle.removeObserver(lifecycleObserver)
                    bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetBehaviorCallback)
                }
            }
        })
    }


    /**
     * Called when the content view for this dialog has been inflated
     * and the binding reference has been initialized.
     *
     * @param binding
     * The reference to the data-binding object
     * associated with the layout resource for this view.
     */
    protected abstract fun onViewCreated(binding: DB)


}
