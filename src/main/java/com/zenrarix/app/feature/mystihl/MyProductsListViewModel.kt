/*
 * A view model that keeps a Realm-backed list of machine profiles grouped by product kind,
 * filtered by the selected tags and statuses, together with per-group expansion flags and
 * due-maintenance counts. Two async queries opened at construction feed state: machine changes are
 * re-filtered with the current filters and passed to setProducts, while tag changes refresh the
 * already selected filter tags. setFilters and deleteFilters re-query machines synchronously and
 * take the same filterMachines then setProducts path. The Realm instance lives as long as the view
 * model and is released in onCleared.
 */
package com.zenrarix.app.feature.mystihl

import com.zenrarix.app.classes.isDriveTagType
import com.zenrarix.app.classes.isKeywordTagType
import com.zenrarix.app.classes.isOrganizationTagType
import com.zenrarix.app.classes.isProductCategoryTagType
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.ui.feature.products.getDueMaintenanceCount
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import io.realm.Realm

class MyProductsListViewModel(
    initialState: MyProductsListState
) : ZenrarixMvrxViewModel<MyProductsListState>(initialState) {

    private val realm: Realm = Realm.getDefaultInstance()

    /**
     * Sorted by alias, so each group keeps alias order after groupBy. Results are copied with
     * toUnmanaged before being filtered and stored, which detaches them from the Realm.
     */
    private val dbItems = realm
        .where(MachinesMachineProfile::class.java)
        .also { query -> query.sort("alias") }
        .findAllAsync()
        .also { result ->
            result.addChangeListener { itemsNew ->
                itemsNew.map { machine -> machine.toUnmanaged() }.let { machines ->
                    withState { state ->
                        setProducts(filterMachines(machines, state.listOfFilterTags, state.listOfFilterStatus))
                    }
                }
            }

        }

    /**
     * Only refreshes tags that are already selected. Selected ids A and B with B deleted gives
     * [A], while a newly added tag is never selected here.
     */
    private val dbTags = realm
        .where(Tag::class.java)
        .findAllAsync()
        .also { result ->
            result.addChangeListener { tags ->
                tags
                    .map { tag -> tag.toUnmanaged() }
                    .let { newTags ->
                        withState { state ->
                            val newTagsMatchingState = newTags
                                .filter { tag -> state.listOfFilterTags
                                    .map { it.customReferenceId }
                                    .contains(tag.customReferenceId)
                                }
                            setState { copy(listOfFilterTags = newTagsMatchingState) }
                        }
                    }
            }
        }


    /**
     * Flattens every group into one map of customReferenceId to due count. If two machines share
     * an id, toMap keeps the later one.
     */
    fun setMaintenance() = withState { state ->
        state.machines.flatMap { it.items }.map { machine -> machine.customReferenceId to machine.getDueMaintenanceCount() }
            .toMap().let { map ->
                setState {
                    copy(maintenancesCount = map)
                }
            }
    }

    fun toggleExpanded(expandable: MyProductExpandable) = setState {
        // A kind with no entry counts as collapsed, so the first toggle sets it to true.
        expansionState
            .toMutableMap()
            .apply { this[expandable.kind] = !(this[expandable.kind] ?: false) }
            .let { newMap ->
                copy(
                    expansionState = newMap
                )
            }
    }

    fun expandIfNeeded(customReferenceId: String) {
        // Maps the machine's stored product kind onto the group enum. Any kind other than machine
        // or battery pack falls into the third-party group, and an unknown id yields null.
        val mpke = realm.where(MachinesMachineProfile::class.java)
            .equalTo("customReferenceId", customReferenceId)
            .findFirst()
            ?.toUnmanaged()
            ?.let { machine ->
                when (machine.productKind) {
                    MachinesMachineProfile.ProductKind.MACHINE.value -> MyProductsKindEnum.ZENRARIX_PRODUCT
                    MachinesMachineProfile.ProductKind.BATTERYPACK.value -> MyProductsKindEnum.SMART_BATTERY
                    else -> MyProductsKindEnum.THIRD_PARTY_PRODUCT
                }
            }
        if (mpke != null) {
            withState { state ->
                if (state.expansionState[mpke] == false) {
                    state.machines.find { it.kind == mpke }?.let { toggleExpanded(it) }
                }
            }
        }
    }

    fun setFilters(tagsIds: List<String>, statusList: List<MachinesMachineProfile.ProductStatus>) {
        // Ids with no matching Tag in Realm are silently dropped.
        val tags = realm.where(Tag::class.java)
            .findAll()
             .map { tag -> tag.toUnmanaged() }
             .filter { tag -> tagsIds.contains(tag.customReferenceId) }

        val machines = realm
            .where(MachinesMachineProfile::class.java)
            .also { query -> query.sort("alias") }
            .findAll().map { it.toUnmanaged() }

        // The following withState runs after this queued update, so filtering reads the new
        // filters rather than the old ones.
        setState { copy(listOfFilterTags = tags, listOfFilterStatus = statusList) }

        withState { state ->
            setProducts(filterMachines(machines, state.listOfFilterTags, state.listOfFilterStatus))
        }
    }

    /**
     * A machine passes only if its status is selected, or no status is selected, and, for each tag
     * type that has selections, it carries at least one of them. Types combine as AND and tags
     * within a type as OR. For example, with category C1 and keywords K1 and K2, tags {C1, K2}
     * pass but {C1} fails.
     */
    internal fun filterMachines(machines: List<MachinesMachineProfile>, listOfFilterTags: List<Tag>, listOfFilterStatus: List<MachinesMachineProfile.ProductStatus>): List<MachinesMachineProfile> {
        val listOfOrganizations = listOfFilterTags.filter { it.isOrganizationTagType }.map { it.customReferenceId }
        val listOfDrives = listOfFilterTags.filter { it.isDriveTagType }.map { it.customReferenceId }
        val listOfKeywords = listOfFilterTags.filter { it.isKeywordTagType }.map { it.customReferenceId }
        val listOfProductCategories = listOfFilterTags.filter { it.isProductCategoryTagType }.map { it.customReferenceId }
        // Counts tags of every type, so a selected tag matching none of the four types still skips
        // the early return but filters nothing.
        val filterTagIDs = listOfFilterTags.map { it.customReferenceId }
        val listOfStatusFilterString: List<String> = listOfFilterStatus.map { it.value }
        val listOfFilteredMachines = mutableListOf<MachinesMachineProfile>()

        // Returns the input list itself, not a copy.
        if (filterTagIDs.isEmpty() && listOfStatusFilterString.isEmpty()) {
            // Nothing selected as filter. Display all machines
            return machines
        } else {
            for (machine in machines) {
                val listOfMachineTagIDs = machine.tags.map { it.customReferenceId }
                // empty status filter-list means all machine stats. if filter set filtering.
                if (!listOfStatusFilterString.isEmpty() && !listOfStatusFilterString.contains(machine.productStatus)) {
                    continue
                }
                // When filtering by Category tag: it has to be one of the selected
                if (listOfProductCategories.isNotEmpty()) {
                    // Any overlap is enough; the matching ids are collected only to test for
                    // emptiness.
                    val listOfHasProductCategoryIds = listOfProductCategories.filter {
                        listOfMachineTagIDs.contains(it)
                    }
                    // Machine doesn't have any selected category
                    if (listOfHasProductCategoryIds.isEmpty()) {
                        continue
                    }
                }
                // When filtering by Keyword tags: it has to have at least one of them.
                if (listOfKeywords.isNotEmpty()) {
                    val listOfHasKeywordIds  = listOfKeywords.filter {
                        listOfMachineTagIDs.contains(it)
                    }
                    if (listOfHasKeywordIds.isEmpty()) {
                        continue
                    }
                }
                // Drive tags follow the same any-of rule as keywords.
                if (listOfDrives.isNotEmpty()) {
                    val listOfHasDrivesIds  = listOfDrives.filter {
                        listOfMachineTagIDs.contains(it)
                    }
                    if (listOfHasDrivesIds.isEmpty()) {
                        continue
                    }
                }
                // Organization tags follow the same any-of rule and are checked last.
                if (listOfOrganizations.isNotEmpty()) {
                    val listOfHasOrganizationIds  = listOfOrganizations.filter {
                        listOfMachineTagIDs.contains(it)
                    }
                    if (listOfHasOrganizationIds.isEmpty()) {
                        // skipping
                        continue
                    }
                }
                listOfFilteredMachines.add(machine)
            }
            return listOfFilteredMachines
        }
    }


    /**
     * Because both filter lists end up empty, filterMachines hands back every machine and each
     * kind group is shown.
     */
    fun deleteFilters() = setState {
        copy(
            listOfFilterTags = listOf(),
            listOfFilterStatus = listOf()
        )
    }.also {
        // Runs after the setState above has been queued, and the withState below then sees the
        // cleared filters.
        val machines = realm
            .where(MachinesMachineProfile::class.java)
            .also { query -> query.sort("alias") }
            .findAll()
            .map { machine -> machine.toUnmanaged() }

        withState { state ->
            setProducts(filterMachines(machines, state.listOfFilterTags, state.listOfFilterStatus))
        }
    }

    fun setFiltersFromSharedPreferences(tagFilters: List<String>, statusFilters: List<String>) {
        // Stored ids with no Tag left in Realm are dropped.
        val tagList = realm.where(Tag::class.java)
            .findAll()
            .map { tag -> tag.toUnmanaged() }
            .filter { tag -> tagFilters.contains(tag.customReferenceId) }

        // valueOf throws IllegalArgumentException for a name that is not a ProductStatus constant.
        val statusFilterList = statusFilters.map { status -> MachinesMachineProfile.ProductStatus.valueOf(status) }

        // Only updates filter state. The product list is not re-filtered until the machine
        // listener fires or another filter call runs.
        setState { copy(listOfFilterTags = tagList, listOfFilterStatus = statusFilterList) }
    }

    internal fun setProducts(machines: List<MachinesMachineProfile>) {
        // Groups are sorted by enum ordinal, so their order follows the enum declaration rather
        // than the order in which machines appear.
        val products = machines.groupBy {
            it.productKindEnumed()
        }.toList()
            .map { (key, itemList) -> MyProductExpandable(key, itemList) }
            .sortedBy { myProductExpandable -> myProductExpandable.kind.ordinal }

        // Replaces the whole count map, so only the machines passed in, which are the filtered
        // ones, have entries.
        val machinesMaintenanceCountMap = machines.map {
            it.customReferenceId to it.getDueMaintenanceCount()
        }.toMap()

        setState {
            copy(
                machines = products,
                maintenancesCount = machinesMaintenanceCountMap
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Listeners are removed before closing the Realm that owns the results.
        dbItems.removeAllChangeListeners()
        dbTags.removeAllChangeListeners()
        realm.close()
    }
}
