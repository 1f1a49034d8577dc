/*
 * Builds one page of a paged product-add flow: an Epoxy list for the purchase date, the warranty
 * end date and the invoice photos, all drawn from the shared view model's dbMachine. Each render
 * rebuilds every model from the current state. The date fields are read-only edits that open a
 * DatePickerDialog when a touch is released and hand the chosen Calendar back to the view model.
 * Each picker is limited by the other date. Invoice photos show as grid tiles with a delete
 * action, plus an add tile that opens the host activity's photo popup. onResume wires the host's
 * back and next buttons, so the page works fully only when its activity is a
 * ProductAddActivityPager.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableField
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.existingViewModel
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentAddFlowRecyclerviewBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.headlineTitleBlack
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.BindableGridItemAddBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemPhotoBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemTextBindingModel_
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.module.connect.ui.classes.items.openRedirectUrl
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.bindableStaticTitle
import de.zenrarix.module.shared.bindableTextEdit
import de.zenrarix.module.shared.bindableTextStatic
import de.zenrarix.module.shared.staticSpacing
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddPurchaseInfoFragment : RealmEpoxyFragment<FragmentAddFlowRecyclerviewBinding>() {

    /**
     * existingViewModel takes the view model the host activity already holds, so this page sees
     * the same dbMachine and fileCache as the other pages.
     */
    private val viewModel: ProductAddActivityIntroViewModel by existingViewModel()

    override val layoutId = R.layout.fragment_add_flow_recyclerview
    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The back and next buttons belong to the host activity; setting their listeners here on each
     * resume replaces whatever handlers were set before, so this page's actions apply while it is
     * shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ProductAddActivityPager)?.let { activity ->
            activity.binding.backButton.setOnClickListener {
                activity.goToPreviousPage()
            }

            // Set visible on every resume, whatever state the button was left in before.
            activity.binding.nextButton.visibility = View.VISIBLE
            activity.binding.nextButton.setOnClickListener {
                // A logged-in user just moves to the next page; otherwise the activity's
                // validateAndSave runs and the page does not advance here.
                if (ConnectHandler.authentication.isLoggedIn()) {
                    activity.goToNextPage()
                } else {
                    activity.validateAndSave()
                }
            }
        }
    }

    /**
     * Fixed string ids keep Epoxy's diffing stable across rebuilds, so rows are updated rather
     * than recreated.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->

        staticSpacing {
            id("space")
        }

        headlineTitleBlack {
            id("purchase date")
            headline(getString(R.string.product_detail_bill_date).toUpperCase())
        }

        bindableTextStatic {
            id("purchase date description")
            text(getString(2131823908))
            transparentBackground(true)
            hasGrayColor(true)
            lessTopPadding(true)
        }

        bindableStaticTitle {
            id("origin purchase date")
            title(getString(2131823934).toUpperCase())
            transparentBackground(true)
            blackColor(true)
            lessBottomPadding(true)
        }

        bindableTextEdit {
            id("purchase date picker")
            val hint = getString(R.string.product_add_choose_date)
            item(
                BindableEditItem(
                    hint,
                    false,
                    ObservableField(
                        state.dbMachine.dateOfPurchase.let {
                            // A missing date gives an empty string, so the field shows the hint; a
                            // set date uses the locale's default date style from dateFormat.
                            it?.let { dateFormat.format(it) } ?: ""
                        }
                    )
                ).apply {
                    showSideLine(false)
                    setOnTouchListener(View.OnTouchListener { view, event -> // Avoid showing the date picker twice per touch
                        if (event.action == MotionEvent.ACTION_UP) {
                            // With no purchase date the picker opens on today; the warranty end
                            // date is passed on so it can cap the purchase date.
                            showDatePicker(
                                context = view.context,
                                date = state.dbMachine.dateOfPurchase ?: Date(),
                                otherDate = state.dbMachine.guaranteeEndDate,
                                isDateOfPurchase = true,
                                onChosenDate = { calendar ->
                                    viewModel.setDateOfPurchase(calendar)
                                }
                            )
                        }
                        // Returning true consumes every touch, so the edit field never handles
                        // input itself and only the picker changes its value.
                        true
                    })
                }
            )
        }

        bindableStaticTitle {
            id("warranty end")
            title(getString(R.string.product_info_warranty_date).toUpperCase())
            transparentBackground(true)
            blackColor(true)
            lessBottomPadding(true)
        }

        bindableTextEdit {
            id("warranty date")
            val hint = getString(R.string.product_add_choose_date)
            item(
                BindableEditItem(
                    hint,
                    false,
                    ObservableField(
                        state.dbMachine.guaranteeEndDate.let {
                            it?.let { dateFormat.format(it) } ?: ""
                        }
                    )
                ).apply {
                    showSideLine(false)
                    setOnTouchListener(View.OnTouchListener { view, event -> // Avoid showing the date picker twice per touch
                        if (event.action == MotionEvent.ACTION_UP) {
                            // The purchase date is swapped into otherDate, which makes it the
                            // earliest date the warranty picker allows.
                            showDatePicker(
                                context = view.context,
                                date = state.dbMachine.guaranteeEndDate ?: Date(),
                                otherDate = state.dbMachine.dateOfPurchase,
                                isDateOfPurchase = false,
                                onChosenDate = { calendar ->
                                    viewModel.setWarrantyDate(calendar)
                                }
                            )
                        }
                        true
                    })
                }
            )
        }

        bindableStaticTitle {
            id("Copy of the invoice")
            title(getString(R.string.product_add_bill_set).toUpperCase())
            transparentBackground(true)
            blackColor(true)
            lessBottomPadding(true)
        }

        bindableTextStatic {
            id("bill description")
            text(getString(2131823921))
            transparentBackground(true)
            hasGrayColor(true)
            lessTopPadding(true)
        }

        // Keeps only INVOICE attachments whose MIME type starts with "image/", newest created
        // first; a null attachments list becomes an empty array, so forEach still runs and only
        // the add tile is left.
        val documentsList = mutableListOf<EpoxyModel<*>>().apply {
            (state.dbMachine.attachments
                ?.filter { meta ->
                    meta.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE.value &&
                        meta.mimeType.orEmpty().startsWith("image/")
                }
                ?.sortedByDescending { it.created }
                ?.toTypedArray() ?: emptyArray())
                .forEach { metadata ->
                    val id = metadata.id ?: metadata.customReferenceId ?: ""

                    if (metadata.mimeType?.startsWith("image") == false) {
                        add(BindableGridItemTextBindingModel_().apply {
                            id(id)
                            text(metadata.name)
                            onClick(View.OnClickListener { view ->
                                openRedirectUrl(view.context, metadata.id)
                            })
                        })
                    } else {
                        add(BindableGridItemPhotoBindingModel_().apply {
                            id(id)
                            // The fileCache entry keyed by customReferenceId, or null if there is
                            // none, goes to getUrl to resolve the image shown.
                            imageUrl(metadata.getUrl(state.fileCache[metadata.customReferenceId])?.toString())
                            onDeleteClick(View.OnClickListener { viewModel.removeAttachment(metadata) })
                            // Photo tiles get a no-op listener, so tapping an image does nothing;
                            // only the delete action acts.
                            onClick(EmptyClickListener)
                        })
                    }
                }

            // The add tile is always appended after the photos, so it sits last in the grid.
            add(BindableGridItemAddBindingModel_().apply {
                id("addDocument")
                onClick(View.OnClickListener { view ->
                    (activity as? ProductAddActivityPager)?.showPhotoPopup(
                        view,
                        AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE
                    ) { attachment, file ->
                        viewModel.addAttachment(attachment, file)
                    }
                })
            })
        }

        if (documentsList.isNotEmpty()) {
            // All tiles, add tile included, are wrapped in one group and added to this controller.
            EpoxyModelGroup(2131427546, documentsList).addTo(this)
        }
    }

    /**
     * Uses the default date style for the device locale and is used only to format the dates
     * shown.
     */
    internal val dateFormat: DateFormat = SimpleDateFormat.getDateInstance()

    private fun showDatePicker(
        context: Context,
        date: Date,
        otherDate: Date?,
        isDateOfPurchase: Boolean,
        onChosenDate: (Calendar) -> Unit
    ) {
        // The dialog opens on the given date.
        val cal = Calendar.getInstance().apply {
            time = date
        }

        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, month)
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                onChosenDate(selectedDate)
            },
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        val now = System.currentTimeMillis()
        // Purchase date maximum: a warranty end already in the past caps it, otherwise today does.
        // For example, a warranty that ended a year ago limits the picker to that day, while a
        // future or null warranty end limits it to today.
        if (isDateOfPurchase) {
            (if (otherDate != null && otherDate.time < now) {
                otherDate.time
            } else {
                System.currentTimeMillis()
            }).run {
                datePickerDialog.datePicker.maxDate = this
            }
        } else {
            // The warranty end gets a minimum only when a purchase date exists and never gets a
            // maximum.
            otherDate?.let { otherDate -> datePickerDialog.datePicker.minDate = otherDate.time }
        }
        datePickerDialog.show()
    }
}
