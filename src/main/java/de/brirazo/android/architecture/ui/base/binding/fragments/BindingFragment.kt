package de.brirazo.android.architecture.ui.base.binding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import de.brirazo.android.architecture.BR

abstract class BindingFragment<VM : FragmentViewModel<out BindingFragment<VM, B>, B>, B : ViewDataBinding> : Fragment() {

    private lateinit var bindingInternal: B

    /**
     * This is only available once [onCreateView] has inflated the layout.
     */
    val binding: B
        get() = bindingInternal

    /**
     * This is to be used by implementations.
     * This is only available once [onViewCreated] has been called.
     */
    lateinit var viewModel: VM

    /**
     * @return
     * a newly created [viewModel], bound to the layout
     * and initialized with the binding.
     */

    private val updatedViewModel: VM
        get() {
            // Every read builds, binds and initializes a fresh view model and replaces viewModel.
            // It is read only once, in onViewCreated.
            viewModel = onCreateViewModel(bindingInternal)
            // The variable is set before initialize, so initialize sees a bound layout.
            bindingInternal.setVariable(BR.viewModel, viewModel)
            viewModel.initialize(bindingInternal)

            return viewModel
        }


    /**
     * @return
     * a reference to the layout resource used by this fragment object.
     */
    protected abstract fun onCreateView(): Int


    /**
     * @return
     * a newly instantiated view model object.
     *
     * The [binding] object can be used to
     * receive a reference to the inflated View objects.
     */
    protected abstract fun onCreateViewModel(binding: B): VM


    /**
     * Called when the view has been created
     * and the view model has been created, bound and initialized.
     */
    protected abstract fun onViewCreated(viewModel: VM)


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment manager adds the returned root to the container.
        bindingInternal = DataBindingUtil.inflate(inflater, onCreateView(), container, false)
        return bindingInternal.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(updatedViewModel)
    }


    override fun onResume() {
        super.onResume()
        // Relies on onViewCreated having set viewModel. Otherwise the lateinit access throws.
        viewModel.onResume()
    }


    override fun onDestroy() {
        // The view model is destroyed before the fragment's own teardown.
        viewModel.onDestroy()
        super.onDestroy()
    }
}
