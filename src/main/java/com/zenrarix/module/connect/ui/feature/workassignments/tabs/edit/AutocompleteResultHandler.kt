/*
 * Handles the result of a place autocomplete screen for the details fragment's shared view model.
 * It does nothing unless an intent arrives with RESULT_OK. On a picked place it stores the
 * coordinates at once, then looks the place up by id through the maps service. When that lookup
 * succeeds, it writes the address parts into the same model.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.app.Activity
import android.content.Intent
import com.google.android.libraries.places.widget.Autocomplete
import com.zenrarix.app.module.connect.data.GeoLocation
import com.zenrarix.module.connect.ui.network.MapsClient
import com.zenrarix.module.connect.ui.network.MapsService
import com.zenrarix.module.connect.ui.network.models.maps.PlaceDetail
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener

internal class AutocompleteResultHandler(
    private val fragment: WorkAssignmentEditDetailsFragment
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, intent: Intent?) {
        when {
            // A cancelled or failed pick, or one with no intent, leaves the model untouched.
            intent == null || resultCode != Activity.RESULT_OK -> Unit
            else -> {
                val place = Autocomplete.getPlaceFromIntent(intent)
                // Longitude is passed first, then latitude; both are null when the place has no
                // coordinates.
                fragment.globalModel.setLocation(GeoLocation(place.latLng?.longitude, place.latLng?.latitude))
                MapsClient(fragment.activity)
                    .getService(MapsService::class.java)
                    .getPlaceById(place.id)
                    .enqueue(object : SuccessListener<PlaceDetail> {
                        override fun onSuccess(data: PlaceDetail) {
                            // When there are no address components, the address stays as it was.
                            // Each part takes the first component with a matching type, or null if
                            // none matches. The country uses the short name (its code), and the
                            // city must be both locality and political.
                            data.result.addressComponents?.let { components ->
                                fragment.globalModel.setAddressComponents(
                                    components.find { it.types.contains("postal_code") }?.longName,
                                    components.find { it.types.contains("country") }?.shortName,
                                    components.find { it.types.contains("route") }?.longName,
                                    components.find { it.types.contains("street_number") }?.longName,
                                    components.find { it.types.contains("locality") && it.types.contains("political") }?.longName
                                )
                            }
                        }
                    })
            }
        }
    }
}
