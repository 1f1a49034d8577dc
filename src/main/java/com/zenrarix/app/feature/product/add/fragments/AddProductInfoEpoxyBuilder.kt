/*
 * Builds the rows of the add-product info page from one ProductAddActivityIntroState snapshot. A
 * controller calls invoke on each build. It adds, in order: the headline, the profile picture
 * tile, the product picture grid, the alias field, an optional product name field, the serial and
 * article number fields, and the terms checkbox. Every row reads only the passed state. User input
 * goes back through info.viewModel, which yields a new state and a new build. The product name and
 * serial number fields are set up in ProductNameEditBuilder and SerialNumberEditBuilder, which
 * receive this builder and the same state.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.widget.CompoundButton
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.zenrarix.app.HeadlineTitleBlackBindingModel_
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductNumber
import com.zenrarix.app.feature.product.add.SortedByCreatedComparator
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.BindableGridItemAddBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemPhotoBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemTextBindingModel_
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableCheckableWithTextBindingModel_
import de.zenrarix.module.shared.getStringRes
import de.zenrarix.module.shared.StaticTitleBindingModel_
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.databinding.ListItemBindableCheckableWithTextBinding
import java.util.Locale

/** The info page's listeners and configs name the builder by this name. */
internal typealias AddProductInfoEpoxyController = AddProductInfoEpoxyBuilder

/**
 * Implements Function2 so an instance can serve as the controller's build lambda. It holds no
 * state of its own besides info, so repeated invoke calls with the same state add the same models
 * with the same ids.
 */
