package com.zenrarix.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.app.classes.HelperKt
import com.zenrarix.app.connect.authentication.adal.OnConnectLoginCallback
import com.zenrarix.app.db.OldDataImporter
import com.airbnb.mvrx.viewModel
import com.zenrarix.app.feature.catalogue.CategoryFragment
import com.zenrarix.app.feature.dealer.HaendlerContainerFragment
import com.zenrarix.app.feature.mystihl.MyZenrarixCategoryContainer
import com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivity
import com.zenrarix.app.feature.start.StartFragment
import com.zenrarix.app.fragments.NavigationDrawerFragmentMvrx
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.models.Currency
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.vu.VU
import de.zenrarix.module.shared.vu.VUHandler

/**
 * The launcher: hosts the four tabs (0 start, 1 dealer finder, 2 My Zenrarix, 3 catalogue) and the navigation
 * drawer.
 */
class MainActivity : ZenrarixBaseActivity(), OnConnectLoginCallback {

    /** Set by the start page before it opens the catalogue tab. */
    var selectViking = false

    /** Set when the sign-in reports an invalid token; My Zenrarix then offers the login again. */
    var invalidToken = false

    private lateinit var drawerLayout: DrawerLayout

    /** Created with the activity; My Zenrarix and My products share it to scroll to a newly added machine. */
    private val scrollNewMachineViewModel: ScrollNewMachineViewModel by viewModel()
    private lateinit var tabs: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawerLayout = findViewById(R.id.drawer_layout)!!
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        tabs = findViewById(R.id.tabs)!!
        tabs.setOnNavigationItemSelectedListener { item ->
            showTab(TAB_IDS.indexOf(item.itemId))
            true
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.nav_drawer, NavigationDrawerFragmentMvrx()).commit()
            selectTab(0)
        }
        // scroll type 3: the add flow ended to continue with the catalogue
        scrollNewMachineViewModel.selectSubscribe(this, ScrollNewMachineState::scrollType) {
            if (it == 3) {
                scrollNewMachineViewModel.setScrollDatas(null)
                selectTab(3)
            }
        }
        // First start: the region chooser; once the region is settled, the rating prompt when due.
        if (!HelperKt.handleAppRegion(this)) HelperKt.handleAppRating(this)
        if (OldDataImporter.shouldShowImporter(this)) startActivity(Intent(this, OldDataInfoActivity::class.java))
        // Restores a cached sign-in, and reports this and later sign-ins here.
        ConnectHandler.authentication.init(this)
    }

    /** A sign-in (restored or new) syncs the user's Connect data and starts the connector readings in the background. */
    override fun onConnectLoginComplete() {
        invalidToken = false
        ConnectHandler.syncHandler.synchronize()
        SCLDeviceDataService.start(this)
    }

    override fun invalidateToken() {
        invalidToken = true
    }

    override fun onNewLoginComplete() {}

    /** A finished registration (RegisterActivity's Done) goes on to the sign-in with the new account. */
    override fun onRegistrationFinished() {
        ConnectHandler.authentication.performLoginProcess(this)
    }

    override fun onConnectLoginFailed(exception: Exception) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ConnectHandler.authentication.onActivityResult(requestCode, resultCode, data)
    }

    fun selectTab(index: Int) {
        tabs.selectedItemId = TAB_IDS[index]
    }

    private fun showTab(index: Int) {
        val fragment = tabFragment(index) ?: return
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, TAB_TAG + index).commitNow()
    }

    private fun tabFragment(index: Int): Fragment? = when (index) {
        0 -> StartFragment.newInstance()
        1 -> HaendlerContainerFragment()
        2 -> MyZenrarixCategoryContainer.newInstance()
        3 -> CategoryFragment.newInstance()
        else -> null
    }

    /** Asks the PIM link API whether and how prices are shown, and their format, and keeps the answer as the VU's currency. */
    fun loadCurrency() {
        ZenrarixAPI.getCurrency(findViewById(R.id.container)!!, object : ApiCallback {
            override fun onCompleted(result: JsonElement) {
                val currency = Gson().fromJson(result, Currency::class.java)
                VUHandler.get().currency = VU.Currency(currency.WithPrice, currency.SalesPrice, currency)
            }
        })
    }

    /** Opens the dealer finder tab on a dealer of My dealers. */
    fun selectDealer(dealer: CustomerPreferredDealer) {
        selectTab(1)
        (supportFragmentManager.findFragmentByTag(TAB_TAG + 1) as? HaendlerContainerFragment)?.let {
            it.childFragmentManager.executePendingTransactions()
            it.selectDealer(dealer)
        }
    }

    fun openUrl(link: String) {
        drawerLayout.closeDrawer(GravityCompat.START)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    companion object {
        private const val TAB_TAG = "tab"
        private val TAB_IDS = listOf(R.id.tab_start, R.id.tab_dealers, R.id.tab_my_zenrarix, R.id.tab_products)
    }
}
