/*
 * Shows the open-source libraries the app uses as an Epoxy list of expandable rows, where an
 * expanded row also shows the description, version, author and website. onCreate sets up the
 * toolbar and list, then reads library metadata with AboutLibraries on a background dispatcher and
 * hands it to the view model. Every state change rebuilds the list through epoxyController, which
 * sorts items by name and adds detail rows only for expanded items. Tapping a row asks the view
 * model to toggle it, and tapping the website opens it in another app, with failures reported to
 * Crashlytics.
 */
package com.zenrarix.app.feature.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.text.parseAsHtml
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.aboutlibraries.Libs
import com.zenrarix.app.R
import de.brirazo.android.architecture.mvrx.simpleController
import de.zenrarix.module.shared.bindableExpandableManualBinding
import de.zenrarix.module.shared.bindableTextStatic
import de.zenrarix.module.shared.bindableTitleBlack
import de.zenrarix.module.shared.customTitleDetail
import de.zenrarix.module.shared.staticDividerManualBinding
import de.zenrarix.module.shared.base.ZenrarixEpoxyActivity
import de.zenrarix.module.shared.databinding.ActivityBindingEpoxyRecyclerviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LibrariesActivity : ZenrarixEpoxyActivity<ActivityBindingEpoxyRecyclerviewBinding>() {

    // Activity-scoped view model; every state change invalidates the view
    val viewModel: LibrariesActivityVM by lifecycleAwareLazy(this) {
        // The provider looks the instance up by the view model's class name within this activity's
        // context, so repeated access returns the same view model.
        MvRxViewModelProvider.get(
            LibrariesActivityVM::class.java,
            LibrariesState::class.java,
            ActivityViewModelContext(this, null),
            LibrariesActivityVM::class.java.name
        ).apply { subscribe(this@LibrariesActivity) { postInvalidate() } }
    }

    override fun getRecyclerView(): EpoxyRecyclerView = binding.epoxyRecyclerView

    override fun epoxyController() = simpleController(viewModel) { state ->
        bindableTitleBlack {
            id("header")
            title(getString(R.string.libraries_used))
            allCaps(true)
        }

        // Sorting on every build keeps index-based ids tied to alphabetical position, so "library
        // id: 0" always names the first library by libraryName.
        state.libraryList.sortedBy { it.library.libraryName }.forEachIndexed { index, item ->
            bindableExpandableManualBinding {
                id("library id: $index")
                title(item.library.libraryName)
                hasSideline(false)
                vikingMode(false)
                isExpanded(item.isExpanded)
                // The row itself holds no toggle state; it only redraws when the view model's new
                // state comes back through the subscription.
                clickListener { _ -> viewModel.setToggleItemState(item) }
            }

            if (item.isExpanded) {

                // Child ids use definedName rather than the index, so the detail rows keep their
                // ids however the list is ordered.
                val definedName = item.library.definedName
                bindableTextStatic {
                    id("description_$definedName")
                    // Descriptions may contain HTML, so parsing and then calling toString keeps
                    // only the text: "<b>Fast</b> JSON" becomes "Fast JSON".
                    text(item.library.libraryDescription.parseAsHtml().toString())
                    transparentBackground(true)
                    hasGrayColor(true)
                }

                customTitleDetail {
                    id("version_$definedName")
                    title("${getString(R.string.version)}: ")
                    detail(item.library.libraryVersion)
                }

                customTitleDetail {
                    id("author_$definedName")
                    title("Author: ")
                    detail(item.library.author)
                }

                customTitleDetail {
                    id("website_$definedName")
                    title("${getString(R.string.website)}: ")
                    detail(item.library.libraryWebsite.putUnderline())
                    isDetailColorAccent(true)
                    onClick { _ -> openLibraryWebsite(item.library.libraryWebsite) }
                }
            }

            staticDividerManualBinding {
                id("divider_${item.library.definedName}")
            }
        }
    }

    /**
     * Wraps the text in u tags with a space on each side, parses the result as HTML and returns it
     * as a String.
     */
    fun String.putUnderline(): String =
        "<u> $this </u>".parseAsHtml().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_binding_epoxy_recyclerview)
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        getRecyclerView().apply {
            layoutManager = LinearLayoutManager(this@LibrariesActivity)
            // Zero padding overrides any padding the shared layout gives the recycler view.
            setPadding(0, 0, 0, 0)
        }

        // Pull-to-refresh is turned off, so the swipe layout acts only as a spinner that mirrors
        // isLoading through the subscription below.
        binding.swipeLayout.isEnabled = false
        viewModel.selectSubscribe(LibrariesState::isLoading) {
            binding.swipeLayout.isRefreshing = it
        }

        // Libs reads metadata from the app's resources, which is why this runs on
        // Dispatchers.Default instead of the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            viewModel.setLoading(true)
            val libs = Libs(this@LibrariesActivity)
            viewModel.setLibraries(libs.libraries)
        }
    }

    fun openLibraryWebsite(libraryWebsite: String) {
        // startActivity throws when no installed app can handle the URI, so any exception is
        // recorded and the screen stays open.
        try {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(libraryWebsite)
            startActivity(openURL)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // The home item also falls through to super, so the returned value is whatever the base
        // class reports.
        return super.onOptionsItemSelected(item)
    }
}
