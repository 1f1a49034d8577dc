/*
 * Keeps the about screen's library list in MvRx state: setLibraries wraps every entry as collapsed
 * and ends loading, and setToggleItemState flips the expansion of matching rows.
 */
package com.zenrarix.app.feature.about

import com.mikepenz.aboutlibraries.entity.Library
import de.brirazo.android.architecture.mvrx.MvRxViewModel

class LibrariesActivityVM(
    initialState: LibrariesState
) : MvRxViewModel<LibrariesState>(initialState) {

    fun setLibraries(list: List<Library>) = setState {
        copy(
            libraryList = list.map { LibraryExpandableItem(it, isExpanded = false) },
            isLoading = false
        )
    }

    fun setLoading(isLoading: Boolean) = setState { copy(isLoading = isLoading) }

    fun setToggleItemState(item: LibraryExpandableItem) = setState {
        val mList = libraryList.map {
            // Matched by definedName rather than identity, so all entries that share that name
            // toggle together.
            if (item.library.definedName == it.library.definedName) {
                it.copy(isExpanded = !it.isExpanded)
            } else {
                it
            }
        }
        copy(libraryList = mList)
    }
}
