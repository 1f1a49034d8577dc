package de.brirazo.android.architecture.ui.base.binding.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose show() is skipped when the fragment manager has saved state or the owner is
 * not resumed.
 */
open class FFuFSafeBottomSheetDialogFragment : BottomSheetDialogFragment()  {

    private var lifecycleOwner : LifecycleOwner? = null
    // Dismisses on pause, or on other events while the fragment manager can still commit
    private val lifecycleObserver = GenericLifecycleObserver { _, event ->
        if(dialog !=null){
            if(event == Lifecycle.Event.ON_PAUSE || fragmentManager?.isStateSaved == false){
                dialog?.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set only once, so later views keep the first view's owner.
        if(lifecycleOwner == null){
            lifecycleOwner = viewLifecycleOwner
        }
        return  super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Skipped if state is saved, since a commit would throw, or if the owner is not RESUMED.
     * Before the first onCreateView the owner is null, and the sheet is shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no dialog, no listener is set; the observer is then removed only in onDismiss.
        dialog?.setOnDismissListener {
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }
}
