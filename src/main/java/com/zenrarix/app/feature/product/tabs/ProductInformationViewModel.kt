/*
 * Keeps the expansion flags and FF_Eba list of ProductInformationState; loadEba requests data for
 * a product through FFuFAPI, parses the callback's JSON into FF_Eba objects and stores them as
 * Success via setEba.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.airbnb.mvrx.Success
import com.zenrarix.module.pim_api.product.Product
import de.brirazo.android.architecture.binding.copy
import de.zenrarix.module.eba.models.FF_Eba
import de.zenrarix.module.eba.network.FFuFAPI
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import de.zenrarix.module.shared.network.ApiCallback

class ProductInformationViewModel(
    initialState: ProductInformationState
) : ZenrarixMvrxViewModel<ProductInformationState>(initialState) {

    fun initState(mapExpansion: Map<String, Boolean>) {
        setState { copy(expansionState = mapExpansion) }
    }

    fun setEba(info: List<FF_Eba>) {
        setState { copy(eba = Success<List<FF_Eba>>(info)) }
    }

    /**
     * getValue throws when key is absent, so the key must already be in the map, for example
     * seeded through initState.
     */
    fun toggleExpandables(key: String) = setState {
        copy(expansionState = expansionState.copy(key to !expansionState.getValue(key)))
    }

    fun loadEba(view: View, product: Product) {
        // Only the first article's sapMatNo is used; with no articles or a null number, nothing is
        // requested.
        val material = product.articles?.firstOrNull()?.sapMatNo
        if (material != null) {
            FFuFAPI.getEbaInfo(
                material,
                view,
                object : ApiCallback {
                    override fun onCompleted(element: JsonElement?) {
                        // The anonymous TypeToken subclass keeps the generic list type so Gson
                        // builds FF_Eba elements.
                        val list = object : TypeToken<ArrayList<FF_Eba>>() {}.type
                        val eba: List<FF_Eba>? = Gson().fromJson(element, list)
                        if (eba != null) {
                            setEba(eba)
                        }
                    }
                })
        }
    }
}
