/*
 * Runs a multi-step wizard for adding a product, built on a ViewPager2 whose list of pages changes
 * while the user moves through it. The inner adapter owns a mutable list of fragment instances.
 * The activity's flow callbacks edit that list, call notifyDataSetChanged, and then usually
 * advance one page. validateAndSave waits for the keyboard to close, then polls every page through
 * the navigation interfaces. From the results it sets the next button, the save menu item and page
 * changes, and it can finally save. saveMachine copies the view model's machine, writes it to the
 * machine collection and finishes the activity, while onPause hands the current pages to
 * PagerViewModel so a rebuilt adapter reuses them.
 */
package com.zenrarix.app.feature.product.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrarix.app.feature.product.PopUpIdOptions
import com.zenrarix.app.feature.product.add.fragments.AddDealerFragment
import com.zenrarix.app.feature.product.add.fragments.AddProductContinueWithoutSerialNumber
import com.zenrarix.app.feature.product.add.fragments.AddProductHasSerialNumber
import com.zenrarix.app.feature.product.add.fragments.AddProductInfo
import com.zenrarix.app.feature.product.add.fragments.AddProductSelectManufacturer
import com.zenrarix.app.feature.product.add.fragments.AddProductSerialNumberSearch
import com.zenrarix.app.feature.product.add.fragments.AddPurchaseInfoFragment
import com.zenrarix.app.feature.product.add.fragments.AddSmartConnectorFragment
import com.zenrarix.app.feature.product.add.fragments.AddTagFragment
import com.zenrarix.app.feature.product.add.fragments.TwoMachinesErrorBottomSheet
import com.zenrarix.app.feature.product.connector.AddConnectorSearchingFragment
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.ui.classes.AttachmentHelper
import com.zenrarix.module.connect.ui.classes.SerialNumberHandler
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixMvrxActivity
import de.zenrarix.module.shared.classes.LanguageConfig
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.databinding.ActivityProductAddPagerBinding
import io.realm.Realm
import java.io.File

/**
 * Hosts the pager and implements AddFlowNavigation, so pages report choices such as third-party
 * versus own product, or with versus without a serial number, back to this activity.
 */
