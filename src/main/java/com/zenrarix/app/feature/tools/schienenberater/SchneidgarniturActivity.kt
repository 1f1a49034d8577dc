/*
 * This activity advises on cutting sets for the saw product passed as JSON in the "saege" extra.
 * initState reads the type-4 part-list accessories, collects bar length, saw chain and guide bar
 * values, and requests the referenced models by uid. onCompleted then reads groove widths from
 * those models, inserts the filter card under parent 2 and calls filter(), which rebuilds the
 * results under parent 3. The state map is shared by all of these: the checkboxes built in
 * fillFilterLayout write into its entries and rerun filter(). Tapping a result opens its model, or
 * first offers a choice when it has several.
 */
package com.zenrarix.app.feature.tools.schienenberater

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.expandablerecyclerview.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.fragments.TextDialogFragment
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.module.pim_api.product.accessoire.Accessorie
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixChildListItem
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.CustomChildListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.TextChildListItem
import de.zenrarix.module.generic.items.parent.CustomParentListItem
import de.zenrarix.module.generic.items.parent.ParentExpandableListItem
import de.zenrarix.module.generic.items.parent.ParentFooterItem
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.network.ApiCallback
import java.util.Collections

class SchneidgarniturActivity : ZenrarixBaseActivity(), ApiCallback {

    /**
     * Created in onCreate before initState runs, so the notify and expand calls in onCompleted and
     * filter() reach it.
     */
    private var schneidgarniturAdapter: SchneidgarniturAdapter? = null

    /**
     * Maps each filter group name to its distinct values, each with a checked flag.
     * fillFilterLayout iterates the HashMap keys, so the order of groups on screen is the map's
     * order, not the insertion order in initState.
     */
    private val state = HashMap<String, ArrayList<ChooseEntry>>()

    /**
     * The positions matter: onCompleted adds the filter card to index 2, and filter() casts index
     * 3 to the results section.
     */
    private lateinit var items: ArrayList<ZenrarixListItem>

    /**
     * initState and filter() read its accessories, and onCompleted passes the fetched models to
     * setAccessoryProducts.
     */
    private lateinit var saege: Product

    private lateinit var recyclerView: RecyclerView

