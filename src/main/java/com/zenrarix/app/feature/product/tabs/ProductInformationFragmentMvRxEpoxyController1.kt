/*
 * Builds the product information list by adding Epoxy models to the given controller each time it
 * is invoked, using the product activity state (product and saved machine) and the information
 * state (expansion flags and the eba list). Saved-machine sections come first when a machine is
 * present: info, tags, purchase data and notes. An optional calibration row follows, then the
 * product sections: articles, technical data, accessories, features, variants, the eba row and a
 * footer. Each collapsible section reads its flag from expansionState under its own key and always
 * adds its header. Its body is added only when that flag is true, and the order of addTo calls is
 * the order shown on screen.
 */
package com.zenrarix.app.feature.product.tabs

import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelGroup
import com.zenrarix.app.BindableProductArticleBindingModel_
import com.zenrarix.app.R
import com.zenrarix.app.classes.sortedTagList
import com.zenrarix.module.connect.ui.BindableGridItemPhotoBindingModel_
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.module.pim_api.product.feature.Feature
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.eba.models.FF_Eba
import de.zenrarix.module.shared.AttachmentManualBindingModel_
import de.zenrarix.module.shared.BindableExpandableManualBindingModel_
import de.zenrarix.module.shared.BindableTitleDetailManualBindingModel_
import de.zenrarix.module.shared.BindableTitleForwardManualBindingModelBuilder
import de.zenrarix.module.shared.BindableTitleForwardManualBindingModel_
import de.zenrarix.module.shared.StaticDividerManualBindingModel_
import de.zenrarix.module.shared.StaticTextManualBindingModel_
import de.zenrarix.module.shared.StaticTitleDetailManualBindingModel_
import de.zenrarix.module.shared.getStringRes
import de.zenrarix.module.shared.toDuration
import de.zenrarix.module.shared.vu.VUHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Used as a three-argument function, so the screen's Epoxy controller can call it with itself and
 * both states on every rebuild. Click handling is passed to listener objects that are constructed
 * here with the values they need, including this instance, the controller and the current
 * information state.
 */