class ProductAddActivityPager : ZenrarixMvrxActivity<ActivityProductAddPagerBinding>(),
    LifecycleOwner, AddFlowNavigation {

    /**
     * Activity-scoped state for the product being built: dbMachine, fileCache,
     * shouldShowSaveButton, isSearching and tosAccepted. Validation, saving and the per-page
     * resets all read it, and unlike pagerViewModel it is not private.
     */
    val viewModel: ProductAddActivityIntroViewModel by activityViewModelNoArgs()

    /**
     * Keeps the adapter's page list across recreation of the adapter; it is written in onPause and
     * read when DynamicPagerAdapter builds its list.
     */
    private val pagerViewModel: PagerViewModel by activityViewModelNoArgs()

    /**
     * The id of the save item, shared by onCreateOptionsMenu (which adds it), onPrepareOptionsMenu
     * (which shows or hides it) and onOptionsItemSelected (which matches it).
     */
    private val saveMenuItemId = 0x1B

    /**
     * When true, onOptionsItemSelected does not finish on the home/up item and returns false, so
     * the item is left to other handlers.
     */
    var executeFragmentsOnOptionsItemSelected: Boolean = false
    /**
     * Mirrors the selected page index. It is set in onPageSelected and raised before goToNextPage
     * in validateAndSave, and it is used to index adapter.fragments in the save action and in
     * goToPreviousPage.
     */
    var currentPosition = 0

    /**
     * FragmentStateAdapter over a list of ready-made fragment instances rather than factories.
     * Each item id is the fragment's hashCode. A page replaced at the same index therefore gets a
     * new id, and after notifyDataSetChanged the pager drops fragments whose ids containsItem no
     * longer finds. The class is inner so it can read viewModel and pagerViewModel.
     */
    inner class DynamicPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val manuallyAddingFlow: Boolean
    ) :
        FragmentStateAdapter(fm, lifecycle) {


        /**
         * This is read once, when the adapter is built. Logging in or out later does not change
         * which pages setZenrarixFlow adds.
         */
        val isLoggedIn = ConnectHandler.authentication.isLoggedIn
        /**
         * The default page list. Example for the non-manual flow while logged in:
         * SelectManufacturer, HasSerialNumber, SerialNumberSearch, ProductInfo, Tag (inserted at
         * 4), PurchaseInfo, Dealer, SmartConnector, which is 8 pages. The manual flow while logged
         * in gives ProductInfo, Tag, PurchaseInfo, Dealer, SmartConnector, which is 5 pages.
         */
        private val zenrarixFragments: MutableList<Fragment> =
            ArrayList<Fragment>().apply {
                if (manuallyAddingFlow) {
                    add(AddProductInfo())
                    add(AddPurchaseInfoFragment())
                } else {
                    add(AddProductSelectManufacturer())
                    add(AddProductHasSerialNumber())
                    add(AddProductSerialNumberSearch())
                    add(AddProductInfo())
                    add(AddPurchaseInfoFragment())
                }
                if (isLoggedIn) {
                    // Index 4 in the five-page list and index 1 in the two-page list both land
                    // directly before AddPurchaseInfoFragment.
                    val tagFragmentIndex = if (manuallyAddingFlow) 1 else 4
                    add(tagFragmentIndex, AddTagFragment.newInstance(true))
                    add(AddDealerFragment())
                    add(AddSmartConnectorFragment())
                }
            }

        // pages kept by the pager view model take precedence over a freshly built list; a kept page
        // that the fragment manager restored (under the pager's tag "f" + item id) is its restored
        // instance
        var fragments: MutableList<Fragment> =
            withState(pagerViewModel) { it.fragments.takeIf { kept -> kept.isNotEmpty() }?.map { kept -> fm.findFragmentByTag("f${kept.hashCode()}") ?: kept }?.toMutableList() } ?: zenrarixFragments.toMutableList()
            /**
             * Only setThirdPartyFlow reassigns the list. Other code mutates it through the
             * adapter's methods or only reads it, as onPause and validateAndSave do.
             */
            private set

        /**
         * The count follows the list directly, so each list edit below is paired with
         * notifyDataSetChanged to keep the pager in step.
         */
        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Fragment identity hashes serve as stable ids: a page keeps its id while it stays in the
         * list, and a fresh instance of the same class gets its own id.
         */
        override fun getItemId(position: Int): Long {
            return fragments.get(position).hashCode().toLong()
        }

        /**
         * FragmentStateAdapter calls this after a data change to decide which fragments to remove.
         * A page taken out of the list stops matching and its fragment is dropped.
         */
        override fun containsItem(itemId: Long): Boolean {
            return fragments.any { it.hashCode().toLong() == itemId }
        }

        /**
         * Returns the stored instance instead of a new one, so the pager shows exactly the objects
         * in fragments. This is what lets validateAndSave and the activity call into the pages
         * directly.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * Swaps the serial number search page at index 2 for the continue-without-serial page.
         * This only happens when index 2 holds the search page; otherwise nothing changes. The
         * list needs at least 3 entries here.
         */
        fun removeSerialNumberScanPage() {
            if (fragments[2] is AddProductSerialNumberSearch) {
                fragments.removeAt(2)
                fragments.add(2, AddProductContinueWithoutSerialNumber())
                // notify the adapter that sth has changed
                notifyDataSetChanged()
            }
        }

        /**
         * The reverse swap. A continue-without page at 2 is replaced; if index 2 holds neither
         * page, the search page is inserted and every later page shifts one position right.
         */
        fun addSerialNumberScanPage() {
            if (fragments[2] !is AddProductSerialNumberSearch) {
                if (fragments[2] is AddProductContinueWithoutSerialNumber) {
                    fragments.removeAt(2)
                }
                fragments.add(2, AddProductSerialNumberSearch())
                notifyDataSetChanged()
            }
        }

        /**
         * Reset to the default list happens only when the article number is an empty string, not
         * when it is null. Removing the two serial pages from the 8-page default gives
         * SelectManufacturer, ProductInfo, Tag, PurchaseInfo, Dealer, SmartConnector.
         */
        fun setThirdPartyFlow() = withState(viewModel) { state ->
            if (state.dbMachine.articleNumber?.isEmpty() == true) {
                fragments = zenrarixFragments.toMutableList()
            }
            // another manufacturer's product has no serial number pages
            fragments.removeAll { it is AddProductHasSerialNumber || it is AddProductSerialNumberSearch || it is AddProductContinueWithoutSerialNumber }
            // New instances get new hashCodes and so new item ids, which makes the pager create
            // fresh product and purchase pages instead of reusing the old ones. indexOfFirst must
            // find a purchase page, or the assignment gets index -1.
            fragments[AddProductInfo.PRODUCT_INFORMATION_POSITION] = AddProductInfo()
            fragments[fragments.indexOfFirst { it is AddPurchaseInfoFragment }] =
                AddPurchaseInfoFragment()

            notifyDataSetChanged()
        }

        /**
         * Inserts a connector search page before position 4 (non-manual) or 1 (manual) and drops a
         * trailing AddSmartConnectorFragment, so the two connector pages do not appear together.
         * Only that one index is checked for an existing search page, and reading it needs more
         * than 4 (or 1) pages.
         */
        fun addSmartBatteryConnectorScreen() {
            if (!manuallyAddingFlow) {
                if (fragments[4] !is AddConnectorSearchingFragment) {
                    fragments.add(
                        4,
                        AddConnectorSearchingFragment.newInstance(true)
                    )
                    if (fragments.last() is AddSmartConnectorFragment) {
                        fragments.removeAt(fragments.size - 1)
                    }
                    notifyDataSetChanged()
                }
            } else {
                if (fragments[1] !is AddConnectorSearchingFragment) {
                    fragments.add(
                        1,
                        AddConnectorSearchingFragment.newInstance(true)
                    )
                    if (fragments.last() is AddSmartConnectorFragment) {
                        fragments.removeAt(fragments.size - 1)
                    }
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Undoes addSmartBatteryConnectorScreen. When the search page sits at the flow's index, it
         * is removed and the trailing SmartConnector page is restored if missing. Example with
         * shouldAddConnectorScreen false: the SmartConnector page just restored is removed again
         * in the second step, and the adapter is notified twice.
         */
        fun removeSmartBatteryConnectorScreen(shouldAddConnectorScreen: Boolean) {
            if (!manuallyAddingFlow) {
                if (fragments.size > 4) {
                    if (fragments[4] is AddConnectorSearchingFragment) {
                        fragments.removeAt(4)

                        if (fragments.last() !is AddSmartConnectorFragment) {
                            fragments.add(AddSmartConnectorFragment())
                        }
                        notifyDataSetChanged()
                    }
                }
                // Independent of the first step: with the flag false, any trailing SmartConnector
                // page goes, even when no search page was present.
                if (shouldAddConnectorScreen.not()) {
                    if (fragments.last() is AddSmartConnectorFragment) {
                        fragments.removeAt(fragments.size - 1)
                        notifyDataSetChanged()
                    }
                }
            } else {
                if (fragments.size > 1) {
                    if (fragments[1] is AddConnectorSearchingFragment) {
                        fragments.removeAt(1)

                        if (fragments.last() !is AddSmartConnectorFragment) {
                            fragments.add(AddSmartConnectorFragment())
                        }
                        notifyDataSetChanged()
                    }
                }
                if (shouldAddConnectorScreen.not()) {
                    if (fragments.last() is AddSmartConnectorFragment) {
                        fragments.removeAt(fragments.size - 1)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Appends the SmartConnector page only if the last page is not already one, so repeated
         * calls add it once.
         */
        fun addConnectorScreen() {
            if (fragments.last() !is AddSmartConnectorFragment) {
                fragments.add(AddSmartConnectorFragment())
                notifyDataSetChanged()
            }
        }

        /**
         * Rebuilds the full non-manual list only when index 1 is not AddProductHasSerialNumber,
         * for example after setThirdPartyFlow removed it. Otherwise the existing pages and their
         * state are kept. The login-dependent pages follow the same layout as the default list.
         */
        fun setZenrarixFlow() {
            if (fragments[1] !is AddProductHasSerialNumber) {
                fragments.clear()


                fragments.addAll(
                    arrayListOf(
                        AddProductSelectManufacturer(),
                        AddProductHasSerialNumber(),
                        AddProductSerialNumberSearch(),
                        AddProductInfo(),
                        AddPurchaseInfoFragment()
                    )
                )
                if (isLoggedIn) {
                    fragments.add(4, AddTagFragment.newInstance(true))
                    fragments.add(AddDealerFragment())
                    fragments.add(AddSmartConnectorFragment())
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Opens the default Realm, takes the first profile whose serialNumber equals the argument and
     * copies it to an unmanaged object so it remains usable after the Realm is closed. Returns
     * null when nothing matches.
     */
    fun getMachine(serialNumber: String): MachinesMachineProfile? {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        val query = realm.where(MachinesMachineProfile::class.java)
        query.equalTo("serialNumber", serialNumber)
        val machine = query.findFirst()?.toUnmanaged()
        realm.trackingClose()
        return machine
    }

    /**
     * Shared validation for the next button (nextButtonClicked true) and the save action (false).
     * An optional callback replaces the final save step.
     */
    fun validateAndSave(
        nextButtonClicked: Boolean = false,
        notSaveAfterValidationCallback: (() -> Unit)? = null
    ) {
        // Hiding the keyboard first and validating 500 ms later lets pages see their layout and
        // field values after the keyboard has gone.
        closeKeyboard()
        Handler().postDelayed(
            {
                // navigateFurther only ever flips to false in the first loop, so one failing page
                // blocks navigation and saving for the whole list.
                var navigateFurther = true
                var enableButton = true
                val adapter = binding.viewPager2.adapter as DynamicPagerAdapter
                with(viewModel) {

                    // go through all fragments in the "fragments" variable
                    adapter.fragments.forEach { fragment ->

                        val shouldSetNextButtonEnabled =
                            fragment is NavigationButtonEnabledChangeListener
                        // Each listener page overwrites enableButton, so in this loop later pages
                        // in list order override earlier ones.
                        if (shouldSetNextButtonEnabled) {
                            enableButton =
                                (fragment as NavigationButtonEnabledChangeListener).shouldEnableNextButton()
                        }

                        val shouldSetNextButtonEnabledIfSearching =
                            fragment is NavigationButtonEnabledIfSearchingChangeListener
                        // isSearchingValue treats null as not searching.
                        if (shouldSetNextButtonEnabledIfSearching) {
                            enableButton =
                                (fragment as NavigationButtonEnabledIfSearchingChangeListener)
                                    .shouldEnableNextButton(isSearchingValue?: false)
                        }

                        val fragmentCanContinue =
                            fragment is BeforeNavigationValidator || fragment is BeforeNavigationValidatorWithValue
                        if (fragmentCanContinue) {
                            if (fragment is BeforeNavigationValidatorWithValue) {
                                // BeforeNavigationValidatorWithValue pages learn whether the next
                                // button started this run; plain BeforeNavigationValidator pages
                                // are asked without it.
                                if (fragment.onBeforeNavigationValidate(nextButtonClicked).not()) {
                                    navigateFurther = false
                                }
                            } else {
                                if ((fragment as BeforeNavigationValidator).onBeforeNavigationValidate()
                                        .not()
                                ) {
                                    navigateFurther = false
                                }
                            }
                        }

                        // when we are on the "show error" fragment, machine save action cannot be triggered
                        val isOnTheErrorFragment = fragment is AddProductInfoError
                        // Any AddProductInfoError page in the list blocks both navigation and the
                        // save action.
                        if (isOnTheErrorFragment) {
                            navigateFurther = false
                        }
                        // when we are on the "show error" fragment, then enableButton cannot be overwritted
                        if (fragment !is AddProductInfoError) {
                            // For a page that is not a NavigationButtonEnabledChangeListener, this
                            // sets enableButton to true; a listener keeps its own answer. Example:
                            // a listener answering false followed by a plain page ends the pass
                            // with true.
                            enableButton = shouldSetNextButtonEnabled.not() || enableButton
                        }
                    }

                    // The save menu item appears exactly when every page passed. The
                    // selectSubscribe in onCreate then calls invalidateOptionsMenu.
                    setShouldShowSaveButton(navigateFurther)

                    // The view model runs this callback when it finishes. Passing validation hides
                    // the next button because the save item replaces it; otherwise the button
                    // state is recomputed below.
                    onFinishValidationComplete(navigateFurther) {
                        binding.setNextButtonEnabled(enableButton)
                        // save button and next button cannot both appear
                        if (navigateFurther) {
                            binding.nextButton.visibility = View.GONE
                        } else {
                            // validate again if screen layout changed and the next button needs to be enabled
                            enableButton = true
                            // This second pass starts from true and has no reset for plain pages,
                            // so the last listener page in list order decides, and a list without
                            // listeners leaves the button enabled.
                            adapter.fragments.forEach { fragment ->
                                if (fragment is NavigationButtonEnabledChangeListener) {
                                    enableButton =
                                        (fragment as NavigationButtonEnabledChangeListener).shouldEnableNextButton()
                                }
                                if (fragment is NavigationButtonEnabledIfSearchingChangeListener) {
                                    enableButton =
                                        (fragment as NavigationButtonEnabledIfSearchingChangeListener).shouldEnableNextButton(
                                            viewModel.isSearchingValue?: false)
                                }
                            }
                            binding.setNextButtonEnabled(enableButton)
                        }
                    }

                    // go to next fragment that is valid
                    if (navigateFurther && autoNavigateToFirstErrorField && nextButtonClicked) {
                        // This block is reached only after the first loop passed, with
                        // autoNavigateToFirstErrorField set and the next button as trigger. Three
                        // passes follow: auto validators, then full validators, then button
                        // listeners. Each ends the with block as soon as any page fails, which
                        // also skips the callback at its end.
                        navigateFurther = true
                        val adapter = binding.viewPager2.adapter as DynamicPagerAdapter
                        // go through every fragment in helper list and check only for form validation
                        // the form validation must be the same as below in the checks
                        adapter.fragments.forEach { fragment ->
                            if (fragment is BeforeNavigationAutoValidator) {
                                if ((fragment as BeforeNavigationAutoValidator).onBeforeNavigationValidate()
                                        .not()
                                ) {
                                    navigateFurther = false
                                }
                            }
                        }
                        if (!navigateFurther) {
                            return@with
                        }
                        adapter.fragments.forEach { fragment ->
                            if (fragment is BeforeNavigationValidator) {
                                if ((fragment as BeforeNavigationValidator).onBeforeNavigationValidate()
                                        .not()
                                ) {
                                    navigateFurther = false
                                }
                            } else if (fragment is BeforeNavigationValidatorWithValue) {
                                // Unlike the first loop, this pass always reports a next-button
                                // click.
                                if (fragment.onBeforeNavigationValidate(true).not()) {
                                    // trigger form validator also
                                    navigateFurther = false
                                }
                            }
                        }
                        if (!navigateFurther) {
                            return@with
                        }
                        adapter.fragments.forEach { fragment ->
                            if (fragment is NavigationButtonEnabledChangeListener) {
                                if ((fragment as NavigationButtonEnabledChangeListener).shouldEnableNextButton()
                                        .not()
                                ) {
                                    navigateFurther = false
                                }
                            }
                            if (fragment is NavigationButtonEnabledIfSearchingChangeListener) {
                                if ((fragment as NavigationButtonEnabledIfSearchingChangeListener)
                                        .shouldEnableNextButton(isSearchingValue ?: false).not()) {
                                    navigateFurther = false
                                }
                            }
                        }
                        if (navigateFurther && nextButtonClicked) {
                            // currentPosition is raised before the page change; onPageSelected
                            // later sets it to the selected index as well.
                            currentPosition++
                            goToNextPage()
                        }
                    }
                    // without a callback of its own, a passing validation that is not a page change saves
                    if (notSaveAfterValidationCallback != null) notSaveAfterValidationCallback()
                    else if (navigateFurther && !nextButtonClicked) saveMachine()
                }
            },
            500
        ) // wait for keyboard to close
    }

    /**
     * Sets up the toolbar, pager, tab dots, buttons and state subscriptions. It reads
     * AddActivityFlowArgs from the same "mvrx:arg" extra that getIntent writes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_product_add_pager)

        setSupportActionBar(binding.toolbar as? Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra counts as not manual, so the default list with serial number pages is
        // built.
        val isManuallyAdding =
            this.intent.getParcelableExtra<AddActivityFlowArgs?>("mvrx:arg")?.manuallyAddFlowMode == true
        val params =
            this.intent.getParcelableExtra<AddActivityFlowArgs?>("mvrx:arg")

        // Catalog arguments reach the view model before the adapter is created, and only in manual
        // mode.
        if (isManuallyAdding && params != null) {
            viewModel.setArgumentsFromCatalog(this, params)
        }

        binding.viewPager2.adapter = DynamicPagerAdapter(
            this.supportFragmentManager, lifecycle,
            isManuallyAdding
        )

        // Set once here to the starting page count, so every page of the initial list stays
        // created off screen and validation can query pages the user has not reached yet.
        binding.viewPager2.offscreenPageLimit =
            binding.viewPager2.adapter?.itemCount ?: 1

        // The tab configuration does nothing; the tabs only act as progress dots, styled in
        // disableTouchOnTabLayoutAndSetTheDots.
        val mediator =
            TabLayoutMediator(
                binding.tabs, binding.viewPager2
            ) { _, _ -> }
        mediator.attach()

        binding.backButton.setOnClickListener {
            it.clearFocus()
            goToPreviousPage()
        }

        binding.nextButton.apply {
            // Hidden at start; onPageSelected hides it again on pages that have their own buttons.
            visibility = android.view.View.GONE
        }

        // Swiping is off, so pages change only through setCurrentItem calls in this activity.
        binding.viewPager2.isUserInputEnabled = false

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                disableTouchOnTabLayoutAndSetTheDots(position)
                // the choice pages carry their own buttons
                when ((binding.viewPager2.adapter as? DynamicPagerAdapter)?.fragments?.getOrNull(position)) {
                    is AddProductSelectManufacturer, is AddProductHasSerialNumber, is AddProductContinueWithoutSerialNumber,
                    is AddSmartConnectorFragment -> binding.nextButton.visibility = View.GONE
                }
            }
        })

        // Bound to this lifecycle, so any change of shouldShowSaveButton rebuilds the menu through
        // onPrepareOptionsMenu.
        viewModel.selectSubscribe(this, ProductAddActivityIntroState::shouldShowSaveButton) {
            invalidateOptionsMenu()
        }

        // The next button is disabled while a search runs and re-enabled when it stops.
        viewModel.selectSubscribe(ProductAddActivityIntroState::isSearching) {
            binding.setNextButtonEnabled(!it)
        }

        val shouldOpenScanBarcodePage =
            this.intent.getParcelableExtra<AddActivityFlowArgs?>("mvrx:arg")?.scanBarcodeMode == true
        // Index 2 is the serial number search page in the non-manual default list.
        if (shouldOpenScanBarcodePage) {
            goToScanBarcodePage()
        }
    }

    /**
     * The Mvrx render hook stays empty; the UI changes only through the selectSubscribe callbacks
     * and direct calls.
     */
    override fun invalidate() {
        // do nothing
    }

    /**
     * Pairs with the adapter's fragments initialiser: the saved list is what a rebuilt adapter
     * restores from.
     */
    override fun onPause() {
        super.onPause()
        // hand the current pages to the view model so a recreated adapter reuses them
        (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
            pagerViewModel.setFragments(adapter.fragments)
        }
    }

    /**
     * Wraps the base context with the locale kept by LanguageConfig before any resources are
     * loaded.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageConfig.retainBaseContextLocale(newBase))
    }

    /**
     * Shows or hides the save item from the current shouldShowSaveButton value each time the menu
     * is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean = withState(viewModel) { state ->
        menu?.findItem(saveMenuItemId)?.isVisible = state.shouldShowSaveButton

        return@withState super.onPrepareOptionsMenu(menu)
    }

    /**
     * Adds the save item under saveMenuItemId, always shown as an action.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.add(Menu.NONE, saveMenuItemId, Menu.NONE, getString(R.string.save_title))?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home finishes the activity unless executeFragmentsOnOptionsItemSelected is set. Save runs a
     * full validation on the AddProductInfo page, and because nextButtonClicked is false a passing
     * result saves there too. Any other page saves directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        when (item.itemId) {
            android.R.id.home -> {
                if (!executeFragmentsOnOptionsItemSelected) {
                    finish()
                    handled = true
                }
                return handled
            }
            saveMenuItemId -> {
                (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
                    if (adapter.fragments[currentPosition] is AddProductInfo) {
                        validateAndSave()
                    } else {
                        saveMachine()
                    }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun closeKeyboard() {

        // Hides the keyboard only when the input method is active. A null focus passes a null
        // token.
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm?.isActive == true) {
            val currentlyFocused = this.currentFocus
            imm.hideSoftInputFromWindow(currentlyFocused?.windowToken, 0)
        }
    }

    /**
     * Looks up products for a serial number and passes on the first one with an article whose
     * ArticleNumber equals articleNumber. If none matches, onError gets an ApiException with
     * false. Handler errors pass their boolean through as the second argument, and a null
     * exception is replaced.
     */
    fun isSerialNumberMatchingTheArticleNumber(
        serialNumber: String,
        articleNumber: String,
        onSuccess: (product: Product) -> Unit,
        onError: (exception: ApiException, shouldClearToken: Boolean) -> Unit
    ) {
        SerialNumberHandler.getProductsBySerialNumber(
            serialNumber.padStart(9, '0'),
            true,
            { products ->
                val matchingProduct = products.firstOrNull { it.articles.any { article -> article.ArticleNumber == articleNumber } }
                if (matchingProduct != null) {
                    onSuccess(matchingProduct)
                } else {
                    onError(ApiException(Throwable("No product with this article number")), false)
                }
            },
            { showDialog, exception ->
                onError(exception ?: ApiException(Throwable("Product already in use")), showDialog)
            }
        )
    }

    /**
     * Styles each tab view of the TabLayout's first child by its index relative to
     * currentPosition. Example at position 2 of 5: tabs 0 and 1 complete, 2 filled, 3 and 4
     * unfilled. Each tab also gets a touch listener that consumes every event.
     */
    internal fun disableTouchOnTabLayoutAndSetTheDots(currentPosition: Int) {
        (binding.tabs.getChildAt(0) as ViewGroup).apply {
            for (i in 0 until childCount) {
                (getChildAt(i) as? TabLayout.TabView)?.apply {
                    background = when {
                        i < currentPosition -> {
                            ContextCompat.getDrawable(context, R.drawable.tab_dot_state_complete)
                        }
                        i > currentPosition -> {
                            ContextCompat.getDrawable(context, R.drawable.tab_dot_state_unfilled)
                        }
                        else -> {
                            ContextCompat.getDrawable(context, R.drawable.tab_dot_state_filled)
                        }
                    }

                    // tabs only show progress, they must not react to touches
                    setOnTouchListener { _, _ -> true }
                }
            }
        }
    }

    /**
     * On the first page back closes the activity; on any other page it steps back through
     * goToPreviousPage, which also resets view model data.
     */
    override fun onBackPressed() {
        if (binding.viewPager2.currentItem > 0) {
            goToPreviousPage()
        } else {
            finish() // close the activity on the first page
        }
    }

    fun goToNextPage() {
        // Smooth scroll one page forward; ViewPager2 clamps the index to the last page.
        binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem + 1, true)
    }

    fun goToScanBarcodePage() {
        // Jumps without animation to index 2.
        binding.viewPager2.currentItem = 2 // scan barcode page
    }

    /**
     * After stepping back, clears the view model data tied to the page at currentPosition, chosen
     * by page type; other page types reset nothing.
     */
    fun goToPreviousPage() {
        if (binding.viewPager2.currentItem > 0) {
            binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem - 1, true)
            val adapter = binding.viewPager2.adapter as? DynamicPagerAdapter
            val activePage = adapter?.fragments?.get(currentPosition)

            // reset the view model data belonging to the page at currentPosition
            when (activePage) {
                is AddProductInfo -> {
                    viewModel.resetPurchase()
                    viewModel.resetFilter()

                }
                is AddPurchaseInfoFragment -> {
                    viewModel.resetDealer()
                }
                is AddTagFragment -> {
                    viewModel.resetPurchase()
                }
                is AddProductHasSerialNumber -> {
                    viewModel.resetResultPage()
                }
                is AddProductContinueWithoutSerialNumber -> {
                    viewModel.resetProductInfo()
                }
                is AddProductSelectManufacturer -> {
                    viewModel.resetProductInfo()
                }
            }
        }
    }

    /**
     * Switches the list to the third-party flow, records the product kind and advances one page.
     * Nothing happens if the adapter is not a DynamicPagerAdapter.
     */
    override fun thirdPartyClicked() {
        (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
            adapter.setThirdPartyFlow()
            viewModel.setProductKind(MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT)
            goToNextPage()
        }
    }

    /**
     * Restores the full list if a third-party switch had removed pages, records the machine kind
     * and advances one page.
     */
    override fun zenrarixClicked() {
        (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
            adapter.setZenrarixFlow()
            viewModel.setProductKind(MachinesMachineProfile.ProductKind.MACHINE)
            goToNextPage()
        }
    }

    /**
     * Adds the connector search page; the adapter's flow decides the index.
     */
    fun addSmartBatteryConnectorScreen() {
        (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
            adapter.addSmartBatteryConnectorScreen()
        }
    }

    /**
     * By default keeps the trailing SmartConnector page; passing false also removes it.
     */
    fun removeSmartBatteryConnectorScreen(shouldAddConnectorScreen: Boolean = true) {
        (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
            adapter.removeSmartBatteryConnectorScreen(shouldAddConnectorScreen)
        }
    }

    /**
     * Appends the SmartConnector page if it is not last.
     */
    fun addConnectorScreen() {
        (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
            adapter.addConnectorScreen()
        }
    }

    /**
     * The page list is edited before advancing, so the page after the current one is already the
     * continue-without-serial page.
     */
    override fun continueWithoutSerialNumberScan() {
        (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
            adapter.removeSerialNumberScanPage()
        }
        goToNextPage()
    }

    /**
     * The search page is restored before advancing, so moving forward lands on it.
     */
    override fun continueWithSerialNumberScan() {
        (binding.viewPager2.adapter as? DynamicPagerAdapter)?.let { adapter ->
            adapter.addSerialNumberScanPage()
        }
        goToNextPage()
    }

    /**
     * Confirming the dialog clears the serial number in the view model.
     */
    internal fun showAlertDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.deleteSerialNumber()
            }
            .create()
            .show()
    }

    /**
     * Shows a bottom sheet that compares the product from the article number with the one from the
     * serial number; null values become empty strings. Picking one tells the view model which
     * number wins.
     */
    fun showMismatchDialog(
        state: ProductAddActivityIntroState,
        fm: FragmentManager
    ) {
        val articleNumber = state.dbMachine.articleNumber
            ?: ""
        val productName = state.dbMachine.productName
        val serialNumber = state.dbMachine.serialNumber
            ?: ""
        val serialArticleName =
            state.secondProduct().let { it?.name } ?: ""

        val bottomSheet = TwoMachinesErrorBottomSheet.newInstance(
            this,
            articleNumber,
            productName,
            serialNumber,
            serialArticleName
        )

        bottomSheet.onMachinePicked = object : TwoMachinesErrorBottomSheet.OnMachinePicked {
            override fun onSerialNumberMachinePicked() = viewModel.onMachinePicked(ProductNumber.SERIALNUMBER)
            override fun onArticleNumberMachinePicked() = viewModel.onMachinePicked(ProductNumber.ARTICLENUMBER)
        }

        bottomSheet.show(fm, "bottomSheet")
    }

    /**
     * Saves the machine in state.dbMachine and, unless told otherwise, finishes with a result
     * pointing to that machine.
     */
    fun saveMachine(setActivityResultAndFinish: Boolean = true) {
        withState(viewModel) { state ->
            val serializedObject =
                transformGson.toJson(state.dbMachine)
            val machine = transformGson.fromJson(
                serializedObject,
                MachinesMachineProfile::class.java
            )

            if (state.fileCache.isNotEmpty()) {
                for (attachment in machine.attachments) {
                    // Only entries with a null version whose customReferenceId has a cached file
                    // get that file's local path.
                    if (attachment.version == null && state.fileCache[attachment.customReferenceId] != null) {
                        attachment.fileUrl = state.fileCache[attachment.customReferenceId]?.path
                    }
                }

                for (picture in machine.machinePictures) {
                    if (picture.version == null && state.fileCache[picture.customReferenceId] != null) {
                        picture.fileUrl = state.fileCache[picture.customReferenceId]?.path
                    }
                }
            }

            MachineCollection.updateMachine(machine)
            // Only a machine without a version goes to addMachine, and only while logged in; it
            // carries the terms acceptance flag and logs the success screen.
            if (machine.version == null && ConnectHandler.authentication.isLoggedIn) {
                ConnectHandler.dataHandler.addMachine(machine, state.tosAccepted)

                Shared.screenTracker.trackScreen(
                    "/my-zenrarix/machine/details/add/success"
                )
            }
            if (setActivityResultAndFinish) {
                val customReferenceId = state.dbMachine.customReferenceId
                // The result extra is set only when the machine has a customReferenceId, but with
                // the flag set finish runs either way.
                if (customReferenceId != null) {
                    val resultIntent = Intent()
                    resultIntent.putExtra(
                        "machineIdToScroll",
                        ScrollToPositionMachine(customReferenceId)
                    )
                    setResult(985, resultIntent)
                }
                finish()
            }
        }
    }

    /**
     * Offers camera or gallery; either choice goes to createPhotoFile with the same type and
     * callback.
     */
    fun showPhotoPopup(
        view: View, type: AttachmentsAttachmentMetadata.ClassifierEnum,
        finished: (AttachmentMetadata, File) -> Unit
    ) {
        val popup = PopupMenu(view.context, view)

        popup.menu.add(
            Menu.NONE,
            PopUpIdOptions.POPUP_ID_PHOTO.value,
            Menu.NONE,
            R.string.connect_add_fragment_photo_insert_photo
        )
        popup.menu.add(
            Menu.NONE,
            PopUpIdOptions.POPUP_ID_GALLERY.value,
            Menu.NONE,
            R.string.connect_add_fragment_photo_insert_gallery
        )
        popup.show()
        popup.setOnMenuItemClickListener { item ->
            createPhotoFile(item.itemId, type, finished)
            true
        }
    }

    /**
     * Edit reopens the photo popup so the picture can be replaced. Any other item with a non-null
     * attachment removes it from the view model, then deletes the matching Realm record looked up
     * by primary key, using id or else customReferenceId.
     */
    fun showOnImageClickPopup(
        view: View, type: AttachmentsAttachmentMetadata.ClassifierEnum,
        clickedAttachment: AttachmentMetadata?,
        finished: (AttachmentMetadata, File) -> Unit
    ) {
        val popup = PopupMenu(view.context, view)

        popup.menu.add(
            Menu.NONE, PopUpIdOptions.POPUP_ID_EDIT.value, Menu.NONE,
            R.string.connect_add_fragment_photo_menu_edit_photo
        )
        popup.menu.add(
            Menu.NONE, PopUpIdOptions.POPUP_ID_REMOVE.value, Menu.NONE,
            R.string.connect_add_fragment_photo_menu_delete_photo
        )
        popup.show()
        popup.setOnMenuItemClickListener { item ->
            if (item != null && item.itemId == PopUpIdOptions.POPUP_ID_EDIT.value) {
                showPhotoPopup(view, type, finished)
            } else if (clickedAttachment != null) {
                val clickedAttachmentId =
                    clickedAttachment.id ?: clickedAttachment
                        .customReferenceId
                        ?: ""
                viewModel.removeAttachment(clickedAttachment)
                realm.schema.get(AttachmentsAttachmentMetadata::class.java.simpleName)?.primaryKey?.let {
                    realm.where(AttachmentsAttachmentMetadata::class.java)
                        .equalTo(it, clickedAttachmentId)
                        .findFirst()
                        ?.let { attachmentMetadata ->
                            ConnectHandler.dataHandler.deleteAttachment(
                                attachmentMetadata
                            )
                        }
                    return@setOnMenuItemClickListener true
                } ?: run {
                    // Reached when the Realm schema has no primary key for
                    // AttachmentsAttachmentMetadata, so the record cannot be looked up.
                    throw IllegalArgumentException("${AttachmentsAttachmentMetadata::class.java.simpleName} does not have a primary key")
                }
            }

            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Starts camera capture or the gallery picker for the chosen item id; any other id does
     * nothing. finished runs only when a file came back.
     */
    internal fun createPhotoFile(
        itemId: Int,
        type: AttachmentsAttachmentMetadata.ClassifierEnum,
        finished: (AttachmentMetadata, File) -> Unit
    ) {
        if (itemId == PopUpIdOptions.POPUP_ID_PHOTO.value) {
            AttachmentHelper.createPhoto(this, type) { metadata, file -> if (file != null) finished(metadata, file) }
        } else if (itemId == PopUpIdOptions.POPUP_ID_GALLERY.value) {
            AttachmentHelper.showGallery(this, type) { metadata, file -> if (file != null) finished(metadata, file) }
        }
    }

    companion object {
        /**
         * Builds the launch intent and packs the flow arguments under "mvrx:arg", where onCreate
         * reads the manual and scan-barcode modes.
         */
        fun getIntent(
            context: Context,
            articleNumber: String? = null,
            manuallyAddFlowMode: Boolean = false,
            serialNumber: String? = null,
            scanBarcodeMode: Boolean = false
        ): Intent {
            val arguments = AddActivityFlowArgs(
                articleNumber,
                manuallyAddFlowMode,
                serialNumber,
                scanBarcodeMode
            )

            return Intent(context, ProductAddActivityPager::class.java).putExtra(
                "mvrx:arg",
                arguments
            )
        }
    }
}
