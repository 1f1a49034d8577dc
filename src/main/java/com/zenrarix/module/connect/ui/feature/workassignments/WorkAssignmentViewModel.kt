/*
 * Keeps an editable, in-memory copy of one work assignment for an edit screen. setArguments starts
 * an async Realm query by customReferenceId, and the change listener takes the first match,
 * detaches it from Realm and converts it through Gson into the plain WorkAssignment held in state.
 * Every change method builds an edited copy of that assignment (and, for attachments, of the file
 * cache) inside setState; none of them writes back to Realm. onCleared detaches the listener and
 * closes the Realm, so setArguments must run before the view model is cleared.
 */
package com.zenrarix.module.connect.ui.feature.workassignments

import com.zenrarix.app.module.connect.data.Address
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.ContactInformation
import com.zenrarix.app.module.connect.data.GeoLocation
import com.zenrarix.app.module.connect.data.ProductAssignment
import com.zenrarix.app.module.connect.data.SoftDeletableListItem
import com.zenrarix.app.module.connect.data.UserListItem
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.zuehlkestihlsync.model.CustomerClientListItem
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment

import de.brirazo.android.architecture.binding.copy
import de.brirazo.android.architecture.binding.delete
import de.brirazo.android.architecture.realm.classes.toUnmanaged
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel

import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults

import java.io.File
import java.util.Date

