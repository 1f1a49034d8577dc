/*
 * Runs a form screen for adding or editing a machine profile, with the list drawn by an epoxy
 * controller from the state of ProductAddActivityIntroViewModel. onCreate loads the launch
 * arguments into the view model, and the save menu item leads through an offline check, keyboard
 * closing and validation; finishWork then sets a default alias, tracks the screen and hands over
 * to the upload handler. Going back outside edit mode deletes the machine stored for the form. The
 * setTagEpoxyItems extension builds four tag groups; each group's add button opens
 * TagAssignmentsActivity with request code 7878, and onActivityResult passes the chosen tags back
 * to the view model. Most work on state is done by handler objects that are given the current
 * state through withState, often together with this activity.
 */
package com.zenrarix.app.feature.product.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager
import com.zenrarix.app.feature.product.tags.TagAssignmentsArgs
import com.zenrarix.app.fragments.ChooseDealerDialogVM
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.Connector
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.ui.classes.AttachmentHelper
import com.zenrarix.module.connect.ui.classes.viewmodels.ApplicationViewModelFactory
import com.zenrarix.module.connect.ui.classes.viewmodels.MachineImagesViewModel
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RealmProduct
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.activityViewModel
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.classes.toUnmanaged
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixEpoxyActivity
import de.zenrarix.module.shared.base.items.DatePickerDialogWithReset
import de.zenrarix.module.shared.databinding.ActivityBindingEpoxyRecyclerviewBinding
import de.zenrarix.module.shared.network.NetworkHelper
import io.realm.RealmResults
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zenrarix.app.classes.getTagsLocalizedTitle
import com.zenrarix.app.classes.sortedListOfTags
import com.zenrarix.app.feature.product.tags.TagAssignmentsActivity
import com.zenrarix.app.ui.AnimatedFlexboxLayoutManager
import com.zenrarix.zuehlkestihlsync.model.Tag.TagType
import de.zenrarix.module.shared.BindableColoredTagItemBindingModel_
import de.zenrarix.module.shared.BindableTagFlowLayoutBindingModel_
import de.zenrarix.module.shared.BindableTagItemBindingModel_
import de.zenrarix.module.shared.bindableTextStatic
import de.zenrarix.module.shared.R as SharedR
import de.zenrarix.module.shared.StaticTitleBindingModel_
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.databinding.ListItemBindableTagFlowLayoutBinding
import java.util.Locale

/**
 * The list content comes from epoxyController(), and the helpers below (date picker, photo popup,
 * connector pairing, saveToDatabase, finishWork, showError) are not private, so the handler
 * objects that receive this activity can reach them.
 */
class ProductEditActivity : ZenrarixEpoxyActivity<ActivityBindingEpoxyRecyclerviewBinding>() {

    /**
     * Holds the form state that every withState call in this file reads; onCreate fills it from
     * the intent's mvrx:arg extra.
     */
    val viewModel: ProductAddActivityIntroViewModel by activityViewModel()
    /**
     * Receives unmanaged copies of the dealer list at the end of onCreate.
     */
    private val viewModelDealers: ChooseDealerDialogVM by activityViewModel()
    /**
     * Live Realm query result for all preferred dealers; it stays null until onCreate assigns it
     * from the activity's realm.
     */
    private var dealers: RealmResults<CustomerPreferredDealer>? = null

    // Defines an application wide instance of the machine images viewmodel
    val imagesModel: MachineImagesViewModel by lazy {
        // Because the property is lazy, the subscription with ProductEditImagesModelObserver is
        // registered only the first time imagesModel is read, not when the activity is created.
        ViewModelProvider(application as ViewModelStoreOwner, ApplicationViewModelFactory()).get(
                MachineImagesViewModel::class.java.name, MachineImagesViewModel::class.java
        ).apply { subscribe(this@ProductEditActivity, subscriber = ProductEditImagesModelObserver(this@ProductEditActivity)) }
    }
    // Date format of the default locale
    val dateFormat = SimpleDateFormat.getDateInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate, because views inflated afterwards use
        // whatever theme is active at that point.
        if (intent.getBooleanExtra("vikingMode", false)) {
            setTheme(R.style.ZenrarixTheme_Splits_Viking)
        }
        super.onCreate(savedInstanceState)

