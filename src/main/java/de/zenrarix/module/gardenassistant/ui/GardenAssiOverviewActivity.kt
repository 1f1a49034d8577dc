/*
 * Loads the garden-assistant themes for the stored country and current language, then takes one of
 * three paths. With exactly one theme it replaces itself with the theme screen. With none it shows
 * a dialog over an empty list. With several it adds a header and passes the themes to the view
 * model. The view model owns the list and the refresh spinner, so every path first turns loading
 * off. A failed request shows a snackbar that stays until its retry action starts the same load
 * again.
 */
package de.zenrarix.module.gardenassistant.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.brirazo.zenrarix.gartenassi.GardenAssiClient
import de.brirazo.zenrarix.gartenassi.model.ThemeTheme
import de.zenrarix.module.gardenassistant.GardenAssistantLanguageHandler
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.vu.VUHandler

class GardenAssiOverviewActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, GardenAssiOverviewActivityVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_binding_recyclerview)

        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Loading runs once per creation; onResume only tracks the screen and never reloads.
        loadApiData()
    }

    override fun createViewModel(): GardenAssiOverviewActivityVM {
        // The view model gets this activity and its binding and sets up the recycler view in its
        // own constructor.
        return GardenAssiOverviewActivityVM(this, binding)
    }

    override fun onResume() {
        super.onResume()
        Shared.screenTracker.trackScreen("/guide/garden-assistant")
    }

    private fun loadApiData() {
        viewModel.setLoading(true)

        val countryID = VUHandler.get().gardenAssistantCountryId

        GardenAssiClient(this)
            .service
            .themesGet(countryID, GardenAssistantLanguageHandler.getLanguageID(), null, null)
            .enqueue(
                SuccessListener { themes: List<ThemeTheme> ->
                    viewModel.setLoading(false)
                    when {
                        themes.size == 1 -> {
                            // only one theme: open it directly instead of showing the overview
                            val intent = Intent(this, GardenAssiThemeActivity::class.java)
                                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            val theme = themes.first()
                            // The title extra falls back to an empty string when the theme has no
                            // entries, so the extra is always present.
                            intent.putExtra("themeId", theme.id)
                                    .putExtra("themeTitle", theme.entries.firstOrNull()?.title ?: "")
                            // Finishing first, with no transition animation, keeps this overview
                            // out of the back stack and makes the swap invisible to the user.
                            finish()
                            overridePendingTransition(0, 0)
                            startActivity(intent)
                        }
                        // Reached only for an empty list; the activity stays open behind the
                        // dialog with no items.
                        themes.size < 1 -> {
                            AlertDialog.Builder(this)
                                    .setMessage(getString(R.string.gardenassistant_no_results))
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show()
                        }
                        else -> {
                            // The header goes in before showResults so it sits above the topics
                            // title and theme rows.
                            viewModel.items.add(BindableHeaderItem(getString(R.string.tools), getString(R.string.tools_garden_assistant_menu), false))
                            viewModel.showResults(themes)
                        }
                    }
                },
                FailureListener { _, _ ->
                    viewModel.setLoading(false)
                    val snackbar = Snackbar.make(binding.recyclerView, R.string.network_error, Snackbar.LENGTH_INDEFINITE)
                    // Retry dismisses the snackbar and issues a fresh request, which turns the
                    // spinner back on.
                    snackbar.setAction(R.string.error_repeat_short) {
                        snackbar.dismiss()
                        loadApiData()
                    }
                    snackbar.show()
                }

            )
    }
}
