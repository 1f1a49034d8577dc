package de.brirazo.android.architecture.mvrx

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import de.brirazo.android.architecture.binding._activityArgsProvider
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity
import kotlin.reflect.KClass

/**
 * Activity-scoped MvRx view model of a BindingMvrxActivity, created on first use with the
 * activity's MvRx argument ("mvrx:arg" extra) and re-rendering the activity on every state change.
 */
inline fun <T : BindingMvrxActivity<*>, reified VM : BaseMvRxViewModel<S>, reified S : MvRxState> T.activityViewModel(
    viewModelClass: KClass<VM> = VM::class,
    crossinline keyFactory: () -> String = { viewModelClass.java.name }
): lifecycleAwareLazy<VM> = lifecycleAwareLazy(this) {
    MvRxViewModelProvider.get(viewModelClass.java, S::class.java, ActivityViewModelContext(this, _activityArgsProvider()), keyFactory())
        .also { vm -> with(this@activityViewModel) { vm.subscribe { postInvalidate() } } }
}
