package com.zenrarix.app.feature.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.feature.tools.schienenberater.FuehrungsschieneActivity
import com.zenrarix.app.feature.tools.schienenberater.SchneidgarniturActivity
import com.zenrarix.module.connect.ui.classes.SerialNumberHandler
import com.zenrarix.module.pim_api.product.Product
import de.zenrarix.module.eba.ui.EbaActivity
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.ParentForwardListItem
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.network.ApiCallback

/**
 * A list of products found by a search. Display mode 1 (manuals): the products with the given uids
 * are loaded from the PIM, and a tap opens the product's operating manual. Modes 3 and 4 (chain
 * adviser): the products come as JSON, and a tap opens the guide-bar (3) or cutting-attachment (4)
 * adviser for it. Mode 5 (barcode scan): the products found for a scanned number, a tap opens the
 * product for adding.
 */
class SearchResultActivity : ZenrarixBaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private var displayMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recyclerview)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        recyclerView = findViewById(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        displayMode = intent.getIntExtra(EXTRA_MODE, 0)

        val uids = intent.getStringArrayListExtra(EXTRA_UIDS)
        val json = intent.getStringExtra(EXTRA_PRODUCTS)
        val serialNumber = intent.getStringExtra(EXTRA_SERIAL)
        if (serialNumber != null) {
            SerialNumberHandler.getProductsBySerialNumber(serialNumber, true, { products ->
                show(Gson().toJson(products))
            }, { _, _ -> show(null) })
        } else if (uids != null) {
            ZenrarixAPI.getModelsByUids(uids.distinct().joinToString(","), findViewById<View>(R.id.swipe_layout)!!, object : ApiCallback {
                override fun onCompleted(result: JsonElement) = show(result.toString())
            })
        } else {
            show(json)
        }
    }

    private fun show(json: String?) {
        val gson = Ion.getDefault(this).configure().gson
        val products = json?.let { gson.fromJson(it, Array<Product>::class.java) }.orEmpty()
        val items = ArrayList<ZenrarixListItem>()
        items.add(HeaderListItem(null, intent.getStringExtra(EXTRA_TITLE) ?: "", false))
        products.forEach { product ->
            items.add(ParentForwardListItem(product.name ?: "", View.OnClickListener { open(product, gson.toJson(product)) }))
        }
        recyclerView.adapter = GenericRecyclerViewAdapter(recyclerView, items)
    }

    private fun open(product: Product, json: String) {
        when (displayMode) {
            1 -> startActivity(EbaActivity.getEbaIntent(this, product.name, product.articles.firstOrNull()?.sapMatNo))
            3 -> startActivity(Intent(this, FuehrungsschieneActivity::class.java).putExtra("saege", json))
            4 -> startActivity(Intent(this, SchneidgarniturActivity::class.java).putExtra("saege", json))
            5 -> {
                startActivity(ProductActivity.getIntent(this, uid = product.uid, isAddingMode = true, scannedSerialNumber = intent.getStringExtra(EXTRA_SERIAL)))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_MODE = "displayMode"
        private const val EXTRA_UIDS = "uids"
        private const val EXTRA_PRODUCTS = "products"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SERIAL = "serialNumber"

        /** The products with these uids, found for the query; a tap opens the manual. */
        fun launchGebrauchsanleitung(activity: Activity, query: String?, uids: ArrayList<String>, displayMode: Int) {
            activity.startActivity(Intent(activity, SearchResultActivity::class.java)
                .putExtra(EXTRA_TITLE, query)
                .putStringArrayListExtra(EXTRA_UIDS, uids)
                .putExtra(EXTRA_MODE, displayMode))
        }

        /** The products found for a scanned serial or article number; a tap opens the product for adding. */
        fun launchBarcodeScan(activity: Activity, serialNumber: String?, displayMode: Int, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SearchResultActivity::class.java)
                .putExtra(EXTRA_SERIAL, serialNumber)
                .putExtra(EXTRA_TITLE, serialNumber)
                .putExtra(EXTRA_MODE, displayMode), requestCode)
        }

        /** The products of a JSON array (e.g. from a barcode scan); started for a result when asked. */
        fun launchArticles(activity: Activity, productsJson: String?, title: String?, forResult: Boolean, displayMode: Int) {
            val intent = Intent(activity, SearchResultActivity::class.java)
                .putExtra(EXTRA_PRODUCTS, productsJson)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MODE, displayMode)
            if (forResult) activity.startActivityForResult(intent, displayMode) else activity.startActivity(intent)
        }
    }
}
