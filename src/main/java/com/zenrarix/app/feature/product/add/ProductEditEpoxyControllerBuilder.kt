/*
 * Builds the product add/edit form by adding Epoxy rows to a controller each time it is invoked
 * with the current screen state. Each pass reads state.args and state.dbMachine and adds rows in a
 * fixed order: the header, then a picture grid, then an optional manufacturer spinner. When a
 * product kind is set, it then adds the text inputs, an optional Connect section, the date fields,
 * an invoice grid, notes and connector controls. Clicks, toggles and text edits go to listener and
 * config objects created during the pass, each given this builder and the same state snapshot. The
 * builder keeps no state of its own besides the activity.
 */
package com.zenrarix.app.feature.product.add

import android.text.SpannableStringBuilder

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.zenrarix.app.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.ui.BindableGridItemAddBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemPhotoBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemTextBindingModel_
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.bindableButton
import de.zenrarix.module.shared.bindableCheckable
import de.zenrarix.module.shared.bindableHeader
import de.zenrarix.module.shared.bindableTextEdit
import de.zenrarix.module.shared.bindableTextStatic
import de.zenrarix.module.shared.customButtonSpinner
import de.zenrarix.module.shared.staticSpacing
import de.zenrarix.module.shared.staticSpacingManual
import de.zenrarix.module.shared.staticTitle
import de.zenrarix.module.shared.staticTitleDetail
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.CheckableItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.base.items.StaticTitleDetailItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.base.items.bindableSpinnerManualMvRx
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual

/** The edit form's listeners and configs name the form builder by this name. */
typealias ProductEditEpoxyController = ProductEditEpoxyControllerBuilder

/**
 * As a Function2, an instance can be passed wherever a build lambda taking the controller and the
 * state is expected. A full set of rows is produced on every call.
 */
