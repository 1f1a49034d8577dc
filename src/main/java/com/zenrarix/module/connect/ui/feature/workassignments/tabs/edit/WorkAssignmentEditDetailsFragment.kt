package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import com.zenrarix.app.module.connect.data.Address
import de.zenrarix.module.shared.vu.VUHandler
import java.util.Locale

// All ISO countries by code, with the current region's country moved to the front
fun getCountries(): Map<String, String> {
    val countries = Locale.getISOCountries().map { Locale("", it) }.map { Pair(it.country, it.displayCountry ?: "Unidentified") }.toMutableList()
    val defaultEntry = Locale("", VUHandler.get().getRegion()).let { Pair(it.country, it.displayCountry ?: "Unidentified") }
    // This is a no-op when the region code matches no ISO country.
    if (countries.contains(defaultEntry)) {
        countries.remove(defaultEntry)
        countries.add(0, defaultEntry)
    }
    // toMap keeps insertion order, so the region's country stays first.
    return countries.toMap()
}

/**
 * Null parts are dropped, so ("A", null, "B", "C") gives "A, B, C".
 */
fun Address.formattedAddress() = listOfNotNull(street1, zipCode, city, country).joinToString(", ")