class WorkAssignmentViewModel(initialState: WorkAssignmentEditState) :
    ZenrarixMvrxViewModel<WorkAssignmentEditState>(initialState) {

    /**
     * Opened when the view model is constructed and owned by it; onCleared closes it.
     */
    private val realm: Realm = Realm.getDefaultInstance()

    // region Responses
    private lateinit var results: RealmResults<WorkAssignmentsWorkAssignment>
    /**
     * Runs on the first load of the async query and again on every later change to the matching
     * rows, each time replacing the whole assignment in state, including any edits made through
     * the methods below.
     */
    private val tokenAssignments = OrderedRealmCollectionChangeListener<RealmResults<WorkAssignmentsWorkAssignment>> { collection, _ ->
        val account = collection.firstOrNull()
        // An empty result leaves state untouched, so the initial assignment stays in place.
        account?.toUnmanaged()?.let { _account ->
            setState {
                // Serialising the detached sync model and parsing it as WorkAssignment maps fields
                // by their JSON names; Gson skips JSON keys that have no matching field.
                val json = transformGson.toJson(_account)
                val frozenWorkAssignment = transformGson.fromJson<WorkAssignment>(json, WorkAssignment::class.java)

                copy(assignment = frozenWorkAssignment)
            }
        }
    }
    // endregion

    // region Arguments
    fun setArguments(args: WorkAssignmentActivityArgs) {
        // findAllAsync returns at once and loads in the background, so results arrive only through
        // tokenAssignments, not from this call.
        results = realm.where(WorkAssignmentsWorkAssignment::class.java)
            .equalTo(WorkAssignmentsWorkAssignment::customReferenceId.name, args.customReferenceId)
            .findAllAsync()
            .also { it.addChangeListener(tokenAssignments) }
    }
    // endregion

    override fun onCleared() {
        super.onCleared()

        // The listener is removed before the Realm closes. Because results is lateinit, this line
        // throws if setArguments was never called.
        results.removeChangeListener(tokenAssignments)
        realm.close()
    }

    // region Change Methods
    fun removeUser(user: UserListItem) {
        // If assignedUsers is null, the safe call yields null and the list stays null. remove
        // matches by equality and drops only the first equal entry.
        setState {
            copy(
                assignment = assignment.copy(
                    assignedUsers = assignment.assignedUsers
                        ?.toMutableList()
                        .apply { this?.remove(user) }
                )
            )
        }
    }

    /**
     * A null user list stays null, so nothing is added in that case. Duplicates are not checked.
     */
    fun addUser(user: UserListItem) {
        setState {
            copy(
                assignment = assignment.copy(
                    assignedUsers = assignment.assignedUsers
                        ?.toMutableList()
                        .apply { this?.add(user) }
                )
            )
        }
    }

    /**
     * customReferenceId must be non-null or !! throws. The file is cached under that id even when
     * the attachment list is null and the metadata is therefore not added.
     */
    fun addAttachment(attachment: AttachmentMetadata, file: File) {
        setState {
            copy(
                assignment = assignment.copy(
                    attachments = assignment.attachments
                        ?.toMutableList()
                        .apply { this?.add(attachment) }
                ),
                fileCache = fileCache.copy(attachment.customReferenceId!! to file)
            )
        }
    }

    /**
     * The cache entry is deleted only if its key exists; the list entry is removed by equality.
     */
    fun removeAttachment(attachment: AttachmentMetadata) {
        setState {
            copy(
                assignment = assignment.copy(
                    attachments = assignment.attachments
                        ?.toMutableList()
                        .apply { this?.remove(attachment) }
                ),
                fileCache = if (fileCache.containsKey(attachment.customReferenceId!!)) fileCache.delete(attachment.customReferenceId!!) else fileCache
            )
        }
    }

    fun addMachines(machineList: List<ProductAssignment>) {
        // Unlike the other methods, the new list is built from the state read by withState and
        // then handed to a separate setState. A null product list stays null and machineList is
        // not added.
        withState { state ->
            val assignedMachines = state.assignment.assignedProducts
                ?.toMutableList()?.apply { addAll(machineList) }
            setState {
                copy(
                    assignment = assignment.copy(
                        assignedProducts = assignedMachines
                    )
                )
            }
        }
    }

    fun removeMachine(machine: ProductAssignment) {
        setState {
            val mutableMachines = assignment.assignedProducts
                ?.toMutableList()
            // Matches by id rather than equality, so a copy with the same id but other field
            // values is still removed; only the first match goes.
            val removal = mutableMachines
                ?.find { assignedProduct -> assignedProduct.id == machine.id }
            removal?.let {
                mutableMachines?.remove(it)
            }

            copy(
                assignment = assignment.copy(
                    assignedProducts = mutableMachines
                )
            )
        }
    }

    fun setAssignmentType(assignmentType: String) {
        setState {
            copy(
                assignment = assignment.copy(
                    assignmentType = assignmentType
                )
            )
        }
    }

    /**
     * With no finish date yet, finish defaults to the new start. For example, setting the start to
     * 9:00 with no finish makes the finish 9:00 too. An existing finish is kept even if it is
     * earlier than the new start.
     */
    fun setPlannedStartDate(plannedStart: Date) {
        setState {
            copy(
                assignment = assignment.copy(
                    plannedStart = plannedStart,
                    plannedFinish = assignment.plannedFinish ?: plannedStart
                )
            )
        }
    }

    fun setPlannedFinishDate(plannedFinish: Date) {
        setState {
            copy(
                assignment = assignment.copy(
                    plannedFinish = plannedFinish
                )
            )
        }
    }

    /**
     * Replaces city, country and zip with the given values, so a null clears them. Fields not
     * listed, such as street2, keep their old values.
     */
    fun setAddressComponents(zipCode: String?, country: String?, street: String?, houseNumber: String?, city: String?) {
        setState {
            copy(
                assignment = assignment.copy(
                    address = (assignment.address
                        ?: Address())
                        .copy(
                            city = city,
                            country = country,
                            zipCode = zipCode,
                            street1 = street?.let { _street -> houseNumber?.let { _houseNumber -> "$_street $_houseNumber" } ?: _street } ?: houseNumber
                        )
                )
            )
        }
    }

    fun setClient(client: CustomerClientListItem?) {
        // Clearing the client leaves the contact details copied from it in place.
        if (client == null) {
            setState {
                copy(
                    assignment = assignment.copy(
                        client = null
                    )
                )
            }
        } else {
            // The client is converted through Gson into SoftDeletableListItem. Name, email, phone
            // and the address lines are overwritten from the client's contact information and
            // become null where the client has none. Contact fields not listed, such as lastName,
            // keep their values.
            setState {
                val contact = assignment.contact ?: ContactInformation()
                val address = contact.address ?: Address()
                copy(
                    assignment = assignment.copy(
                        client = transformGson.fromJson(transformGson.toJson(client), SoftDeletableListItem::class.java),
                        contact = contact.copy(
                            firstName = client.name,
                            email = client.contactInformation?.email,
                            phone = client.contactInformation?.phone,
                            address = address.copy(
                                street1 = client.contactInformation?.address?.street1,
                                street2 = client.contactInformation?.address?.street2,

                                city = client.contactInformation?.address?.city,
                                zipCode = client.contactInformation?.address?.zipCode,
                                country = if (client.contactInformation?.address?.country != null) client.contactInformation?.address?.country else null
                            )
                        )
                    )
                )
            }
        }
    }

    fun setLocation(geoLocation: GeoLocation) {
        setState {
            copy(
                assignment = assignment.copy(
                    location = geoLocation
                )
            )
        }
    }

    /**
     * The contact field shows first and last name as one text, so that whole text becomes the first
     * name and the last name is cleared.
     */
    fun setContactFirstName(firstName: String) {
        setState {
            val contact = assignment.contact ?: ContactInformation()
            copy(
                assignment = assignment.copy(
                    contact = contact.copy(
                        firstName = firstName,
                        lastName = null
                    )
                )
            )
        }
    }

    /**
     * extraLine picks street2 instead of street1; the other street line is left as it was.
     */
    fun setContactStreetAndHouseNumber(streetAndHouseNumber: String, extraLine: Boolean = false) {
        setState {
            val contact = assignment.contact ?: ContactInformation()
            val address = contact.address ?: Address()
            copy(
                assignment = assignment.copy(
                    contact = contact.copy(
                        address =
                        if (extraLine)
                            address.copy(street2 = streetAndHouseNumber)
                        else
                            address.copy(street1 = streetAndHouseNumber)
                    )
                )
            )
        }
    }

    fun setContactZipCode(zipCode: String) {
        setState {
            // A missing contact or address is created empty, so the first edit on an assignment
            // without a contact builds one holding only this field.
            val contact = assignment.contact ?: ContactInformation()
            val address = contact.address ?: Address()
            copy(
                assignment = assignment.copy(
                    contact = contact.copy(
                        address = address.copy(zipCode = zipCode)
                    )
                )
            )
        }
    }

    fun setContactCity(city: String) {
        setState {
            val contact = assignment.contact ?: ContactInformation()
            val address = contact.address ?: Address()
            copy(
                assignment = assignment.copy(
                    contact = contact.copy(
                        address = address.copy(city = city)
                    )
                )
            )
        }
    }

    fun setContactCountry(country: String) {
        setState {
            val contact = assignment.contact ?: ContactInformation()
            val address = contact.address ?: Address()
            copy(
                assignment = assignment.copy(
                    contact = contact.copy(
                        address = address.copy(country = country)
                    )
                )
            )
        }
    }

    fun setContactPhone(phone: String) {
        setState {
            // Only the phone changes; the contact's address and names are kept.
            val contact = assignment.contact ?: ContactInformation()
            copy(
                assignment = assignment.copy(
                    contact = contact.copy(
                        phone = phone
                    )
                )
            )
        }
    }

    fun setContactEmail(email: String) {
        setState {
            val contact = assignment.contact ?: ContactInformation()
            copy(
                assignment = assignment.copy(
                    contact = contact.copy(
                        email = email
                    )
                )
            )
        }
    }

    /**
     * The comment text is replaced whole, not appended.
     */
    fun setComments(comments: String) {
        setState {
            copy(
                assignment = assignment.copy(
                    comments = comments
                )
            )
        }
    }
    // endregion
}
