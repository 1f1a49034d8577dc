/*
 * Shows the about/legal screen as an Epoxy list drawn from ImpressumMvrxActivityVM state.
 * onViewCreated fills the view model with the entries built by parseImpressum and with the current
 * login flag. epoxyController then rebuilds the rows from that state. Each row does one of three
 * things: it opens the detail fragment with a title and its content, opens a PDF under the
 * configured API base URL through openUrl, or starts LibrariesActivity.
 */
package com.zenrarix.app.feature.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.mvrx.fragmentViewModel
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentImpressumListBinding
import com.zenrarix.module.connect.classes.ConnectHandler

import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyFragment
import de.zenrarix.module.shared.bindableHeader
import de.zenrarix.module.shared.bindableTextStatic
import de.zenrarix.module.shared.bindableTitleForwardManual
import de.zenrarix.module.shared.staticDividerManual
import de.zenrarix.module.shared.staticSpacingManual
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.network.NetworkHelper

class ImpressumListFragment: EpoxyFragment<FragmentImpressumListBinding>() {

    override fun getLayoutId() = R.layout.fragment_impressum_list

    override val recyclerView
        get() = binding.epoxyRecyclerView

    /**
     * Scoped to this fragment by fragmentViewModel, so the imprint list and login flag are set
     * again each time onViewCreated runs.
     */
    private val viewModel: ImpressumMvrxActivityVM by fragmentViewModel()

    /**
     * Rebuilt from the current state on each change. The order is header, subheader, spacing, then
     * one row and divider per imprint entry, the terms-of-use row when logged in, and last the
     * libraries row.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        bindableHeader {
            id("headline")
            item(BindableHeaderItem(null, getString(R.string.impressum), false))
        }

        bindableTextStatic {
            id("subHeader")
            text(getString(R.string.please_agree_terms_of_use))
            hasGrayColor(true)
        }

        staticSpacingManual {
            id("staticSpacingTop")
            inverted(false)
            grayColor(true)
        }

        // Resolved once per build and shared by every row. getDrawable returns a nullable
        // drawable, which is handed to the rows as is.
        val drawableForwardGray = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_forward_gray)
        val drawableOpenExternal = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_open_in_external)
        val backgroundDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.card_background_white_gray_outlines)

        // Positions follow parseImpressum(): row 0 is the privacy policy and row 1 is the imprint.
        // When logged in, row 0 opens the PDF in the browser instead of the detail screen.
        state.imprintList.forEachIndexed { index, data ->
            val isOpenExternal = index == 0 && state.isLoggedIn

            bindableTitleForwardManual {
                // Epoxy needs distinct ids among models, so titles serve as ids here;
                // parseImpressum's map keeps titles distinct.
                id(data.title)
                hasSideLine(false)
                title(data.title)
                onClickListener { view ->
                    val isNetworkAvailable = NetworkHelper.isNetworkAvailable(view.context)

                    // Shared by the offline branches below so they show the same long toast.
                    val showNoInternetToast: () -> Unit = {
                        Toast.makeText(view.context, getString(R.string.no_internet_connection), Toast.LENGTH_LONG)?.show()
                    }

                    // The detail screen gets the title in upper case, so "Impressum" arrives as
                    // "IMPRESSUM", together with the full content string.
                    val navigateToTerms: () -> Unit = {
                        navigateTo(R.id.action_impressumListFragment_to_impressumDetailFragment,
                                ImpressumDetailArgs(data.title.toUpperCase(), data.content))
                    }

                    when {
                        // Only the external PDF needs the network here, so offline this row shows
                        // the toast and opens nothing.
                        isOpenExternal ->  if (isNetworkAvailable) openUrl(API.configuration.zuehlkeAPIBaseURL + "/assets/docs/PrivacyPolicyMultiLanguage.pdf") else showNoInternetToast.invoke()
                        index == 2 -> {
                            if (isNetworkAvailable) {
                                navigateToTerms.invoke()
                            } else {
                                showNoInternetToast.invoke()
                                navigateToTerms.invoke()
                            }
                        }
                        else -> navigateToTerms.invoke()
                    }
                }
                // Only the row that leaves the app gets the external-open icon; all others show
                // the forward arrow.
                drawable(if (isOpenExternal) drawableOpenExternal else drawableForwardGray)
                background(backgroundDrawable)
                boldMode(true)
            }

            staticDividerManual {
                id("divider${data.title}")
                transparentBackground(true)
                padded(false)
            }
        }

        // Terms of use exist only as an external PDF and only for logged-in users; offline the row
        // shows the toast instead of opening it.
        if(state.isLoggedIn) {
            bindableTitleForwardManual {
                id("termsOfUse")
                hasSideLine(false)
                title(getString(R.string.terms_of_use))
                onClickListener { view ->
                    if(NetworkHelper.isNetworkAvailable(view.context)) {
                        openUrl(API.configuration.zuehlkeAPIBaseURL + "/assets/docs/TermsAndConditionsMultiLanguage.pdf")
                    } else {
                        Toast.makeText(view.context, getString(R.string.no_internet_connection), Toast.LENGTH_LONG)?.show()
                    }
                }
                drawable(drawableOpenExternal)
                background(backgroundDrawable)
                boldMode(true)
            }
            staticDividerManual {
                id("dividerTermsOfUse")
                transparentBackground(true)
                padded(false)
            }
        }

        bindableTitleForwardManual {
            id("libraries")
            hasSideLine(false)
            title(getString(R.string.title_open_source_libraries))
            // Starts a separate activity rather than a destination in this navigation graph, so it
            // needs no network check.
            onClickListener { view -> startActivity(Intent(view.context, LibrariesActivity::class.java)) }
            drawable(drawableForwardGray)
            background(backgroundDrawable)
            boldMode(true)
        }

        staticDividerManual {
            id("dividerLibraries")
            transparentBackground(true)
            padded(false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fixed size tells RecyclerView that content changes do not alter its own size. Zero
        // padding overrides any padding set in the layout.
        recyclerView.run {
            layoutManager = LinearLayoutManager(binding.root.context)
            setHasFixedSize(true)
            setPadding(0,0,0,0)
        }

        // Both setters change view model state, which makes simpleController run the builder above
        // again.
        viewModel.setImprintList(parseImpressum())
        viewModel.setLoggedIn(ConnectHandler.authentication.isLoggedIn)
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // An empty session extra asks the browser to open the link as a Custom Tab
        val extras = Bundle()
        extras.putBinder("android.support.customtabs.extra.SESSION", null)
        intent.putExtras(extras)
        startActivity(intent)
    }

    /**
     * zip pairs titles with contents by position and stops at the shorter list. toMap drops
     * repeated titles, keeping the later content, and keeps insertion order, so the privacy policy
     * stays at index 0 as the controller expects.
     */
    private fun parseImpressum(): List<ImpressData> {
        var impressumTitlesList: List<String> = listOf(getString(R.string.title_privacy_policy), getString(R.string.title_impressum))
        var impressumContentList: List<String> = listOf( getString(R.string.privacy_policy), getString(R.string.impressum_website))
        var impressDataList: MutableList<ImpressData> = mutableListOf()

        impressumTitlesList.zip(impressumContentList).toMap().forEach {
            impressDataList.add(ImpressData(it.key, it.value))
        }

        return impressDataList
    }
}
