/*
 * Shows a saw-chain sharpening guide as an expandable list and sends taps to other screens or to a
 * PDF viewer. onCreate builds the parent items: a header, two expandable sections with one custom
 * child layout each, and, depending on VUHandler values, an accessory forward item and a safety
 * brochure item. It then hands them to the inner adapter. The adapter attaches click handling when
 * it binds rows: the brochure button downloads and opens a PDF, and the support child's buttons
 * use the activity as their listener, so onClick dispatches by view id. recyclerView must be set
 * before the adapter is constructed, because the adapter passes it to its superclass.
 */
package com.zenrarix.app.feature.tools.schaerfen

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.expandablerecyclerview.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.app.feature.catalogue.SubCategoryActivity
import com.zenrarix.app.feature.tools.manuals.AnleitungActivity
import com.zenrarix.app.feature.tools.schienenberater.SchienenberaterActivity
import com.zenrarix.module.pim_api.category.Category
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixChildListItem
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.CustomChildListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.ParentForwardListItem
import de.zenrarix.module.generic.items.parent.CustomParentListItem
import de.zenrarix.module.generic.items.parent.ParentExpandableListItem
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.hasReceivers
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.network.downloadFile
import de.zenrarix.module.shared.network.DownloadCompleteListener
import de.zenrarix.module.shared.vu.VUHandler
import java.io.File

