/*
 * View model for a product-name search screen. On creation it fills the local Realm
 * product-metadata table from the API if that table is empty, builds the list and binds the search
 * view. Every text change then clears and refills the shared `items` list. An empty query shows
 * earlier picks, newest first. Other queries show matching machine profiles (when Connect is
 * allowed) and catalogue products, or manual-add options when nothing matches. Picking a catalogue
 * product records it as a SearchedProduct and opens the product screen for a result, which may
 * close this screen or forward data to its caller.
 */
package com.zenrarix.app.feature.search

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.zenrarix.app.BR
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import com.zenrarix.app.databinding.ActivitySearchProductnameBinding
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.feature.product.add.ProductEditActivity
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RealmProductMeta
import com.zenrarix.zuehlkestihlsync.model.SearchedProduct
import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmActivityViewModel
import de.zenrarix.module.shared.base.items.BindableForwardListItem
import de.zenrarix.module.shared.base.items.IconTitleItem
import de.zenrarix.module.shared.base.items.StaticDividerItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.network.ApiCallback
import io.realm.Sort
import java.util.Date

class SearchProductNameActivityVM(activity: SearchProductNameActivity, binding: ActivitySearchProductnameBinding) :
    RealmActivityViewModel<SearchProductNameActivity, ActivitySearchProductnameBinding>(activity, binding) {
    
    /**
     * The one list instance handed to the adapter in initAdapter; populateAdapter refills it in
     * place instead of replacing it. It mixes section headers, rows and fallback items, hence the
     * element type Any?.
     */
    private val items = ObservableArrayList<Any?>()

    init {
        val values = realm.where(RealmProductMeta::class.java).findAll()

        // Only a completely empty metadata table triggers a reload, so once any row exists the
        // cache is not refreshed from here.
        if (values.isEmpty()) {
            reloadProductCache()
        }

        // reloadProductCache is asynchronous, so rows it writes show up only when populateAdapter
        // runs again, for example on the next text change.
        initAdapter()

        binding.searchView.setTextColor(Color.BLACK)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, because each keystroke already rebuilt the results;
            // returning true marks the event as handled.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Also fires when the text is cleared, which switches the list back to the
            // recent-searches view.
            override fun onQueryTextChange(newText: String): Boolean {
                populateAdapter(newText)
                return true
            }
        })

        val mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
    }

    /**
     * A null or empty query takes the history branch; any other text takes the search branch. The
     * fallback items appear only in the search branch, so an empty history gives an empty list.
     */
    private fun populateAdapter(query: String?) {
        items.clear()

        if (query == null || query.isEmpty()) {
            // List the last searched products
            val searchedEntries = realm.where(SearchedProduct::class.java).sort("date", Sort.DESCENDING).findAll()
            // The header is added only when there is history, so no title shows above an empty
            // list.
            if (searchedEntries.isNotEmpty()) {
                items.add(StaticTitleItem(getString(R.string.scanner_result_list_headerText), blackColor = true))
            }
            searchedEntries.mapTo(items) {
                it.name?.let { it1 ->
                    BindableForwardListItem(it1, View.OnClickListener { v ->
                        if (it.isOutOfOfficalSale) {
                            // Entries flagged out of official sale open the edit screen by name
                            // instead of the product screen.
                            ProductEditActivity.launch(v.context, it.name, null, false, null)
                        } else {
                            (activity as SearchProductNameActivity).startActivityForResult(ProductActivity.getIntent(activity, null, it.uid, true), 787) { resultCode, data ->
                                if (resultCode == Activity.RESULT_OK) {
                                    // RESULT_OK from the product screen also closes the search.
                                    // Code 985 with non-null data is passed on unchanged to this
                                    // screen's caller, and 985 without data leaves the search
                                    // open.
                                    activity.finish()
                                } else if (resultCode == 985) {
                                    if (data != null) {
                                        activity.setResult(985, data)
                                        activity.finish()
                                    }
                                }
                            }
                        }
                    })
                }
            }
        } else {
            // Matching is case-insensitive containment: the query "saw" matches the product name
            // "Chainsaw X".
            if (ConnectPermissions.canUseConnect()) {
                val filteredConnectResults = realm.where(MachinesMachineProfile::class.java).findAll().filter {
                    it.productName?.toLowerCase()?.contains(query.toLowerCase()) ?: false
                }.map {
                    it.toUnmanaged()
                }

                if (filteredConnectResults.isNotEmpty()) {
                    items.add(StaticTitleItem(getString(R.string.module_connect_is_linked), blackColor = true))
                    items.addAll(filteredConnectResults.map { profile ->
                        BindableForwardListItem(profile.productName, View.OnClickListener {
                            // Connect rows open the product screen by customReferenceId without
                            // waiting for a result, so the search screen stays open behind it.
                            activity.startActivity(ProductActivity.getIntent(activity, profile.customReferenceId))
                        })
                    })
                }
            }

            val searchResults = realm.where(RealmProductMeta::class.java).findAll()
            val filtered = searchResults.filter {
                // Case-insensitive because ignoreCase is true; products out of official sale are
                // dropped here. Elvis binds tighter than &&, so a null name counts as no match.
                it.getName()?.contains(query, true) ?: false && !it.getIsOutOfOfficalSale()
            }

            val linkMapped = filtered.map { result ->
                result.getName()?.let { name ->
                    BindableForwardListItem(name, View.OnClickListener {
                        if (result.getIsOutOfOfficalSale()) {
                            ProductEditActivity.launch(it.context, result.getName(), null, false, null)
                        } else {
                            // History is keyed by uid and a row is inserted only when none exists.
                            // Selecting a product again does not update its date, so the history
                            // order reflects when each product was first picked.
                            val item = realm.where(SearchedProduct::class.java)
                                    .equalTo("Uid", result.getUid())
                                    .findFirst()?.toUnmanaged()

                            if (item == null) {
                                // A synchronous write on this view model's realm, finished before
                                // the product screen is launched.
                                realm.beginTransaction()
                                val obj = SearchedProduct()
                                obj.uid = result.getUid()
                                obj.name = result.getName()
                                obj.type = result.getType()
                                obj.isOutOfOfficalSale = result.getIsOutOfOfficalSale()
                                obj.date = Date()
                                realm.insertOrUpdate(obj)
                                realm.commitTransaction()
                            }

                            (activity as SearchProductNameActivity).startActivityForResult(ProductActivity.getIntent(activity, null, result.getUid(), true), 777) { resultCode, data ->
                                if (resultCode == Activity.RESULT_OK) {
                                    activity.finish()
                                } else if (resultCode == 985) {
                                    if (data != null) {
                                        activity.setResult(985, data)
                                        activity.finish()
                                    }
                                }
                            }
                        }
                    })
                }
            }

            // Catalogue matches are added after any Connect matches, so the Connect section stays
            // on top.
            if (linkMapped.isNotEmpty()) {
                items.add(StaticTitleItem(getString(R.string.scanner_result_zenrarix_is_linked), blackColor = true))
                items.addAll(linkMapped)
            }

            // Reached only when neither section produced a row for this query.
            if (items.isEmpty()) {
                items.add(StaticDividerItem(false))

                // Only a quoted placeholder is substituted: with the query drill, the text "%s" in
                // the string becomes "drill".
                val headerLabelText = getString(R.string.searchPage_notAvailable_startImprovment).replace("\"%s\"", "\"$query\"")
                items.add(StaticTitleItem(headerLabelText, blackColor = true))

                // Both fallback entries call openManualAdd; the chat-bot entry passes true and the
                // pencil entry uses the default.
                items.add(IconTitleItem(activity, R.drawable.ic_chat_bot, getString(R.string.chat_bot_probtainTitle)) {
                    activity.openManualAdd(true)
                })
                items.add(IconTitleItem(activity, R.drawable.ic_pencil, getString(R.string.start_manual_add)) {
                    activity.openManualAdd()
                })
            }
        }
    }

    /**
     * Fetches all product names, parses the JSON array into RealmProductMeta with Ion's Gson
     * instance, and writes every element with insertOrUpdate.
     */
    private fun reloadProductCache() {
        // Load from api => populate realm
        ZenrarixAPI.getNameAll(binding.swipeLayout, object : ApiCallback {
            override fun onCompleted(result: JsonElement?) {
                val jsonArray = Ion.getDefault(activity).configure().gson.fromJson(result, Array<RealmProductMeta>::class.java)

                // executeTransaction commits all elements together, or rolls back if a write
                // throws.
                realm.executeTransaction { realmTransaction ->
                    jsonArray.forEach { jsonItem ->
                        realmTransaction.insertOrUpdate(jsonItem)
                    }
                }
            }
        })
    }

    private fun initAdapter() {
        //Header + Last Results
        items.clear()

        // Builds the rows for whatever text the search view already holds, which is empty on first
        // creation.
        populateAdapter(binding.searchView.query.toString())

        // BR.item is the binding variable each row layout receives its item through.
        val adapter = ZenrarixAdapter.create(items, BR.item)
        adapter.into(binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }
}