    /** Groove width ("Nutbreite") of each loaded part-list model, by model uid. */
    private val widths = HashMap<String, String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.schneidgarniturberater)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val gson = Ion.getDefault(this).configure().gson
        saege = gson.fromJson(intent.getStringExtra("saege"), Product::class.java)

        recyclerView = findViewById(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)

        items =
                arrayListOf(
                        HeaderListItem(getString(R.string.Schneidgarniturberater_Title), getString(R.string.Schneidgarniturberater_Description), false),
                        CustomParentListItem(R.layout.accessoires_parent),
                        ParentExpandableListItem(getString(R.string.Schneidgarniturberater_Section_filter_Title), false),
                        ParentExpandableListItem(getString(R.string.Schneidgarniturberater_Section_results_Title), false),
                        ParentFooterItem(getString(R.string.footer_parent))
                )

        schneidgarniturAdapter = SchneidgarniturAdapter(items)

        recyclerView.adapter = schneidgarniturAdapter

        // This runs last because it may finish the activity or start the request whose callback
        // updates the adapter.
        initState()
    }

    /**
     * The home button closes the screen, but the item is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Creates the four groups empty, so the !! reads in this class find every key. The collection
     * loop below applies the same type-4 part-list test that filter() uses.
     */
    private fun initState() {
        state["Schienenlänge"] = ArrayList()
        state["Sägekette"] = ArrayList()
        state["Führungsschiene"] = ArrayList()
        state["Nutbreite"] = ArrayList()

        // Each model uid is collected once per article that names it, with no removal of
        // duplicates.
        val uids = ArrayList<Any>()
        for (accessory in saege.accessories) {
            if (accessory.type == 4 && accessory.Partlist != null) {
                val partlist = accessory.Partlist
                if (partlist != null) {
                    val experts = partlist.articles
                    if (experts != null) {
                        for (article in experts) {
                            // An article without a model uid still contributes its filter values
                            // but is not requested.
                            article.ModelUid?.let { uids.add(it) }
                            addChoice("Schienenlänge", article.BarLength)
                            addChoice("Sägekette", article.SawChain)
                            addChoice("Führungsschiene", article.GuideBar)
                        }
                    }
                }
            }
        }

        // Values are sorted as plain strings, so "18" comes before "9" because '1' sorts before
        // '9'.
        Collections.sort(state["Schienenlänge"]!!) { o1, o2 -> o1.name.compareTo(o2.name) }
        Collections.sort(state["Sägekette"]!!) { o1, o2 -> o1.name.compareTo(o2.name) }
        Collections.sort(state["Führungsschiene"]!!) { o1, o2 -> o1.name.compareTo(o2.name) }

        // A group with exactly one value starts checked, and fillFilterLayout then disables that
        // checkbox.
        if (state["Schienenlänge"]!!.size == 1) {
            state["Schienenlänge"]!![0].checked = true
        }
        if (state["Sägekette"]!!.size == 1) {
            state["Sägekette"]!![0].checked = true
        }
        if (state["Führungsschiene"]!!.size == 1) {
            state["Führungsschiene"]!![0].checked = true
        }

        // With uids "a" and "b", the request receives "a,b". With no uids, nothing can be listed,
        // so the activity ends with RESULT_CANCELED.
        if (uids.isNotEmpty()) {
            setResult(Activity.RESULT_OK)
            val imploded = TextUtils.join(",", uids)

            // The swipe layout view and this activity, as the ApiCallback, are handed to the
            // request, and the response arrives in onCompleted.
            ZenrarixAPI.getModelsByUids(imploded, findViewById<View>(R.id.swipe_layout)!!, this)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /** Adds a value to a filter group once (exact string match), like the widths in onCompleted. */
    private fun addChoice(key: String, value: String?) {
        val list = state[key]
        // A null value adds no choice. This fits with fits(), which lets an article that lacks a
        // field pass any selection.
        if (value != null && list != null && list.none { it.name == value }) {
            list.add(ChooseEntry(value, false))
        }
    }

    /**
     * Builds the groove width group from the fetched models, then shows the filter card and the
     * first results.
     */
    override fun onCompleted(result: JsonElement) {
        val gson = Ion.getDefault(this).configure().gson
        // The null check below covers a JSON null response.
        val models = gson.fromJson(result, Array<Product>::class.java)
        saege.setAccessoryProducts(models)

        if (models != null) {
            for (model in models) {
                for (data in model.mergedTechnicalDatas) {
                    if (data.name == "Treibglieddicke") {
                        // The width label is the value text followed by its unit, for example
                        // "1.3" and "mm" become "1.3mm".
                        val value = data.ValueAsString + data.Unit

                        // Duplicate widths across models are kept once, compared by exact label.
                        var exist = false
                        val nutbreiten = state["Nutbreite"]
                        if (nutbreiten != null)
                            for (`val` in nutbreiten) {
                                if (`val`.name == value) {
                                    exist = true
                                }
                            }
                        if (!exist) {
                            val list = state["Nutbreite"]
                            list?.add(ChooseEntry(value, false))
                        }
                        // Each model uid maps to its width label. If one model has several
                        // matching entries, the last one wins.
                        model.uid?.let { widths[it] = value }
                    }
                }
            }
        }
        // As with the other groups, a single width value starts checked.
        if (state["Nutbreite"]!!.size == 1) {
            state["Nutbreite"]!![0].checked = true
        }

        // Binding this child calls fillFilterLayout, which creates the checkboxes.
        items[2].addChildItem(CustomChildListItem(R.layout.accessoires_filter))
        schneidgarniturAdapter?.notifyChildInserted(2, 0)
        schneidgarniturAdapter?.expandParent(2)

        // The first run uses the initial state, so only the single-value groups are restricted.
        filter()
    }

    /**
     * For each group, the allowed values are the checked ones, or all values when none is checked.
     * For example, with bar lengths "35cm" and "40cm" unchecked, both are allowed; checking only
     * "40cm" allows just that one.
     */
    fun filter() {
        val schienenlaengen = ArrayList<String>()
        val schienen = state["Schienenlänge"]
        if (schienen != null) {
            for (entry in schienen) {
                if (entry.checked) {
                    schienenlaengen.add(entry.name)
                }
            }
        }
        if (schienenlaengen.isEmpty()) {
            val schienen1 = state["Schienenlänge"]
            if (schienen1 != null) {
                for (entry in schienen1) {
                    schienenlaengen.add(entry.name)
                }
            }
        }

        val saegeketten = ArrayList<String>()
        val saegen = state["Sägekette"]
        if (saegen != null) {
            for (entry in saegen) {
                if (entry.checked) {
                    saegeketten.add(entry.name)
                }
            }
        }
        if (saegeketten.isEmpty()) {
            val saegen1 = state["Sägekette"]
            if (saegen1 != null) {
                for (entry in saegen1) {
                    saegeketten.add(entry.name)
                }
            }
        }

        val rails = ArrayList<String>()
        val fuehrungsschienen = state["Führungsschiene"]
        if (fuehrungsschienen != null) {
            for (entry in fuehrungsschienen) {
                if (entry.checked) {
                    rails.add(entry.name)
                }
            }
        }
        if (rails.isEmpty()) {
            val schienen = state["Führungsschiene"]
            if (schienen != null) {
                for (entry in schienen) {
                    rails.add(entry.name)
                }
            }
        }

        val nuten = ArrayList<String>()
        val nutenbreiten = state["Nutbreite"]
        if (nutenbreiten != null) {
            for (entry in nutenbreiten) {
                if (entry.checked) {
                    nuten.add(entry.name)
                }
            }
        }
        if (nuten.isEmpty()) {
            val nuten1 = state["Nutbreite"]
            if (nuten1 != null) {
                for (entry in nuten1) {
                    nuten.add(entry.name)
                }
            }
        }

        // An accessory with an empty article list passes the all() test below and is always shown.
        val filteredArticles = ArrayList<Accessorie>()
        for (accessory in saege.accessories) {
            if (accessory.type == 4 && accessory.Partlist != null) {
                val articles = accessory.Partlist?.articles

                // An attachment shows when each of its articles fits the chosen values; a value that
                // an article doesn't name restricts nothing.
                if (articles != null && articles.all { article ->
                            fits(article.BarLength, schienenlaengen) && fits(article.SawChain, saegeketten) &&
                                    fits(article.GuideBar, rails) && fits(widths[article.ModelUid], nuten)
                        }) {
                    filteredArticles.add(accessory)
                }
            }
        }

        // A null part-list name sorts as the text "null".
        Collections.sort(filteredArticles) { o1, o2 -> o1.Partlist?.name.toString().compareTo(o2.Partlist?.name.toString()) }

        val list = items[3] as ParentExpandableListItem
        // The old size is read before clearing, so the adapter is told exactly how many rows
        // disappeared before new ones are added.
        val count = list.getChildList().size

        list.getChildList().clear()

        schneidgarniturAdapter?.notifyChildRangeRemoved(3, 0, count)

        for (model in filteredArticles) {
            val name = model.Partlist?.name

            // Each listener captures its own accessory, so a tap opens that entry's parts.
            val listener = View.OnClickListener { onArticleClicked(model) }

            list.addChildItem(TextChildListItem(name, false, listener))
        }

        // Parent 3 is expanded again after every rebuild, so the results stay visible after each
        // checkbox change.
        schneidgarniturAdapter?.notifyChildRangeInserted(3, 0, list.getChildList().size)
        schneidgarniturAdapter?.expandParent(3)
    }

    /**
     * A null value passes any selection. This includes widths[...] for an article without a uid,
     * or for a model with no "Treibglieddicke" entry.
     */
    private fun fits(value: String?, chosen: List<String>) = value == null || chosen.contains(value)

    /**
     * Returns early when the layout already has children, so binding the filter card again does
     * not duplicate the checkboxes.
     */
    private fun fillFilterLayout(accessory_filter: LinearLayout) {
        if (accessory_filter.childCount > 0)
            return

        for (key in state.keys) {
            val entries = state[key]
            // Groups without values get no title and no checkboxes, for example "Nutbreite" when
            // no model reported a width.
            if (entries != null && entries.isEmpty())
                continue

            val tv = TextView(this)
            tv.setTextAppearance(this, R.style.ZenrarixTextStyle_FilterTitle)
            tv.layoutParams = LinearLayoutCompat.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)

            when(key) {
                "Sägekette" -> tv.setText(R.string.chain_adviser_type_saw_chain)
                "Schienenlänge" -> tv.setText(R.string.chain_adviser_type_chain_length)
                "Führungsschiene" -> tv.setText(R.string.chain_adviser_type_rail)
                "Nutbreite" -> tv.setText(R.string.chain_adviser_type_nut)
            }

            // These paddings are raw pixel values, not dp.
            tv.compoundDrawablePadding = 4
            tv.setPadding(0, 6, 0, 0)
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_info), null)

            // The info icon on the title opens a dialog with the matching explanation for the
            // group.
            tv.setOnClickListener {

                var description = ""
                var title = ""
                when(key) {
                    "Sägekette" -> {
                        description = getString(R.string.info_saw_chain)
                        title = getString(R.string.chain_adviser_type_saw_chain)
                    }
                    "Schienenlänge" -> {
                        description = getString(R.string.info_chain_length)
                        title = getString(R.string.chain_adviser_type_chain_length)
                    }
                    "Führungsschiene" -> {
                        description = getString(R.string.info_rail)
                        title = getString(R.string.chain_adviser_type_rail)
                    }
                    "Nutbreite" -> {
                        description = getString(R.string.info_nut_width)
                        title = getString(R.string.chain_adviser_type_nut)
                    }
                }

                val dialog = TextDialogFragment(title, description)
                dialog.show(supportFragmentManager, "TextDialogFragment")
            }

            accessory_filter.addView(tv)

            val values = state[key]
            if (values != null) {
                for (entry in values) {

                    val cb = CheckBox(this)
                    // Entries already checked when the layout is built are disabled, so a group's
                    // only value cannot be unchecked.
                    if (entry.checked) {
                        cb.isEnabled = false
                    }
                    // The checked state is set before the listener is attached, so building the
                    // list does not trigger filter().
                    cb.isChecked = entry.checked
                    cb.text = entry.name
                    accessory_filter.addView(cb)

                    // The listener writes into the same ChooseEntry held in state, so filter()
                    // sees the change immediately.
                    cb.setOnCheckedChangeListener { _, isChecked ->
                        entry.checked = isChecked
                        filter()
                    }
                }
            }
        }
    }

    /**
     * Collects the model uid and display name of each article, skipping articles without a uid. A
     * missing name falls back to the uid.
     */
    fun onArticleClicked(accessory: Accessorie) {
        val articles = accessory.Partlist?.articles
        val uids = ArrayList<String>()
        val names = ArrayList<String>()
        if (articles != null) {
            for (article in articles) {
                val uid = article.ModelUid ?: continue
                uids.add(uid)
                names.add(article.Name ?: uid)
            }
        }
        // One part opens its model as the guide-bar screen does; several are offered by name first.
        if (uids.size == 1) {
            startActivity(ProductActivity.getIntent(this, modelUid = uids[0]))
        } else if (uids.isNotEmpty()) {
            // names and uids are filled in the same loop, so the tapped index which selects the
            // matching uid. With no uids, nothing happens.
            AlertDialog.Builder(this)
                    .setTitle(accessory.Partlist?.name)
                    .setItems(names.toTypedArray()) { _, which -> startActivity(ProductActivity.getIntent(this, modelUid = uids[which])) }
                    .show()
        }
    }

    /**
     * Declared inner because its constructor uses the activity's recyclerView, and its binding
     * code calls fillFilterLayout and reads saege.
     */
    inner class SchneidgarniturAdapter(parentItemList: ArrayList<ZenrarixListItem>) :
            GenericRecyclerViewAdapter(recyclerView, parentItemList) {

        override fun onBindChildViewHolder(
                childViewHolder: ChildViewHolder<*>, parentPosition: Int, childPosition: Int,
                childItem: ZenrarixChildListItem
        ) {
            val viewType = childItem.viewType
            when (viewType) {
                7 -> {
                }
                R.layout.accessoires_filter -> {
                    // The filter card's root is expected to be a LinearLayout that contains
                    // filterLayout.
                    val child = (childViewHolder as HolderCustomChild).rootView
                    val filterLayout = (child as LinearLayout).findViewById<LinearLayout>(R.id.filterLayout)!!
                    this@SchneidgarniturActivity.fillFilterLayout(filterLayout)
                }
            }
            // The superclass binding runs after the custom binding for each child.
            super.onBindChildViewHolder(childViewHolder, parentPosition, childPosition, childItem)
        }

        override fun onBindParentViewHolder(
                parentViewHolder: ParentViewHolder<*, *>, parentPosition: Int,
                parentItem: ZenrarixListItem
        ) {
            // Binds the selected saw's name into the custom parent row after the superclass
            // binding.
            super.onBindParentViewHolder(parentViewHolder, parentPosition, parentItem)
            val viewType = parentItem.viewType
            when (viewType) {
                R.layout.accessoires_parent -> {
                    val rootView = (parentViewHolder as HolderCustomParent).rootView
                    val name = rootView.findViewById<TextView>(R.id.selectedmodel_name)!!
                    name.text = saege.name
                }
            }
        }
    }

    /**
     * Holds a value's label and whether it is selected. checked is changed by initState,
     * onCompleted and the checkbox listeners.
     */
    private class ChooseEntry internal constructor(internal val name: String, internal var checked: Boolean)

    /**
     * Returns true without inflating any items, so the menu is shown empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
