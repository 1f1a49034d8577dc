/*
 * Lets the user pick a product, either by scanning a barcode or by tapping a search suggestion,
 * and then opens FuehrungsschieneActivity or SchneidgarniturActivity with that product's JSON in
 * the "saege" extra. Callers start it through launch, which puts detailMode and title into the
 * intent, and onCreate builds a two-item list from them. The adapter wires up the search
 * component. The camera button starts the scanner with request code 1337. A suggestion click
 * fetches the model by uid and starts the target with request code 1338. onActivityResult receives
 * both the scanner results and cancellations of the target.
 */
package com.zenrarix.app.feature.tools.schienenberater

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.app.feature.search.ScanBarcodeActivity
import com.zenrarix.app.feature.search.SearchResultActivity
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.module.pim_api.product.Product
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.parent.CustomParentListItem
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.network.ApiCallback

class ChainSearchActivity : ZenrarixBaseActivity() {

    private lateinit var recyclerView: RecyclerView
    /**
     * Read from the "detailMode" extra and defaults to 0. It is also passed to the search view as
     * its display mode. The value 3 selects FuehrungsschieneActivity, and other values select
     * SchneidgarniturActivity. Scan results are acted on only when it is 3 or 4.
     */
    var detailMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recyclerview)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        detailMode = intent.getIntExtra("detailMode", 0)

        // Must be assigned before ChainSearchAdapter is built, because the adapter passes this
        // lateinit field to its superclass constructor and would throw if it were unset.
        recyclerView = findViewById(R.id.recyclerView)!!

        recyclerView.layoutManager = LinearLayoutManager(this)

        // The second item's viewType is the search component layout, which is the value
        // onBindParentViewHolder switches on.
        val itemList: ArrayList<ZenrarixListItem> = arrayListOf(
            HeaderListItem(getString(R.string.schienenberater_overline), intent.getStringExtra("title"), false),
            CustomParentListItem(R.layout.list_search_component)
        )

        val adapter = ChainSearchAdapter(itemList)
        recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1337 is the request code used for ScanBarcodeActivity. A cancelled scan, or one with no
        // data, is ignored without any message.
        if (requestCode == 1337 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("products")) {
                // Scan results that arrive with any other detailMode are dropped without feedback.
                if (detailMode == 3 || detailMode == 4) {
                    // Check if data contains a single model already
                    if (data.hasExtra("isSingleProduct") && data.getBooleanExtra("isSingleProduct", false)) {
                        val gson = Ion.getDefault(this).configure().gson
                        // The extra is parsed into a Product and serialised again with the same
                        // Gson. The target therefore receives the Product's Gson form, not the raw
                        // extra string.
                        val model = gson.fromJson(data.getStringExtra("products"), Product::class.java)
                        val modelJson = Ion.getDefault(this).configure().gson.toJson(model, Product::class.java)
                        // Request code 1338 routes a cancellation of the target back to the
                        // snackbar branch below. FuehrungsschieneActivity sets RESULT_OK as soon
                        // as it is created.
                        startActivityForResult(
                            Intent(this, if (detailMode == 3) FuehrungsschieneActivity::class.java else SchneidgarniturActivity::class.java)
                                .putExtra("saege", modelJson),
                            1338
                        )
                    } else {
                        // When the scan yields several products, the raw products extra is handed
                        // to SearchResultActivity instead of opening a target directly.
                        SearchResultActivity.launchArticles(this, data.getStringExtra("products"), null, true, 3)
                    }
                }
            }
        } else if (requestCode == 1338 && resultCode == RESULT_CANCELED) {
            // Shown when a target that was started with 1338 returns RESULT_CANCELED. The snackbar
            // is anchored to the list.
            Snackbar.make(recyclerView, R.string.product_not_in_list, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating anything. Up navigation is handled separately in
        // onOptionsItemSelected.
        return true
    }

    /**
     * Declared as an inner class so that it can use the activity's recyclerView, detailMode and
     * startActivityForResult.
     */
    inner class ChainSearchAdapter(
        parentItemList: ArrayList<ZenrarixListItem>
    ) : GenericRecyclerViewAdapter(recyclerView, parentItemList) {
        override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder<*, *>, position: Int, parentListItem: ZenrarixListItem) {
            super.onBindParentViewHolder(parentViewHolder, position, parentListItem)

            when (parentListItem.viewType) {
                R.layout.list_search_component -> {
                    with(parentViewHolder as HolderCustomParent) {
                        val cameraButton = rootView.findViewById<View>(R.id.cameraButtonList)!!
                        // The scanner is started with "type" 13 and request code 1337, so its
                        // result arrives in onActivityResult.
                        cameraButton.setOnClickListener {
                            startActivityForResult(
                                Intent(this@ChainSearchActivity, ScanBarcodeActivity::class.java)
                                    .putExtra("type", 13),
                                1337
                            )
                        }

                        val productSearchView = rootView.findViewById<ProductSearchView>(R.id.productSearchView)!!
                        productSearchView.setDisplayMode(detailMode)
                        productSearchView.setAllowedTypes(arrayListOf(9))
                        productSearchView.setRefreshLayout(findViewById<SwipeRefreshLayout>(R.id.swipe_layout))
                        productSearchView.setTextColor(Color.BLACK)
                        productSearchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                            override fun onSuggestionClick(position: Int): Boolean {
                                // The click position is used as an index into
                                // realmProductMetasFiltered. That list must therefore stay in the
                                // same order as the suggestions shown on screen.
                                val uid = productSearchView.realmProductMetasFiltered[position].getUid().toString()
                                val view = findViewById<View>(R.id.swipe_layout)!!
                                // The lookup is asynchronous. onCompleted passes the raw result
                                // JSON as "saege", unlike the scan path, which re-serialises the
                                // data through Product.
                                ZenrarixAPI.getModelByUid(uid, view, object : ApiCallback {
                                    override fun onCompleted(result: JsonElement) {
                                        if (detailMode == 3) {
                                            startActivityForResult(
                                                Intent(this@ChainSearchActivity, FuehrungsschieneActivity::class.java)
                                                    .putExtra("saege", result.toString()),
                                                1338
                                            )
                                        } else {
                                            startActivityForResult(
                                                Intent(this@ChainSearchActivity, SchneidgarniturActivity::class.java)
                                                    .putExtra("saege", result.toString()),
                                                1338
                                            )
                                        }
                                    }
                                })

                                // Returning false lets SearchView also perform its default
                                // suggestion-click handling after the fetch has been started.
                                return false
                            }

                            override fun onSuggestionSelect(position: Int): Boolean {
                                return false
                            }
                        })
                    }
                }
            }
        }
    }

    companion object {
        fun launch(context: Context, detailMode: Int, title: String) {
            val intent = Intent(context, ChainSearchActivity::class.java)
                .putExtra("detailMode", detailMode)
                .putExtra("title", title)

            // Uses startActivity rather than startActivityForResult, so the caller receives no
            // result from this screen.
            context.startActivity(intent)
        }
    }
}
