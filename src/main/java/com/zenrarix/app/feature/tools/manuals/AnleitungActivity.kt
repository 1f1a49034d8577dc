/*
 * Shows a step-by-step manual as swipeable pages with a tab strip above them. The intent extra
 * EXTRA_TYPE picks one of two page sets: five pages for EXTRA_TYPE_MIT_FEILENHALTER and seven for
 * any other value. Each page is an AnleitungFragment built from a layout resource and a 1-based
 * page number. onCreate connects toolbar, adapter, pager and tabs, and chooses the tab mode from a
 * dimension resource, the screen width and the page count.
 */
package com.zenrarix.app.feature.tools.manuals

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.R
import com.zenrarix.app.feature.tools.schaerfen.AnleitungFragment

import de.zenrarix.module.shared.base.ZenrarixBaseActivity

class AnleitungActivity : ZenrarixBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anleitung)
        val toolbar: Toolbar? = findViewById(R.id.my_toolbar)
        setSupportActionBar(toolbar)
        val extras = intent.extras
        var sectionsPagerAdapter: SectionsPagerAdapter? = null
        // Without extras no adapter is created, so the pager stays empty and the tab-mode choice
        // below is skipped. A bundle lacking the key yields 0 from getInt, which selects the
        // five-page set.
        if (extras != null) sectionsPagerAdapter =
            SectionsPagerAdapter(supportFragmentManager, extras.getInt(EXTRA_TYPE))
        val mViewPager: ViewPager = findViewById(R.id.container)!!
        mViewPager.adapter = sectionsPagerAdapter
        val tabLayout: TabLayout = findViewById(R.id.tabs)!!
        // The default display's metrics give the screen width in pixels, which the tab-mode choice
        // uses.
        val outMetrics = DisplayMetrics()
        val display = this.windowManager.defaultDisplay
        display.getMetrics(outMetrics)
        if (sectionsPagerAdapter != null) {
            // A positive specific_size dimension forces fixed tabs whatever the width; otherwise
            // width and page count decide.
            if (resources.getDimension(R.dimen.specific_size) > 0) {
                tabLayout.tabMode = TabLayout.MODE_FIXED;
            } else {
                // Example: a screen 1080 px wide showing the five-page set gets fixed tabs. The
                // seven-page set always scrolls, as does any screen narrower than 1080 px.
                if (outMetrics.widthPixels >= 1080 && sectionsPagerAdapter.count < 6) {
                    tabLayout.tabMode = TabLayout.MODE_FIXED
                } else {
                    tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                }
            }
        }
        // The tabs take their labels from the adapter's getPageTitle, so this must follow setting
        // the adapter.
        tabLayout.setupWithViewPager(mViewPager)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow closes the activity; the result still comes from the superclass.
        if (id == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * The page set is fixed by type when the adapter is built and never changes afterwards.
     */
    private inner class SectionsPagerAdapter(fm: FragmentManager, private val type: Int) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Some layouts appear in both sets: in the seven-page set, positions 2 and 4 reuse
            // feilenhalter layouts, and positions 3 and 5 both show sections_ohne_feilenhalter_3.
            return if (type == EXTRA_TYPE_MIT_FEILENHALTER) {
                when (position) {
                    0 -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_0, position + 1)
                    1 -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_1, position + 1)
                    2 -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_2, position + 1)
                    3 -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_3, position + 1)
                    4 -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_4, position + 1)
                    else -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_0, position + 1)
                }
            } else {
                when (position) {
                    0 -> AnleitungFragment.newInstance(R.layout.sections_ohne_feilenhalter_0, position + 1)
                    1 -> AnleitungFragment.newInstance(R.layout.sections_ohne_feilenhalter_1, position + 1)
                    2 -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_1, position + 1)
                    3 -> AnleitungFragment.newInstance(R.layout.sections_ohne_feilenhalter_3, position + 1)
                    4 -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_3, position + 1)
                    5 -> AnleitungFragment.newInstance(R.layout.sections_ohne_feilenhalter_3, position + 1)
                    6 -> AnleitungFragment.newInstance(R.layout.sections_feilenhalter_5, position + 1)
                    else -> AnleitungFragment.newInstance(R.layout.sections_ohne_feilenhalter_0, position + 1)
                }
            }
        }

        override fun getCount(): Int {
            // These counts must match the when branches above, which cover positions 0–4 and 0–6.
            // While they match, the else branches are never reached.
            return if (type == EXTRA_TYPE_MIT_FEILENHALTER) 5 else 7
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Whitespace and control characters are trimmed from the step string before the number
            // is added, so position 0 gets the title "<step> 1".
            return getString(R.string.step).trim { it <= ' ' } + " " + (position + 1)
        }
    }

    companion object {
        val EXTRA_TYPE = "type"
        val EXTRA_TYPE_MIT_FEILENHALTER = 0
        val EXTRA_TYPE_OHNE_FEILENHALTER = 1
    }
}
