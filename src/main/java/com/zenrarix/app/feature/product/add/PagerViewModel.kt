/*
 * A view model whose single action swaps the fragment list in its state for the supplied list.
 */
package com.zenrarix.app.feature.product.add

import androidx.fragment.app.Fragment

import de.brirazo.android.architecture.mvrx.MvRxViewModel

class PagerViewModel(initialState: PagerState): MvRxViewModel<PagerState>(initialState) {
    fun setFragments(currentFragments: List<Fragment>) {
        setState { copy( fragments = currentFragments ) }
    }
}
