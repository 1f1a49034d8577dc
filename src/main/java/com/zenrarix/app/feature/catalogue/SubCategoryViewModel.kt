/*
 * Holds the state behind an expandable list of subcategories and loads each subcategory's products
 * when it is opened. initializeCategories reads the chosen category and the full category list
 * from JSON arguments, keeps only its direct children and gives each a collapsed, uninitialized
 * entry in expansionMap. toggleExpanded flips an entry and, if its products still need loading,
 * starts retrieveProducts. That request's callbacks either store the sorted products as Success
 * after sending view_item impression events, or store Fail and offer a retry. Every change is a
 * setState copy of expansionMap, keyed by the category id as a string.
 */
package com.zenrarix.app.feature.catalogue

import android.content.Context
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.Response
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.module.pim_api.category.Category
import com.zenrarix.module.pim_api.product.Product
import de.brirazo.android.architecture.binding.copy
import de.zenrarix.module.shared.lowercaseSpaceReplacedWithDash
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.network.ApiErrorCallback
import java.util.Arrays

class SubCategoryViewModel(initialState: SubCategoryState) : ZenrarixMvrxViewModel<SubCategoryState>(initialState) {

/**
 * Does nothing when the category id has no entry in expansionMap. In MvRx, shouldLoad is true for
 * Uninitialized and Fail, so a first open or an open after an error fetches products, while
 * Loading or Success only flips the flag.
 */
fun toggleExpanded(category: Category, view: View, context: Context, controller: EpoxyController, currentCategory: Category) = withState { state ->
    state.expansionMap[category.id.toString()]?.let {
        if (it.products.shouldLoad) {
            setState {
                // The flip and Loading are set in one step, so a second tap during the request
                // takes the else branch and does not start another fetch.
                copy(expansionMap = expansionMap.copy(category.id.toString() to it.copy(expanded = !it.expanded, products = Loading())))
            }

            // The argument may be null, so only an explicit true enables viking mode.
            retrieveProducts(category, view, context, controller, currentCategory, state.args.vikingMode == true)
        } else {
            setState {
                copy(expansionMap = expansionMap.copy(category.id.toString() to it.copy(expanded = !it.expanded)))
            }
        }
    }
}

fun initializeCategories() = withState { state ->
    val initialCategory = Gson().fromJson(state.args.category, Category::class.java)
    // Only direct children are kept; deeper descendants and the category itself are dropped.
    val categories = Gson().fromJson(state.args.allCategories, Array<Category>::class.java).filter { it.parentId == initialCategory.id }


    setState {
        copy(categories = categories, currentCategory = initialCategory)
    }

    initializeExpansionStates(categories, initialCategory)

    // A null name is written into the template as the text "null".
    val screenName = "/products/zenrarix-products/${initialCategory.name?.lowercaseSpaceReplacedWithDash()}"
    Shared.screenTracker?.trackScreen(screenName)
}

private fun initializeExpansionStates(categories: List<Category>?, category: Category) {
    // With no children, the map holds only the opened category itself, so its own products can
    // still be expanded and loaded.
    if (categories == null || categories.isEmpty()) {
        setState {
            copy(expansionMap = mapOf(category.id.toString() to ExpansionState(category.id.toString(), false, Uninitialized)))
        }
    } else {
        setState {
            copy(expansionMap = categories.map { it.id.toString() to ExpansionState(it.id.toString(), false, Uninitialized) }.toMap())
        }
    }

}

private fun retrieveProducts(category: Category, view: View, context: Context, controller: EpoxyController, currentCategory: Category, vikingMode: Boolean) {
    ZenrarixAPI.getAllByCategory(category.id, view, object : ApiCallback {
        override fun onCompleted(result: JsonElement?) {
            // Parses with Ion's configured Gson rather than the plain Gson used for the arguments.
            val products = Ion.getDefault(context).configure().gson.fromJson(result, arrayOf<Product>()::class.java)
            //Tracking purpose: product impressions are only tracked when the category is not the current one
            var productArrayTemp = Bundle()
            var productArrayTemp2 = Bundle()
            var index = 1
            val itemList1 = ArrayList<Bundle>()
            val itemList2 = ArrayList<Bundle>()

            if (products.isNotEmpty()) {
                // Sorts in the natural order of Product, so the impression positions follow the
                // sorted order.
                Arrays.sort(products)
                // Impressions are sent only when the loaded category is not equal to the screen's
                // own category.
                if (category != currentCategory) {
                    for (product in products) {
                        // Positions 1 to 20 go into the first bundle and 21 onward into the
                        // second. For example, 25 products give items 1–20 and 21–25.
                        if (index <= 20) {

                            //Tracking purpose
                            val productBundle1 = createBundleForProductImpression(product, category.title, index, vikingMode)
                            itemList1.add(productBundle1)
                            productArrayTemp.putParcelableArrayList("items", itemList1)

                        } else {//Tracking purpose //split if we transfer more than 20 products

                            val productBundle2 = createBundleForProductImpression(product, category.title, index, vikingMode)
                            itemList2.add(productBundle2)
                            productArrayTemp2.putParcelableArrayList("items", itemList2)
                        }
                        index++
                    }

                    // When there are exactly 20 products, only the first bundle is sent, because
                    // the second is empty.
                    if (products.size <= 20) {
                        Shared.screenTracker.trackEnhancedECommerce("view_item", productArrayTemp)
                    } else {
                        Shared.screenTracker.trackEnhancedECommerce("view_item", productArrayTemp)
                        Shared.screenTracker.trackEnhancedECommerce("view_item", productArrayTemp2)
                    }
                }
            }

            // Success is stored even for an empty result. The expanded flag is left as
            // toggleExpanded set it.
            withState { state ->
                state.expansionMap[category.id.toString()]?.let {
                    setState {
                        copy(expansionMap = expansionMap.copy(category.id.toString() to it.copy(products = Success(products.toList()))))
                    }
                }
            }
        }
    }, object : ApiErrorCallback {
        // The toggle is undone here, and Fail makes shouldLoad true again, so the next toggle
        // fetches once more.
        override fun onError(e: Exception?, response: Response<JsonElement>?) {
            withState { state ->
                state.expansionMap[category.id.toString()]?.let {
                    setState {
                        copy(
                            expansionMap = expansionMap.copy(
                                category.id.toString() to it.copy(
                                    expanded = !it.expanded,
                                    products = Fail(
                                        e ?: Throwable("fail on api call")
                                    )
                                )
                            )
                        )
                    }

                }
            }

            val message = view.resources.getString(R.string.network_error)
            // The snackbar is skipped when the view is not on screen, so the user then gets no
            // retry prompt.
            if (view.isShown) {
                val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction(R.string.general_retry) { v ->
                    snackbar.dismiss()
                    // Retrying goes through toggleExpanded, which flips the entry open again and
                    // reloads because its state is Fail.
                    toggleExpanded(category, view, context, controller, currentCategory)
                }
                snackbar.show()
            }
        }
    })
}

/** Function to create a bundle for each product impression : Tracking purpose */
private fun createBundleForProductImpression(product: Product, itemCat: String?, quantity: Int, vikingMode: Boolean): Bundle {
    val productBundle = Bundle()
    // Produces the item fields for one impression event, using a brand string chosen by
    // vikingMode.
    val brand = if (vikingMode) "viking" else "zenrarix"

    productBundle.putString("item_id", product.uid)
    productBundle.putString("item_name", product.name)
    productBundle.putString("item_category", itemCat)
    productBundle.putString("item_brand", brand)

    // The price key is left out when the product has no price.
    product.price?.let {
        productBundle.putDouble("price", it.toDouble())
    }

    // The quantity parameter receives the 1-based list position from retrieveProducts.
    productBundle.putInt("quantity", quantity)

    return productBundle
}

}
