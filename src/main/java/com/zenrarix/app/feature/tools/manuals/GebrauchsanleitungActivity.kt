/*
 * Shows a list of PDF user manuals and a product search that finds products with manuals. onCreate
 * builds two header entries, a text header and a custom row that hosts the search view, and then
 * appends one forward row for each brochure that has a PDF. Tapping a row downloads the PDF and
 * opens it in an external viewer. When the adapter binds the custom row, it wires this activity in
 * as the search view's query and suggestion listener. A submitted query or a clicked suggestion
 * fetches products, keeps those whose first article has a material number, and asks the manual API
 * which numbers have results. It then opens the search result screen with the matching product
 * uids.
 */
package com.zenrarix.app.feature.tools.manuals

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.Response
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.app.feature.search.SearchResultActivity
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.module.pim_api.product.Product
import de.zenrarix.module.eba.models.FF_Brochure
import de.zenrarix.module.eba.models.FF_Eba
import de.zenrarix.module.eba.network.FFuFAPI
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.ParentForwardListItem
import de.zenrarix.module.generic.items.parent.CustomParentListItem
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.hasReceivers
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.network.ApiErrorCallback
import de.zenrarix.module.shared.network.downloadFile as downloadUrl
import de.zenrarix.module.shared.network.DownloadCompleteListener
import de.zenrarix.module.shared.vu.VUHandler
import java.net.UnknownHostException

