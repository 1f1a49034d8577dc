package de.brirazo.android.architecture.ui.base.binding.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.brirazo.android.architecture.BR
import de.brirazo.android.architecture.R
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

/**
 * The base class of bottom sheet dialogs which use databinding and MvRx.
 * It inflates the layout, binds it and provides the binding to descendants.
 * In addition all boilerplate for proper state handling is done, so
 * Descendants only need to care about their specific stuff.
 */
abstract class MvrxBaseBottomSheetDialog<DB : ViewDataBinding> : BottomSheetDialogFragment, MvRxView {
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * The binding of the dialog's content view.
     * Used internally only
     */
    private lateinit var binding: DB
    private var mBehavior: BottomSheetBehavior<*>? = null

    private val mvrxViewIdProperty = MvRxViewId()

    final override val mvrxViewId by mvrxViewIdProperty

    constructor() : super() {}

    /**
     * Constructor, which accepts an external lifecycle owner.
     * The dialog is only shown while this lifecycle owner is resumed.
     * [lifecycleOwner] The lifecycle owner to use
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //If we have no lifecycle owner, the fragment's view lifecycle owner will be used

        if (lifecycleOwner == null) {
            lifecycleOwner = viewLifecycleOwner
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The call is silently dropped unless the manager has not saved its state and the owner's
        // lifecycle is RESUMED. A null owner, before onCreateView, does not stop it.
        if (!manager.isStateSaved) {
            if (lifecycleOwner == null || lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                super.show(manager, tag)
            }
        }
    }

    private val lifecycleObserver = GenericLifecycleObserver { _, event ->
        dialog?.let {
            if (event == Lifecycle.Event.ON_PAUSE || (fragmentManager?.isStateSaved == false))
                it.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }


    override fun onStart() {
        super.onStart()
        // This triggers a fresh state render each time the dialog becomes visible.
        postInvalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is restored before super.onCreate so that anything reading mvrxViewId during the
        // base onCreate sees the persisted id rather than a newly generated one.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
        outState.putString("mvrx:persisted_view_id", mvrxViewId)
    }

    /**
     * On tablets, when the dialog is shown, its width is reduced by the sidebar width on both sides
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            if (this.resources.getBoolean(R.bool.is_tablet)) {
                // This runs on show, so the decor view already has a measured width. For example,
                // a width of 1200 px with a sidebar_width of 100 px gives 1200 - 2 * 100 = 1000
                // px. The height fills the window.
                dialog.window!!.setLayout((dialog.window!!.decorView.width - (2 * this.resources.getDimension(R.dimen.sidebar_width))).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, layout, null)
        // The !! throws if the layout is not a data binding layout.
        this.binding = DataBindingUtil.bind(contentView)!!
        binding.setVariable(BR.viewModel, this)
        dialog.setContentView(binding.root)
        onViewCreated(binding)
        // The parent exists only after setContentView. It is the sheet container, and its
        // CoordinatorLayout params carry the BottomSheetBehavior.
        val parent = contentView.parent as View
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            mBehavior = behavior
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            val viewTreeObserver = contentView.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // This runs on every layout pass, so the peek height tracks the content
                        // and the sheet opens at its full content height.
                        mBehavior!!.peekHeight = contentView.height
                    }
                })
            }
        }

        dialog.setOnDismissListener {
            //make sure the lifecycle observer is removed as soon as the dialog is hidden.
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, i: Int) {
            // A sheet swiped to hidden would leave the dialog window open, so the fragment is
            // dismissed.
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, v: Float) {
        }
    }

    protected abstract fun onViewCreated(binding: DB)

    /**
     * The id of the layout to be used as a view for this binding
     */
    @get:LayoutRes
    protected abstract val layout: Int
}
