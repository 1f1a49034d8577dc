/*
 * Shows a fuel mixing calculator as an expandable list with a header, a calculator row driven by a
 * seek bar, and optional accessory rows. onCreate builds the item list from the product ids held
 * by VUHandler, and the inner adapter binds each row by its layout id. Moving the seek bar
 * recomputes the petrol and oil amounts and writes them with the amount in bold. When a mixing oil
 * product id is set, the calculator row fetches that product from the API, shows its image and
 * name, and links to its product page.
 */
package com.zenrarix.app.feature.tools.gemischrechner

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.expandablerecyclerview.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.zenrarix.app.R
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.module.pim_api.category.Image
import com.zenrarix.module.pim_api.product.Product
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.ParentForwardListItem
import de.zenrarix.module.generic.items.parent.CustomParentListItem
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.classes.ImageLoader
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_BR
import de.zenrarix.module.shared.vu.VU_RU
import java.util.Locale

class GemischrechnerActivity : ZenrarixBaseActivity(), View.OnClickListener {
    private var recyclerView: RecyclerView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gebrauchsanleitung)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        val arr = arrayListOf<ZenrarixListItem>(
            HeaderListItem(getString(R.string.customer_gf_header), getString(R.string.mixing_ratio_calculator), false),
            CustomParentListItem(R.layout.list_item_gemischrechner_motomix)
        )
        // The accessories group header is added only when at least one accessory id is set. It is
        // forced open so that the accessory rows below it show without a tap.
        if (VUHandler.get().productIdMischflasche != null || VUHandler.get().productIdMessbecher != null) {
            arr.add(object : ParentForwardListItem(getString(R.string.fitting_accessories), false, null) {
                override fun isInitiallyExpanded(): Boolean {
                    return true
                }
            })
        }
        // The measuring cup row is added before the mixing bottle row. The string id passed as
        // additionalData later picks both the row's title and the product it opens.
        if (VUHandler.get().productIdMessbecher != null) {
            arr.add(CustomParentListItem(R.layout.item_grouped_list, R.string.measuring_cup))
        }
        if (VUHandler.get().productIdMischflasche != null) {
            arr.add(CustomParentListItem(R.layout.item_grouped_list, R.string.mixing_bottle))
        }
        recyclerView = findViewById(R.id.recycler_view)

        if (recyclerView != null) {
            recyclerView!!.layoutManager = LinearLayoutManager(this)
        }
        // The inner adapter passes the activity's recyclerView field to its base constructor when
        // it is built. So it has to be created after the field is assigned, or the base adapter
        // would receive null.
        val gebrauchsanleitungRecyclerViewAdapter = GebrauchsanleitungRecyclerViewAdapter(arr)
        if (recyclerView != null) {
            recyclerView!!.adapter = gebrauchsanleitungRecyclerViewAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, not only when the activity is first created.
        Shared.screenTracker.trackScreen("/guide/fuel-mix-calculator")
    }

    inner class GebrauchsanleitungRecyclerViewAdapter(parentItemList: ArrayList<ZenrarixListItem>) : GenericRecyclerViewAdapter(recyclerView, parentItemList) {

        override fun onCustomCreateChildViewHolder(parentViewGroup: ViewGroup, childViewType: Int): ChildViewHolder<*> {
            return super.onCustomCreateChildViewHolder(parentViewGroup, childViewType)

        }

        override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder<*, *>,
                                            position: Int,
                                            parentListItem: ZenrarixListItem) {
            super.onBindParentViewHolder(parentViewHolder, position, parentListItem)
            // Parent rows are told apart by their view type, which here is the layout resource id
            // they were created with.
            val viewType = parentListItem.viewType
            if (viewType == R.layout.item_grouped_list) {
                val holder = parentViewHolder as HolderCustomParent
                val item = parentListItem as CustomParentListItem
                val title = holder.rootView.findViewById<TextView>(R.id.title)!!
                // Any additionalData other than the measuring cup string id falls through to the
                // mixing bottle title, and the click handler below uses the same test.
                title.text = if (item.additionalData == R.string.measuring_cup) getString(R.string.measuring_cup) else getString(R.string.mixing_bottle)

                holder.rootView.setOnClickListener {
                    val context = it.context
                    // The product id is read from VUHandler when the row is clicked, not when it
                    // is bound.
                    startActivity(ProductActivity.getIntent(context, null, if (item.additionalData == R.string.measuring_cup) VUHandler.get().productIdMessbecher else VUHandler.get().productIdMischflasche))
                }

            } else if (viewType == R.layout.list_item_gemischrechner_motomix) {

                val holder = parentViewHolder as HolderCustomParent
                val rowView = holder.rootView
                val motoMixLayout = rowView.findViewById<View>(R.id.motoMixLayout)!!
                // The mixing oil section is shown only when a mixing oil product id exists.
                // Otherwise it is removed from the layout entirely.
                if (VUHandler.get().productIdMotoMix != null) {
                    motoMixLayout.visibility = View.VISIBLE
                } else {
                    motoMixLayout.visibility = View.GONE
                }
                val seekBar = rowView.findViewById<View>(R.id.seek_bar) as SeekBar
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Seek bar progress starts at 0, so one is added to get at least one
                        // half-litre step. For example, progress 0 gives 1 step, which is 0.5 l.
                        val benzinMengeInTanks: Int = progress + 1
                        updateBenzinAndOelmengeText(holder, benzinMengeInTanks)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
                // Before the user moves the bar, the text shows 5 steps: 2.5 l of petrol and 50 ml
                // of oil.
                updateBenzinAndOelmengeText(holder, 5)
                if (VUHandler.get().productIdMotoMix != null) {

                    val motooilID = VUHandler.get().productIdMotoMix


                    // The request is tied to the activity's swipe_layout view. The JSON it returns
                    // is parsed with Ion's Gson into a Product.
                    ZenrarixAPI.getModelByUid(motooilID, findViewById<View>(R.id.swipe_layout)!!, object : ApiCallback {
                        override fun onCompleted(jsonElement: JsonElement?) {
                            val gson = Ion.getDefault(this@GemischrechnerActivity).configure().gson
                            val product: Product? = gson.fromJson(jsonElement, Product::class.java)
                            // If parsing yields no product, the row keeps its existing image and
                            // text.
                            if (product != null) {
                                // prefer MAM types 1 and 2, otherwise fall back to the first image
                                var image: Image? = product.Images?.firstOrNull { it.MAMType == 1 || it.MAMType == 2 } ?: if (product.Images != null && product.Images!!.isNotEmpty()) {
                                    product.Images?.first()
                                } else {
                                    null

                                }
                                // The product name is written only when an image was found, so a
                                // product without images leaves both the image and the name
                                // unchanged.
                                if (image != null) {
                                    ImageLoader.loadImage(rowView.findViewById(R.id.motooil_image), image.url)
                                    rowView.findViewById<TextView>(R.id.motooil_text)!!.text = product.name
                                }

                            }
                        }
                    })
                    // The configurator button gets its click handler only inside this branch, so
                    // it does nothing when no mixing oil id is set.
                    rowView.findViewById<View>(R.id.btn_demo_motomix_konfigurator)!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val context = rowView.context
                            context.startActivity(ProductActivity.getIntent(context, null, VUHandler.get().productIdMotoMix))
                        }

                    })
                }
            }

        }

        /**
         * Each step stands for half a litre of petrol, and the oil amount is worked out at a 1:50
         * ratio. For example, 5 steps gives 2.5 l and 2.5 × 1000 / 50 = 50 ml.
         */
        fun updateBenzinAndOelmengeText(holder: HolderCustomParent, steps: Int) {
            val rowView = holder.rootView
            val textBenzinMenge = rowView.findViewById<View>(R.id.menge_fuel) as TextView
            val textOelMenge = rowView.findViewById<View>(R.id.menge_oil) as TextView

            val mengeBenzin = (steps) / 2f
            // The number is formatted with one decimal in the default locale. A whole value such
            // as 2.0 becomes "2 l" once ".0" is removed, while 2.5 keeps its decimal. Under VU_RU
            // a Cyrillic litre unit is used.
            var benzinText = String.format(Locale.getDefault(), "%.1f %s", mengeBenzin, if (VUHandler.get() is VU_RU) "Л" else "l").replace(".0", "") //drop ".0" for whole litres
            // Locales that use a decimal comma produce "2,0", which the ".0" removal does not
            // catch. For VU_BR the ",0" is removed here instead.
            if (VUHandler.get() is VU_BR) benzinText = benzinText.replace(",0", "").replace(",0", "") //same for the decimal comma

            val mengeOel = mengeBenzin * 1000f / 50f
            // Formatting with no decimals rounds the oil amount. Half a litre gives exactly 10 ml.
            val oelText = String.format(Locale.getDefault(), "%.0f %s", mengeOel, if (VUHandler.get() is VU_RU) "мл" else "ml")
            val boldStyle = StyleSpan(Typeface.BOLD)

            val benzinStrBuilder = SpannableString(getString(R.string.fuel) + "\n" + benzinText)
            // The bold span starts where the amount begins, so only the value after the line break
            // is bold and the label stays regular.
            benzinStrBuilder.setSpan(boldStyle, benzinStrBuilder.length - benzinText.length, benzinStrBuilder.length - 0, 0)
            textBenzinMenge.text = benzinStrBuilder

            val oelStrBuilder = SpannableString(getString(R.string.bechamel_oil) + "\n" + oelText)
            oelStrBuilder.setSpan(boldStyle, oelStrBuilder.length - oelText.length, oelStrBuilder.length - 0, 0)
            textOelMenge.text = oelStrBuilder
        }

    }

    override fun onClick(view: View) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this activity, and the event is still passed on to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

}