class GebrauchsanleitungActivity : ZenrarixBaseActivity(), SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

    /**
     * The code reads items.size in two ways: as the position where brochure rows start, and during
     * binding as a test for entries beyond the two header items.
     */
    private lateinit var items: ArrayList<ZenrarixListItem>
    private lateinit var recyclerView: RecyclerView
    /**
     * Nullable because it is only assigned when the custom parent row is bound. Until then the
     * text-change and suggestion handlers act on nothing through it.
     */
    private var searchView: ProductSearchView? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic)

        // Set the custom toolbar as the action bar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Remove the title and add a back button
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Fetch our layout elements
        swipeRefreshLayout = findViewById(R.id.swipe_layout)!!

        // Add header items
        items =
                arrayListOf(
                        HeaderListItem(
                                getString(R.string.user_manual),
                                getString(R.string.select_and_open_pdf_user_manual),
                                false
                        ),
                        CustomParentListItem(R.layout.row_item_custom_parent)
                )

        // List
        recyclerView = findViewById(R.id.recyclerView)!!
        // recyclerView must be assigned before the adapter is built, because the inner adapter
        // passes it to its superclass.
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = GebrauchsanleitungRecyclerViewAdapter(items)
        recyclerView.adapter = adapter

        // Get list of brochures
        FFuFAPI.getBrochures("0000000553,0000000742,0000000551,0000000557,0000000559", findViewById(R.id.swipe_layout), object : ApiCallback {
            override fun onCompleted(result: JsonElement) {
                // Add an entry for every brochure that has a PDF
                val builder = Ion.getDefault(this@GebrauchsanleitungActivity).configure()
                val brochures = builder.gson.fromJson(result, Array<FF_Brochure>::class.java)
                // Captured before any add, so it marks the first inserted position. With the two
                // header items it is 2, and three PDF brochures land at positions 2 to 4.
                val count = items.size

                var addedCount = 0
                for (brochure in brochures) {
                    // Brochures without a PDF are neither shown nor counted, so addedCount matches
                    // the number of rows actually added.
                    if (brochure.pdf == null) continue
                    addedCount++

                    adapter.add(ParentForwardListItem(brochure.pdf.name, false, View.OnClickListener { downloadFile(brochure.pdf.url, brochure.pdf.size) }))
                }

                // More than two items means at least one brochure row exists. Rebinding position 1
                // recomputes the visibility of textBrochures in the custom row.
                if (adapter.itemCount > 2) {
                    adapter.notifyItemChanged(1)
                    adapter.notifyItemRangeInserted(count, addedCount)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from a PDF viewer or the result screen counts as
        // another view.
        Shared.screenTracker.trackScreen("/guide/user-manual")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating anything, because the search field lives inside a list
        // row rather than the toolbar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes on the home arrow but still hands the item to super.
        if (item.itemId == android.R.id.home) finish()

        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // The trim predicate removes spaces and control characters. A blank query returns false,
        // so the search view applies its default handling.
        if (query.trim { it <= ' ' }.isNotEmpty()) {
            ZenrarixAPI.getProductByString(query, swipeRefreshLayout, object : ApiCallback {
                override fun onCompleted(result: JsonElement) {
                    showQueryResult(query, result, false)
                }
            }, object : ApiErrorCallback {
                override fun onError(e: Exception?, result: Response<JsonElement>?) {
                    // Stops the spinner, then picks a message in order. An empty JSON array in the
                    // response means no results, an unknown host means no internet, and anything
                    // else is a generic failure.
                    findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing = false

                    val errorId = when {
                        result?.result?.let { it.isJsonArray && it.asJsonArray.count() == 0 } == true -> {
                            R.string.no_results_for_query
                        }

                        e is UnknownHostException -> {
                            R.string.error_no_internet
                        }

                        else -> {
                            R.string.error_product_search_failed_message
                        }
                    }

                    Snackbar.make(recyclerView, errorId, Snackbar.LENGTH_LONG).show()
                }
            })
            // True tells the search view that the submit was handled here.
            return true
        }

        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Refreshes the suggestion list on every keystroke. Returning false keeps the default
        // behaviour as well.
        searchView?.populateAdapter(newText)
        return false
    }

    override fun onSuggestionSelect(position: Int): Boolean {
        return false
    }

    override fun onSuggestionClick(position: Int): Boolean {
        // Reads uid and name from the filtered suggestions at the clicked position. setQuery with
        // false shows the name without triggering onQueryTextSubmit.
        val uid = searchView?.realmProductMetasFiltered?.get(position)?.getUid()
        val name = searchView?.realmProductMetasFiltered?.get(position)?.getName()
        searchView?.setQuery(name, false)

        // A null uid, whether from a missing search view or a missing entry, leaves the click
        // unhandled.
        if (uid == null) return false

        if (uid.trim { it <= ' ' }.isNotEmpty()) {
            // The spinner is switched on by hand on this path. It is cleared in the error callback
            // or once showQueryResult proceeds past its checks.
            findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing = true
            ZenrarixAPI.getModelByUid(uid, recyclerView, object : ApiCallback {
                override fun onCompleted(result: JsonElement) {
                    showQueryResult(name, result, true)
                }
            }, object : ApiErrorCallback {
                override fun onError(e: Exception?, result: Response<JsonElement>?) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing = false

                    val errorId = when {
                        // The uid lookup answers with a single object, so a JSON null result,
                        // rather than an empty array, means no results here.
                        result?.result?.isJsonNull == true -> {
                            R.string.no_results_for_query
                        }

                        e is UnknownHostException -> {
                            R.string.error_no_internet
                        }

                        else -> {
                            R.string.error_product_search_failed_message
                        }
                    }

                    Snackbar.make(recyclerView, errorId, Snackbar.LENGTH_LONG).show()
                }
            })
            return true
        }

        return false
    }

    /**
     * singleProduct decides whether result is parsed as one Product or as an array. Only the first
     * article of each product is consulted, and products with no articles or a null sapMatNo are
     * dropped together with their material number. The index positions of materials and
     * matchingProducts therefore stay aligned.
     */
    private fun showQueryResult(query: String?, result: JsonElement, singleProduct: Boolean) {
        val matchingProducts = ArrayList<Product>()
        val materials = ArrayList<String>()

        if (singleProduct) {
            if (!result.asJsonObject.isJsonNull) {
                val builder = Ion.getDefault(this@GebrauchsanleitungActivity).configure()
                val product = builder.gson.fromJson(result, Product::class.java)
                val article = product.articles.firstOrNull()
                if (article != null) {
                    val materialNr = article.sapMatNo

                    if (materialNr != null) {
                        materials.add(materialNr)
                        matchingProducts.add(product)
                    }
                }
            } else {
                return
            }
        } else {
            if (result.asJsonArray.count() > 0) {
                val builder = Ion.getDefault(this@GebrauchsanleitungActivity).configure()
                val products = builder.gson.fromJson(result, Array<Product>::class.java)

                for (product in products) {
                    var article = product.articles.firstOrNull()
                    if (article != null) {
                        val materialNr = article.sapMatNo

                        if (materialNr != null) {
                            materials.add(materialNr)
                            matchingProducts.add(product)
                        }
                    }
                }
            } else {
                return
            }
        }

        // Reached when products came back but none had a usable material number.
        if (matchingProducts.isEmpty()) {
            findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing = false
            Snackbar.make(recyclerView, getString(R.string.error_product_no_result), Snackbar.LENGTH_LONG).show()
            return
        }

        // The material numbers are sent as one comma-joined string, so products with numbers A and
        // B send "A,B". Only a success callback is given.
        FFuFAPI.getEbaInfo(TextUtils.join(",", materials), recyclerView, object : ApiCallback {
            override fun onCompleted(result: JsonElement) {
                findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing = false

                val builder = Ion.getDefault(this@GebrauchsanleitungActivity).configure()
                val ffuff = builder.gson.fromJson(result, Array<FF_Eba>::class.java)

                // An empty manual answer and an answer with no matching results both end in the
                // same no-result message.
                if (!ffuff.isEmpty()) {
                    val resultProduct = ArrayList<String>()

                    // Each product is compared with every manual entry, and its uid is added once
                    // per entry that matches its first article's number and has a non-null result.
                    // Two such entries for one product therefore add its uid twice.
                    for (product in matchingProducts) {
                        if (!product.articles.isEmpty()) {
                            for (eba in ffuff) {
                                if (eba.materialNumber != null && eba.materialNumber == product.articles.first().sapMatNo) {
                                    if (eba.result != null) {
                                        resultProduct.add(product.uid.toString())
                                    }
                                }
                            }
                        }
                    }

                    if (!resultProduct.isEmpty()) {
                        // query may be null on the suggestion path when the suggestion had no
                        // name.
                        SearchResultActivity.launchGebrauchsanleitung(this@GebrauchsanleitungActivity, query, resultProduct, 1)
                    } else {
                        Snackbar.make(recyclerView, getString(R.string.error_product_no_result), Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    Snackbar.make(recyclerView, getString(R.string.error_product_no_result), Snackbar.LENGTH_LONG).show()
                }
            }
        })
    }

    internal fun downloadFile(url: String, fileLength: Long) {
        // The relative PDF url is appended to the website base from VUHandler. When the download
        // completes, the file is exposed through the app's FileProvider authority as a content
        // URI.
        downloadUrl(VUHandler.get().website + url, null, recyclerView, DownloadCompleteListener { file ->
            val intent = Intent(Intent.ACTION_VIEW)
            val fileUri = FileProvider.getUriForFile(applicationContext, "com.zenrarix.app.provider", file)
            intent.setDataAndType(fileUri, "application/pdf")
            // Without the read grant, the external viewer could not open the app's private file
            // through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // startActivity would throw ActivityNotFoundException if nothing can handle the
            // intent, so the user gets a message instead.
            if (!intent.hasReceivers()) {
                Snackbar.make(recyclerView, R.string.error_no_pdf_reader_message, Snackbar.LENGTH_LONG).show()
            } else {
                startActivity(intent)
            }
        })
    }

    /**
     * Declared inner so binding can read items, assign searchView and register the activity as
     * listener.
     */
    inner class GebrauchsanleitungRecyclerViewAdapter(parentItemList: ArrayList<ZenrarixListItem>) : GenericRecyclerViewAdapter(recyclerView, parentItemList) {

        override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder<*, *>, position: Int, parentListItem: ZenrarixListItem) {
            // Super runs first so the generic binding is done before the row-specific adjustments
            // below change it.
            super.onBindParentViewHolder(parentViewHolder, position, parentListItem)

            when {
                // The search view is looked up again on each bind, so searchView always refers to
                // the currently bound row view.
                parentListItem.viewType == R.layout.row_item_custom_parent -> {
                    (parentViewHolder as HolderCustomParent).rootView.findViewById<View>(R.id.textBrochures)!!.visibility = if (items.size > 2) View.VISIBLE else View.GONE

                    searchView = parentViewHolder.rootView.findViewById(R.id.rowSearchView)
                    // The allowed types are passed as an anonymous ArrayList subclass filled in
                    // its init block.
                    searchView?.setAllowedTypes(object : ArrayList<Int>() {
                        init {
                            add(-30)
                            add(0)
                        }
                    })
                    searchView?.setRefreshLayout(findViewById(R.id.swipe_layout))
                    searchView?.setTextColor(Color.BLACK)
                    searchView?.setOnQueryTextListener(this@GebrauchsanleitungActivity)
                    searchView?.setOnSuggestionListener(this@GebrauchsanleitungActivity)
                }

                // Rows with view type 3 are cast to the forward holder and given a light
                // transparent background and the default typeface.
                parentListItem.viewType == 3 -> {
                    (parentViewHolder as HolderParentForward).rootView.setBackgroundColor(resources.getColor(R.color.backgroundTransparentLight))
                    parentViewHolder.title.typeface = Typeface.DEFAULT
                }
            }
        }
    }
}