        // Binding has to happen first, because binding and recyclerView are used in the lines
        // below.
        bind(R.layout.activity_binding_epoxy_recyclerview)

        // Queried after bind so the dealers are ready for the conversion at the end of onCreate.
        dealers = realm.where(CustomerPreferredDealer::class.java).findAll()

        // Set the viewModel arguments
        intent.getParcelableExtra<ProductAddActivityArgs>("mvrx:arg")?.let {
            // The arguments are applied before the token subscription is set up. If the extra is
            // missing, setArguments is never called and the state keeps its defaults.
            viewModel.setArguments(it, realm, this@ProductEditActivity)
        }

        // Removes the padding of the shared layout's list and turns off its pull-to-refresh for
        // this form.
        recyclerView.setPadding(0, 0, 0, 0)
        binding.swipeLayout.isEnabled = false

        // The generated binding field is cast to the AppCompat Toolbar before it can serve as the
        // action bar.
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only changes of isTokenExpired reach ProductEditOnCreateTokenObserver, which gets both
        // the view model and this activity.
        viewModel.selectSubscribe(ProductAddActivityIntroState::isTokenExpired, subscriber = ProductEditOnCreateTokenObserver(viewModel, this))

        // convert data
        dealers?.let { dealerList ->
            viewModelDealers.setDealers(
                    dealerList.map { it.toUnmanaged() }
            )
        }

    }

    /**
     * Base-class hook that tells ZenrarixEpoxyActivity which recycler view the controller fills.
     */
    override fun getRecyclerView(): EpoxyRecyclerView = binding.epoxyRecyclerView

    override fun onResume() {
        super.onResume()
        // Hands the current state once to ProductEditOnResumeScreenTracker each time the screen
        // returns to the foreground.
        withState(viewModel, ProductEditOnResumeScreenTracker)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // Saving is blocked only when the device is offline and a user is logged in. For
            // example, no network with isLoggedIn false goes to the else branch and is validated
            // like an online save.
            if (!NetworkHelper.isNetworkAvailable(this@ProductEditActivity) && ConnectHandler.authentication.isLoggedIn) {
                Toast.makeText(
                        this@ProductEditActivity,
                        R.string.you_are_offline_please_add_the_machine_when_you_get_online,
                        Toast.LENGTH_LONG
                ).show()
            } else {
                // close keyboard before validating form
                if (currentFocus is EditText) {
                    currentFocus?.let { focusView ->
                        focusView.clearFocus()
                        // The window token of the field that had focus identifies the window whose
                        // soft keyboard is hidden.
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focusView.windowToken, 0)

                        // validate the form with a short delay after hiding the keyboard
                        focusView.postDelayed({ validate(true) }, 100)
                    }
                } else {
                    // With no text field focused there is no keyboard to close, so validation runs
                    // at once.
                    validate(true)
                }
            }

            // The save item counts as handled even when only the offline toast was shown.
            return true
        }
        // The toolbar's up arrow takes the same path as the back button, including the machine
        // cleanup.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // when leaving the screen outside of edit mode, the machine created for it is deleted again
    override fun onBackPressed() {
        super.onBackPressed()
        // Only forms opened outside edit mode remove their machine; in edit mode the stored
        // machine is kept.
        withState(viewModel) {
            if (!it.args.editMode) {
                // The id comes from the launch arguments first and from the state's machine when
                // the arguments carry none.
                val id = it.args.dbMachineId ?: it.dbMachine.id ?: ""
                // The primary-key field name is read from the Realm schema rather than written
                // out; if the class has no primary key, this throws IllegalArgumentException.
                val primaryKey = realm.schema[MachinesMachineProfile::class.java.simpleName]?.primaryKey
                        ?: throw IllegalArgumentException("${MachinesMachineProfile::class.java.simpleName} does not have a primary key")
                // findFirst returns null when no machine matches, and then nothing is deleted.
                realm.where(MachinesMachineProfile::class.java).equalTo(primaryKey, id)
                        .findFirst()?.let {
                            MachineCollection.deleteMachine(it)
                        }
            }
        }
        setResult(Activity.RESULT_CANCELED)
    }

    /**
     * andFinish is passed to ProductEditValidate together with this activity; both callers in this
     * file pass true.
     */
    private fun validate(andFinish: Boolean) {
        withState(viewModel, ProductEditValidate(this, andFinish))
    }

    /**
     * simpleController builds the list from viewModel state, and ProductEditEpoxyControllerBuilder
     * receives this activity.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel, ProductEditEpoxyControllerBuilder(this))

    // uses the product name as alias if none was given, tracks the screen and uploads the machine
    fun finishWork() {
        // setAlias is requested inside this block, but state here is the snapshot that withState
        // passed in when the block started.
        withState(viewModel) { state ->
            if (state.dbMachine.alias.isEmpty()) {
                viewModel.setAlias(state.dbMachine.productName)
            }
            // This builds for example "/my-zenrarix/machine/details/edit/form" in edit mode, or
            // ".../add/form" otherwise.
            Shared.screenTracker.trackScreen(
                    "/my-zenrarix/machine/details/" + (if (state.args.editMode) "edit" else "add") + "/form"
            )
            // uploadAndFinish takes its own state snapshot through withState instead of reusing
            // this one.
            uploadAndFinish()
        }
    }

    /**
     * Opens the connector activity with the machine's customReferenceId and true; the result
     * lambda handles request code 1234.
     */
    fun startConnectorAddActivity(dbMachine: MachinesMachineProfile) {
        startActivityForResult(ConnectorAddActivityPager.getIntent(this@ProductEditActivity, dbMachine.customReferenceId, true), 1234) { resultCode: Int, data: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    if (it.hasExtra("mac")) {
                        // Each result that carries a mac extra creates a new random UUID as the
                        // license id, so pairing again yields a different id.
                        val licenseId = UUID.randomUUID().toString()
                        // Only the mac and the new license id are filled in; the two middle
                        // constructor arguments are null.
                        val connector = Connector(it.getStringExtra("mac"), null, null, licenseId)
                        viewModel.setConnector(connector)
                    }
                }
            }
        }
    }

    /**
     * The same onChosenDate callback goes to both the date listener and the cancel listener, and
     * its Calendar parameter is nullable.
     */
    fun showDatePicker(
        date: Date,
        isDateOfPurchase: Boolean = false,
        onChosenDate: (chosenDate: Calendar?) -> Unit
    ) {
        // Calendar.MONTH is zero based (March gives 2), and the value is passed to the dialog
        // unchanged.
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialogWithReset(
                this,
                ProductEditDatePickerListener(onChosenDate),
                ProductEditDatePickerCancelListener(onChosenDate),
                year,
                month,
                day
        )


        // For a purchase date the picker cannot go beyond the current moment; other dates have no
        // upper bound.
        if (isDateOfPurchase) {
            dialog.datePicker.maxDate = System.currentTimeMillis()
        }

        dialog.show()
    }

    /**
     * The popup offers items with ids 1 and 2, which createPhotoFile handles; finished receives
     * the metadata and file for the chosen classifier type.
     */
    internal fun showPhotoPopup(view: View, type: AttachmentsAttachmentMetadata.ClassifierEnum, finished: (AttachmentMetadata, File) -> Unit) {
        PopupMenu(view.context, view).apply {
            menu.add(Menu.NONE, 1, Menu.NONE, R.string.take_picture)
            menu.add(Menu.NONE, 2, Menu.NONE, R.string.choose_photo)
            show()
            // The listener is attached right after show(), and clicks are only handled later on
            // the UI thread.
            setOnMenuItemClickListener { menuItem ->
                createPhotoFile(menuItem.itemId, type, finished)
                // Every item click is consumed.
                true
            }
        }
    }

    // 1 takes a new photo, 2 picks one from the gallery
    fun createPhotoFile(itemId: Int, type: AttachmentsAttachmentMetadata.ClassifierEnum, finished: (AttachmentMetadata, File) -> Unit) {
        // Any id other than 1 or 2 does nothing. In both branches a null file never reaches
        // finished, so the caller is only called back with a real file.
        when (itemId) {
            1 -> AttachmentHelper.createPhoto(this, type) { metadata, file -> if (file != null) finished(metadata, file) }
            2 -> AttachmentHelper.showGallery(this, type) { metadata, file -> if (file != null) finished(metadata, file) }
        }
    }

    // saves the current state to the database
    fun saveToDatabase() {
        withState(viewModel, ProductEditSaveToDatabase)
    }

    private fun uploadAndFinish() {
        // RESULT_OK is set before the upload handler runs, so a caller that started this screen
        // for a result sees success unless that handler sets a different result.
        setResult(Activity.RESULT_OK)
        withState(viewModel, ProductEditUploadAndFinish(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 7878 is the one used by the add button of every tag group in
        // setTagEpoxyItems; other codes are only passed to super.
        if (requestCode == 7878 && resultCode == Activity.RESULT_OK) {
            // A null data intent or a missing tagList extra leaves the tags unchanged.
            val tagArgs = data?.getParcelableExtra<TagAssignmentsArgs>("tagList")

            tagArgs?.let {
                // The chosen ids and their tag type are passed together; the type tells which of
                // the four tag groups the result belongs to.
                viewModel.replaceTags(it.customReferenceIdList, it.tagType)
            }
        }
    }

    /**
     * Shows the message on the binding root for a long duration.
     */
    fun showError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Form for an existing machine: its customReferenceId becomes dbMachineId, which
         * onBackPressed uses to find the machine, and referenceId is stored as productName.
         */
        fun getIntent(
                context: Context,
                referenceId: String?,
                profile: MachinesMachineProfile?,
                editMode: Boolean,
                fromScan: Boolean = false,
                isCopy: Boolean = false
        ): Intent {
            return Intent(context, ProductEditActivity::class.java).putExtra(
                    "mvrx:arg",
                    ProductAddActivityArgs(
                            productName = referenceId,
                            dbMachineId = profile?.customReferenceId,
                            editMode = editMode
                    )
            )
        }

        /**
         * Add form for a product known by name and numbers.
         */
        fun getIntent(
                context: Context,
                productName: String?,
                articleNumber: String? = null,
                serialNumber: String? = null,
                editMode: Boolean = false
        ): Intent {
            // Unlike the machine overload, this sets no dbMachineId, so onBackPressed falls back
            // to the id of the state's machine.
            return Intent(context, ProductEditActivity::class.java)
                    .putExtra(
                            "mvrx:arg",
                            ProductAddActivityArgs(
                                    productName = productName,
                                    serialNumber = serialNumber,
                                    articleNumber = articleNumber,
                                    editMode = editMode
                            )
                    )
        }

        /**
         * Without a product, dbProductId is null. index is not carried into the arguments.
         */
        fun launch(context: Context, referenceId: String?, product: RealmProduct?, editMode: Boolean, index: Int? = -1) {
            // Starts the screen with startActivity rather than returning an intent, so the caller
            // never receives the RESULT_OK or RESULT_CANCELED this activity sets.
            context.startActivity(
                    Intent(context, ProductEditActivity::class.java).putExtra(
                            "mvrx:arg",
                            ProductAddActivityArgs(
                                    productName = referenceId,
                                    dbProductId = product?.getId(),
                                    editMode = editMode
                            )
                    )
            )
        }
    }
}

