/*
 * Callable factory, as a Function0, that resolves a view model with TagAssignmentsState through
 * MvRx, scoped to the given activity and its arguments, and subscribes the activity so each state
 * emission calls postInvalidate.
 */
package com.zenrarix.app.feature.product.tags

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxViewModelProvider
import de.brirazo.android.architecture.binding._activityArgsProvider
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity
import kotlin.reflect.KClass

/**
 * Make sure that [BindingMvrxActivity.postInvalidate] gets called to manually update the view.
 */
class TagAssignmentsViewModelProvider<VM : BaseMvRxViewModel<TagAssignmentsState>>(
    private val activity: BindingMvrxActivity<*>,
    private val viewModelClass: KClass<VM>,
    private val keyFactory: () -> String
) : Function0<VM> {
    override operator fun invoke(): VM {
        // keyFactory runs on every invoke and its result selects which stored view model is
        // returned; each call also adds one more subscription tied to the activity.
        return MvRxViewModelProvider.get(
            viewModelClass.java,
            TagAssignmentsState::class.java,
            viewModelContext = ActivityViewModelContext(activity, activity._activityArgsProvider()),
            forExistingViewModel = false,
            key = keyFactory()
        ).apply { subscribe(activity) { activity.postInvalidate() } }
    }
}
