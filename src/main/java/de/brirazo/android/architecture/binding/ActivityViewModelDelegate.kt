package de.brirazo.android.architecture.binding

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.viewModel
import kotlin.reflect.KClass

/**
 * The activity's MvRx view model (initial state from the intent's MvRx.KEY_ARG); fragments of the activity reach the
 * same instance through their activityViewModel().
 */
inline fun <T : FragmentActivity, reified VM : BaseMvRxViewModel<S>, reified S : MvRxState> T.activityViewModel(
    viewModelClass: KClass<VM> = VM::class,
    crossinline keyFactory: () -> String = { viewModelClass.java.name }
): lifecycleAwareLazy<VM> = viewModel(viewModelClass, keyFactory)
