/*
 * Shows one garden-assistant contribution, found either from an id passed as an intent extra or
 * from a deep-link URI, and offers menu actions to share it or add it to the calendar. onCreate
 * chooses where the id and language come from. loadApiData fetches the contribution asynchronously
 * and hands the result to the view model. The view model builds the list and keeps the title and
 * content, which the share and calendar actions read back later. Every path that skips the request
 * turns the refresh spinner off, because the view model starts with it on.
 */
package de.zenrarix.module.gardenassistant.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.brirazo.zenrarix.gartenassi.GardenAssiClient
import de.brirazo.zenrarix.gartenassi.model.ContributionContribution
import de.zenrarix.module.gardenassistant.GardenAssistantLanguageHandler
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.vu.VUHandler
import retrofit2.Response
import java.util.Locale

class GardenAssiContributionActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, GardenAssiContributionActivityVM>() {

    companion object {

        /**
         * The `!!` throws if the contribution has no id. The id is stored as a Long under
         * "contributionId", the key that onCreate and shareLink read.
         */
        fun getIntent(context: Context, contributionItem: ContributionContribution): Intent =
                Intent(context, GardenAssiContributionActivity::class.java).putExtra("contributionId", contributionItem.id!!)
    }

    /**
     * The view model receives this activity and its binding, and sets up the RecyclerView and
     * spinner in its init block.
     */
    override fun createViewModel(): GardenAssiContributionActivityVM = GardenAssiContributionActivityVM(this, binding)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before binding.toolbar is read on the next lines.
        bind(R.layout.activity_binding_recyclerview)

        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Deep-link data takes precedence; extras are only consulted when the intent has no URI.
        if (this.intent.data == null) {
            if (this.intent.extras != null) {
                // On this path the language comes from GardenAssistantLanguageHandler, while a
                // deep link supplies its own lang query parameter.
                this.getIntent()?.extras?.let { loadApiData(it.getLong("contributionId"), GardenAssistantLanguageHandler.getLanguageID()) }
            } else {
                // There is no id to load, so the spinner started by the view model's init is
                // stopped and the list stays empty.
                viewModel.setLoading(false)
            }
        } else {
            // Deep link: the contribution id is the last path segment, the language a query parameter
            val data = this.intent.data
            // For example, a URI whose path ends in /contribution/42 gives "42".
            val id: String? = data?.pathSegments?.lastOrNull()
            val lang: String? = data?.getQueryParameter("lang")
            if (lang != null && id != null) {
                // A non-numeric segment such as "abc" gives null, so loading stops without any
                // request.
                val newId = id.toLongOrNull()
                if (newId != null) {
                    loadApiData(newId, lang)
                } else {
                    viewModel.setLoading(false)
                }
            } else {
                viewModel.setLoading(false)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share_calender, menu)
        menu?.findItem(R.id.action_share_contribution)?.let { it.isVisible = this.intent?.extras?.getLong("contributionId") != null }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share_contribution -> shareLink()
            R.id.action_add_calender -> addCalender()
        }
        // Handled items still fall through to the superclass, so the up button keeps its default
        // handling.
        return super.onOptionsItemSelected(item)
    }

    private fun shareLink() {
        // Runs only when the intent carries extras.
        this.intent?.extras?.let {
            val contributionID = it.getLong("contributionId")
            val language = Locale.getDefault().language
            val country = VUHandler.get().region.toLowerCase()
            // The link combines the id from the extras with the device language and the region
            // from VUHandler.
            val shareUrl = "https://appmanager.gardenvendor.example/garden-assistant/#/share/contribution/$contributionID/?lang=$language&country=$country"
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            // The subject is the loaded title; it is empty if showEntry has not run yet.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, viewModel.title ?: "")
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            startActivity(Intent.createChooser(sendIntent, ""))
        }
    }

    private fun addCalender() {

        // The title and description come from the view model and are empty before a successful
        // load. No start time is set, so the calendar app asks the user for one.
        val title = viewModel.title ?: ""
        val content = viewModel.content ?: ""
        val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, content)
        startActivity(intent)
    }

    private fun loadApiData(contributionId: Long, language: String) {
        // Each call creates a new client.
        val client = GardenAssiClient(this)
        val service = client.service
        // The spinner stays on until one of the two callbacks below turns it off.
        viewModel.setLoading(true)

        val call = service.contributionsContributionIdGet(contributionId, language)
        call.enqueue(object : SuccessListener<ContributionContribution> {
            override fun onSuccess(result: ContributionContribution) {
                viewModel.setLoading(false)
                // showEntry appends rows without clearing the list, so each successful load adds
                // its rows after any existing ones.
                viewModel.showEntry(result)
            }
        }, object : FailureListener {
            override fun onFailure(response: Response<Any>?, t: Throwable?) {
                // On failure only the spinner stops, and the screen stays empty.
                viewModel.setLoading(false)
            }
        })
    }
}
