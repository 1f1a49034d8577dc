package de.brirazo.android.architecture.ui.base.binding.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import de.brirazo.android.architecture.ui.base.BaseActivity

/**
 * A MvRx view activity whose content view is a data binding layout, set with [bind]; the activity
 * twin of MvrxFragment. State subscriptions re-render through [invalidate]. A BaseActivity, so it has the localized
 * context and the listener form of startActivityForResult.
 */
abstract class BindingMvrxActivity<B : ViewDataBinding> : BaseActivity(), MvRxView {

    private val mvrxViewIdProperty = MvRxViewId()
    final override val mvrxViewId: String by mvrxViewIdProperty

    lateinit var binding: B

    /** Inflates the layout as content view and keeps its binding. */
    fun bind(layoutId: Int): B {
        binding = DataBindingUtil.setContentView<B>(this, layoutId)
        binding.lifecycleOwner = this
        return binding
    }

    /** Activity-scoped view model created without the activity's MvRx argument. */
    inline fun <reified VM : BaseMvRxViewModel<S>, reified S : MvRxState> activityViewModelNoArgs(): lifecycleAwareLazy<VM> =
        lifecycleAwareLazy(this) {
            MvRxViewModelProvider.get(VM::class.java, S::class.java, ActivityViewModelContext(this, null), VM::class.java.name)
                .also { vm -> vm.subscribe { postInvalidate() } }
        }

    /** Does nothing by default. */
    override fun invalidate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions deliver only once started; render the current state then.
        postInvalidate()
    }
}
