/*
 * Hosts the product-information list, where an Epoxy controller builds rows from this fragment's
 * view model state and the activity-scoped product state, and row click listeners call back into
 * this fragment and its view model. On view creation it sets which sections start expanded and, if
 * the shared product is already loaded, has the view model load EBA data. Helpers number
 * footnotes, render them as text, open downloaded files in another app and choose row backgrounds.
 */
package com.zenrarix.app.feature.product.tabs

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentProductInformationBinding
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.module.connect.ui.feature.products.ProductActivityViewModel
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.databinding.ActivityEpoxyWithBottomStickyButtonBinding
import de.zenrarix.module.shared.network.downloadFile as downloadApiFile
import de.zenrarix.module.shared.network.DownloadCompleteListener
import java.io.File

class ProductInformationFragmentMvRx  : RealmEpoxyFragment<FragmentProductInformationBinding>() {

    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView
    override val layoutId = R.layout.fragment_product_information

    /**
     * Internal so click listeners can reach it through the controller's fragment reference to
     * toggle sections.
     */
    internal val viewModel: ProductInformationViewModel by fragmentViewModel()
    /**
     * Scoped to the host activity, so it shares the product loaded there.
     */
    private val activityViewModel: ProductActivityViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Maps section keys to their initial expanded flag; only "info" starts open.
        viewModel.initState(mapOf(
            Pair<String, Boolean>("info", true),
            Pair<String, Boolean>("tags", false),
            Pair<String, Boolean>("buyInfo", false),
            Pair<String, Boolean>("notes", false),
            Pair<String, Boolean>("articles", false),
            Pair<String, Boolean>("variants", false),
            Pair<String, Boolean>("accessories", false),
            Pair<String, Boolean>("technicalData", false),
            Pair<String, Boolean>("features", false),
            Pair<String, Boolean>("featuresUpgrade", false)
        ))

        // State is read once here, so if the product has not loaded yet, no EBA load starts from
        // this method.
        withState(activityViewModel) { state ->
            val product = state.product.invoke()
            if (product != null) {
                (activity as? ProductActivity)?.let {
                    // Casts the activity's binding to the sticky-button layout and hands its root
                    // view to the view model.
                    viewModel.loadEba((it.binding as ActivityEpoxyWithBottomStickyButtonBinding).root, product)
                }
            }
        }
    }

    /**
     * Build controller
     */
    override fun epoxyController() = simpleController(viewModel, activityViewModel) { state, activityState ->
        ProductInformationFragmentMvRxEpoxyController(this@ProductInformationFragmentMvRx)(this, state, activityState)
    }

    /**
     * Reuses the key of the first entry with an equal explanation; otherwise stores it under size
     * + 1 and returns the new size. For example, {1:"a"} with "b" stores 2:"b" and returns 2.
     */
    internal fun getNoteIndex(notes: LinkedHashMap<Int, String>, explanation: String): Int? {
        val existingNote = notes.entries.filter { it.value == explanation }
        existingNote.forEach { note -> return note.key }
        notes[notes.size + 1] = explanation
        return notes.size
    }

    /**
     * Writes each entry as "key) value", with CRLF before every entry but the first. For example,
     * {1:"a", 2:"b"} gives "1) a\r\n2) b", and an empty map gives an empty string.
     */
    internal fun getNotes(notes: LinkedHashMap<Int, String>): String {
        var notesString = StringBuilder()
        notes.forEach {
            if(notesString.toString() != "") {
                notesString.append("\r\n")
            }
            notesString.append(it.key.toString()).append(") ").append(it.value)
        }
        return notesString.toString()
    }

    internal fun downloadFile(view: View, url: String, name: String) {
        // The callback ignores a null file. Otherwise it wraps the file in a content URI from the
        // FileProvider registered at packageName + ".provider", grants read access to the
        // receiving app, and starts the view intent only when some activity can handle it.
        downloadApiFile(url, name, view, object : DownloadCompleteListener {
            override fun onComplete(file: File?) {
                file ?: return
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = FileProvider.getUriForFile(view.context, view.context.packageName + ".provider",
                        file
                    )
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val list: List<ResolveInfo>? =
                    view.context.packageManager.queryIntentActivities(intent, 0)
                if (list != null) {
                    if (list.isNotEmpty()) {
                        ContextCompat.startActivity(view.context, intent, null)
                    }
                }
            }
        })
    }

    internal fun getBackground(darkMode: Boolean, grayMode: Boolean, context: Context): Drawable? {
        return when {
            // darkMode wins when both flags are true, and with neither flag set the default
            // drawable is used.
            darkMode -> {
                ContextCompat.getDrawable(context, R.drawable.item_product_background_salesstop)
            }
            grayMode -> {
                ContextCompat.getDrawable(context, R.drawable.item_product_background_innovation)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.item_product_background_default)
            }
        }
    }
}
