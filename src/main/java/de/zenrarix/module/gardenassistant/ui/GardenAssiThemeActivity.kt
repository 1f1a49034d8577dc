/*
 * Shows one garden-assistant theme as its contributions followed by its sub-themes, loaded from
 * the service in two chained requests. onCreate takes the theme id either from a deep link, using
 * its last path segment and a lang query parameter, or from intent extras. When the extras carry
 * no title, the theme is fetched first to get its title and header, and then the same loading path
 * runs. Failed requests and unusable input clear the loading state. The share menu item builds a
 * link from the same id plus the device language and region.
 */
package de.zenrarix.module.gardenassistant.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.brirazo.zenrarix.gartenassi.GardenAssiClient
import de.brirazo.zenrarix.gartenassi.model.ContributionContribution
import de.brirazo.zenrarix.gartenassi.model.ThemeTheme
import de.zenrarix.module.gardenassistant.GardenAssistantLanguageHandler
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.vu.VUHandler
import java.util.Locale

class GardenAssiThemeActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, GardenAssiThemeActivityVM>() {

    companion object {
        /**
         * theme.id must be non-null or the !! throws. The title extra is always put, as an empty
         * string when the first entry has no title, so intents built here always skip loadTheme.
         */
        fun getIntent(context: Context, theme: ThemeTheme) =
            Intent(context, GardenAssiThemeActivity::class.java)
                .putExtra("themeId", theme.id!!)
                .putExtra("themeTitle", theme.entries.firstOrNull()?.title?.takeIf { it.isNotEmpty() } ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_binding_recyclerview)

        setSupportActionBar(binding.toolbar as Toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val data = intent.data

        if (data == null && intent.extras == null) {
            viewModel.setLoading(false)
        } else if (data == null && intent.extras != null) {

            // getLong returns 0 when the key is absent, so themeId is non-null whenever extras
            // exist.
            val themeId = intent.extras?.getLong("themeId")
            val themeTitle = intent.getStringExtra("themeTitle")
            // Only intents built without a title extra reach this branch.
            if (themeTitle == null) {
                // The language here comes from a "language" extra and may be null, while the
                // loadApiData call below uses the handler's language ID.
                loadTheme(themeId, intent.extras?.getString("language"))
            } else {
                loadApiData(themeId, themeTitle, GardenAssistantLanguageHandler.getLanguageID())
            }
        } else if (data != null) {
            // Deep link: the theme id is the last path segment, the language a query parameter
            val themeId = data.pathSegments?.lastOrNull()
            val lang = data.getQueryParameter("lang")
            when {
                lang != null && themeId != null -> {
                    // For a path ending in "/42?lang=de" this loads theme 42; a non-numeric
                    // segment such as "abc" gives null and only stops loading.
                    themeId.toLongOrNull()?.let {
                        // No title is passed, so the sub-theme heading shows empty quotes.
                        loadApiData(it, language = lang)
                    } ?: viewModel.setLoading(false)
                }
                else -> viewModel.setLoading(false)
            }
        }

    }

    override fun createViewModel(): GardenAssiThemeActivityVM = GardenAssiThemeActivityVM(this, binding)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            shareLink()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareLink() {
        // As in onCreate, a deep link's id wins over the extras.
        val themeId = intent.data?.pathSegments?.lastOrNull()?.toLongOrNull()
            ?: intent.extras?.getLong("themeId")
        // The link uses the device locale's language, which may differ from the language the
        // content was loaded in.
        val language = Locale.getDefault().language
        val region = VUHandler.get().getRegion().toLowerCase(Locale.getDefault())
        val link = "https://appmanager.example/garden-assistant/#/share/theme/${themeId}/?lang=${language}&country=${region}"
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        // Falls back to an empty subject when the title extra is missing or empty.
        intent.putExtra(Intent.EXTRA_SUBJECT, this.intent.getStringExtra("themeTitle").takeIf { it != null && it.isNotEmpty() } ?: "")
        intent.putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Turns loading on, then requests contributions. Sub-themes are requested only after
     * contributions succeed, because their heading depends on the contribution count. Loading is
     * cleared after both requests finish or when either one fails.
     */
    private fun loadApiData(
        themeId: Long?,
        themeTitle: String = "",
        language: String
    ) {
        val country = VUHandler.get().getRegion().toLowerCase(Locale.getDefault())
        val gartenAssiService = GardenAssiClient(this).service
        viewModel.setLoading(true)
        gartenAssiService.themesThemeIdContributionsGet(themeId, null, language, null, country).enqueue(
            SuccessListener<List<ContributionContribution>> { list ->
                viewModel.showContributions(list)
                gartenAssiService.themesThemeIdSubThemesGet(themeId, language, country).enqueue(
                    SuccessListener<List<ThemeTheme>> { subThemes ->
                        viewModel.showSubThemes(subThemes, subThemeTitle(list.size, themeTitle))
                        viewModel.setLoading(false)
                    },
                    FailureListener { _, _ -> viewModel.setLoading(false) }
                )
            },
            FailureListener { _, _ -> viewModel.setLoading(false) }
        )
    }

    /**
     * With 3 contributions and title "Roses", the result is the "more" string, a line break and
     * "Roses" in quotes. With 0 contributions it is the topics string, a space and the quoted
     * title.
     */
    internal fun subThemeTitle(contributionListSize: Int, themeTitle: String) = when {
        contributionListSize > 0 -> "${getString(R.string.tools_garden_assistant_topics_more)} \n\"$themeTitle\""
        else -> "${getString(R.string.tools_garden_assistant_topics)} \"$themeTitle\""
    }

    private fun loadTheme(themeId: Long?, language: String?) {
        // If the first entry has no title, the success handler does nothing further, and
        // contributions are never loaded.
        GardenAssiClient(this).service.themesThemeIdGet(themeId, language).enqueue(
            SuccessListener<ThemeTheme> { theme ->
                theme.entries.firstOrNull()?.title?.let {
                    viewModel.setHeader(it)
                    loadApiData(themeId, it, GardenAssistantLanguageHandler.getLanguageID())
                }
            },
            FailureListener { _, _ -> viewModel.setLoading(false) }
        )

    }
}
