/*
 * Acts as a factory function that hands a fragment the view model its activity already owns,
 * holding ProductAddActivityIntroState. The provider looks it up under the inlined class's name,
 * within a context built from the fragment's activity and arguments.
 */
package com.zenrarix.app.feature.product.add.fragments

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import kotlin.reflect.KClass

/**
 * Looks up the already existing activity scoped view model and invalidates the fragment on every state change.
 */
class ExistingViewModelInvoker(
    private val fragment: Fragment,
    private val viewModelClass: KClass<*>,
    private val viewModelClassInlined: KClass<*>
) :
    () -> BaseMvRxViewModel<ProductAddActivityIntroState> {
    /**
     * The cast cannot be checked because viewModelClass is an untyped KClass, so passing a class
     * that is not such a view model fails only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): BaseMvRxViewModel<ProductAddActivityIntroState> {
        // With forExistingViewModel set, MvRx reports an error instead of creating a new instance
        // when none exists under the key. requireActivity throws if the fragment is not attached.
        return MvRxViewModelProvider.get(
            viewModelClass.java as Class<BaseMvRxViewModel<ProductAddActivityIntroState>>,
            ProductAddActivityIntroState::class.java,
            ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
            viewModelClassInlined.java.name,
            forExistingViewModel = true
        ).apply { this.subscribe(fragment) { (fragment as MvRxView).postInvalidate() } }
    }
}
