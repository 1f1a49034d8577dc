/*
 * Builds a fixed list of a header and two forward rows; each row starts ChainSearchActivity with
 * its search mode and its own label as the title. The list is made once in onCreate and never
 * reloaded, and the screen is tracked each time it resumes.
 */
package com.zenrarix.app.feature.tools.schienenberater

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.R
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.ParentForwardListItem
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseActivity

/**
 * Chain adviser entry: choose between the guide-bar adviser (search mode 3, then
 * FuehrungsschieneActivity) and the cutting-attachment adviser (mode 4, then
 * SchneidgarniturActivity); both start with ChainSearchActivity.
 */
class SchienenberaterActivity : ZenrarixBaseActivity() {

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recyclerview)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The layout must hold a RecyclerView with this id; otherwise the !! throws.
        recyclerView = findViewById(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Each label is read once and used both as the row text and as the title handed to
        // ChainSearchActivity, so the search screen is titled after the row that was tapped.
        val bar = getString(R.string.chain_adviser_type_rail)
        val attachment = getString(R.string.Schneidgarniturberater_Title)
        val items = arrayListOf<ZenrarixListItem>(
            HeaderListItem(getString(R.string.schienenberater_overline), getString(R.string.chain_adviser), false),
            ParentForwardListItem(bar, View.OnClickListener { ChainSearchActivity.launch(this, 3, bar) }),
            ParentForwardListItem(attachment, View.OnClickListener { ChainSearchActivity.launch(this, 4, attachment) })
        )
        recyclerView.adapter = GenericRecyclerViewAdapter(recyclerView, items)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a search counts as a new view of this screen.
        Shared.screenTracker.trackScreen("/guide/chain-adviser")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this screen; the result of super is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