class ProductInformationFragmentMvRxEpoxyController(internal val fragment: ProductInformationFragmentMvRx) : Function3<MvRxEpoxyController, ProductInformationState, ProductActivityState, Unit> {
    override fun invoke(epoxyController: MvRxEpoxyController, productInformationState: ProductInformationState, productActivityState: ProductActivityState) {
        // Either value may be missing: a null product skips every product section, and a missing
        // eba list is treated as empty so later code can iterate it without a null check.
        val product = productActivityState.product()
        val ebalist = productInformationState.eba() ?: emptyList()
        // The name is lowercased with the default locale before the substring checks below, so an
        // upper-case name still matches.
        val productName = product?.name?.toLowerCase(Locale.getDefault())

        // Both substrings only need to appear somewhere in the name, not next to each other. For
        // example, "MS 462 C-M" lowercases to "ms 462 c-m" and matches, and so would any name
        // containing "ms" and "462" at separate places.
        val isMS462 = productName != null && productName.contains("ms") && productName.contains("462")

        // All saved-machine sections, including their dividers, are emitted only when the state
        // holds a machine.
        productActivityState.dbMachine?.let { dbMachine ->
            val expanded = productInformationState.expansionState["info"] ?: false
            BindableExpandableManualBindingModel_().id("info").title(fragment.resources.getString(R.string.product_shared_add_machine_info)).isExpanded(expanded).clickListener(
                ProductInformationFragmentMvRxEpoxyController1Lambda2("info", expanded, this, epoxyController, productInformationState)
            ).countMode(false).hasSideline(true).addTo(epoxyController)

            // When collapsed, only the header is added; the divider below the body is added
            // whether or not the section is open.
            if (expanded) {
                StaticDividerManualBindingModel_().id("dividerStatic27").addTo(epoxyController)

                // Each detail row is optional: a null field leaves out that row instead of showing
                // an empty value.
                if (dbMachine.serialNumber != null) {
                    StaticTitleDetailManualBindingModel_().id("serialNumber").title(fragment.getString(R.string.product_detail_serialnumber)).detail(dbMachine.serialNumber).grayMode(true).addTo(epoxyController)
                }

                if (dbMachine.articleNumber != null) {
                    StaticTitleDetailManualBindingModel_().id("articleNumber").title(fragment.getString(R.string.product_detail_article_number)).detail(dbMachine.articleNumber).grayMode(true).addTo(epoxyController)
                }

                if (dbMachine.alias != null) {
                    // The alias is trimmed before display, so surrounding whitespace typed into it
                    // is not shown.
                    StaticTitleDetailManualBindingModel_().id("alias").title(fragment.getString(R.string.product_detail_alias)).detail(dbMachine.alias.trim()).grayMode(true).addTo(epoxyController)
                }

                if (dbMachine.dealer != null && dbMachine.dealer.name != null) {
                    StaticTitleDetailManualBindingModel_().id("dealerName").title(fragment.getString(R.string.product_detail_dealer_name)).detail(dbMachine.dealer.name).grayMode(true).addTo(epoxyController)
                }

                // A null correction counts as 0, so this row appears only for a strictly positive
                // correction.
                if ((dbMachine.runtimeCorrection ?: 0L) > 0L) {
                    StaticTitleDetailManualBindingModel_().id("runtimeCorection").title(fragment.getString(R.string.product_detail_running_time_correction)).detail(dbMachine.runtimeCorrection?.toDuration()).grayMode(true).addTo(epoxyController)
                }

                // The row exists only when the machine's recent data has an operating time, even
                // for a battery pack, whose displayed value comes from the connector instead. For
                // a battery pack with no connector data, the detail passed is null.
                dbMachine.recentData?.operatingTime?.toLong()?.let { opTime ->
                    StaticTitleDetailManualBindingModel_().id("operatingTime").title(fragment.getString(if (dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) R.string.product_detail_operating_time_battery else R.string.product_detail_operating_time_machine)).detail(
                        if (dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                            dbMachine.connector?.recentConnectorData?.operatingTime?.toDuration(true)
                        } else {
                            // For other machines, the correction is subtracted from the raw time
                            // before formatting. For example, 5000 with a correction of 1200 is
                            // formatted from 3800, and a null correction leaves 5000 unchanged.
                            val correction = dbMachine.runtimeCorrection ?: 0L
                            (opTime - correction).toDuration()
                        }
                    ).grayMode(true).addTo(epoxyController)
                }

                // Battery details need both a connector and the battery-pack product kind; a
                // battery pack without a connector shows none of them.
                if (dbMachine.connector != null && dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                    val recentConnectorData = dbMachine.connector?.recentConnectorData
                    // Short date and short time in the device's default locale, used only for the
                    // last-update row.
                    val dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                    recentConnectorData?.lastUpdate?.let {
                        StaticTitleDetailManualBindingModel_().id("lastUpdate").title(fragment.getString(R.string.battery_detail_last_update)).detail(dateFormat.format(it)).grayMode(true).addTo(epoxyController)
                    }

                    // Unlike the other battery rows, voltage is always added. Missing data shows
                    // as 0.00 V, and a reading of 12.345 is rounded to two decimals, giving "12.35
                    // V" (with a comma as separator in locales that use one).
                    StaticTitleDetailManualBindingModel_().id("voltage").title(fragment.getString(R.string.battery_detail_voltage)).detail(String.format(Locale.getDefault(), "%.2f V", recentConnectorData?.status?.batteryVoltage ?: 0.0)).grayMode(true).addTo(epoxyController)

                    recentConnectorData?.firmwareVersion?.let {
                        // Firmware version is shown as two two-character groups, so "0412" becomes
                        // "04.12". A shorter one keeps the characters it has. Characters after
                        // the fourth are not shown.
                        StaticTitleDetailManualBindingModel_().id("software").title(fragment.getString(R.string.battery_detail_software_rev)).detail("${it.take(2)}.${it.drop(2).take(2)}").grayMode(true).addTo(epoxyController)
                    }
                    // Uses the same two-group formatting as the firmware row. A one-character
                    // value such as "1" becomes "1." because the dot is always inserted.
                    recentConnectorData?.hardwareVersion?.let {
                        StaticTitleDetailManualBindingModel_().id("hardware").title(fragment.getString(R.string.battery_detail_hardware_rev)).detail("${it.take(2)}.${it.drop(2).take(2)}").grayMode(true).addTo(epoxyController)
                    }
                }
            }

            // Closes the info section and is added whether or not it is expanded.
            StaticDividerManualBindingModel_().id("dividerStatic30").addTo(epoxyController)

            // The tag section, including its trailing divider, is skipped for a null or empty tag
            // list.
            dbMachine.tags?.let { tags ->
                if (tags.isNotEmpty()) {
                    val expanded = productInformationState.expansionState["tags"] ?: false

                    BindableExpandableManualBindingModel_().id("tags").title(fragment.resources.getString(R.string.title_tags)).isExpanded(expanded).clickListener(
                        ProductInformationFragmentMvRxEpoxyController1Lambda3("tags", expanded, this, epoxyController, productInformationState)
                    ).countMode(false).hasSideline(true).addTo(epoxyController)

                    if (expanded) {
                        // Tags are split by type into four lists, and a tag can land in at most
                        // one of them. Tags whose type matches none of the four are not shown
                        // anywhere.
                        val organisationTags = tags.filter { tag -> tag.tagType == Tag.TagType.Organization.value }
                        val keywordTags = tags.filter { tag -> tag.tagType == Tag.TagType.ProductTag.value }
                        val categoryTags = tags.filter { tag -> tag.tagType == Tag.TagType.ProductCategory.value }
                        val driveTags = tags.filter { tag -> tag.tagType == Tag.TagType.ProductDriveType.value }

                        StaticDividerManualBindingModel_().id("dividerStatic26").addTo(epoxyController)

                        if (organisationTags.isNotEmpty()) {
                            // Each non-empty group becomes one row, with its tags sorted, mapped
                            // to text by the transform and joined with joinToString's default ", "
                            // separator.
                            StaticTitleDetailManualBindingModel_().id("organizationTags").title(fragment.getString(R.string.organisation_tags)).detail(organisationTags.sortedTagList().joinToString(transform = ProductInformationTagTitle16)).grayMode(true).addTo(epoxyController)
                        }
                        if (keywordTags.isNotEmpty()) {
                            StaticTitleDetailManualBindingModel_().id("keywordsTags").title(fragment.getString(R.string.product_tags)).detail(keywordTags.sortedTagList().joinToString(transform = ProductInformationTagTitle17)).grayMode(true).addTo(epoxyController)
                        }
                        if (categoryTags.isNotEmpty()) {
                            StaticTitleDetailManualBindingModel_().id("categoryTagList").title(fragment.getString(R.string.product_categories)).detail(categoryTags.sortedTagList().joinToString(transform = ProductInformationTagTitle18)).grayMode(true).addTo(epoxyController)
                        }
                        if (driveTags.isNotEmpty()) {
                            StaticTitleDetailManualBindingModel_().id("driveTagList").title(fragment.getString(R.string.product_drivetypes)).detail(driveTags.sortedTagList().joinToString(transform = ProductInformationTagTitle19)).grayMode(true).addTo(epoxyController)
                        }
                    }

                    StaticDividerManualBindingModel_().id("dividerStatic300").addTo(epoxyController)
                }
            }

            // The purchase section opens if any one of three things exists: a purchase date, a
            // guarantee end date, or an invoice attachment of any MIME type. The comparison with
            // true turns a null attachment list into false.
            if (dbMachine.dateOfPurchase != null || dbMachine.guaranteeEndDate != null || dbMachine.attachments?.any { attachment -> attachment.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE.value } == true) {
                val expanded = productInformationState.expansionState["buyInfo"] ?: false

                BindableExpandableManualBindingModel_().id("buyInfo").title(fragment.resources.getString(R.string.product_detail_buy_info_title)).isExpanded(expanded).clickListener(
                    ProductInformationFragmentMvRxEpoxyController1Lambda4("buyInfo", expanded, this, epoxyController, productInformationState)
                ).countMode(false).hasSideline(true).addTo(epoxyController)

                if (expanded) {
                    StaticDividerManualBindingModel_().id("dividerStatic26buyInfo").addTo(epoxyController)

                    if (dbMachine.dateOfPurchase != null) {
                        // Dates use the default date style of the default locale, without a time.
                        StaticTitleDetailManualBindingModel_().id("dealerNamee").title(fragment.getString(R.string.product_detail_dealer_purchase_date)).detail(SimpleDateFormat.getDateInstance().format(dbMachine.dateOfPurchase)).grayMode(true).addTo(epoxyController)
                    }

                    if (dbMachine.guaranteeEndDate != null) {
                        StaticTitleDetailManualBindingModel_().id("warrantyDateTitle").title(fragment.resources.getString(R.string.product_detail_warranty_date)).detail(SimpleDateFormat.getDateInstance().format(dbMachine.guaranteeEndDate)).grayMode(true).addTo(epoxyController)
                    }

                    // The attachment list may be null, and every use below goes through safe
                    // calls, so null simply adds nothing.
                    val attachments = dbMachine.attachments
                    // True only if at least one invoice attachment has an image MIME type. It
                    // drives both the pictures title here and the per-file labels added further
                    // down.
                    val hasPictures = attachments?.any { att ->
                        att.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE.value && (att.mimeType?.startsWith("image/") == true)
                    } == true
                    if (hasPictures) {
                        StaticTitleDetailManualBindingModel_().id("billPicturesTitle").title(fragment.getString(R.string.title_bill_pictures)).grayMode(true).addTo(epoxyController)
                    }

                    // Invoice photos are shown together in one model group
                    attachments?.filter { att -> att.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE.value && att.mimeType?.startsWith("image/") == true }?.map { att ->
                        val id = att.id ?: att.customReferenceId ?: ""
                        // A missing URL falls back to Uri.EMPTY, so the photo model is still
                        // built.
                        val imageUrl = att.getUrl() ?: Uri.EMPTY
                        BindableGridItemPhotoBindingModel_().id(id).imageUrl(imageUrl.toString()).onClick(
                            ProductInformationFragmentMvRxEpoxyController1Lambda5(imageUrl, att, id, this, epoxyController, productInformationState)
                        )
                    }?.also { imagePhotos ->
                        if (imagePhotos.isNotEmpty()) {
                            // One group wraps every invoice photo, and it is added only when at
                            // least one photo was mapped, so no empty group is ever added.
                            EpoxyModelGroup(R.layout.bindable_grid_item_photo, imagePhotos).addTo(epoxyController)
                        }
                    }

                    // Only invoices whose MIME type is present and does not start with "image/"
                    // reach this loop. An invoice with a null MIME type matches neither this
                    // filter nor the photo filter, so it is not listed at all.
                    attachments?.filter { att -> att.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.INVOICE.value && att.mimeType?.startsWith("image/") == false }?.forEach { attachment ->
                        if (!hasPictures) {
                            StaticTextManualBindingModel_().id("att" + attachment.id).text(fragment.getString(R.string.title_bill_pictures)).addTo(epoxyController)
                        }
                        // The size is passed as text, or as null when it is unknown; the click
                        // listener also receives hasPictures.
                        AttachmentManualBindingModel_().id("attach" + attachment.id).transparentMode(true).name(attachment.name).size(attachment.size?.toString()).onItemClick(
                            ProductInformationFragmentMvRxEpoxyController1Lambda6(attachment, hasPictures, this, epoxyController, productInformationState)
                        ).addTo(epoxyController)
                    }
                }

                // Closes the purchase section. It is added only when the section itself was shown.
                StaticDividerManualBindingModel_().id("dividerStatic21").addTo(epoxyController)
            }

            // The notes section appears whenever notes are non-null; when it is expanded, the full
            // text is shown in one text row.
            dbMachine.notes?.let { notes ->
                val expanded = productInformationState.expansionState["notes"] ?: false

                BindableExpandableManualBindingModel_().id("notes").title(fragment.resources.getString(R.string.product_detail_title_notes)).isExpanded(expanded).clickListener(
                    ProductInformationFragmentMvRxEpoxyController1Lambda7("notes", expanded, this, epoxyController, productInformationState)
                ).countMode(false).hasSideline(true).addTo(epoxyController)

                if (expanded) {
                    StaticDividerManualBindingModel_().id("dividerStatic25").addTo(epoxyController)

                    StaticTextManualBindingModel_().id("notesString").text(notes).addTo(epoxyController)
                }

                StaticDividerManualBindingModel_().id("dividerStatic2").addTo(epoxyController)
            }
        }

        // Calibration is offered only when the name check passed and a saved machine exists; its
        // listener receives the eba list. It sits after the machine sections and before the
        // product sections.
        if (isMS462 && productActivityState.dbMachine != null) {
            BindableTitleForwardManualBindingModel_().id("calibrate").title(fragment.getString(R.string.ms_462_calibration_title)).boldMode(true).drawable(AppCompatResources.getDrawable(fragment.binding.root.context, R.drawable.ic_chevron_right)).background(fragment.getBackground(false, false, fragment.binding.root.context)).onClickListener(
                ManualForwardClickListener(this, ebalist)
            ).addTo(epoxyController)

            StaticDividerManualBindingModel_().id("div0").addTo(epoxyController)
        }

        // Everything below depends on catalogue product data, so with no product only the machine
        // part and the calibration row can appear.
        product?.let {
            if (it.articles.isNotEmpty()) {
                val expanded = productInformationState.expansionState["articles"] ?: false

                BindableExpandableManualBindingModel_().id("articles").title(fragment.resources.getString(R.string.product_articles_title)).isExpanded(expanded).clickListener(
                    ToggleExpandablesFirstClickListener("articles", expanded, this, epoxyController, productInformationState, ebalist)
                ).countMode(false).hasSideline(true).addTo(epoxyController)

                if (expanded) {
                    // Prices are shown only when the current currency allows it; a missing
                    // currency counts as no prices.
                    val withPrice = VUHandler.get().currency?.withPrice ?: false

                    it.articles.sorted().forEach { article ->
                        val hasBasicPrice = withPrice && article.price != 0.0 && !article.isEventPriceNow
                        val hasEventPrice = withPrice && (article.eventPrice != null && article.eventPrice != 0.0 && article.isEventPriceNow)

                        // The article uid keeps each row's id distinct, and Epoxy uses this id to
                        // match rows between rebuilds.
                        BindableProductArticleBindingModel_().id("att attach" + article.uid).item(article).priceVisible(hasBasicPrice).specialPriceVisible(hasEventPrice).addTo(epoxyController)
                    }
                }

                StaticDividerManualBindingModel_().id("div12").addTo(epoxyController)
            }

            if (it.mergedTechnicalDatas.isNotEmpty()) {
                val expanded = productInformationState.expansionState["technicalData"] ?: false

                BindableExpandableManualBindingModel_().id("technicalData").title(fragment.resources.getString(R.string.tile_product_tabs_technical_data)).isExpanded(expanded).clickListener(
                    ToggleExpandablesSecondClickListener("technicalData", expanded, this, epoxyController, productInformationState, ebalist)
                ).countMode(false).hasSideline(true).addTo(epoxyController)

                if (expanded) {
                    // Shared by every technical-data row in this pass, and filled through
                    // getNoteIndex. Its insertion order is kept, and the same map is given to
                    // getNotes after the loop, so the footnote text is built only once all rows
                    // exist.
                    val notesList = LinkedHashMap<Int, String>()

                    it.mergedTechnicalDatas.sorted().forEachIndexed { index, technicalData ->

                        val spannable: SpannableStringBuilder = SpannableStringBuilder(technicalData.name)

                        // Only rows with a non-empty explanation get a marker, which is the number
                        // from getNoteIndex followed by ")".
                        if (!TextUtils.isEmpty(technicalData.Explanation)) {
                            spannable.append(" ").append(fragment.getNoteIndex(notesList, technicalData.Explanation).toString()).append(")")
                            // Superscript and the 0.75 size cover the last two characters, so a
                            // single-digit marker such as " 1)" is styled as "1)".
                            spannable.setSpan(SuperscriptSpan(), spannable.length - 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(RelativeSizeSpan(0.75f), spannable.length - 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        // Appending the loop index to the name keeps ids distinct when two entries
                        // share a name. The unit is joined with a space: a value of 3.5 with unit
                        // kg shows "3.5 kg", and with no unit just "3.5".
                        BindableTitleDetailManualBindingModel_().id(technicalData.name + index.toString()).content(spannable.toString()).unit(technicalData.ValueAsString + if (technicalData.Unit != null) " ${technicalData.Unit}" else "").backgroundDrawable(AppCompatResources.getDrawable(fragment.binding.root.context, R.drawable.highlightable_chevron_background)).addTo(epoxyController)
                    }

                    // The notes row is added only when getNotes returns non-empty text for the
                    // collected map.
                    if (fragment.getNotes(notesList).isNotEmpty()) {
                        StaticTextManualBindingModel_().id("getNotes").text(fragment.getNotes(notesList)).smallFont(true).addTo(epoxyController)
                    }
                }

                StaticDividerManualBindingModel_().id("div223").addTo(epoxyController)
            }

            // Besides its key and flag, the accessories header listener receives the product and
            // the eba list.
            if (it.accessories.isNotEmpty()) {
                val expanded = productInformationState.expansionState["accessories"] ?: false

                BindableExpandableManualBindingModel_().id("accessories").title(fragment.resources.getString(R.string.accessories_title)).isExpanded(expanded).clickListener(
                    ToggleExpandablesThirdClickListener("accessories", expanded, it, this, epoxyController, productInformationState, ebalist)
                ).vikingMode(it.isViking()).countMode(false).hasSideline(true).addTo(epoxyController)

                if (expanded) {
                    // Only accessories that have an article and type 1 are listed; all others are
                    // dropped before the loop.
                    val accessoriesWithArticle = it.accessories.filter { accessory -> (accessory.article != null && accessory.type == 1) }

                    for (accessory in accessoriesWithArticle) {
                        // An accessory whose article has no name is skipped. The non-null
                        // assertion relies on the filter above, which already required an article.
                        accessory.article?.name?.let { name ->
                            BindableTitleForwardManualBindingModel_().title(name).id(accessory.uid).onClickListener(
                                OpenProductClickListener(name, accessory.article!!, accessory, this, epoxyController, productInformationState, ebalist)
                            ).drawable(AppCompatResources.getDrawable(fragment.binding.root.context, R.drawable.ic_chevron_right)).background(fragment.getBackground(false, true, fragment.binding.root.context)).addTo(epoxyController)
                        }
                    }
                }

                StaticDividerManualBindingModel_().id("div323").addTo(epoxyController)
            }

            if (it.features.isNotEmpty()) {
                // Features are sorted once, then split by availability value 1 or 2. A feature
                // without a type name, or with any other availability, appears in neither section.
                val features = it.features.sorted()
                val normalFeatures: List<Feature> = features.filter { featureObj -> (featureObj.FeatureType?.Name != null && featureObj.Availability == 1) }
                val upgradeFeatures: List<Feature> = features.filter { featureObj -> (featureObj.FeatureType?.Name != null && featureObj.Availability == 2) }

                // Each of the two feature groups is its own collapsible section with its own key,
                // so opening one leaves the other unchanged.
                if (normalFeatures.isNotEmpty()) {
                    val expanded = productInformationState.expansionState["features"] ?: false

                    BindableExpandableManualBindingModel_().id("features").title(fragment.resources.getString(R.string.product_detail_features)).isExpanded(expanded).clickListener(
                        ProductInformationFragmentMvRxEpoxyController1Lambda15("features", expanded, it, this, epoxyController, productInformationState, ebalist)
                    ).vikingMode(it.isViking()).countMode(false).hasSideline(true).addTo(epoxyController)

                    if (expanded) {
                        // Each row's id comes from the feature's Uid, and its title from the type
                        // name the filter required to be present.
                        normalFeatures.forEach { feature ->

                            BindableTitleForwardManualBindingModel_().id(feature.Uid).title(feature.FeatureType.Name).onClickListener(
                                ProductInformationFragmentMvRxEpoxyController1Lambda16(feature, this, epoxyController, productInformationState, ebalist)
                            ).drawable(AppCompatResources.getDrawable(fragment.binding.root.context, R.drawable.ic_chevron_right)).background(fragment.getBackground(false, true, fragment.binding.root.context)).addTo(epoxyController)
                        }
                    }

                    StaticDividerManualBindingModel_().id("div45").addTo(epoxyController)
                }

                // Same structure as the section above, but over the features with availability 2.
                if (upgradeFeatures.isNotEmpty()) {
                    val expanded = productInformationState.expansionState["featuresUpgrade"] ?: false

                    BindableExpandableManualBindingModel_().id("featuresUpgrade").title(fragment.resources.getString(R.string.product_detail_features_upgrade)).isExpanded(expanded).clickListener(
                        ProductInformationFragmentMvRxEpoxyController1Lambda17("featuresUpgrade", expanded, it, this, epoxyController, productInformationState, ebalist)
                    ).vikingMode(it.isViking()).countMode(false).hasSideline(true).addTo(epoxyController)

                    if (expanded) {
                        upgradeFeatures.forEach { feature ->

                            BindableTitleForwardManualBindingModel_().id(feature.Uid).title(feature.FeatureType.Name).onClickListener(
                                ProductInformationFragmentMvRxEpoxyController1Lambda18(feature, this, epoxyController, productInformationState, ebalist)
                            ).drawable(AppCompatResources.getDrawable(fragment.binding.root.context, R.drawable.ic_chevron_right)).background(fragment.getBackground(false, true, fragment.binding.root.context)).addTo(epoxyController)
                        }
                    }

                    StaticDividerManualBindingModel_().id("div547").addTo(epoxyController)
                }
            }

            // Variant rows take their id and title from the reference itself, and each row gets
            // its own click listener.
            if (it.modelVariationsReferences.isNotEmpty()) {
                val expanded = productInformationState.expansionState["variants"] ?: false

                BindableExpandableManualBindingModel_().id("variants").title(fragment.resources.getString(R.string.variations_title)).isExpanded(expanded).clickListener(
                    ProductInformationFragmentMvRxEpoxyController1Lambda19("variants", expanded, it, this, epoxyController, productInformationState, ebalist)
                ).vikingMode(it.isViking()).countMode(false).hasSideline(true).addTo(epoxyController)

                if (expanded) {
                    it.modelVariationsReferences.forEach { variant ->

                        BindableTitleForwardManualBindingModel_().id(variant.Uid).title(variant.Name).drawable(AppCompatResources.getDrawable(fragment.binding.root.context, R.drawable.ic_chevron_right)).background(fragment.getBackground(false, true, fragment.binding.root.context)).onClickListener(
                            ProductInformationFragmentMvRxEpoxyController1Lambda20(variant, this, epoxyController, productInformationState, ebalist)
                        ).addTo(epoxyController)
                    }
                }

                StaticDividerManualBindingModel_().id("div68").addTo(epoxyController)
            }

            // Only the first eba entry is examined. The row is added when that entry's result has
            // an eba URL or a pdf list, and an empty list adds nothing.
            ebalist?.let { list ->
                list.firstOrNull()?.let { firstEba ->
                    if (firstEba.result?.ebaUrl != null || firstEba.result?.pdfs != null) {
                        val eba = firstEba

                        BindableTitleForwardManualBindingModel_().id("eba").title(fragment.getString(R.string.ms_051_eba_title)).boldMode(true).drawable(AppCompatResources.getDrawable(fragment.binding.root.context, R.drawable.ic_chevron_right)).background(fragment.getBackground(false, false, fragment.binding.root.context)).onClickListener(
                            ProductInformationFragmentMvRxEpoxyController1Lambda21(eba, it, this, epoxyController, productInformationState, ebalist)
                        ).addTo(epoxyController)

                        StaticDividerManualBindingModel_().id("div7").addTo(epoxyController)
                    }
                }
            }

            // The footer is the last model added. It appears only when articles exist, and its
            // text is the string resource passed through VUHandler's loc.
            if (it.articles.isNotEmpty()) {
                StaticTextManualBindingModel_().id("footer").text(VUHandler.get().loc(fragment.getStringRes(R.string.product_detail_hint_articleavailabilty))).smallFont(true).addTo(epoxyController)
            }
        }
    }
}

// The model's setters hand back its builder interface, which has no addTo.
private fun BindableTitleForwardManualBindingModelBuilder.addTo(controller: EpoxyController) = (this as BindableTitleForwardManualBindingModel_).addTo(controller)
