package de.zenrarix.module.shared.base

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.shared.BR

/**
 * Activity with a data binding layout and an [ActivityViewModel]: [bind] sets the layout as
 * content view, creates the view model through [createViewModel] and binds it to the layout's
 * viewModel variable.
 */
abstract class ZenrarixBindingActivity<B : ViewDataBinding, VM : ActivityViewModel<*, B>> : ZenrarixBaseActivity() {

    /** Available once [bind] ran. */
    lateinit var binding: B

    /** Available once [bind] ran. */
    lateinit var viewModel: VM

    /** Builds the view model; [binding] is set when this is called. */
    abstract fun createViewModel(): VM

    fun bind(@LayoutRes layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
    }
}