class ProductEditEpoxyControllerBuilder(
    private val productEditActivity: ProductEditActivity
) : Function2<MvRxEpoxyController, ProductAddActivityIntroState, Unit> {

    /** The edit screen, for the listeners and configs of the form rows. */
    val activity: ProductEditActivity
        get() = productEditActivity

    /**
     * Rows appear on screen in the order they are added here. Epoxy needs every model id in one
     * build to be unique, so fixed rows use literal string ids and attachment tiles use attachment
     * ids. When adding a row, pick an id no other row uses.
     */
    override fun invoke(controller: MvRxEpoxyController, state: ProductAddActivityIntroState) {
        // The title resource depends on editMode, so the same form serves both adding and editing.
        // vikingMode from the arguments is passed through to the header item unchanged.
        controller.bindableHeader {
            id("header")
            item(
                BindableHeaderItem(
                    null,
                    productEditActivity.getString(if (state.args.editMode) 2131823723 else 2131823922),
                    state.args.vikingMode,
                    true
                )
            )
        }
        // toUpperCase() without arguments uses the default locale, so upper-casing of titles can
        // vary with the device language.
        controller.staticTitle {
            id("machinepictures header")
            item(StaticTitleItem(productEditActivity.getString(R.string.product_images).toUpperCase(), true, true, true))
        }
        controller.bindableTextStatic {
            id("machinepictures subtitle")
            text(productEditActivity.getString(2131820587))
            transparentBackground(true)
            hasGrayColor(true)
        }

        // Collects the picture tiles so they can be added together as one EpoxyModelGroup. The
        // same list is also given to RemoveAttachmentClickListener while it is still being filled.
        val epoxyModels: ArrayList<EpoxyModel<*>> = ArrayList<EpoxyModel<*>>()
        // Takes the first attachment that has the PROFILEPICTURE classifier and a mime type
        // starting with "image/". The result is null if productPictures is null, if nothing
        // matches, or if a match has no mime type.
        val profileWithPPP = state.dbMachine.productPictures?.find { attachment ->
            attachment.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE.value && attachment.mimeType?.startsWith("image/") == true
        }

        // The first grid tile is either an add tile wired to ProfilePhotoClickListener, when there
        // is no profile picture, or the profile photo itself. Either way, the profile slot comes
        // before all other pictures.
        if (profileWithPPP == null) {
            BindableGridItemAddBindingModel_()
                .id("add profile picture")
                .showBorder(true)
                .onClick(
                    ProfilePhotoClickListener(
                        this,
                        state
                    )
                )
                .also { epoxyModels.add(it) }
        } else {
            // Falls back from the server id to customReferenceId, then to an empty string. For
            // example, a null id with customReferenceId "abc" gives "abc". The same value is used
            // as the Epoxy id and is passed to the delete listener.
            val attachmentid =
                profileWithPPP.id ?: profileWithPPP.customReferenceId ?: ""

            // The image URL comes from getUrl, given the local file found in attachmentFiles under
            // the id or reference id. That lookup key has no empty-string fallback, so a null key
            // is passed to get. Taps on this tile go to NoOpClickListener, so deleting is the only
            // action wired to it.
            BindableGridItemPhotoBindingModel_()
                .id(attachmentid)
                .showBorder(true)
                .imageUrl(
                    profileWithPPP.getUrl(
                        null,
                        state.attachmentFiles?.get(
                            profileWithPPP.id ?: profileWithPPP.customReferenceId
                        )
                    )?.toString()
                )
                .onDeleteClick(
                    RemoveFirstPictureClickListener(
                        attachmentid,
                        profileWithPPP,
                        this,
                        state
                    )
                )
                .onClick(
                    NoOpClickListener
                )
                .also { epoxyModels.add(it) }
        }

        // The other pictures are attachments with the PICTURE classifier and an image mime type.
        // They are ordered by SortedByCreatedComparator and placed after the profile slot. If
        // productPictures is null, the whole chain is skipped and only the profile slot and the
        // add tile remain.
        state.dbMachine.productPictures?.filter { attachment ->
            attachment.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE.value && attachment.mimeType?.startsWith("image/") == true
        }?.sortedWith(SortedByCreatedComparator())?.forEach { photo ->
            val attachmentid =
                photo.id ?: photo.customReferenceId ?: ""

            // Attachments without a mime type are shown as photos too
            if (photo.mimeType?.startsWith("image") != false) {
                // A photo tile whose delete action gets the attachment, its id and the grid list.
                // Taps go to ProductEditEpoxyPhotosClick2.
                BindableGridItemPhotoBindingModel_()
                    .id(attachmentid)
                    .imageUrl(
                        photo.getUrl(
                            null,
                            state.attachmentFiles?.get(photo.id ?: photo.customReferenceId)
                        )?.toString()
                    )

                    .onDeleteClick(
                        RemoveAttachmentClickListener(
                            attachmentid,
                            photo,
                            epoxyModels,
                            this,
                            state
                        )
                    )
                    .onClick(
                        ProductEditEpoxyPhotosClick2
                    )
                    .also { epoxyModels.add(it) }
            } else {
                // A text tile labelled with the attachment name. Taps go to
                // OpenAttachmentClickListener with the id and the attachment.
                BindableGridItemTextBindingModel_()
                    .id(attachmentid)
                    .text(photo.name)
                    .onClick(
                        OpenAttachmentClickListener(
                            attachmentid,
                            photo
                        )
                    )
                    .also { epoxyModels.add(it) }
            }
        }
        // The trailing add tile is added whatever the attachments are, so it always comes last,
        // after all picture tiles.
        BindableGridItemAddBindingModel_()
            .id("addPicture")
            .onClick(
                PicturePhotoClickListener(
                    this,
                    state
                )
            )
            .also { epoxyModels.add(it) }

        // Wraps the collected tiles in one group row inflated from the given layout resource. The
        // tiles keep the order in which they were added.
        if (!epoxyModels.isNullOrEmpty()) {
            EpoxyModelGroup(
                2131427546,
                epoxyModels
            ).addTo(controller)
        }

        // The manufacturer chooser appears only when adding (editMode false) a machine whose
        // version is still null. Editing an existing machine never shows it.
        if (state.dbMachine.version == null && !state.args.editMode) {
            controller.staticTitle {
                id("machinepictures manufacturer")
                item(StaticTitleItem(productEditActivity.getString(R.string.choose_manufacturer).toUpperCase(), true, true))
            }

            // The spinner offers two entries, in this order; the preselection indexes below refer
            // to these positions.
            val list = listOf(
                productEditActivity.getString(2131820596),
                productEditActivity.getString(2131820598)
            )
            // Maps the stored productKind to a preselected entry. MACHINE and BATTERYPACK select
            // index 0, and THIRDPARTYPRODUCT selects index 1. Any other value, including null,
            // passes null, so no entry is preselected.
            when (state.dbMachine.productKind) {
                MachinesMachineProfile.ProductKind.MACHINE.value,
                MachinesMachineProfile.ProductKind.BATTERYPACK.value -> {
                    controller.bindableSpinnerManualMvRx(
                        ProductKindSpinnerConfig(
                            this,
                            list,
                            0
                        )
                    )
                }
                MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> {
                    controller.bindableSpinnerManualMvRx(
                        ProductKindSpinnerConfig(
                            this,
                            list,
                            1
                        )
                    )
                }
                else -> {
                    controller.bindableSpinnerManualMvRx(
                        ProductKindSpinnerConfig(
                            this,
                            list,
                            null
                        )
                    )
                }
            }
        }

        // Everything below is added only once productKind is set. For example, a new product with
        // a null kind shows just the header, the picture grid and the manufacturer spinner.
        if (state.dbMachine.productKind != null) {
            controller.staticTitle {
                id("productname static title")
                // The " *" marker is appended after upper-casing here. The alias title below
                // concatenates first and then upper-cases; both give the same text because "*" is
                // unaffected.
                item(StaticTitleItem(productEditActivity.getString(R.string.product_name).toUpperCase() + " *", true, true, true))
            }

            // Each text input is driven by a config object holding this builder and the state. The
            // value shown and what happens on edit are handled there, not in this method.
            controller.bindableTextEditMvrxManual(
                ProductNameInputConfig(
                    this,
                    state
                )
            )

            controller.staticTitle {
                id("productalias static title")
                item(StaticTitleItem((productEditActivity.getString(2131820605) + " *").toUpperCase(), true, true, true))
            }

            controller.bindableTextEditMvrxManual(
                ProductAliasInputConfig(
                    this,
                    state
                )
            )

            controller.staticTitle {
                id("serial number")
                item(StaticTitleItem(productEditActivity.getString(R.string.product_detail_serial_number).toUpperCase(), true, true, true))
            }

            controller.bindableTextEditMvrxManual(
                SerialNumberInputConfig(
                    this,
                    state
                )
            )

            controller.staticTitle {
                id("article title")
                item(StaticTitleItem(productEditActivity.getString(2131820590).toUpperCase(), true, true, true))
            }

            controller.bindableTextEditMvrxManual(
                ArticleNumberInputConfig(
                    this,
                    state
                )
            )

            // The tags, dealer and the two checkboxes appear only when ConnectPermissions allows
            // Connect and the user is logged in. Both checks run again on every build.
            if (ConnectPermissions.canUseConnect() && ConnectHandler.authentication.isLoggedIn()) {
                controller.staticSpacingManual {
                    id("spacing 65465")
                    grayColor(true)
                }

                // The tag rows come from the setTagEpoxyItems controller extension, which is given
                // the activity, its viewModel and the state. They are placed between two gray
                // spacers.
                controller.setTagEpoxyItems(
                    productEditActivity,
                    productEditActivity.viewModel,
                    state
                )

                controller.staticSpacingManual {
                    id("spacing 465")
                    grayColor(true)
                }

                controller.staticTitle {
                    id("Dealer title")
                    item(StaticTitleItem(productEditActivity.getString(R.string.dealer).toUpperCase(), true, true, true))
                }

                // Shows the selected dealer's name, or a fallback string when dealer or its name
                // is null. Taps go to ChooseDealerClickListener.
                controller.customButtonSpinner {
                    id("selecting dealer")
                    text(state.dbMachine.dealer?.name ?: productEditActivity.getString(2131820592))
                    onClickListener(
                        ChooseDealerClickListener(
                            this@ProductEditEpoxyControllerBuilder,
                            state
                        )
                    )
                }

                // A new ObservableBoolean is created on each build, seeded from
                // allowSendDataToDealer, where null counts as false. The change callback is
                // attached before the item is created. DataPrivacyCallback receives the same
                // observable along with the builder and this pass's state.
                controller.bindableCheckable {
                    id("dataprivacy")
                    SpannableStringBuilder(productEditActivity.getString(2131820597)).apply {
                        ObservableBoolean(state.dbMachine.allowSendDataToDealer == true).let {
                            it.addOnPropertyChangedCallback(
                                DataPrivacyCallback(
                                    it,
                                    this@ProductEditEpoxyControllerBuilder,
                                    state
                                )
                            )
                            // Inside apply, this is the SpannableStringBuilder label, which is why
                            // the callback above needs the qualified
                            // this@ProductEditEpoxyControllerBuilder. This item passes false as a
                            // third argument, while the rental item below relies on the default.
                            item(CheckableItem(this, it, false))
                        }
                    }
                }

                controller.bindableCheckable {
                    id("rentalmachine")
                    SpannableStringBuilder(productEditActivity.getString(2131820599)).apply {
                        // Same pattern as the privacy checkbox: it is seeded from isRentalMachine
                        // with null treated as false, and changes go to RentalMachineCallback.
                        ObservableBoolean(state.dbMachine.isRentalMachine ?: false).let {
                            it.addOnPropertyChangedCallback(
                                RentalMachineCallback(
                                    it,
                                    this@ProductEditEpoxyControllerBuilder,
                                    state
                                )
                            )
                            item(CheckableItem(this, it))
                        }
                    }
                }
            }

            controller.staticSpacingManual {
                id("spacing one ")
                grayColor(true)
            }

            controller.staticTitle {
                id("title bill date")
                item(StaticTitleItem(productEditActivity.getString(R.string.product_detail_bill_date).toUpperCase(), true, true, true))
            }

            // The field shows dateOfPurchase formatted with the activity's dateFormat, or an empty
            // string when no date is set. Interaction is routed through
            // DateOfPurchaseTouchListener, which is set on the item.
            controller.bindableTextEdit {
                id("bill date")
                item(
                    BindableEditItem(
                        productEditActivity.getString(R.string.product_detail_bill_date_set),
                        false,
                        ObservableField(state.dbMachine.dateOfPurchase?.let { productEditActivity.dateFormat.format(it) }
                            ?: "")
                    ).also { item ->
                        item.showSideLine(false)
                        item.setOnTouchListener(DateOfPurchaseTouchListener(this@ProductEditEpoxyControllerBuilder, state))
                    }
                )
            }

            controller.staticTitle {
                id("warranty date title")
                item(StaticTitleItem(productEditActivity.getString(R.string.product_info_warranty_date).toUpperCase(), true, true, true))
            }

            // Same structure as the bill date, but for guaranteeEndDate. Touches go to
            // GuaranteeEndDateTouchListener.
            controller.bindableTextEdit {
                id("warranty date")
                item(
                    BindableEditItem(
                        productEditActivity.getString(2131823974),
                        false,
                        ObservableField(
                            state.dbMachine.guaranteeEndDate?.let { date ->
                                productEditActivity.dateFormat.format(
                                    date
                                )
                            } ?: ""
                        )
                    ).also { item ->
                        item.showSideLine(false)
                        item.setOnTouchListener(GuaranteeEndDateTouchListener(this@ProductEditEpoxyControllerBuilder, state))
                    }
                )
            }

            controller.staticTitle {
                id("copy of invoice title")
                item(StaticTitleItem(productEditActivity.getString(R.string.product_add_bill_set).toUpperCase(), true, true, true))
            }

            // Holds the invoice tiles separately from the picture grid, so they form a second
            // group row.
            val documentPhotoList = ArrayList<EpoxyModel<*>>()

            // Invoices are read from dbMachine.attachments, not productPictures, and filtered to
            // the INVOICE classifier with an image mime type. They are sorted newest first by
            // SortedByDescendingCreatedComparator, the opposite order to the pictures above.
            state.dbMachine.attachments?.filter { attachment ->
                attachment.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE.value && attachment.mimeType?.startsWith("image/") == true
            }?.sortedWith(SortedByDescendingCreatedComparator())?.forEach { invoicephoto ->
                val attachmentid =
                    invoicephoto.id ?: invoicephoto.customReferenceId ?: ""

                if (invoicephoto.mimeType?.startsWith("image") != false) {
                    // An invoice photo tile whose delete action gets documentPhotoList rather than
                    // the picture grid's list. Taps go to ProductEditEpoxyPhotosClick3.
                    BindableGridItemPhotoBindingModel_()
                        .id(attachmentid)
                        .imageUrl(
                            invoicephoto.getUrl(
                                null,
                                state.attachmentFiles?.get(
                                    invoicephoto.id ?: invoicephoto.customReferenceId
                                )
                            )?.toString()
                        )
                        .onDeleteClick(
                            RemoveAttachmentFromListClickListener(
                                attachmentid,
                                invoicephoto,
                                documentPhotoList,
                                this,
                                state
                            )
                        )
                        .onClick(
                            ProductEditEpoxyPhotosClick3
                        )
                        .also { documentPhotoList.add(it) }

                } else {
                    // A text tile for a non-photo invoice, labelled with its name. Taps go to
                    // OpenAttachmentItemClickListener.
                    BindableGridItemTextBindingModel_()
                        .id(attachmentid)
                        .text(invoicephoto.name)
                        .onClick(
                            OpenAttachmentItemClickListener(
                                attachmentid,
                                invoicephoto
                            )
                        )
                        .also { documentPhotoList.add(it) }
                }
            }
            // The add-document tile always closes the invoice grid. It uses the fixed id
            // "addDocument", distinct from "addPicture" in the picture grid.
            BindableGridItemAddBindingModel_()
                .id("addDocument")
                .onClick(
                    InvoicePhotoClickListener(
                        this,
                        state
                    )
                )
                .also { documentPhotoList.add(it) }

            // Uses the same group layout resource as the picture grid, so both grids share one row
            // layout.
            if (!documentPhotoList.isNullOrEmpty()) {
                EpoxyModelGroup(
                    2131427546,
                    documentPhotoList
                ).addTo(controller)
            }

            controller.staticSpacingManual {
                id("spacing two")
                grayColor(true)
            }

            controller.staticTitle {
                id("notes title")
                item(StaticTitleItem(productEditActivity.getString(R.string.notes).toUpperCase(), true, true, true))
            }

            // Notes are edited through NotesInputConfig, using the same config pattern as the
            // other text inputs.
            controller.bindableTextEditMvrxManual(
                NotesInputConfig(
                    this,
                    state
                )
            )

            controller.staticSpacing {
                id("sp3")
                item(StaticSpacingItem())
            }

            // Connector rows need only a login, not the Connect permission checked above. They are
            // skipped for BATTERYPACK products; for example, a logged-in user editing a battery
            // pack sees no connector controls.
            if (ConnectHandler.authentication.isLoggedIn() && state.dbMachine.productKind != MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                // Without a connector, only an add button is shown. With one, the form shows a
                // title, the MAC address and a remove button instead.
                if (state.dbMachine.connector == null) {
                    controller.staticSpacing {
                        id("sp4")
                        item(StaticSpacingItem())
                    }

                    controller.bindableButton {
                        id("add connector")
                        item(
                            BindableButtonItem(
                                productEditActivity.getString(2131820591),
                                false,
                                AddConnectorClickListener(
                                    this@ProductEditEpoxyControllerBuilder
                                )
                            ).also { item ->
                                item.setShowSideLine(false)
                            }
                        )
                    }
                } else {
                    controller.staticTitle {
                        id("connector")
                        item(StaticTitleItem(productEditActivity.getString(R.string.connect_connector), true))
                    }

                    // The MAC address is upper-cased for display. A null connector or macAddress
                    // leaves the detail value null.
                    controller.staticTitleDetail {
                        id("connector detail")
                        item(
                            StaticTitleDetailItem(
                                productEditActivity.getString(2131823840),
                                state.dbMachine.connector?.macAddress?.toUpperCase(),
                                false
                            )
                        )
                    }

                    // Taps on the remove button go to ClearConnectorClickListener, which receives
                    // only this builder, not the state.
                    controller.bindableButton {
                        id("remove connector")

                        item(
                            BindableButtonItem(
                                productEditActivity.getString(
                                    2131823820
                                ),
                                false,
                                ClearConnectorClickListener(
                                    this@ProductEditEpoxyControllerBuilder
                                )
                            ).also { item ->
                                item.setShowSideLine(false)
                            }
                        )
                    }
                }

                // This trailing spacer belongs to the connector block, so it appears only when
                // that block is shown.
                controller.staticSpacing {
                    id("sp5")
                    item(StaticSpacingItem())
                }
            }
        }
    }
}
