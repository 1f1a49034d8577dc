/*
 * Immutable MvRx state holding the expandable library rows and a loading flag.
 */
package com.zenrarix.app.feature.about

import com.airbnb.mvrx.MvRxState

data class LibrariesState(
    val libraryList: List<LibraryExpandableItem> = emptyList(),
    val isLoading: Boolean = false
) : MvRxState