class SharpenerActivity : ZenrarixBaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate just before the adapter is built; the inner adapter uses it in its
     * constructor and as the anchor view for downloads and snackbars.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_saegekettenschaerfen)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val header = getString(R.string.shared_feature_tool_sharpening_chain_title)
        val description = getString(R.string.sharpeners_description)

        val manualHeaderTitle = getString(R.string.sharpeners_chain_use)
        val changeSupportHeaderTitle = getString(R.string.sharpeners_support)

        val itemHeader = HeaderListItem(header, description, false)
        // Unlike the support section below, this section does not override isInitiallyExpanded.
        val itemManualHeader = object : ParentExpandableListItem(manualHeaderTitle, false) {
            init {
                val child = CustomChildListItem(R.layout.list_child_sharpener_chain_manual)
                addChildItem(child)
            }
        }
        val itemChangeSupportHeader = object : ParentExpandableListItem(changeSupportHeaderTitle, false) {
            init {
                val child = CustomChildListItem(R.layout.list_child_sharpener_support)
                addChildItem(child)
            }

            // Makes the support section start expanded on first display.
            override fun isInitiallyExpanded(): Boolean {
                return true
            }
        }

        // The order of this list is the display order; the optional accessory and brochure items
        // are appended after the support section.
        val parentList = arrayListOf<ZenrarixListItem>(itemHeader, itemManualHeader, itemChangeSupportHeader)

        // Zubehoer anbieten?
        if (VUHandler.get().sharpenAccessoryCategory != null) {
            val accessoryTitle = getString(R.string.fitting_accessories)
            // Each tap fetches the full category list again and then searches it for the
            // configured accessory category id.
            parentList += ParentForwardListItem(accessoryTitle, View.OnClickListener {
                val swipeLayout = findViewById<View>(R.id.swipe_layout)!!
                // Download all categories
                ZenrarixAPI.getAllCategories(swipeLayout, object : ApiCallback {
                    override fun onCompleted(result: JsonElement) {
                        val gson = Gson()
                        // The whole response is read as an array of Category, so the full list is
                        // available to pass on below.
                        val allCategories = gson.fromJson(result, Array<Category>::class.java) // get JsonArray as array

                        for (category in allCategories) {
                            if (category.id == VUHandler.get().sharpenAccessoryCategory) {
                                // The matched category is sent with ParentId set to its own id,
                                // together with the whole serialized category list.
                                category.ParentId = category.id
                                // Start SubCategory with Category
                                startActivity(
                                        SubCategoryActivity.getIntent(
                                                this@SharpenerActivity,
                                                gson.toJson(allCategories),
                                                gson.toJson(category),
                                                false
                                        )
                                )

                                // Stops at the first match; if no category id matches, the tap
                                // opens nothing.
                                return
                            }
                        }
                    }
                })
            })
        }

        //
        // PDF of Safety Brochure
        //
        val safetyBrochureTitle = getString(R.string.sharpener_brochure)
        // The brochure row is added only when the title has visible text and a link is configured.
        // The trim drops every char up to a space, so a title of "  " becomes "" and the row is
        // skipped.
        if (!safetyBrochureTitle.trim { it <= ' ' }.isEmpty() && VUHandler.get().linkSafetyBrochure != null) {
            parentList += CustomParentListItem(R.layout.list_sharpener_safety_brochure)
        }

        // Must run before the adapter is created, since the adapter's constructor reads
        // recyclerView.
        recyclerView = findViewById(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)

        val adapter = SharpenerRecyclerViewAdapter(parentList)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including when the user comes back from a screen opened here.
        Shared.screenTracker.trackScreen("/guide/saw-chain-sharpening")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this activity, and the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The ids handled here come from the support child layout, whose buttons are wired to this
     * listener in onBindChildViewHolder; both manual buttons open the same activity with a
     * different EXTRA_TYPE.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_ersatzteile_mit_feilenhalter -> {
                val i = Intent(this, AnleitungActivity::class.java)
                i.putExtra(AnleitungActivity.EXTRA_TYPE, AnleitungActivity.EXTRA_TYPE_MIT_FEILENHALTER)
                startActivity(i)
            }
            R.id.button_ersatzteile_ohne_feilenhalter -> {
                val i = Intent(this, AnleitungActivity::class.java)
                i.putExtra(AnleitungActivity.EXTRA_TYPE, AnleitungActivity.EXTRA_TYPE_OHNE_FEILENHALTER)
                startActivity(i)
            }
            R.id.buttonSchienenberater -> startActivity(Intent(this, SchienenberaterActivity::class.java))
            else -> {
                // nothing to do here
            }
        }
    }

    /**
     * Returns true without inflating any menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * An inner class, so it can reach recyclerView and use the enclosing activity as a click
     * listener.
     */
    inner class SharpenerRecyclerViewAdapter(parentItemList: ArrayList<ZenrarixListItem>) : GenericRecyclerViewAdapter(recyclerView, parentItemList) {

        override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder<*, *>, position: Int, parentListItem: ZenrarixListItem) {
            super.onBindParentViewHolder(parentViewHolder, position, parentListItem)

            //
            // PDF of Safety Brochure
            //
            if (parentListItem.viewType == R.layout.list_sharpener_safety_brochure) {
                // The cast relies on rows with the brochure layout being bound with
                // HolderCustomParent.
                val holderCustomParent = parentViewHolder as GenericRecyclerViewAdapter.HolderCustomParent
                // OnClickListener
                holderCustomParent.rootView.findViewById<View>(R.id.button)!!.setOnClickListener {
                    // The link is read when the button is tapped, not when the list is built, so
                    // it reflects the value at that moment.
                    val linkSafetyBrochure = VUHandler.get().linkSafetyBrochure

                    downloadFile(linkSafetyBrochure, null, recyclerView, object : DownloadCompleteListener {
                        override fun onComplete(file: File) {
                            val pdfIntent = Intent(Intent.ACTION_VIEW)
                            // The downloaded file is shared through this FileProvider authority as
                            // a content URI instead of a raw file path.
                            val uri = FileProvider.getUriForFile(applicationContext, "com.zenrarix.app.provider", file)
                            pdfIntent.setDataAndType(uri, "application/pdf")
                            // The read grant lets the receiving PDF app open the content URI.
                            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // Checks that an app can handle the intent before starting it;
                            // otherwise a snackbar reports that no PDF reader is available.
                            if (pdfIntent.hasReceivers()) {
                                startActivity(pdfIntent)
                            } else {
                                Snackbar.make(recyclerView, R.string.general_no_pdf_reader, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    })
                }
            }

        }

        override fun onBindChildViewHolder(childViewHolder: ChildViewHolder<*>, parentPosition: Int, childPosition: Int, childListItem: ZenrarixChildListItem) {

            // Only the support child gets extra wiring here; every other child type is bound by
            // super alone.
            if (childListItem.viewType == R.layout.list_child_sharpener_support) {

                childViewHolder as GenericRecyclerViewAdapter.HolderCustomChild
                // Schienenberater
                val imageSchienenberater = childViewHolder.rootView.findViewById<View>(R.id.imageSchienenberater)!!
                // The image, button and text all follow the same showToolsSchienenberater flag, so
                // they are shown or hidden together.
                imageSchienenberater.visibility = if (VUHandler.get().showToolsSchienenberater) View.VISIBLE else View.GONE
                val buttonSchienenberater = childViewHolder.rootView.findViewById<View>(R.id.buttonSchienenberater)!!
                buttonSchienenberater.visibility = if (VUHandler.get().showToolsSchienenberater) View.VISIBLE else View.GONE
                val textSchienenberater = childViewHolder.rootView.findViewById<View>(R.id.textSchienenberater)!!
                textSchienenberater.visibility = if (VUHandler.get().showToolsSchienenberater) View.VISIBLE else View.GONE

                // OnClickListener Buttons
                childViewHolder.rootView.findViewById<View>(R.id.button_ersatzteile_mit_feilenhalter)!!.setOnClickListener(this@SharpenerActivity)
                // Listeners are set again on every bind, which replaces the previous one; all
                // three buttons send their taps to the activity's onClick.
                childViewHolder.rootView.findViewById<View>(R.id.button_ersatzteile_ohne_feilenhalter)!!.setOnClickListener(this@SharpenerActivity)
                childViewHolder.rootView.findViewById<View>(R.id.buttonSchienenberater)!!.setOnClickListener(this@SharpenerActivity)
            }

            // super runs after the custom wiring, for every child type.
            super.onBindChildViewHolder(childViewHolder, parentPosition, childPosition, childListItem)
        }

    }

}
