/*
 * Gets or creates, through MvRx, the activity-scoped view model for ChooseDealerState, and
 * subscribes the host activity so it redraws on each state change. It works the same way as
 * ActivityViewModelCreator, differing only in its state type, and does the lookup only when it is
 * invoked.
 */
package com.zenrarix.app.feature.product.add

import androidx.appcompat.app.AppCompatActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.zenrarix.app.fragments.ChooseDealerState
import kotlin.reflect.KClass

class ChooseDealerViewModelCreator(
        private val activity: AppCompatActivity,
        private val viewModelClass: KClass<out BaseMvRxViewModel<ChooseDealerState>>,
        private val keyFactory: () -> String) : () -> BaseMvRxViewModel<ChooseDealerState> {
    override fun invoke(): BaseMvRxViewModel<ChooseDealerState> {
        // The string from keyFactory picks the stored instance, so the same key returns the same
        // view model.
        val viewModel: BaseMvRxViewModel<ChooseDealerState> =  MvRxViewModelProvider.get<BaseMvRxViewModel<ChooseDealerState>, ChooseDealerState>(
                viewModelClass.java,
                ChooseDealerState::class.java,
                ActivityViewModelContext(activity, null),
                keyFactory()
        )
        viewModel.subscribe(activity,subscriber = {
            (activity as MvRxView).postInvalidate()
        })
        return viewModel
    }
}
