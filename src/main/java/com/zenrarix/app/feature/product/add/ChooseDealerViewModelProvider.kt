/*
 * Acts as a function object that supplies the ChooseDealerDialogVM. Each call asks
 * MvRxViewModelProvider for the view model of the given class, scoped to the activity and its
 * arguments under a key from keyFactory. It then subscribes the activity so that state changes
 * trigger a redraw.
 */
package com.zenrarix.app.feature.product.add

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxViewModelProvider
import com.zenrarix.app.fragments.ChooseDealerState
import com.zenrarix.app.fragments.ChooseDealerDialogVM
import de.brirazo.android.architecture.binding._activityArgsProvider
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity
import kotlin.reflect.KClass

class ChooseDealerViewModelProvider(private val activity: BindingMvrxActivity<*>, private val viewModelClass: KClass<out ChooseDealerDialogVM>, private val keyFactory: () -> String) : () -> BaseMvRxViewModel<ChooseDealerState> {

    override operator fun invoke(): ChooseDealerDialogVM {
        // keyFactory runs anew on every call, and its key selects the stored view model to return;
        // the final false is passed through unchanged.
        val viewModel = MvRxViewModelProvider.get(viewModelClass.java, ChooseDealerState::class.java, ActivityViewModelContext(activity, activity._activityArgsProvider()), keyFactory(), false)
        // Each call adds another subscription bound to the activity.
        viewModel.subscribe(activity) {
            // Redraw the activity on every state change
            activity.postInvalidate()
        }

        return viewModel
    }
}
