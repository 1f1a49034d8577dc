/*
 * Turns one ProductActivityState into the ordered list of Epoxy models for the product screen,
 * appending each model to the given controller as it goes, so the order of the code is the order
 * on screen. The fixed top part shows spacers, an optional team tag, the header and an image
 * carousel. A machine block follows only for a signed-in or token-expired session that has a
 * machine record: a status button, runtime figures, connector reach, battery, maintenance, lock
 * and rental rows. The product's HTML text appears only when there is no machine record. A divider
 * and a tabs model close the list, and the tabs get flags computed from the same state.
 */
package com.zenrarix.app.feature.product

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.zenrarix.app.BindableCarouselImageBindingModel_
import com.zenrarix.app.ProductInfoHeaderBindingModel_
import com.zenrarix.app.R
import com.zenrarix.app.classes.sortedTagList
import com.zenrarix.app.classes.getTagsLocalizedTitle
import com.zenrarix.app.ui.CarouselIndicatorModel
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.collections.isInReach
import com.zenrarix.module.connect.ui.BindableProductConnectRuntimeBindingModel_
import com.zenrarix.module.connect.ui.BindableProductConnectRuntimeSmartBatteryBindingModel_
import com.zenrarix.module.connect.ui.TextLoadingSkeletonBindingModel_
import com.zenrarix.module.connect.ui.classes.items.getImagesUrls
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile.ProductKind
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile.ProductStatus
import com.zenrarix.zuehlkestihlsync.model.Tag
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.BindableButtonProductStatusBindingModel_
import de.zenrarix.module.shared.BindableTeamTagItemBindingModel_
import de.zenrarix.module.shared.StaticDividerBindingModel_
import de.zenrarix.module.shared.StaticSpacingBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticStylableTextBindingModel_
import de.zenrarix.module.shared.StaticTextBindingModel_
import de.zenrarix.module.shared.base.items.StaticDividerItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.base.items.StaticStylableTextItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.toDuration
import java.util.Date

/**
 * Is a plain function object of (controller, state), so whatever builds the Epoxy models calls it
 * once per build and it holds no state between calls. The activity supplies strings, drawables,
 * the date format and the fragment manager.
 */
