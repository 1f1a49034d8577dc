package de.brirazo.android.architecture.binding

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.lifecycleAwareLazy
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity
import kotlin.reflect.KClass
import de.brirazo.android.architecture.mvrx.activityViewModel as mvrxActivityViewModel

/** The activity-scoped view model delegate of the mvrx package, under the binding package. */
inline fun <T : BindingMvrxActivity<*>, reified VM : BaseMvRxViewModel<S>, reified S : MvRxState> T.activityViewModel(
    viewModelClass: KClass<VM> = VM::class,
    crossinline keyFactory: () -> String = { viewModelClass.java.name }
): lifecycleAwareLazy<VM> = mvrxActivityViewModel(viewModelClass, keyFactory)
