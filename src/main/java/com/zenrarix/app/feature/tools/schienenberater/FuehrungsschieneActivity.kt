/*
 * Shows the chosen product's name above a numeric search field and finds a bar by its article
 * number. onCreate parses the "saege" extra into a Product, builds a list of a header, the search
 * field and a footer, and calls ZenrarixAPI.getAllBars with the activity itself as the callback.
 * onCompleted stores the returned bars in allChains. On submit, allChains is scanned for a bar
 * whose article number equals the trimmed query. A match opens ProductActivity for that bar's
 * model uid, and no match shows a "not found" snackbar. Until the bars arrive, allChains is null
 * and every non-blank submit ends in the snackbar.
 */
package com.zenrarix.app.feature.tools.schienenberater

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.module.pim_api.bars.Bar
import com.zenrarix.module.pim_api.product.Product
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.parent.CustomParentListItem
import de.zenrarix.module.generic.items.parent.ParentFooterItem
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.network.ApiCallback

class FuehrungsschieneActivity : ZenrarixBaseActivity(), ApiCallback {

    /**
     * Assigned in onCreate before the adapter is attached, because binding the header reads
     * product.name.
     */
    private lateinit var product: Product
    lateinit var recyclerView: RecyclerView
    /**
     * Stays null until onCompleted runs, and is replaced as a whole on every completion.
     */
    var allChains: Array<Bar>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recyclerview)

        setSupportActionBar(findViewById(R.id.toolbar))
        // Setting RESULT_OK at creation means ChainSearchActivity, which starts this screen with
        // request code 1338, does not show its "not in list" snackbar when the user leaves.
        setResult(RESULT_OK)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val gson = Ion.getDefault(this).configure().gson
        product = gson.fromJson(intent.getStringExtra("saege"), Product::class.java)

        recyclerView = findViewById(R.id.recyclerView)!!

        recyclerView.layoutManager = LinearLayoutManager(this)

        val itemList: ArrayList<ZenrarixListItem> = arrayListOf(
            HeaderListItem(getString(R.string.addSaege_overline), getString(R.string.fuehrungsschienenberater_description), false),
            CustomParentListItem(R.layout.list_list_header_searchview),
            ParentFooterItem(getString(R.string.schienenberater_footer))
        )

        val adapter = FuehrungsschieneAdapter(itemList)
        recyclerView.adapter = adapter

        val view = findViewById<View>(R.id.swipe_layout)!!
        // The bars are loaded asynchronously, and the result comes back through this activity's
        // onCompleted.
        ZenrarixAPI.getAllBars(view, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCompleted(result: JsonElement) {
        val gson = Ion.getDefault(this).configure().gson
        allChains = gson.fromJson(result, Array<Bar>::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    inner class FuehrungsschieneAdapter(
        parentItemList: ArrayList<ZenrarixListItem>
    ) : GenericRecyclerViewAdapter(recyclerView, parentItemList) {
        override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder<*, *>, position: Int, parentListItem: ZenrarixListItem) {
            super.onBindParentViewHolder(parentViewHolder, position, parentListItem)

            when (parentListItem.viewType) {
                R.layout.list_list_header_searchview -> {
                    with(parentViewHolder as HolderCustomParent) {
                        val description = this.rootView.findViewById<View>(R.id.listSurveyTitle) as TextView
                        description.text = product.name

                        val searchView = rootView.findViewById<ProductSearchView>(R.id.productSearchView)!!
                        searchView.setQueryHint(Html.fromHtml("<small>" + getString(R.string.schienenberater_hint) + "</small>"))
                        searchView.setTextColor(Color.BLACK)
                        // Restricts input to digits to match article-number queries.
                        searchView.setInputType(InputType.TYPE_CLASS_NUMBER)
                        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                            override fun onQueryTextSubmit(query: String): Boolean {
                                // A blank or whitespace-only query skips both the search and the
                                // snackbar, and the method returns false.
                                if (query.trim().isNotEmpty()) {
                                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.hideSoftInputFromWindow(rootView.findViewById<View>(R.id.productSearchView)!!.windowToken, 0)

                                    allChains?.forEach {
                                        // The comparison is an exact string match against the
                                        // trimmed query, and the first matching bar wins. For
                                        // example, " 12345 " trims to "12345" and matches only a
                                        // bar whose article number is "12345".
                                        if (it.Article.getArticleNumber() == query.trim()) {
                                            startActivity(
                                                ProductActivity.getIntent(
                                                    this@FuehrungsschieneActivity,
                                                    modelUid = it.Article.getModelUid()
                                                )
                                            )

                                            // This return exits onQueryTextSubmit from inside the
                                            // inline forEach, which skips the snackbar and marks
                                            // the submit as handled.
                                            return true
                                        }
                                    }

                                    Snackbar.make(recyclerView, R.string.not_found, Snackbar.LENGTH_LONG).show()
                                }

                                // Returning false for both the blank and the not-found cases
                                // leaves SearchView free to run its default submit handling.
                                return false
                            }

                            override fun onQueryTextChange(newText: String): Boolean {
                                return false
                            }
                        })
                    }
                }
            }
        }
    }
}
