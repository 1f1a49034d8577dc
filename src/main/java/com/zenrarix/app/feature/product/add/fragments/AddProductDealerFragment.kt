/*
 * Builds the dealer and purchase step of adding a product as an Epoxy list driven by the
 * activity-scoped MvRx view model. Each build reads state.dbMachine and emits rows for the dealer
 * choice, the consent and rental checkboxes, purchase and warranty dates, invoice images, notes,
 * and either connector controls or a terms checkbox. Rows never change the machine themselves:
 * every listener calls a setter on activityViewModel, and the next build shows the new state.
 * Realm writes go through MachineCollection: saveToDatabase stores a Gson copy of the current
 * machine, and the home action deletes the stored machine whose key equals its customReferenceId
 * before finishing the activity. Dates are shown with the shared dateFormat and chosen through
 * showDatePicker.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentAddProductBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityIntro
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.fragments.ChooseDealerDialog
import com.zenrarix.app.module.connect.data.Connector
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.BindableGridItemAddBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemPhotoBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemTextBindingModel_
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.module.connect.ui.classes.items.openRedirectUrl
import com.zenrarix.module.connect.ui.feature.connector.ConnectorAddActivity
import com.zenrarix.module.connect.ui.feature.dialogs.TimePickerBottomSheetDialog
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.BindableButtonBindingModel_
import de.zenrarix.module.shared.BindableCheckableBindingModel_
import de.zenrarix.module.shared.BindableCheckableWithTextBindingModel_
import de.zenrarix.module.shared.BindableHeaderBindingModel_
import de.zenrarix.module.shared.BindableTextEditBindingModel_
import de.zenrarix.module.shared.CustomButtonSpinnerBindingModel_
import de.zenrarix.module.shared.StaticSpacingBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticTitleBindingModel_
import de.zenrarix.module.shared.StaticTitleDetailBindingModel_
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.CheckableItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.base.items.StaticTitleDetailItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.databinding.ListItemBindableCheckableWithTextBinding
import de.zenrarix.module.shared.network.NetworkHelper

import io.realm.kotlin.where

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Fragment whose list is built entirely from ProductAddActivityIntroViewModel state; it keeps no
 * form state of its own apart from the date formatter.
 */