internal class ProductEpoxyModelsBuilder(
    private val activity: ProductActivity
) : (MvRxEpoxyController, ProductActivityState) -> Unit {
    /**
     * Every model id added in one pass must differ, which is why the two empty spacers have
     * distinct ids. The three "battery state" rows share one id, but they sit in exclusive
     * branches, so at most one is added per pass.
     */
    override fun invoke(controller: MvRxEpoxyController, state: ProductActivityState) {
        // Nothing is added while the product is not complete, so such a pass leaves the controller
        // with no models at all, not even the divider or tabs.
        if (!state.product.complete) return
        // Read once and used in three places: the maintenance row, the ProductTabs item and the
        // DueMaintenancesTabBinder.
        val dueMaintenanceCount = state.dueMaintenanceCount
        // Same object as state.dbMachine, which later lines also read directly; a null here skips
        // the team tag and the whole machine block.
        val mDbMachine = state.dbMachine

        // Keeps only tags whose tagType equals the Organization value, then applies sortedTagList,
        // whose order decides which tag is named in the title. The result is null when there is no
        // machine record or it has no tags.
        val sortedTeamTags = mDbMachine?.tags
            ?.filter { it.tagType == Tag.TagType.Organization.value }
            ?.sortedTagList()

        //empty item
        StaticSpacingManualBindingModel_()
            .id("space empty")
            .addTo(controller)

        //empty item two
        StaticSpacingManualBindingModel_()
            .id("space empty two")
            .addTo(controller)

        //team tag
        if (!sortedTeamTags.isNullOrEmpty()) {
            // Names the first tag and counts the others. Three tags with the first titled "North"
            // give "North, +2"; a single tag gives just "North".
            val title = sortedTeamTags.first().getTagsLocalizedTitle() +
                    (if (sortedTeamTags.size > 1) ", +${sortedTeamTags.size - 1}" else "")
            // The chip's colour comes from the same first tag that names it. The header that
            // follows falls back from the machine's product name and alias to the product's name
            // and headline, and then to an empty string.
            BindableTeamTagItemBindingModel_()
                .id("team tag")
                .title(title)
                .hexTagColor(sortedTeamTags.first().color)
                .addTo(controller)
        }

        //headline
        ProductInfoHeaderBindingModel_()
            .id("header")
            .title(state.dbMachine?.productName ?: state.product()?.name ?: "")
            .product(state.product())
            .dbMachine(mDbMachine)
            .headline(state.dbMachine?.alias ?: state.product()?.headline ?: "")
            .onBind(ProductInfoHeaderColorBinder)
            .addTo(controller)

        //image carousel
        CarouselIndicatorModel()
            .id("carousel")
            .models((state.product() ?: Product()).getImagesUrls(state.dbMachine)
                .mapIndexed { i, it ->
                    BindableCarouselImageBindingModel_()
                        .id("$it$i")
                        .image(it)
                        .imageTapListener(android.view.View.OnClickListener { v -> ProductActivityCarouselIndicatorListener(activity, state).onImageTap(v, it) })
                })
            .numViewsToShowOnScreen(1f)
            .addTo(controller)

        // An expired token still counts here, so a session that has lapsed keeps seeing the
        // machine block. The same pair of checks is repeated for showProductConnect below.
        if ((ConnectHandler.authentication.isLoggedIn ||
                    ConnectHandler.authentication.isTokenExpired)
        ) {
            // The block runs only with a machine record. All rows from the status button to the
            // bottom spacer live inside it.
            mDbMachine?.let { dbMachine ->

                //status button
                val statusText = when (dbMachine.productStatus) {

                    // Only two status values are matched by name; every other value, null
                    // included, falls to the else branch and reads as ready for use.
                    ProductStatus.conditionallyReadyForUse.value ->
                        activity.getString(R.string.conditionally_ready_for_use)

                    // This value also turns the button red below, while the conditional value
                    // turns it yellow; any other status sets neither flag.
                    ProductStatus.notReadyForUse.value ->
                        activity.getString(R.string.not_ready_for_use)

                    else -> activity.getString(R.string.ready_for_use)

                }
                // The click listener is always attached. Whether the user may change the machine
                // is passed as a flag, so the binding decides what the tap allows.
                BindableButtonProductStatusBindingModel_()
                    .id("status button")
                    .title(statusText)
                    .onClickListener(
                        ProductActivityLetClickListener(activity)
                    )
                    .isRedBackground(dbMachine.productStatus == ProductStatus.notReadyForUse.value)
                    .isYellowBackground(dbMachine.productStatus == ProductStatus.conditionallyReadyForUse.value)
                    .canModifyMachines(ConnectPermissions.canModifyMachines())
                    .addTo(controller)

                //runtime with label
                //battery pack label

                if (dbMachine.recentData != null) {
                    // Battery packs get a combined runtime and battery model; every other kind
                    // gets total and today's runtime. The runtime models are built only when
                    // recentData exists.
                    if (dbMachine.productKind == ProductKind.BATTERYPACK.value) {
                        // The label and the value share one builder: label, line break, then the
                        // duration styled on its own.
                        val runtime = SpannableStringBuilder().apply {
                            // For a battery pack only today's operating time is shown, under the
                            // battery pack runtime label.
                            append(activity.getString(R.string.battery_pack_runtime))
                            // The line break puts the value on a second line below the label.
                            appendln()
                            // Taking start after the label and line break limits both spans to the
                            // duration text.
                            val start = length
                            // A missing operatingTimeToday shows as the duration of 0L instead of
                            // hiding the row.
                            append((dbMachine.recentData?.operatingTimeToday ?: 0L).toDuration())
                            // With exclusive-exclusive flags, text inserted later at either edge
                            // of the range does not pick up the bold style.
                            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // The value is drawn at 1.2 times the surrounding size, on top of the
                            // bold span over the same range.
                            setSpan(RelativeSizeSpan(1.2f), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        // Holds the battery state label, and a value only when there is no LED
                        // state; otherwise the LED state is passed to the model separately.
                        val batteryState = SpannableStringBuilder().apply {
                            // When an LED state exists the builder ends here with just the label.
                            append(activity.getString(R.string.battery_state))

                            // A null LED state stands in a bold "-" so the row still shows a
                            // value.
                            if (dbMachine.recentData?.batteryPackLedState == null) {
                                // Uses a literal "\n" for the break, where the runtime builders
                                // call appendln.
                                append("\n")
                                // As with the runtime value, the spans start after the break, so
                                // only the dash is styled.
                                val start = length
                                // The placeholder is a single hyphen.
                                append("-")
                                // The dash gets the same bold and 1.2 scale as the runtime values,
                                // so the placeholder matches their look.
                                setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // The 1.2 factor is the same relative size used for every value in
                                // this block.
                                setSpan(RelativeSizeSpan(1.2f), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }

                        // Receives the builders themselves; the non-battery branch wraps its
                        // builders in SpannedString instead.
                        BindableProductConnectRuntimeSmartBatteryBindingModel_()
                            .id("runtimeSmartBattery")
                            .runtimeMachine(runtime)
                            .batteryState(batteryState)
                            .batteryPackLedState(dbMachine.recentData?.batteryPackLedState)
                            .isLoading(state.skeletonLoading)
                            .addTo(controller)

                    } else {

                        //runtime with label
                        val totalRuntime = SpannableStringBuilder().apply {
                            // Total runtime uses operatingTime, while the line for today below
                            // uses operatingTimeToday.
                            append(activity.getString(R.string.total_runtime))
                            // As in the battery pack branch, the value goes on its own line.
                            appendln()
                            // The start offset is taken after the label and break, so the label
                            // keeps its normal style.
                            val start = length
                            // A null operatingTime shows as the duration of 0L.
                            append((dbMachine.recentData?.operatingTime ?: 0L).toDuration())
                            // Exclusive bounds keep the bold confined to the duration.
                            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // Same 1.2 relative size as every other runtime value.
                            setSpan(RelativeSizeSpan(1.2f), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        // The same layout as the total, but reading operatingTimeToday.
                        val runtime24h = SpannableStringBuilder().apply {
                            // Labelled as today's runtime; this is the field the battery pack
                            // branch shows under its own label.
                            append(activity.getString(R.string.runtime_today))
                            // The line break again puts the duration below its label.
                            appendln()
                            // Spans start here so only the duration is emphasised.
                            val start = length
                            // Missing data again falls back to the duration of 0L.
                            append((dbMachine.recentData?.operatingTimeToday ?: 0L).toDuration())
                            // Bold marks the value, not the label.
                            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // The size span matches the one on the total.
                            setSpan(RelativeSizeSpan(1.2f), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        // SpannedString.valueOf gives the model immutable spanned text rather than
                        // the mutable builders.
                        BindableProductConnectRuntimeBindingModel_()
                            .id("runtime")
                            .runtimeMachine(SpannedString.valueOf(totalRuntime))
                            .runtime24h(SpannedString.valueOf(runtime24h))
                            .isLoading(state.skeletonLoading)
                            .addTo(controller)

                    }

                    //spacing
                    StaticSpacingBindingModel_()
                        .id("spacingRuntime")
                        .item(StaticSpacingItem())
                        .addTo(controller)

                    // The last-update row is added only when lastUpdate is present. While
                    // skeletons load it becomes two skeleton placeholders with their own ids.
                    dbMachine.recentData?.lastUpdate?.let {
                        // The skeleton flag is also passed to both runtime models as isLoading, so
                        // those models and this row show the loading state on the same pass.
                        if (state.skeletonLoading) {
                            // The first of the two placeholders shown in place of the last-update
                            // text.
                            TextLoadingSkeletonBindingModel_()
                                .id("text skeleton")
                                .addTo(controller)
                            // A second placeholder with a different id, since ids must not repeat
                            // in one pass.
                            TextLoadingSkeletonBindingModel_()
                                .id("text skeleton two")
                                .addTo(controller)
                        } else {
                            // Joins the last_update_v2 string, a colon and lastUpdate formatted
                            // with the activity's dateFormat, with a time icon.
                            StaticTextBindingModel_()
                                .id("lastUpdate")
                                .item(
                                    StaticTextItem(
                                        "${activity.getString(R.string.last_update_v2)}: " +
                                                activity.dateFormat.format(
                                                    dbMachine.recentData?.lastUpdate ?: Date()
                                                ),
                                        true,
                                        VectorDrawableCompat.create(
                                            activity.resources,
                                            R.drawable.ic_time,
                                            null
                                        ),
                                        true
                                    )
                                )
                                .addTo(controller)
                        }
                    }
                }

                // The connector rows need a connector record and are skipped entirely while
                // skeletons load.
                if (dbMachine.connector != null && !state.skeletonLoading) {

                    // Re-reads the connector once so the checks below use one value.
                    val connector = dbMachine.connector

                    // Null when there is no connector or it has no recent connector data.
                    val recentData = connector?.recentConnectorData

                    // Counts as in reach only when the connector and its recent data are both
                    // present and isInReach() agrees; any missing piece shows "not reachable".
                    val isInReach = (connector != null
                            && recentData != null
                            && recentData.isInReach()
                            )
                    // The text and the icon follow the same flag, so they cannot disagree.
                    StaticTextBindingModel_()
                        .id("connector reach")
                        .item(
                            StaticTextItem(
                                activity.getString(if (isInReach) R.string.reachable else R.string.not_reachable),
                                true,
                                ContextCompat.getDrawable(
                                    activity,
                                    if (isInReach) R.drawable.ic_connect_reached else R.drawable.ic_connect_not_reached
                                ),
                                true
                            )
                        )
                        .addTo(controller)

                    // connector modul information
                    // battery state
                    if (dbMachine.productKind == ProductKind.BATTERYPACK.value) {
                        // For battery packs only the LED state counts: 1 shows "replace" with an
                        // error icon, 0 shows "ok", and any other value, or none, adds no row.
                        dbMachine.recentData?.let { recentData ->
                            when (recentData.batteryPackLedState?.toInt()) {
                                // A value of 1 selects the replace wording and the mower error
                                // icon.
                                1 -> {
                                    // One of three models sharing the id "battery state"; the
                                    // branches around it keep at most one per pass.
                                    StaticTextBindingModel_()
                                        .id("battery state")
                                        .item(
                                            StaticTextItem(
                                                activity.getString(R.string.replace),
                                                true,
                                                ContextCompat.getDrawable(
                                                    activity,
                                                    R.drawable.ic_mower_status_error
                                                ),
                                                true
                                            )
                                        )
                                        .addTo(controller)
                                }
                                // A value of 0 selects the ok wording and the battery icon.
                                0 -> {
                                    // Same id as the other battery state rows; only one branch
                                    // runs per pass.
                                    StaticTextBindingModel_()
                                        .id("battery state")
                                        .item(
                                            StaticTextItem(
                                                activity.getString(R.string.ok),
                                                true,
                                                ContextCompat.getDrawable(
                                                    activity,
                                                    R.drawable.ic_state_battery
                                                ),
                                                true
                                            )
                                        )
                                        .addTo(controller)
                                }
                            }
                        }
                    } else {
                        // Other kinds read the battery status of the connector's recent data
                        // instead. Only LOW and REPLACE add a row, and any other or missing status
                        // adds nothing.
                        dbMachine.connector?.let { connector ->
                            connector.recentConnectorData?.let { connectorData ->
                                connectorData.status?.batteryStatus?.let { batteryStatus ->
                                    when (batteryStatus) {
                                        // The low status shows the low-battery text and icon.
                                        MachinesConnectorStatus.BatteryStatusEnum.LOW.value -> {
                                            // Shares the "battery state" id, which is allowed
                                            // because this branch excludes the battery pack one.
                                            StaticTextBindingModel_()
                                                .id("battery state")
                                                .item(
                                                    StaticTextItem(
                                                        activity.getString(R.string.connector_battery_status_low),
                                                        true,
                                                        ContextCompat.getDrawable(
                                                            activity,
                                                            R.drawable.ic_mower_low_battery
                                                        ),
                                                        true
                                                    )
                                                )
                                                .addTo(controller)
                                        }
                                        // The replace status uses the connector-specific replace
                                        // text, not the battery pack's.
                                        MachinesConnectorStatus.BatteryStatusEnum.REPLACE.value -> {
                                            // Same shared id, again in a branch exclusive of the
                                            // others.
                                            StaticTextBindingModel_()
                                                .id("battery state")
                                                .item(
                                                    StaticTextItem(
                                                        activity.getString(R.string.connector_battery_status_replace),
                                                        true,
                                                        ContextCompat.getDrawable(
                                                            activity,
                                                            R.drawable.ic_mower_battery_replace
                                                        ),
                                                        true
                                                    )
                                                )
                                                .addTo(controller)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Added only for a positive count; zero adds no row.
                if (dueMaintenanceCount > 0) {
                    // The count fills the maintenance_pending format, so a count of 3 is passed as
                    // its argument.
                    StaticTextBindingModel_()
                        .id("maintenances count")
                        .item(
                            StaticTextItem(
                                activity.getString(
                                    R.string.maintenance_pending,
                                    dueMaintenanceCount
                                ),
                                true,
                                VectorDrawableCompat.create(
                                    activity.resources,
                                    R.drawable.ic_flag_red,
                                    null
                                ),
                                true
                            )
                        )
                        .addTo(controller)
                }

                // The lock row needs both the blocked flag to be true and a blockedUntil date. The
                // == true comparison treats a null flag as not blocked.
                if (dbMachine.isIsBlocked() == true && dbMachine.blockedUntil != null)
                    // The text is the locked_until string, a space, then blockedUntil formatted
                    // with the activity's dateFormat.
                    StaticTextBindingModel_()
                        .id("blocked")
                        .item(
                            StaticTextItem(
                                "${activity.getString(R.string.locked_until)} ${
                                    activity.dateFormat.format(
                                        dbMachine.blockedUntil
                                    )
                                }",
                                true,
                                ContextCompat.getDrawable(activity, R.drawable.ic_locked),
                                true
                            )
                        )
                        .addTo(controller)

                // A null rental flag, like false, adds no row.
                if (dbMachine.isIsRentalMachine() == true)
                    // The rental row uses a fixed string and icon with no date or count.
                    StaticTextBindingModel_()
                        .id("rented")
                        .item(
                            StaticTextItem(
                                activity.getString(R.string.rented_machine),
                                true,
                                ContextCompat.getDrawable(activity, R.drawable.ic_rental_machine),
                                true
                            )
                        )
                        .addTo(controller)

                // Closes the machine block; it is added whenever the block runs, even when no
                // optional rows were shown.
                StaticSpacingBindingModel_()
                    .id("spacing bottom")
                    .item(StaticSpacingItem())
                    .addTo(controller)
            }
        }

        //text
        if (state.dbMachine == null && state.product() != null) {
            // The product text is shown only when there is no machine record, preferring textLong,
            // then text, then an empty string.
            state.product()?.let { product ->
                var productText = product.textLong ?: product.text ?: ""

                // Rewrites list markup for Html.fromHtml. List tags become line breaks, and each
                // item gets a bold minus sign. A trailing <br> is stripped both before and after
                // trimEnd, so trailing whitespace cannot hide one. Example: "<ul><li>A</li></ul>"
                // becomes "<br><b>&#8722;</b> A<br><br>", then "...A<br>", then
                // "<br><b>&#8722;</b> A". A leading <br> is kept.
                productText = productText
                    .replace("</?ul>".toRegex(), "<br>")
                    .replace("<li>", "<b>&#8722;</b> ")
                    .replace("</li>", "<br>")
                    .replace("<br>$".toRegex(), "")
                    .trimEnd()
                    .toString()
                    .replace("<br>$".toRegex(), "")

                // API level 24 and above use compact mode, which keeps fewer blank lines between
                // block elements.
                val spannedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // FROM_HTML_MODE_COMPACT is the flag that selects that compact mode.
                    Html.fromHtml(productText, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    // Below API level 24 only the one-argument form exists, hence the suppressed
                    // deprecation warning.
                    @Suppress("DEPRECATION")
                    Html.fromHtml(productText)
                }

                // The parsed Spanned is wrapped in a SpannableString before it goes into the item.
                StaticStylableTextBindingModel_()
                    .id("product text")
                    .item(StaticStylableTextItem(SpannableString.valueOf(spannedText)))
                    .addTo(controller)
            }
        }

        // Added on every pass that gets past the first check, with or without a machine record.
        StaticDividerBindingModel_()
            .id("divider product")
            .item(StaticDividerItem())
            .addTo(controller)

        // The Connect tab is shown only with a signed-in or token-expired session, a machine
        // record and a kind other than battery pack. A battery pack therefore gets false even when
        // signed in. The flag goes both into the ProductTabs item and into
        // DueMaintenancesTabBinder, with the same due count.
        val showProductConnect =
            (ConnectHandler.authentication.isLoggedIn || ConnectHandler.authentication.isTokenExpired)
                    && state.dbMachine != null
                    && state.dbMachine?.productKind != ProductKind.BATTERYPACK.value

        //tabs
        ProductTabsManual(activity.supportFragmentManager)
            .id("tabsItem")
            .item(
                ProductTabs(
                    showProductConnect,
                    state.product(),
                    dueMaintenanceCount
                )
            )
            .onBind(
                DueMaintenancesTabBinder(
                    showProductConnect,
                    state,
                    dueMaintenanceCount
                )
            )
            .addTo(controller)
    }
}
