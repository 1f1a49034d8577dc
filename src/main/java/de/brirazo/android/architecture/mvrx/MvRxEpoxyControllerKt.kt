/*
 * Builds MvRxEpoxyController instances that read the current state of one, two or three view
 * models and pass it to a caller-supplied builder. Each overload passes an empty first lambda and
 * puts its work in the second, which returns early while the host is going away. `args()` is a
 * property delegate that reads an activity's intent extra under "mvrx:arg" and keeps it after the
 * first read.
 */
package de.brirazo.android.architecture.mvrx

import android.app.Activity
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("unused")
fun <S : MvRxState, A : MvRxViewModel<S>> BindingMvrxActivity<*>.simpleController(
    viewModel: A,
    buildModels: MvRxEpoxyController.(S) -> Unit
) = MvRxEpoxyController({
}, {
    // A finishing activity skips the build, so builders never run for a screen that is closing.
    if (isFinishing) return@MvRxEpoxyController
    // MvRx `withState` reads the view model's state synchronously and hands it to the builder as
    // the receiver's argument.
    withState(viewModel) { state ->
        buildModels(state)
    }
})

@Suppress("unused")
fun <S : MvRxState, A : MvRxViewModel<S>> BaseMvRxFragment.simpleController(
    viewModel: A,
    buildModels: MvRxEpoxyController.(S) -> Unit
) = MvRxEpoxyController({
}, {
    // `view == null` holds before `onCreateView` and after `onDestroyView`, so no models are built
    // without a view.
    if (view == null || isRemoving) return@MvRxEpoxyController
    withState(viewModel) {
        buildModels(it)
    }
})

@Suppress("unused")
fun <A : BaseMvRxViewModel<B>, B : MvRxState, C : BaseMvRxViewModel<D>, D : MvRxState> BaseMvRxFragment.simpleController(
    viewModel1: A,
    viewModel2: C,
    buildModels: MvRxEpoxyController.(B, D) -> Unit
) = MvRxEpoxyController({
}, {
    if (view == null || isRemoving) return@MvRxEpoxyController
    // States reach the builder in the same order as the view models are passed.
    withState(viewModel1, viewModel2) { state1, state2 ->
        buildModels(state1, state2)
    }
})

@Suppress("unused")
fun <A : BaseMvRxViewModel<B>, B : MvRxState, C : BaseMvRxViewModel<D>, D : MvRxState, E : BaseMvRxViewModel<F>, F : MvRxState> BaseMvRxFragment.simpleController(
    viewModel1: A,
    viewModel2: C,
    viewModel3: E,
    buildModels: MvRxEpoxyController.(B, D, F) -> Unit
) = MvRxEpoxyController({
}, {
    if (view == null || isRemoving) return@MvRxEpoxyController
    withState(viewModel1, viewModel2, viewModel3) { state1, state2, state3 ->
        buildModels(state1, state2, state3)
    }
})

/**
 * Takes no view model, so the builder works only from what it captures.
 */
@Suppress("unused")
fun DialogFragment.simpleController(
    buildModels: MvRxEpoxyController.() -> Unit
) = MvRxEpoxyController({
}, {
    // The dialog overloads check only `isRemoving`, not whether a view exists.
    if (isRemoving) return@MvRxEpoxyController
    buildModels()
})

@Suppress("unused")
fun <S : MvRxState, A : MvRxViewModel<S>> DialogFragment.simpleController(
    viewModel: A,
    buildModels: MvRxEpoxyController.(S) -> Unit
) = MvRxEpoxyController({
}, {
    if (isRemoving) return@MvRxEpoxyController
    withState(viewModel) {
        buildModels(it)
    }
})

@Suppress("unused")
fun <A : BaseMvRxViewModel<B>, B : MvRxState, C : BaseMvRxViewModel<D>, D : MvRxState> DialogFragment.simpleController(
    viewModel1: A,
    viewModel2: C,
    buildModels: MvRxEpoxyController.(B, D) -> Unit
) = MvRxEpoxyController({
}, {
    if (isRemoving) return@MvRxEpoxyController
    withState(viewModel1, viewModel2) { state1, state2 ->
        buildModels(state1, state2)
    }
})

/**
 * Simple Kotlin delegate for reading the MvRx argument from an activity's intent extras.
 * The value is read once and cached.
 */
fun <V> args(): ReadOnlyProperty<Activity, V> = object : ReadOnlyProperty<Activity, V> {
    // Cached value; while it stays null, each access reads the extras again.
    private var value: V? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): V {
        if (value == null) {
            val extras = thisRef.intent.extras
                ?: throw IllegalArgumentException("There are no fragment arguments!")
            val arg = extras.get("mvrx:arg")
                ?: throw IllegalArgumentException("MvRx arguments not found at key MvRx.KEY_ARG!")
            // The cast to an erased `V` is unchecked here, so a wrong type fails later, where the
            // value is used as a concrete type.
            @Suppress("UNCHECKED_CAST")
            value = arg as V
        }
        return value ?: throw IllegalArgumentException("")
    }
}
