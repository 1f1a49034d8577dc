/*
 * Gets or creates, through MvRx, the activity-scoped view model that holds
 * ProductAddActivityIntroState, and subscribes the host activity so it redraws after every state
 * change. An instance is a zero-argument function, so it can be passed wherever a view model
 * factory lambda is expected, and it does the lookup only when it is invoked.
 */
package com.zenrarix.app.feature.product.add

import androidx.appcompat.app.AppCompatActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import kotlin.reflect.KClass

class ActivityViewModelCreator(
        private val activity: AppCompatActivity,
        private val viewModelClass: KClass<out BaseMvRxViewModel<ProductAddActivityIntroState>>,
        private val keyFactory: () -> String) : () -> BaseMvRxViewModel<ProductAddActivityIntroState> {
    override fun invoke(): BaseMvRxViewModel<ProductAddActivityIntroState> {
        // keyFactory is called on every invoke, and the string it returns picks which stored
        // instance is returned; null is passed as the activity's arguments.
        val viewModel: BaseMvRxViewModel<ProductAddActivityIntroState> =  MvRxViewModelProvider.get<BaseMvRxViewModel<ProductAddActivityIntroState>, ProductAddActivityIntroState>(
                viewModelClass.java,
                ProductAddActivityIntroState::class.java,
                ActivityViewModelContext(activity, null),
                keyFactory()
        )
        // The subscription is tied to the activity's lifecycle, and each state emission asks the
        // activity to redraw.
        viewModel.subscribe(activity,subscriber = {
            (activity as MvRxView).postInvalidate()
        })
        return viewModel
    }
}
