/*
 * Acts as a function object that supplies the intro-screen view model. Each call asks
 * MvRxViewModelProvider for the view model of the given class, scoped to the activity and its
 * arguments under a key from keyFactory. It then subscribes the activity so that it redraws on
 * state changes.
 */
package com.zenrarix.app.feature.product.add

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxViewModelProvider
import de.brirazo.android.architecture.binding._activityArgsProvider
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity
import kotlin.reflect.KClass

class IntroStateViewModelProvider(private val activity: BindingMvrxActivity<*>, private val viewModelClass: KClass<out ProductAddActivityIntroViewModel>, private val keyFactory: () -> String) : () -> BaseMvRxViewModel<ProductAddActivityIntroState> {

    override operator fun invoke(): ProductAddActivityIntroViewModel {
        // keyFactory runs on every call, and its key selects which stored view model comes back.
        val viewModel = MvRxViewModelProvider.get(viewModelClass.java, ProductAddActivityIntroState::class.java, ActivityViewModelContext(activity, activity._activityArgsProvider()), keyFactory(), false)
        viewModel.subscribe(activity) {
            // Redraw the activity on every state change
            activity.postInvalidate()
        }
        return viewModel
    }
}
