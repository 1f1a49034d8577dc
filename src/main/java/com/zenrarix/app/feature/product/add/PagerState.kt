/*
 * MvRx state holding the pager's fragment list, empty by default.
 */
package com.zenrarix.app.feature.product.add

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.MvRxState

data class PagerState(
    val fragments: List<Fragment> = listOf()
) : MvRxState
