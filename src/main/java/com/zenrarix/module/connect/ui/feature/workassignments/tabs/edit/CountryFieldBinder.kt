/*
 * Builds the country spinner row. It shows names from countries and, on each pick, stores the
 * entry at the same position in countriesISO in the fragment's shared model. Both lists are read
 * by one index, so they must share order and length.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.view.View
import android.widget.AdapterView

import com.zenrarix.module.connect.ui.R

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableSpinnerManualBindingModelBuilder

class CountryFieldBinder (
    private val countries: List<String>,
    private val selectedIndex: Int,
    private val countriesISO: List<String>,
    private val fragment: WorkAssignmentEditDetailsFragment,
    epoxyController: MvRxEpoxyController
) : (BindableSpinnerManualBindingModelBuilder) -> Unit  {
    override fun invoke(receiver: BindableSpinnerManualBindingModelBuilder) {
        with(receiver) {
            id("spinnerCountry")
            title(fragment.getString(R.string.registration_form_country))
            items(countries)
            // A selectedIndex of -1 is turned into 0, so the first country is shown. Any other
            // value is passed through unchecked.
            selection(if (selectedIndex == -1) 0 else selectedIndex)
            onItemSelected(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The spinner position indexes countriesISO directly. If countriesISO is
                    // shorter than countries, picking a late entry throws instead of storing a
                    // code.
                    fragment.globalModel.setContactCountry(countriesISO[position])
                }

                // Clearing the selection leaves the stored country as it was.
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        }
    }
}
