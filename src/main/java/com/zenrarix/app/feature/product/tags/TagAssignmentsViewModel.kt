/*
 * Keeps the state of a screen that assigns tags and product statuses, as an MvRx view model.
 * setArguments reads every Tag from Realm, picks the tags offered for choice and the ones already
 * applied, and seeds the applied statuses. The other calls change one field by copying state
 * inside setState.
 */
package com.zenrarix.app.feature.product.tags

import com.zenrarix.app.classes.sortedTagList
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag

import de.brirazo.android.architecture.mvrx.MvRxViewModel
import de.brirazo.android.architecture.realm.classes.toUnmanaged

import io.realm.Realm

class TagAssignmentsViewModel(initialState: TagAssignmentsState) : MvRxViewModel<TagAssignmentsState>(initialState) {

    fun setArguments(tagAssignmentsArgs: TagAssignmentsArgs, realm: Realm) {
        // Tags are converted with toUnmanaged before they go into state.
        val allTags = realm.where(Tag::class.java).findAll().map { it.toUnmanaged() }

        withState {
            val allTagsList = allTags.filter { tag ->
                if (tagAssignmentsArgs.filterMode) {
                    true
                } else {
                    tag.tagType == tagAssignmentsArgs.tagType.value
                }
            }
            // Applied tags are drawn from all tags, not the filtered list. An id with no matching
            // tag is skipped.
            val appliedTagsList = allTags.filter {
                tagAssignmentsArgs.customReferenceIdList.contains(it.customReferenceId)
            }
            setState {
                copy(
                    tagAssignmentsArgs = tagAssignmentsArgs,
                    allTagsList = allTagsList,
                    appliedTagsList = appliedTagsList.sortedTagList(),
                    appliedStatusList = tagAssignmentsArgs.filteredStatusList
                )
            }
        }
    }

    fun refreshAllTags(realm: Realm) {
        // Reloads every tag without the tagType filter that setArguments applies outside filter
        // mode.
        val allTagsList = realm.where(Tag::class.java).findAll().map { it.toUnmanaged() }
        setState {
            copy(
                allTagsList = allTagsList
            )
        }
    }

    fun setAllTagsList(allTagsList: List<Tag>) =
        setState {
            copy(allTagsList = allTagsList)
        }

    fun removeTag(tag: Tag) {
        setState {
            copy(
                appliedTagsList = this.appliedTagsList.toMutableList().also {
                    // Removes only the first tag equal to this one, so a tag that is absent leaves
                    // the list unchanged.
                    it.remove(tag)
                }
            )
        }
    }

    fun addTag(tag: Tag) {
        setState {
            copy(
                appliedTagsList = this.appliedTagsList.toMutableList().also {
                    // Appends without a duplicate check, so adding the same tag twice lists it
                    // twice.
                    it.add(tag)
                }
            )
        }
    }

    fun addProductStatus(productStatus: MachinesMachineProfile.ProductStatus) {
        setState {
            copy(
                appliedStatusList = this.appliedStatusList.toMutableList().also {
                    // Statuses can also be appended more than once.
                    it.add(productStatus)
                }
            )
        }
    }

    fun removeProductStatus(productStatus: MachinesMachineProfile.ProductStatus) {
        setState {
            copy(
                appliedStatusList = this.appliedStatusList.toMutableList().also {
                    it.remove(productStatus)
                }
            )
        }
    }

    fun setFilterTerm(term: String) =
        setState {
            copy(filterTerm = term)
        }

    fun clearFilterTerm() =
        setState {
            copy(filterTerm = "")
        }
}
