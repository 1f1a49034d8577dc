/*
 * Builds the edit form for a work assignment's details as a list of Epoxy models, and the
 * controller can call it again to rebuild the list from new MvRx state. Each call reads the
 * assignment from the state and adds models in a fixed order: tenant field, start and finish date
 * pickers, an optional client spinner, location, contact fields, a country spinner and notes, with
 * spacing, titles and a divider between them. The owning fragment opens the pickers and the
 * address autocomplete. Text listeners and the client spinner write edits into the fragment's
 * globalModel, so data arrives through the arguments and edits leave through the fragment.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.text.InputType
import android.view.MotionEvent
import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentEditState
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableDateBindingModel_
import de.zenrarix.module.shared.StaticDividerManualBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticTitleManualBindingModel_
import de.zenrarix.module.shared.base.items.SpinnerItem
import de.zenrarix.module.shared.base.items.bindableSpinnerManualMvRx
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual
import de.zenrarix.module.shared.base.items.spinnerItemManual

/**
 * Implements the function type so the builder can be handed over as a lambda that takes the
 * controller and the current state.
 */
class WorkAssignmentEditDetailsEpoxyBuilder(private val fragment: WorkAssignmentEditDetailsFragment) :
	(MvRxEpoxyController, WorkAssignmentEditState) -> Unit {

	/**
	 * Each string id keeps one model matched to its row from one build to the next, so every id
	 * must be unique within a single call.
	 */
	override fun invoke(controller: MvRxEpoxyController, state: WorkAssignmentEditState) {
		val workAssignment = state.assignment

		controller.add(StaticSpacingManualBindingModel_().apply {
			id("spacing0")
		})

		controller.bindableTextEditMvrxManual {
			id("tenantIdentifier")
			text(workAssignment.tenantIdentifier)
		}

		controller.add(StaticSpacingManualBindingModel_().apply {
			id("spacing1")
		})

		controller.add(BindableDateBindingModel_().apply {
			id("plannedStart")
			enabled(true)
			date(workAssignment.plannedStart)
			// The boolean tells the fragment which date this row edits: true here for the planned
			// start, false in the finish row below.
			touchListenerDate {
				v, ev ->
				fragment.openDatePickerActivity(v, true)
			}
			touchListenerTime {
				v, ev ->
				fragment.openTimePickerActivity(v, true)
			}
			title(fragment.getString(R.string.my_zenrarix_add_workassignment_startdate))
		})
		controller.add(BindableDateBindingModel_().apply {
			id("plannedFinish")
			enabled(true)
			date(workAssignment.plannedFinish)
			touchListenerDate {
				v, ev ->
				fragment.openDatePickerActivity(v, false)
			}
			touchListenerTime {
				v, ev ->
				fragment.openTimePickerActivity(v, false)
			}
			title(fragment.getString(R.string.my_zenrarix_add_workassignment_enddate))
		})
		// Clients are shown only with the right permission; otherwise the list goes straight from
		// the dates to the location.
		if (ConnectPermissions.canUseClients()) {
			controller.add(StaticTitleManualBindingModel_().apply {
				id("customerTitle")
				title(fragment.getString(R.string.my_zenrarix_add_workassignment_client))
				transparentBackground(true)
			})
			controller.spinnerItemManual {
				id("customerSpinnerItem")
				val hint = fragment.getString(R.string.my_zenrarix_add_workassignment_client_choose)
				val clientNames = fragment.clients.map { it.name }
				// Starts with the current client's name, or null when none is set, so the spinner
				// opens on the current choice.
				val selectedClient = ObservableField(workAssignment.client?.name)
				// Pick the client whose name matches the spinner selection
				selectedClient.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
					override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
						val name = selectedClient.get()
						// Looks the client up by name. With duplicate names the first match wins,
						// and a name matching no client sets the client to null.
						fragment.globalModel.setClient(fragment.clients.firstOrNull { it.name == name })
					}
				})
				// The hint, the names list and the shared ObservableField go into one SpinnerItem,
				// and the spinner writes its selection back through that field.
				item(SpinnerItem(hint, clientNames, selectedClient))
			}
		}
		controller.add(StaticTitleManualBindingModel_().apply {
			id("titleLocation")
			title(fragment.getString(R.string.my_zenrarix_add_workassignment_location))
			transparentBackground(true)
		})
		controller.bindableTextEditMvrxManual {
			id("formattedAddress")
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_placeholder_location))
			touchListener { v, ev ->
				if (ev.action == MotionEvent.ACTION_UP) {
					fragment.openAutocompleteActivity(v as EditText)
				}
				// Returning false leaves the event unconsumed, so the EditText still handles the
				// touch as usual.
				false
			}

			// Null when the assignment has no address.
			val address = workAssignment.address?.let { formattedAddress(it) }
			text(address)
			setTextForced(address)
		}

		controller.add(StaticSpacingManualBindingModel_().apply {
			id("spacing2")
		})

		controller.add(StaticDividerManualBindingModel_().apply {
			id("divider0")
			transparentBackground(true)
		})

		controller.add(StaticTitleManualBindingModel_().apply {
			id("titleContactDetails")
			title(fragment.getString(R.string.my_zenrarix_add_workassignment_contactinfo))
			transparentBackground(true)
		})
		controller.bindableTextEditMvrxManual {
			id("pointsOfContact")
			enabled(true)
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_contactperson))
			inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
			maxLength(30)
			val firstName = workAssignment.contact?.firstName ?: ""
			val lastName = workAssignment.contact?.lastName ?: ""
			// Joins the two name parts and trims them: first "Ann" with last "" gives "Ann", and
			// two missing parts give "".
			text("$firstName $lastName".trim())
			changeListener { text, start, before, count ->
				fragment.globalModel.setContactFirstName(text.toString().trim())
			}
		}
		controller.bindableTextEditMvrxManual {
			id("streetAndHouseNumber")
			enabled(true)
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_street))
			inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
			maxLength(100)
			val streetAndHouseNumber = workAssignment.contact?.address?.street1
			text(streetAndHouseNumber)
			changeListener { text, start, before, count ->
				fragment.globalModel.setContactStreetAndHouseNumber(text.toString().trim())
			}
		}
		controller.bindableTextEditMvrxManual {
			id("city")
			enabled(true)
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_city))
			inputType(
				InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
					InputType.TYPE_TEXT_FLAG_AUTO_CORRECT or
					InputType.TYPE_CLASS_TEXT
			)
			maxLength(20)
			val city = workAssignment.contact?.address?.city
			text(city)
			changeListener { text, start, before, count ->
				fragment.globalModel.setContactCity(text.toString().trim())
			}
		}
		controller.bindableTextEditMvrxManual {
			id("zipCode")
			enabled(true)
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_zipcode))
			inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
			maxLength(10)
			val zipCode = workAssignment.contact?.address?.postalCode
			text(zipCode)
			changeListener { text, start, before, count ->
				fragment.globalModel.setContactPostalCode(text.toString().trim())
			}
		}
		controller.bindableTextEditMvrxManual {
			id("state")
			enabled(true)
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_state))
			inputType(
				InputType.TYPE_TEXT_FLAG_AUTO_CORRECT or
					InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
					InputType.TYPE_CLASS_TEXT
			)
			maxLength(20)
			val state = workAssignment.contact?.address?.state
			text(state)
			changeListener { text, start, before, count ->
				fragment.globalModel.setContactState(text.toString().trim())
			}
		}
		// Names and keys are read from the same map, so they stay in the same order and the same
		// index points to a country's name and its code.
		val countryNames = countries.values.toList()
		val countryKeys = countries.keys.toList()
		// Position of the contact's country in the key list, -1 if not found
		val countryIndex = countryKeys.indexOf(workAssignment.contact?.address?.country)
		controller.bindableSpinnerManualMvRx {
			id("countrySpinner")
			items(countryNames)
			selectedItem(countryIndex)
			// The spinner gets the key list as well as the display names, so a selected position
			// can be mapped back to a country code.
			countryCodes(countryKeys)
		}

		controller.bindableTextEditMvrxManual {
			id("email")
			enabled(true)
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_emailaddress))
			inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
			maxLength(100)
			text(workAssignment.contact?.eMail)
			changeListener { text, start, before, count ->
				fragment.globalModel.setContactEmail(text.toString().trim())
			}
		}
		controller.bindableTextEditMvrxManual {
			id("phone")
			enabled(true)
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_phone_number))
			inputType(InputType.TYPE_CLASS_PHONE)
			maxLength(50)
			text(workAssignment.contact?.cellPhone)
			changeListener { text, start, before, count ->
				fragment.globalModel.setContactPhone(text.toString().trim())
			}
		}

		controller.add(StaticTitleManualBindingModel_().apply {
			id("titleNotes")
			title(fragment.getString(R.string.notes))
			transparentBackground(true)
		})
		controller.bindableTextEditMvrxManual {
			id("notes")
			enabled(true)
			hint(fragment.getString(R.string.my_zenrarix_add_workassignment_placeholder_note))
			minLines(3)
			maxLength(500)
			text(workAssignment.notes)
			changeListener { text, start, before, count ->
				fragment.globalModel.notes = text.toString().trim()
			}
		}
		controller.add(StaticSpacingManualBindingModel_().apply {
			id("spacing3")
		})
		controller.add(StaticSpacingManualBindingModel_().apply {
			id("spacing4")
			// Closes the list with a second spacing row that has inverted set.
			inverted(true)
		})
	}
}
