package de.zenrarix.module.shared.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmActivityViewModel
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.shared.BR
import io.realm.Realm

/**
 * Activity with a data binding layout and an [ActivityViewModel]: [bind] sets the layout as
 * content view, creates the view model through [createViewModel] and binds it to the layout's
 * viewModel variable. A Realm is open from onCreate to onDestroy.
 */
abstract class ZenrarixBindingActivity<B : ViewDataBinding, VM : ActivityViewModel<*, B>> : ZenrarixBaseActivity() {

    /** Available once [bind] ran. */
    lateinit var binding: B

    /** Available once [bind] ran. */
    lateinit var viewModel: VM

    lateinit var realm: Realm
        private set

    /** Builds the view model; [binding] is set when this is called. */
    abstract fun createViewModel(): VM

    fun bind(@LayoutRes layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        realm = Realm.getDefaultInstance()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::viewModel.isInitialized) (viewModel as? RealmActivityViewModel<*, *>)?.onDestroy()
        if (!realm.isClosed) realm.close()
    }
}