internal class AddProductInfoEpoxyBuilder(val info: AddProductInfo) :
    Function2<MvRxEpoxyController, ProductAddActivityIntroState, Unit> {

    /** The info page, for the listeners and configs of its rows. */
    val fragment: AddProductInfo
        get() = info

    /**
     * Row order here is display order. Sections with a condition drop out entirely, without
     * leaving an empty title.
     */
    override fun invoke(controller: MvRxEpoxyController, state: ProductAddActivityIntroState) {
        // Add headline
        HeadlineTitleBlackBindingModel_()
            .apply {
                id("title product")
                // Shows the machine's product name when the page was reached through a serial or
                // article number lookup, or when the flow args set manuallyAddFlowMode. Otherwise
                // it shows the search button label. For example, productNumber == SERIALNUMBER
                // shows dbMachine.productName, even if it is null.
                headline(
                    if (state.productNumber == ProductNumber.SERIALNUMBER || state.productNumber == ProductNumber.ARTICLENUMBER) {
                        // In search flow use the product name here.
                        // Otherwise the product name is known and we are in the manually add flow.
                        state.dbMachine.productName
                    } else if(state.addActivityFlowArgs?.manuallyAddFlowMode == true) {
                        state.dbMachine.productName
                    } else {
                        // Uppercases with the device's default locale, as every section title
                        // below does.
                        info.getStringRes(R.string.Button_Search).toUpperCase(Locale.getDefault())
                    }
                )
            }.also {
                it.addTo(controller)
            }

        //Add Profile Image
        StaticTitleBindingModel_().apply {
            id("profile image title")
            val translatedString = info.getStringRes(R.string.Product_Title_ProfileImage).toUpperCase(Locale.getDefault())
            // The three true flags are passed the same way for every section title on this page.
            item(StaticTitleItem(translatedString, true, true, true))
        }.also { it.addTo(controller) }

        // Takes the first attachment that is both classified as the profile picture and has an
        // image/ MIME type. It is null when productPictures is null or nothing matches.
        val profilePictureMetaData: AttachmentMetadata? = state.dbMachine.productPictures?.find {
            it.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE.value && it.mimeType?.startsWith("image/") == true
        }
        // The group always holds exactly one model: a photo tile when a picture exists, otherwise
        // an add tile.
        EpoxyModelGroup(R.layout.grid_item_group, mutableListOf<EpoxyModel<*>>().also { profileImageGroupList ->
            if (profilePictureMetaData != null ||
                                        state.product.invoke()?.Images?.firstOrNull()!= null) {
                // The URL falls back in three steps: the attachment's URL resolved through
                // state.fileCache by its customReferenceId, then the first image URL of the loaded
                // product, then a bundled resource. The delete icon is hidden when the picture
                // comes only from the product, because there is no attachment metadata to delete.
                BindableGridItemPhotoBindingModel_()
                    .id("profile picture")
                    .showBorder(true)
                    .imageUrl(
                        profilePictureMetaData?.let { metadata ->
                            metadata.getUrl(state.fileCache[metadata.customReferenceId])
                                ?.toString()
                        } ?: state.product.invoke()?.Images?.firstOrNull()?.url?.toString() ?: "res:///2131165477"
                    )
                    .onDeleteClick { _ ->
                        info.viewModel.deleteProfilePicture(profilePictureMetaData)
                    }
                    .hideDeleteIcon(profilePictureMetaData == null)
                    .onClick { view ->
                        // Tapping the photo opens the chooser; the picked photo replaces the
                        // profile picture.
                        info.pickPhoto(view, AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE) {
                            // Passes the metadata found in this build to the delete call as the
                            // pick callback.
                            info.viewModel.deleteProfilePicture(profilePictureMetaData)
                        }
                    }.also { profileImageGroupList.add(it) }
            } else {
                // Shown only when neither an attachment nor the loaded product has a picture.
                // Tapping it picks a photo with no delete callback, since there is nothing to
                // replace.
                BindableGridItemAddBindingModel_()
                    .id("add profile Picture ")
                    .onClick { view ->
                        info.pickPhoto(view, AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE)
                    }
                    .showBorder(true)
                    .also { profileImageGroupList.add(it) }
            }
        }).addTo(controller)


        // Add Product Images / Attachments
        StaticTitleBindingModel_().apply {
            id("product image title")
            val translatedString = info.getStringRes(R.string.Product_Title_ProductImage).toUpperCase(Locale.getDefault())
            item(StaticTitleItem(translatedString, true, true, true))
        }.also { it.addTo(controller) }

        // Keeps only attachments classified as PICTURE with an image/ MIME type and orders them
        // with SortedByCreatedComparator. Each becomes a tile whose id is the attachment id,
        // falling back to customReferenceId. An add tile is always appended last.
        mutableListOf<EpoxyModel<*>>().also { attachmentsGroup ->

                            state.dbMachine.productPictures
                                ?.filter { it.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE.value && it.mimeType?.startsWith("image/") == true }
                                ?.sortedWith(SortedByCreatedComparator())
                                ?.toTypedArray()
                                ?.forEach { attachmentMetadata ->
                                    val viewId = attachmentMetadata.id ?: attachmentMetadata.customReferenceId ?: ""
                                    if (attachmentMetadata.mimeType?.startsWith("image") == false) {
                                        BindableGridItemTextBindingModel_()
                                            .id(viewId)
                                            .text(attachmentMetadata.name)
                                            .onClick { _ ->
                                            }
                                            .also { attachmentsGroup.add(it) }

                                    } else {
                                        // Resolves the image URL the same way as the profile
                                        // picture, through fileCache keyed by customReferenceId.
                                        // Delete removes exactly this attachment through the view
                                        // model.
                                        BindableGridItemPhotoBindingModel_()
                                            .id(viewId)
                                            .imageUrl(attachmentMetadata.getUrl(state.fileCache[attachmentMetadata.customReferenceId])?.toString())
                                            .onClick { _ ->
                                            }
                                            .onDeleteClick { _ ->
                                                info.viewModel.removeAttachment(attachmentMetadata)
                                            }
                                            .also { attachmentsGroup.add(it) }
                                    }
                                }

                            // Add View to attach another picture
                            BindableGridItemAddBindingModel_()
                                .id("addPicture")
                                .onClick { view ->
                                    info.pickPhoto(view, AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE)
                                }.also { attachmentsGroup.add(it) }

                        }
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                // All picture tiles and the trailing add tile share one grid
                                // group.
                                EpoxyModelGroup(R.layout.grid_item_group, it).addTo(controller)
                            }


        StaticTitleBindingModel_().apply {
            id("product name title *")
            // The appended asterisk marks the alias as required; the matching error is set on the
            // field below.
            val translatedString = info.getStringRes(R.string.Product_Information_Title_ProductName).toUpperCase(Locale.getDefault()) + "*"
            item(StaticTitleItem(translatedString, true, true, true))
        }.also { it.addTo(controller) }

        // Alias field, bound to dbMachine.alias.
        controller.bindableTextEditMvrxManual {
            id("productnicknameedit")
            hintWithoutTranslation(info.getStringRes(R.string.Product_Information_Title_HintProductAlias))
            text(state.dbMachine.alias)
            // Setting alias twice is not a mistake!
            setTextForced(state.dbMachine.alias)
            // The error appears only while errorMode is on and the alias is null or empty. Any
            // edit turns errorMode off, so the error disappears on the next build.
            errorText(if (state.errorMode && state.dbMachine.alias.isNullOrEmpty()) info.getStringRes(R.string.Product_Edit_Error_AliasEmpty) else null)
            changeListener { _, _, _, _ -> info.viewModel.setErrorMode(false) }
            // Stores the trimmed text, so "  Saw  " is saved as "Saw".
            listener { text, _, _, _ ->
                info.viewModel.setAlias(text.toString().trim())
            }
            enabled(true)
            // Caps alias input at 50 characters.
            maxLength(50)
            showSideline(false)
        }

        // Whether the product name field appears is decided by the info page from the state. The
        // same check feeds the name error choice in ProductNameEditBuilder.
        if (info.hasNameTextInput(state))
        {
            StaticTitleBindingModel_().apply {
                id("product name title")
                val translatedString = info.getStringRes(R.string.Product_Information_Title_ProductAlias).toUpperCase(Locale.getDefault()) + "*"
                item(StaticTitleItem(translatedString, true, true, true))
            }.also { it.addTo(controller) }

            // Passes this builder so ProductNameEditBuilder can reach info and its view model.
            controller.bindableTextEditMvrxManual(ProductNameEditBuilder(this, state))
        }


        // Serial and article number sections are both left out in the manual add flow.
        if (!state.addMachineManuallyFlow) {
            StaticTitleBindingModel_().apply {
                id("third party serial number")
                val translatedString = info.getStringRes(R.string.Product_Information_Title_SerialNumber).toUpperCase(Locale.getDefault())
                item(StaticTitleItem(translatedString, true, true, true))
            }.also { it.addTo(controller) }

            // Hint, length, input type and focus for the serial number are chosen in
            // SerialNumberEditBuilder.
            controller.bindableTextEditMvrxManual(SerialNumberEditBuilder(this, state))
        }

        if (!state.addMachineManuallyFlow) {
            StaticTitleBindingModel_().apply {
                id("third party article title")
                val translatedString = info.getStringRes(R.string.Product_Information_Title_ArticleNumber).toUpperCase(Locale.getDefault())
                item(StaticTitleItem(translatedString, true, true, true))
            }.also { it.addTo(controller) }

            controller.bindableTextEditMvrxManual {
                id("article text input")
                hint(info.getStringRes(R.string.Product_Information_Title_HintArticleNumber))
                text(state.dbMachine.articleNumber)
                // Setting the article number twice is not a mistake!
                setTextForced(state.dbMachine.articleNumber)
                // On each edit the stored product number is first set to an empty string, then the
                // article number is stored as typed, without trimming.
                changeListener { text, _, _, _ ->
                    info.viewModel.setProductNumber("")
                    info.viewModel.setArticleNumber(text.toString())
                }
                // Locked when the flow started from an article number lookup, so that number stays
                // as found.
                enabled(state.productNumber != ProductNumber.ARTICLENUMBER)
                // Caps article number input at 11 characters.
                maxLength(11)
                showSideline(false)
            }
        }

        // Terms check box for battery packs of logged in users
        if (ConnectHandler.authentication.isLoggedIn && state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
            // Terms checkbox; the enclosing check shows it only to logged-in users whose machine
            // is a battery pack.
            BindableCheckableWithTextBindingModel_().apply {
                id("agb")
                checked(state.tosAccepted)
                // Builds the message with a tappable link text that points to the terms PDF path.
                text(SharedHelper.spannableLinkText(info.binding.root.context,
                                                    info.binding.root.context.getString(R.string.zenrarix_connect_settings_agb_message),
                                                    info.binding.root.context.getString(R.string.zenrarix_connect_settings_agb_link_text),
                                                    "/assets/docs/TermsAndConditionsMultiLanguage.pdf"))
                // Writes the checked state back to the view model, which feeds state.tosAccepted
                // on the next build.
                onCheckedChange(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    info.viewModel.setTOSAccepted(isChecked)
                })
                // Re-enables the switch on every bind, whatever enabled state the layout would
                // otherwise leave.
                onBind { _, view, _ ->
                    (view.dataBinding as? ListItemBindableCheckableWithTextBinding)?.also {
                        it.switchCompat2.isEnabled = true
                    }
                }
            }.also { it.addTo(controller) }
        }
    }
}