/**
 * Adds, in this order, a section title, a description text, and then four titled flow layouts for
 * organization, product tags, category and drive type. Each group lists the machine's tags of that
 * type in sortedListOfTags order, or a single placeholder chip when there are none.
 */
fun MvRxEpoxyController.setTagEpoxyItems(
    activity: Activity,
    viewModel: ProductAddActivityIntroViewModel,
    state: ProductAddActivityIntroState
) {
    // Collects the chip models for the organization group before any model is added to the
    // controller.
    val organisationUnitTagList = mutableListOf<DataBindingEpoxyModel>()
    val filteredOrganisationUnits =
        state.dbMachine.tags?.filter { it.tagType == TagType.Organization.value }
            ?.sortedListOfTags()
    // isNullOrEmpty covers both a machine whose tags are null and one with no tag of this type, so
    // both cases show the placeholder.
    if (filteredOrganisationUnits.isNullOrEmpty()) {
        // Transparent, non-clickable placeholder chip shown when no tags of this type are assigned
        BindableColoredTagItemBindingModel_()
            .id("empty organisation")
            .title(activity.getString(SharedR.string.empty_tag_list))
            .hexTagColor("#00000000")
            .isGrayedOut(false)
            .isNotClickable(true)
            .let {
                organisationUnitTagList.add(it)
            }
    } else {
        // Each chip's epoxy id is the tag's customReferenceId, and its remove button passes the
        // tag itself to removeTag.
        organisationUnitTagList.addAll(filteredOrganisationUnits.map {
            BindableTagItemBindingModel_()
                .id(it.customReferenceId)
                .title(it.getTagsLocalizedTitle())
                .removeMode(true)
                .onButtonClicked { view -> viewModel.removeTag(it) }
        })
    }


    // The keyword group is built the same way for ProductTag. Its placeholder id "empty key"
    // differs from the other groups' placeholder ids, so the ids stay unique within the
    // controller.
    val keyWordsTagList = mutableListOf<DataBindingEpoxyModel>()
    val filteredKeys = state.dbMachine.tags?.filter { it.tagType == TagType.ProductTag.value }
        ?.sortedListOfTags()
    if (filteredKeys.isNullOrEmpty()) {
        BindableColoredTagItemBindingModel_()
            .id("empty key")
            .title(activity.getString(SharedR.string.empty_tag_list))
            .hexTagColor("#00000000")
            .isGrayedOut(false)
            .isNotClickable(true)
            .let {
                keyWordsTagList.add(it)
            }
    } else {
        keyWordsTagList.addAll(filteredKeys.map {
            BindableTagItemBindingModel_()
                .id(it.customReferenceId)
                .title(it.getTagsLocalizedTitle())
                .removeMode(true)
                .onButtonClicked { view -> viewModel.removeTag(it) }
        })
    }

    // The category group is built the same way for ProductCategory, with its own placeholder id.
    val categoryTagList = mutableListOf<DataBindingEpoxyModel>()
    val filteredCategories =
        state.dbMachine.tags?.filter { it.tagType == TagType.ProductCategory.value }
            ?.sortedListOfTags()
    if (filteredCategories.isNullOrEmpty()) {
        BindableColoredTagItemBindingModel_()
            .id("empty cat")
            .title(activity.getString(SharedR.string.empty_tag_list))
            .hexTagColor("#00000000")
            .isGrayedOut(false)
            .isNotClickable(true)
            .let {
                categoryTagList.add(it)
            }
    } else {
        categoryTagList.addAll(filteredCategories.map {
            BindableTagItemBindingModel_()
                .id(it.customReferenceId)
                .title(it.getTagsLocalizedTitle())
                .removeMode(true)
                .onButtonClicked { view -> viewModel.removeTag(it) }
        })
    }


    // The drive group is built the same way for ProductDriveType, with its own placeholder id.
    val driveTagList = mutableListOf<DataBindingEpoxyModel>()
    val filteredDriveTags = state.dbMachine.tags?.filter { it.tagType == TagType.ProductDriveType.value }
        ?.sortedListOfTags()
    if (filteredDriveTags.isNullOrEmpty()) {
        BindableColoredTagItemBindingModel_()
            .id("empty drive")
            .title(activity.getString(SharedR.string.empty_tag_list))
            .hexTagColor("#00000000")
            .isGrayedOut(false)
            .isNotClickable(true)
            .let {
                driveTagList.add(it)
            }
    } else {
        driveTagList.addAll(filteredDriveTags.map {
            BindableTagItemBindingModel_()
                .id(it.customReferenceId)
                .title(it.getTagsLocalizedTitle())
                .removeMode(true)
                .onButtonClicked { view -> viewModel.removeTag(it) }
        })
    }


    // The id is a fixed string used only as the epoxy id; the visible title comes from the string
    // resource, upper-cased using the default locale.
    StaticTitleBindingModel_()
        .id("Zuordnung und Stichworte")
        .item(StaticTitleItem(activity.getString(SharedR.string.tags_assign_and_tags).toUpperCase(Locale.getDefault()), true, true))
        .addTo(this)

    // Gray text on a transparent background placed under the section title.
    bindableTextStatic {
        id("description")
        text(activity.getString(SharedR.string.add_tags_to_improve_description))
        transparentBackground(true)
        hasGrayColor(true)
    }

    // Unlike the top title, the group titles pass a fourth true flag to StaticTitleItem.
    StaticTitleBindingModel_()
        .id("tags_organization")
        .item(StaticTitleItem(activity.getString(SharedR.string.tags_organization).toUpperCase(Locale.getDefault()), true, true, true))
        .addTo(this)

    // The add button opens TagAssignmentsActivity with request code 7878. The result goes to
    // activity's onActivityResult, and ProductEditActivity handles that code by calling
    // replaceTags.
    BindableTagFlowLayoutBindingModel_()
        .id("tags_organization_item")
        .addTagClicked(View.OnClickListener { view ->
            withState(viewModel) {

                // State is read at click time, so the ids reflect tags changed since this list was
                // built. Tags without an id are dropped, and null tags give an empty list.
                val currentOrganisationTags = it.dbMachine.tags?.filter { tag ->
                    tag.tagType == TagType.Organization.value
                }?.mapNotNull { tag -> tag.customReferenceId } ?: emptyList()

                activity.startActivityForResult(
                    TagAssignmentsActivity.getIntent(
                        context = view.context,
                        tagIds = currentOrganisationTags,
                        tagType = TagType.Organization
                    ), 7878
                )
            }
        })
        .listOfTags(organisationUnitTagList)
        .onBind { _, view, _ ->
            view.dataBinding.let {
                if (it is ListItemBindableTagFlowLayoutBinding) {
                    // A new flexbox layout manager is created on every bind, laying the chips out
                    // left to right and wrapping them into further rows.
                    val layoutManager = AnimatedFlexboxLayoutManager(activity)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.setFillAllItems()

                    it.carousel.layoutManager = layoutManager
                    // The same padding values are repeated in all four groups; change them
                    // together to keep the groups aligned.
                    it.carousel.setPadding(
                        Carousel.Padding(
                            1, 0, 10, 10, 2
                        )
                    )

                    // Called only after the manager has been set on the carousel, and in the same
                    // order in every group.
                    layoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }
        .addTo(this)

    StaticTitleBindingModel_()
        .id("keywords")
        .item(StaticTitleItem(activity.getString(SharedR.string.tags_tags).toUpperCase(Locale.getDefault()), true, true, true))
        .addTo(this)


    // Same wiring as the organization layout, for ProductTag.
    BindableTagFlowLayoutBindingModel_()
        .id("tags_keywords_item")
        .listOfTags(keyWordsTagList)
        .addTagClicked(View.OnClickListener { view ->
            withState(viewModel) {

                // Same click-time collection of ids as the organization group, filtered to
                // ProductTag.
                val currentKeyWordTags = it.dbMachine.tags?.filter { tag ->
                    tag.tagType == TagType.ProductTag.value
                }?.mapNotNull { tag -> tag.customReferenceId } ?: emptyList()

                activity.startActivityForResult(
                    TagAssignmentsActivity.getIntent(
                        context = view.context,
                        tagIds = currentKeyWordTags,
                        tagType = TagType.ProductTag
                    ), 7878
                )
            }
        })
        .onBind { _, view, _ ->
            view.dataBinding.let {
                // Same layout setup as the organization group.
                if (it is ListItemBindableTagFlowLayoutBinding) {
                    val layoutManager = AnimatedFlexboxLayoutManager(activity)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.setFillAllItems()

                    it.carousel.layoutManager = layoutManager
                    it.carousel.setPadding(
                        Carousel.Padding(
                            1, 0, 10, 10, 2
                        )
                    )

                    layoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }
        .addTo(this)

    StaticTitleBindingModel_()
        .id("category")
        .item(StaticTitleItem(activity.getString(SharedR.string.tags_product_category).toUpperCase(Locale.getDefault()), true, true, true))
        .addTo(this)

    // Same wiring as the organization layout, for ProductCategory.
    BindableTagFlowLayoutBindingModel_()
        .id("tags_category_item")
        .listOfTags(categoryTagList)
        .addTagClicked(View.OnClickListener { view ->
            withState(viewModel) {
                // Collects only ProductCategory ids at click time; an empty list opens the picker
                // with nothing preselected.
                val currentCategoryTags = it.dbMachine.tags?.filter { tag ->
                    tag.tagType == TagType.ProductCategory.value
                }?.mapNotNull { tag -> tag.customReferenceId } ?: emptyList()

                activity.startActivityForResult(
                    TagAssignmentsActivity.getIntent(
                        context = view.context,
                        tagIds = currentCategoryTags,
                        tagType = TagType.ProductCategory
                    ), 7878
                )
            }
        })
        .onBind { _, view, _ ->
            view.dataBinding.let {
                // Same layout setup as the organization group.
                if (it is ListItemBindableTagFlowLayoutBinding) {
                    val layoutManager = AnimatedFlexboxLayoutManager(activity)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.setFillAllItems()

                    it.carousel.layoutManager = layoutManager
                    it.carousel.setPadding(
                        Carousel.Padding(
                            1, 0, 10, 10, 2
                        )
                    )

                    layoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }
        .addTo(this)

    StaticTitleBindingModel_()
        .id("drive")
        .item(StaticTitleItem(activity.getString(SharedR.string.tags_product_drive_type).toUpperCase(Locale.getDefault()), true, true, true))
        .addTo(this)

    // Same wiring as the organization layout, for ProductDriveType.
    BindableTagFlowLayoutBindingModel_()
        .id("tags_drive_item")
        .listOfTags(driveTagList)
        .addTagClicked(View.OnClickListener { view ->
            withState(viewModel) {
                // Collects only ProductDriveType ids at click time.
                val currentDriveTags = it.dbMachine.tags?.filter { tag ->
                    tag.tagType == TagType.ProductDriveType.value
                }?.mapNotNull { tag -> tag.customReferenceId } ?: emptyList()

                activity.startActivityForResult(
                    TagAssignmentsActivity.getIntent(
                        context = view.context,
                        tagIds = currentDriveTags,
                        tagType = TagType.ProductDriveType
                    ), 7878
                )
            }
        })
        .onBind { _, view, _ ->
            view.dataBinding.let {
                // Same layout setup as the organization group.
                if (it is ListItemBindableTagFlowLayoutBinding) {
                    val layoutManager = AnimatedFlexboxLayoutManager(activity)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    layoutManager.flexWrap = FlexWrap.WRAP
                    layoutManager.setFillAllItems()

                    it.carousel.layoutManager = layoutManager
                    it.carousel.setPadding(
                        Carousel.Padding(
                            1, 0, 10, 10, 2
                        )
                    )

                    layoutManager.disableAutoMeasure(it.carousel)
                }
            }
        }
        .addTo(this)


}