class AddProductDealerFragment : RealmEpoxyFragment<FragmentAddProductBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_add_product

    /**
     * Obtained with existingViewModel, so it is the instance the host activity already holds and
     * the state other steps of the flow share, not one owned by this fragment.
     */
    internal val activityViewModel: ProductAddActivityIntroViewModel by existingViewModel()

    /**
     * When the fragment becomes visible, waits 500 ms, then turns on its options menu, makes this
     * layout's toolbar the activity's support action bar and invalidates the menu. This routes the
     * home button to onOptionsItemSelected below. Becoming invisible does nothing, so the action
     * bar stays whatever the last visible fragment installed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Handler().postDelayed({
                setHasOptionsMenu(true)
                (activity as? AppCompatActivity)?.apply {
                    setSupportActionBar(binding.toolbar as Toolbar)
                }
                // Invalidating forces the menu to be rebuilt against the toolbar that was just
                // installed.
                activity?.invalidateOptionsMenu()
            }, 500)
        }
    }

    override val recyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Home deletes the machine that the add flow has stored so far, then closes the activity.
     * super is still called and its result is returned for every item, including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // withState reads the current state once, synchronously, so the key used is the one
            // held at the moment of the click.
            withState(activityViewModel) {
                // A missing customReferenceId is replaced so that equalTo always receives a
                // non-null string; if no row matches, findFirst gives null and nothing is deleted.
                val customRefId = it.dbMachine.customReferenceId ?: ""
                // The primary key field name is taken from the Realm schema by class simple name
                // instead of being written out; a schema without that class or key throws
                // IllegalArgumentException.
                val primaryKey = realm.schema.get(MachinesMachineProfile::class.java.simpleName)?.primaryKey
                    ?: throw IllegalArgumentException(
                        "${MachinesMachineProfile::class.java.simpleName} does not have a primary key"
                    )
                realm.where<MachinesMachineProfile>().equalTo(primaryKey, customRefId)
                    .findFirst()?.apply {
                        MachineCollection.deleteMachine(this)
                    }
                // Finishing happens whether or not a stored machine was found and deleted.
                activity?.finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables the menu as soon as the view exists, in addition to the delayed call made when
        // the fragment becomes visible.
        setHasOptionsMenu(true)
    }

    /**
     * Rows are added in the order they should appear; each build works from the state snapshot
     * passed in as state.
     */
    override fun epoxyController() = simpleController(activityViewModel) { state ->

        BindableHeaderBindingModel_().also {
            // Epoxy diffs rows by id, so each id string in this builder is distinct except where
            // it comes from attachment data.
            it.id("header")
            it.item(
                BindableHeaderItem(
                    null,
                    getString(R.string.add_product__headline_specification),
                    false,
                    true
                )
            )
        }.addTo(this)


        // The dealer, data-consent and rental rows appear only when Connect use is permitted and
        // the user is logged in; otherwise the list starts directly with the bill date section.
        if (ConnectPermissions.canUseConnect() && ConnectHandler.getAuthentication().isLoggedIn) {

            StaticTitleBindingModel_().also {
                it.id("machinepictures manufacturer")
                it.item(
                    StaticTitleItem(
                        getString(R.string.dealer).toUpperCase(),
                        true,
                        true,
                        true
                    )
                )
            }.addTo(this@simpleController)

            // The label shows the chosen dealer's name, or the prompt string while state has no
            // dealer. A click opens ChooseDealerDialog with this fragment passed in; if
            // fragmentManager is null the click does nothing.
            CustomButtonSpinnerBindingModel_()
                .id("selecting dealer")
                .text(state.dbMachine.dealer?.name ?: getString(R.string.add_product_manually_choose_dealer))
                .onClickListener(
                    View.OnClickListener {
                        fragmentManager?.apply {
                            ChooseDealerDialog(this@AddProductDealerFragment).show(
                                this,
                                "favoriteDealerDialog"
                            )
                        }
                    }
                )
                .addTo(this@simpleController)

            // A new ObservableBoolean is created on every build and seeded from state, with `==
            // true` turning null into false. The checkbox writes into this observable, and its
            // callback forwards each change to setDataprivacy. Because it is rebuilt every time,
            // the checkbox always starts from the stored value.
            ObservableBoolean(
                state.dbMachine.allowSendDataToDealer == true
            ).apply {
                addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        activityViewModel.setDataprivacy(get())
                    }
                })

                BindableCheckableBindingModel_()
                    .id("dataprivacy")
                    .item(
                        CheckableItem(
                            SpannableStringBuilder(getString(R.string.common__dataPrivacy)),
                            this
                        )
                    )
                    .addTo(this@simpleController)
            }


            // Same pattern as the consent row, here for isRentalMachine, where `?: false` maps
            // null to unchecked.
            ObservableBoolean(
                state.dbMachine.isRentalMachine ?: false
            ).apply {
                addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        activityViewModel.setRentalmachine(get())
                    }
                })

                BindableCheckableBindingModel_()
                    .id("rentalmachine")
                    .item(
                        CheckableItem(
                            SpannableStringBuilder(getString(R.string.manufacturer__rentalMachine)),
                            this
                        )
                    )
                    .addTo(this@simpleController)
            }

        }

        // Gray spacer that separates the dealer block from the date fields; it is added for every
        // user.
        StaticSpacingManualBindingModel_()
            .id("space one")
            .grayColor(true)
            .addTo(this)

        StaticTitleBindingModel_().also {
            it.id("title buyers information")
            it.item(
                StaticTitleItem(
                    getString(R.string.product_detail_bill_date),
                    true,
                    true,
                    true
                )
            )
        }.addTo(this@simpleController)

        // Bill date field: it shows dateOfPurchase through dateFormat, or an empty string when no
        // date is set. It is used only as a tap target for the date picker.
        BindableTextEditBindingModel_().also { editBindingModel ->
            editBindingModel.id("bill date")
            editBindingModel.item(
                BindableEditItem(
                    getString(R.string.product_detail_bill_date_set),
                    false,
                    ObservableField(
                        "${state.dbMachine.dateOfPurchase?.let { dateFormat.format(it) } ?: ""}"
                    )
                ).apply {
                    showSideLine(false)
                    // On ACTION_UP the picker opens, seeded with the stored purchase date or
                    // today. isDateOfPurchase is true, so future days cannot be chosen.
                    setOnTouchListener(View.OnTouchListener { view, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            showDatePicker(view.context, state.dbMachine.dateOfPurchase ?: Date(), true) {
                                activityViewModel.setDateOfPurchase(it)
                            }
                        }
                        // Returning true consumes every touch event, including DOWN and MOVE, so
                        // the edit view does not handle the touches itself.
                        true
                    })
                }
            )
        }.addTo(this@simpleController)


        StaticTitleBindingModel_().also {
            it.id("warranty date information")
            it.item(
                StaticTitleItem(
                    getString(R.string.product_info_warranty_date),
                    true,
                    true,
                    true
                )
            )
        }.addTo(this@simpleController)

        // Warranty end field, built like the bill date field but read from and written to
        // guaranteeEndDate.
        BindableTextEditBindingModel_().also { editBindingModel ->
            editBindingModel.id("warranty date")
            editBindingModel.item(
                BindableEditItem(
                    getString(R.string.product_info_warranty_date_choose),
                    false,
                    ObservableField(
                        "${state.dbMachine.guaranteeEndDate?.let { dateFormat.format(it) } ?: ""}"
                    )
                ).apply {
                    showSideLine(false)
                    setOnTouchListener(View.OnTouchListener { view, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            // isDateOfPurchase keeps its default of false here, so the picker sets
                            // no maximum and future warranty end dates are allowed.
                            showDatePicker(
                                view.context,
                                state.dbMachine.guaranteeEndDate ?: Date()
                            ) { activityViewModel.setWarrantyDate(it) }
                        }
                        true
                    })
                }
            )
        }.addTo(this@simpleController)

        StaticTitleBindingModel_().also {
            it.id("Save copy of invoice")
            it.item(
                StaticTitleItem(
                    getString(R.string.product_add_bill_set),
                    true,
                    true,
                    true
                )
            )
        }.addTo(this@simpleController)

        // Collects the cells of the invoice grid so that all of them can be wrapped in one
        // EpoxyModelGroup using the grid layout.
        val invoiceModels = mutableListOf<EpoxyModel<*>>()

        // Keeps only attachments classified as INVOICE whose mimeType starts with "image/"; a null
        // attachment list gives an empty list. The comparator swaps o1 and o2, so the newest
        // created comes first. Example: created values 5, null and 9 sort as 9, 5, null, because
        // compareValues ranks null lowest and the swap moves it to the end.
        val attMetadatas = state.dbMachine.attachments?.filter {
            it.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE.value &&
                    it.mimeType?.startsWith("image/") == true
        }?.sortedWith(Comparator { o1, o2 -> compareValues(o2.created, o1.created) }) ?: emptyList()

        attMetadatas.forEach { metadata ->
            val id = metadata.id ?: metadata.customReferenceId ?: ""
            if (metadata.mimeType?.startsWith("image") == false) {
                BindableGridItemTextBindingModel_()
                    .id(id)
                    .text(metadata.name)
                    .onClick(View.OnClickListener {
                        openRedirectUrl(it.context, metadata.id)
                    }).also {
                        invoiceModels.add(it)
                    }
            } else {
                // Photo cell: its URL comes from getUrl, given the state.fileCache entry for this
                // attachment's customReferenceId. A tap asks the host activity to show the image
                // popup for this INVOICE attachment, and does nothing if the host is not
                // ProductAddActivityIntro.
                BindableGridItemPhotoBindingModel_()
                    .id(id)
                    .imageUrl(
                        metadata.getUrl(
                            state.fileCache[metadata.customReferenceId]
                        )?.toString()
                    )
                    .onClick(View.OnClickListener {
                        (activity as? ProductAddActivityIntro)?.showOnImageClickPopup(
                            it,
                            AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE,
                            metadata
                        )
                    })
                    .also {
                        invoiceModels.add(it)
                    }
            }
        }

        // The add cell is appended after every photo, so it is always the last cell in the grid. A
        // tap opens the host activity's photo popup for a new INVOICE attachment.
        BindableGridItemAddBindingModel_()
            .id("addDocument")
            .onClick(View.OnClickListener {
                (activity as? ProductAddActivityIntro)?.showPhotoPopup(
                    it,
                    AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE
                )
            })
            .also {
                invoiceModels.add(it)
            }

        if (invoiceModels.isNotEmpty()) {
            EpoxyModelGroup(
                R.layout.item_bindable_grid,
                invoiceModels
            ).addTo(this@simpleController)
        }

        StaticSpacingManualBindingModel_()
            .id("space two")
            .grayColor(true)
            .addTo(this)

        StaticTitleBindingModel_().also {
            it.id("title notes")
            it.item(
                StaticTitleItem(
                    getString(R.string.notes),
                    true,
                    true,
                    true
                )
            )
        }.addTo(this@simpleController)

        // The notes editor shows state.dbMachine.notes and sends the whole current text to setNote
        // on every change. Input is capped at 500 characters, and the field is 5 lines tall.
        bindableTextEditMvrxManual {
            id("notes")
            hint(getString(R.string.common__notePlaceholder))
            text(state.dbMachine.notes)
            // The error appears only while the notes contain "-->". For example, "check --> later"
            // shows error__noteInvalid, while "check -> later" shows no error.
            errorText(
                if (state.dbMachine.notes?.contains("-->") == true) getString(
                    R.string.error__noteInvalid
                ) else null
            )
            listener(object : TextViewBindingAdapter.OnTextChanged {
                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    activityViewModel.setNote(text.toString())
                }
            })
            maxLength(500)
            lines(5)
            showSideline(false)
        }

        // Logged-in users get connector controls, or the terms checkbox for battery packs.
        // Logged-out users get only a closing spacer.
        if (ConnectHandler.getAuthentication().isLoggedIn) {
            // The else-if below tests the exact opposite of this condition, so every logged-in
            // machine takes exactly one of the two branches.
            if (state.dbMachine.productKind != MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                // With no connector in state an add button is shown. Otherwise the connector's MAC
                // is shown in upper case, together with a remove button.
                if (state.dbMachine.connector == null) {
                    StaticSpacingManualBindingModel_()
                        .id("space three")
                        .grayColor(true)
                        .addTo(this)

                    StaticSpacingBindingModel_().id("sp4")
                        .item(StaticSpacingItem())
                        .addTo(this)

                    BindableButtonBindingModel_()
                        .id("add connector")
                        .item(
                            BindableButtonItem(
                                getString(R.string.add_product_add_zenrarix_smart_connector),
                                false,
                                View.OnClickListener {
                                    // Offline, the tap only shows a long toast; nothing is saved
                                    // and no dialog opens.
                                    if (!NetworkHelper.isNetworkAvailable(it.context)) {
                                        Toast.makeText(
                                            it.context,
                                            R.string.error__noInternetConnection,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        // The machine is stored before the connector flow starts,
                                        // so the stored profile matches what the form holds at
                                        // that moment.
                                        saveToDatabase()
                                        // State is read again at click time instead of using the
                                        // state captured when the button was built.
                                        withState(activityViewModel) { state ->
                                            fragmentManager?.apply {
                                                // The bottom sheet opens with the machine's current
                                                // runtimeCorrection. Picking a time stores it
                                                // through setRuntimeCorrection, then starts
                                                // ConnectorAddActivity with a Gson copy of the
                                                // machine.
                                                TimePickerBottomSheetDialog.newInstance(
                                                    this@AddProductDealerFragment,
                                                    state.dbMachine.runtimeCorrection,
                                                    true
                                                ).apply {
                                                    setOnTimePickedListener(object :
                                                        TimePickerBottomSheetDialog.OnStartTimePicked {
                                                        override fun onTimePicked(time: Long) {
                                                            activityViewModel.setRuntimeCorrection(
                                                                time
                                                            )

                                                            // The result is handled in the callback. Only
                                                            // RESULT_OK together with a "mac" extra adds a
                                                            // connector; any other outcome leaves the state
                                                            // unchanged.
                                                            this@AddProductDealerFragment.startActivityForResult(
                                                                ConnectorAddActivity.getIntent(
                                                                    it.context,
                                                                    transformGson.fromJson(
                                                                        transformGson.toJson(state.dbMachine),
                                                                        MachinesMachineProfile::class.java
                                                                    ),
                                                                    true
                                                                ),
                                                                1383
                                                            ) { result, intent ->
                                                                if (result == Activity.RESULT_OK && intent?.hasExtra(
                                                                        "mac"
                                                                    ) == true
                                                                ) {
                                                                    // A new random UUID is made on each successful
                                                                    // result, so running the flow again gives the new
                                                                    // connector a different id.
                                                                    val customRefId =
                                                                        UUID.randomUUID().toString()
                                                                    activityViewModel.setConnector(
                                                                        Connector(
                                                                            macAddress = intent.getStringExtra(
                                                                                "mac"
                                                                            ),
                                                                            id = customRefId
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    })
                                                }.show(
                                                    this,
                                                    "add runtime"
                                                )
                                            }
                                        }
                                    }

                                }
                            ).apply { setShowSideLine(false) }
                        )
                        .addTo(this)

                    StaticSpacingBindingModel_().id("sp5")
                        .item(StaticSpacingItem())
                        .addTo(this)
                } else {
                    StaticTitleBindingModel_().id("connector")
                        .item(
                            StaticTitleItem(
                                getString(R.string.connect_connector),
                                true
                            )
                        )
                        .addTo(this)

                    StaticTitleDetailBindingModel_()
                        .id("connector detail")
                        .item(
                            StaticTitleDetailItem(
                                getString(R.string.my_zenrarix_productdetail_tab_connector),
                                state.dbMachine.connector?.macAddress?.toUpperCase(),
                                false
                            )
                        )
                        .addTo(this)

                    BindableButtonBindingModel_()
                        .id("remove connector")
                        .item(
                            BindableButtonItem(
                                getString(R.string.my_zenrarix_productdetail_button_removeconnector),
                                false,
                                View.OnClickListener {
                                    // Clearing the connector makes the next build take the
                                    // connector == null branch, which shows the add button again.
                                    activityViewModel.setConnector(null)
                                }
                            ).apply { setShowSideLine(false) }
                        )
                        .addTo(this)
                }
            } else if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                // For battery packs the terms checkbox appears only once a serial number is set;
                // with a null or empty serial this branch adds nothing.
                if (!state.dbMachine.serialNumber.isNullOrEmpty()) {
                    StaticSpacingManualBindingModel_()
                        .id("space s")
                        .grayColor(true)
                        .addTo(this)
                    // Builds the terms text from a prefix string, a suffix string and the path of
                    // the bundled PDF, which SharedHelper turns into a tappable link span.
                    val agb = SharedHelper.spannableLinkText(
                        binding.root.context,
                        binding.root.context.getString(R.string.common__tosPrefix),
                        binding.root.context.getString(R.string.common__tosSuffix1),
                        "/assets/docs/TermsAndConditionsMultiLanguage.pdf"
                    )
                    // The checked state comes from state.tosAccepted, and each toggle is sent to
                    // setTOSAccepted. LinkMovementMethod is set on bind because a TextView does
                    // not pass taps to link spans without it.
                    BindableCheckableWithTextBindingModel_()
                        .id("agb")
                        .checked(state.tosAccepted)
                        .text(agb)
                        .onCheckedChange { _, isChecked ->
                            activityViewModel.setTOSAccepted(isChecked)
                        }
                        .onBind { _, holder, _ ->
                            (holder.dataBinding as? ListItemBindableCheckableWithTextBinding)?.spanText?.movementMethod =
                                LinkMovementMethod.getInstance()
                        }
                        .addTo(this@simpleController)
                }
            }
        } else {
            // Logged-out users get only this spacer after the notes, with no connector or terms
            // rows.
            StaticSpacingBindingModel_().id("sp end")
                .item(StaticSpacingItem())
                .addTo(this@simpleController)
        }
    }

    /**
     * Serializing the state's machine with transformGson and parsing it back gives
     * MachineCollection.updateMachine a separate MachinesMachineProfile object instead of the one
     * held in view model state.
     */
    internal fun saveToDatabase() {
        withState(activityViewModel) {
            MachineCollection.updateMachine(
                transformGson.fromJson(
                    transformGson.toJson(it.dbMachine),
                    MachinesMachineProfile::class.java
                )
            )
        }
    }

    /**
     * Date-only formatter in the device's default locale and style, shared by both date fields;
     * the time of day is never shown.
     */
    internal val dateFormat = SimpleDateFormat.getDateInstance()

    /**
     * Opens a DatePickerDialog that starts on date and passes the chosen day to onChosenDate as a
     * Calendar. isDateOfPurchase limits the choice to today or earlier.
     */
    internal fun showDatePicker(
        context: Context,
        date: Date,
        isDateOfPurchase: Boolean = false,
        onChosenDate: ((Calendar) -> Unit)
    ) {
        // Only the year, month and day of this calendar are used, to place the picker's starting
        // day.
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        // DatePicker and Calendar both count months from zero, so month is passed through
        // unchanged in both directions.
        DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                val cal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }
                // cal starts from Calendar.getInstance(), so it keeps the current time of day and
                // only the date is replaced. For example, picking 3 March at 14:20 gives 3 March
                // 14:20.
                onChosenDate(cal)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            if (isDateOfPurchase) {
                datePicker.maxDate = System.currentTimeMillis() // a purchase date can't lie in the future
            }
        }.show()
    }
}
