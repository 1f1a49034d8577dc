/*
 * Shows one catalogue level as an Epoxy list: a header for the current category, a row per child
 * category and a disclaimer footer. Launch arguments go in as SubCategoryArgs,
 * SubCategoryViewModel holds the state, and epoxyController redraws the list from each state it
 * emits. Child categories with models expand in place through toggleExpanded to list their
 * products, while the others open a nested SubCategoryActivity. Product and nested screens are
 * started with request code 7412 on the host activity. onViewCreated sets up the list and then
 * asks the view model to load categories.
 */
package com.zenrarix.app.feature.catalogue

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.fragmentViewModel
import com.zenrarix.app.BindableFooterTextBindingModel_
import com.zenrarix.app.BindableParentForwardBindingModel_
import com.zenrarix.app.ProductBindingModel_
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentSubcategoryListBinding
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.module.pim_api.category.Category
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyFragment
import de.zenrarix.module.shared.BindableExpandableManualBindingModel_
import de.zenrarix.module.shared.BindableHeaderBindingModel_
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.lowercaseSpaceReplacedWithDash
import de.zenrarix.module.shared.ui.addDivider
import de.zenrarix.module.shared.vu.VUHandler
import com.google.gson.Gson

class SubCategoryFragment : EpoxyFragment<FragmentSubcategoryListBinding>() {

    companion object {

        /**
         * Wraps the arguments in SubCategoryArgs under MvRx.KEY_ARG, where the view model's state
         * receives them as state.args.
         */
        fun newInstance(allCategories: String?, category: String?, vikingMode: Boolean): SubCategoryFragment {
            return SubCategoryFragment().apply {
                arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, SubCategoryArgs(allCategories, category, vikingMode)) }
            }
        }
    }

    override val recyclerView: EpoxyRecyclerView
        get() = binding.list

    private val viewModel: SubCategoryViewModel by fragmentViewModel()

    /**
     * Adds one expandable row for category. When its expansionMap entry says expanded, it also
     * adds one product row per loaded product. currentCategory is the screen's own category,
     * passed on for toggling and as the product screen's title.
     */
    fun buildExpandableItem(controller: MvRxEpoxyController,
                            state: SubCategoryState,
                            category: Category,
                            currentCategory: Category) {
        // Entries are keyed by the id as a string, so a category with no entry counts as collapsed
        // and not loading.
        val expansionState = state.expansionMap[category.id.toString()]
        val isExpanded = expansionState?.expanded == true
        controller.add(
                BindableExpandableManualBindingModel_().apply {
                    id(category.id)
                    title(category.name)
                    vikingMode(state.args.vikingMode)
                    isExpanded(isExpanded)
                    isLoading(expansionState?.products is Loading)
                    clickListener(View.OnClickListener {
                        // Tracking happens only on the click that expands a collapsed row. This
                        // string shadows the parameter only inside the block, so toggleExpanded
                        // still receives the Category.
                        if (!isExpanded) {
                            val category = "/products/zenrarix-products/" +
                                    category.name?.lowercaseSpaceReplacedWithDash()
                            Shared.screenTracker?.trackScreen(category)
                        }
                        viewModel.toggleExpanded(category, recyclerView, activity as Context, epoxyController, currentCategory)
                    })
                }
        )
        if (isExpanded) {
            val withPrice = VUHandler.get().currency?.withPrice == true
            // invoke() yields no list until products arrive, so a loading row shows only the
            // loading state set above.
            expansionState?.products?.invoke()?.forEach { product ->
                controller.add(ProductBindingModel_().apply {
                    // Joining the category id and the product uid keeps ids unique when the same
                    // product sits under two expanded categories.
                    id("${category.id} ${product.uid}")
                    item(product)
                    vikingMode(state.args.vikingMode)
                    // The regular price shows only when there is no special price. With prices
                    // enabled, price 10.0 and specialPrice 8.0 show just the special price, while
                    // specialPrice 0.0 shows the 10.0.
                    priceVisibility(withPrice && product.price != 0.0 && product.specialPrice == 0.0)
                    specialPriceVisibility(withPrice && product.specialPrice != 0.0)
                    clickListener(View.OnClickListener {
                        activity?.let { activity ->
                            Shared.screenTracker!!.trackEnhancedECommerce(
                                "view_item",
                                Bundle().apply {
                                    putString("item_id", product.uid)
                                    putString("item_name", product.name)
                                    putString("item_category", category.name)
                                    putString("item_brand", "zenrarix")
                                    // The price is sent only when the product has one.
                                    product.price?.let {
                                        putDouble(
                                            "price",
                                            it.toDouble()
                                        )
                                    }
                                }
                            )
                            // Launched on the activity rather than the fragment, so the result
                            // reaches SubCategoryActivity.onActivityResult.
                            activity.startActivityForResult(
                                ProductActivity.getIntent(activity, null, product.uid, false, categoryTitle = currentCategory.title),
                                7412
                            )
                        }
                    })
                })
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_subcategory_list

    /**
     * Rebuilt from each new state in this order: header, one row per child category, a fallback
     * row when there are none, then the footer.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        add(
                BindableHeaderBindingModel_().apply {
                    id("header")
                    item(BindableHeaderItem(headline = state.currentCategory.subtitle,
                            header = state.currentCategory.title,
                            vikingMode = state.args.vikingMode))
                }
        )

        state.categories.forEach { category ->
            when {
                // Categories with models expand in place to list products; the others open a
                // deeper SubCategoryActivity.
                category.hasModels -> buildExpandableItem(this, state, category, state.currentCategory)
                else ->
                    add(
                            BindableParentForwardBindingModel_().apply {
                                id(category.id)
                                title(category.name)
                                vikingMode(state.args.vikingMode)
                                clickListener(View.OnClickListener {
                                    activity?.let { activity ->
                                        activity.startActivityForResult(
                                                SubCategoryActivity.getIntent(context = it.context,
                                                        allCategories = state.args.allCategories,
                                                        category = Gson().toJson(category),
                                                        vikingMode = state.args.vikingMode),
                                                7412)
                                    }
                                })
                            }
                    )
            }
        }
        // category with no sub categories
        if (state.categories.isEmpty()) {
            // With no child categories, the current category itself becomes the expandable row, so
            // its products can still be listed.
            buildExpandableItem(this, state, state.currentCategory, state.currentCategory)
        }
        add(BindableFooterTextBindingModel_().apply {
            id("footer")
            contentText(VUHandler.get().loc(getString(R.string.cat_disclaimer_label)))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and divider are set before initializeCategories starts loading the
        // state the controller renders.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addDivider()
        viewModel.initializeCategories()
    }
}
