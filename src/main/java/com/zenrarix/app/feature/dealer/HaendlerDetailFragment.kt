/*
 * Shows one dealer's details in a bottom sheet and lets the user add or remove that dealer as
 * their own. The dealer and the user's location come from the fragment arguments. Displayed fields
 * take the DDH record first and the PIM record second, while the entry sent on add prefers the PIM
 * record. onViewCreated hands both records to the view model, computes the distance and subscribes
 * to isMyDealer; the Epoxy controller rebuilds its rows from view-model state whenever invalidate
 * runs. Row taps open map, dialer, browser or mail apps and are reported through the shared screen
 * tracker, as are screen views.
 */
package com.zenrarix.app.feature.dealer

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.api.dealer.Dealer
import com.zenrarix.app.api.dealer.DealerDDH
import com.zenrarix.app.api.dealer.DealerInformation
import com.zenrarix.app.api.dealer.DealerInformationLocation
import com.zenrarix.app.classes.PimConnectHandler
import com.zenrarix.app.classes.span.TouchableSpan
import com.zenrarix.app.databinding.FragmentBindingDealerDetailBinding
import com.zenrarix.app.feature.product.add.fragments.DealerMapActivity
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.zuehlkestihlsync.model.CommonAddress
import com.zenrarix.zuehlkestihlsync.model.CommonContactInformation
import com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryEntry

import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyBaseBottomSheetDialog
import de.zenrarix.module.shared.BindableButtonManualBindingModel_
import de.zenrarix.module.shared.BindableTextWithIconsManualBindingModel_
import de.zenrarix.module.shared.StaticDividerManualBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.buildUrl
import de.zenrarix.module.shared.formatPhoneNumber
import de.zenrarix.module.shared.hasReceivers
import de.zenrarix.module.shared.isValidEmail
import de.zenrarix.module.shared.isValidUrl
import de.zenrarix.module.shared.lowercaseSymbolsReplaced
import de.zenrarix.module.shared.vu.VUHandler

import java.util.Locale
import java.util.UUID

/**
 * The list rows are Epoxy models built in epoxyController, while the header text, loading flag and
 * close button are set directly on the data binding.
 */
class HaendlerDetailFragment :
    EpoxyBaseBottomSheetDialog<FragmentBindingDealerDetailBinding> {

    /**
     * Used when the system recreates the sheet; the dealer comes back from the arguments, and the
     * callback stays a no-op.
     */
    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    /**
     * The callback gets true after a successful add and false after a successful removal. The
     * other constructors leave it as a no-op.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        onDealerChange: (wasSelected: Boolean) -> Unit
    ) : this(lifecycleOwner) {
        this.onDealerChange = onDealerChange
    }

    /**
     * Fragment-scoped view model holding isMyDealer and distance, which the controller reads on
     * each build.
     */
    private val viewModel: HaendlerDetailFragmentVM by fragmentViewModel()
    /**
     * Read from the fragment arguments, so the dealer and the location are still available when
     * the sheet is recreated through the no-argument constructor.
     */
    private val args by args<DealerInformationLocation>()

    /**
     * Replaced only by the three-argument constructor and invoked from the success callbacks in
     * updateMyDealer.
     */
    private var onDealerChange = { _: Boolean -> }

    /**
     * Each access reads through args, so there is no second copy of the dealer to keep in step.
     */
    private val haendler: DealerInformation
        get() = args.dealerInformation

    override val recyclerView get() = binding.epoxyRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog frame, so the layout draws its own header and close
        // button.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    /**
     * Rows come in a fixed order: action button, spacing, divider, then address, phone, website,
     * email and range rows, each only when its data exists and each but the range row followed by
     * a divider, then closing spacing. IDs must stay unique within one build because Epoxy matches
     * models by id.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->

        BindableButtonManualBindingModel_()
            .id("add new dealer")
            .title(
                if (state.isMyDealer) {
                    getString(R.string.remove_dealer_dialog_reject)
                } else {
                    getString(R.string.dealer_finder_detail_add_dealer_button)
                }
            )
            .onClickListener {
                // state.isMyDealer is the value captured when the models were built;
                // updateMyDealer flips the view-model flag only later, from its success callback.
                updateMyDealer(state.isMyDealer)
                val dealerMapActivity = (activity as? DealerMapActivity)
                // Null when the host is not DealerMapActivity, which leads to the plain rebuild
                // below.
                val isCloseAfterAdd = dealerMapActivity?.intent?.getBooleanExtra("closeAfterAdd", false)
                withState(viewModel) { _state ->
                    if (_state.isMyDealer) {
                        invalidate()
                    } else {
                        // Only a host started with closeAfterAdd set to true finishes here and
                        // hands RESULT_OK back to its caller.
                        if (isCloseAfterAdd == true) {
                            val intent = Intent()
                            // The result carries the dealer number just added (as updateMyDealer
                            // sends it), which the choose-dealer dialog matches to the user's dealers.
                            val dealerId = haendler.dealerDdh?.accountNumber ?: haendler.dealer?.dealerNr
                            activity?.setResult(Activity.RESULT_OK, intent.putExtra("dealerId", dealerId))
                            dealerMapActivity?.finish()
                        } else {
                            invalidate()
                        }
                    }
                }
            }
            .disableMargin(true)
            .vikingMode(false)
            .enabled(ConnectPermissions.canModifyTenants())
            .showSideLine(false)
            .isMyDealer(false)
            .addTo(this)

        StaticSpacingManualBindingModel_()
            .id("staticSpacingEndButton")
            .addTo(this)

        StaticDividerManualBindingModel_()
            .id("static1Divider")
            .disableMargin(true)
            .addTo(this)

        // DDH values win over the PIM dealer for display; dealerDirectoryEntry uses the opposite
        // precedence.
        val street = haendler.dealerDdh?.street ?: haendler.dealer?.street
        val zip = haendler.dealerDdh?.zip ?: haendler.dealer?.zip
        val city = haendler.dealerDdh?.city ?: haendler.dealer?.city
        val latitude = haendler.dealerDdh?.latitude ?: haendler.dealer?.lat
        val longitude = haendler.dealerDdh?.longitude ?: haendler.dealer?.lng

        if (street != null) {
            // Only street gates this row; zip and city are not checked. In the headline every "km"
            // is replaced with "m" when the unit system is not metric.
            BindableTextWithIconsManualBindingModel_()
                .id("dealer distance")
                .title(getString(R.string.dealer_finder_detail_distance_headline, state.distance).replace("km", if (VUHandler.get().isMetric) "km" else "m", false))
                .subtitle("$street $zip $city")
                .rightIcon(R.drawable.icon_navigate)
                .isRightIconVisible(true)
                .onClickListener { view ->
                    addDealerTrackEvent(s = "route-planner")
                    // Locale.ENGLISH keeps a decimal point in %f; under a German locale 48.78
                    // would print as 48,780000 and clash with the comma between latitude and
                    // longitude. The encoded street is the label in parentheses.
                    val url = String.format(
                        Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f(%s)",
                        latitude, longitude, Uri.encode(street)
                    )
                    // startWithActionView ignores the case where no app can open the link.
                    view.context.startWithActionView(url)
                }
                .disableMargin(true)
                .addTo(this)

            StaticDividerManualBindingModel_()
                .id("static2Divider")
                .disableMargin(true)
                .addTo(this)
        }

        val businessPhone = haendler.dealerDdh?.businessPhone ?: haendler.dealer?.phone

        if (businessPhone != null) {
            // trailing empty entries are dropped
            val multiPhones = businessPhone.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Null for zero or one number; two or more get one tappable span each. For example
            // "0711 1,0711 2," splits into two entries.
            val phoneNumberSpannable = createSpannablePhoneNumber(multiPhones)

            BindableTextWithIconsManualBindingModel_()
                .id("dealer phone")
                .title(getString(R.string.dealer_finder_detail_phone_headline))
                .spannable(phoneNumberSpannable)
                .subtitle(businessPhone)
                .rightIcon(R.drawable.icon_dealer_finder_contact_phone_call)
                .isRightIconVisible(true)
                .onClickListener { view ->
                    addDealerTrackEvent(s = "telto")
                    // The row tap dials the whole businessPhone string after formatPhoneNumber,
                    // even when it lists several numbers; taps on single numbers come from the
                    // spans.
                    view.context.startWithActionView("tel:" + businessPhone.formatPhoneNumber())
                }
                .disableMargin(true)
                .addTo(this)

            StaticDividerManualBindingModel_()
                .id("static3Divider")
                .disableMargin(true)
                .addTo(this)
        }

        // The value is kept only when its buildUrl() form passes isValidUrl, yet the subtitle and
        // the link use the raw value.
        val website = (haendler.dealerDdh?.website ?: haendler.dealer?.www)?.takeIf { it.buildUrl().isValidUrl() }

        if (website != null) {
            BindableTextWithIconsManualBindingModel_()
                .id("dealer website")
                .title(getString(R.string.dealer_finder_detail_www_headline))
                .subtitle(website)
                .rightIcon(R.drawable.icon_dealer_www)
                .isRightIconVisible(true)
                .onClickListener { v ->
                    addDealerTrackEvent(s = "www-dealer")

                    val url: String = if (!website.startsWith("http")) {
                        "http://$website"
                    } else {
                        website
                    }
                    v.rootView.context.startWithActionView(url)
                }
                .disableMargin(true)
                .addTo(this)

            StaticDividerManualBindingModel_()
                .id("static4Divider")
                .disableMargin(true)
                .addTo(this)
        }

        // An address that fails isValidEmail hides the row entirely.
        val email = (haendler.dealerDdh?.email ?: haendler.dealer?.email)?.takeIf { it.isValidEmail() }

        if (email != null) {
            BindableTextWithIconsManualBindingModel_()
                .id("dealer email")
                .title(getString(R.string.dealer_finder_detail_email_headline))
                .subtitle(email)
                .rightIcon(R.drawable.icon_dealer_finder_contact_mail)
                .isRightIconVisible(true)
                .onClickListener { v ->
                    addDealerTrackEvent(s = "email")

                    // launchEmail shows an alert instead when no app accepts the send intent.
                    v.context.launchEmail(email)
                }
                .disableMargin(true)
                .addTo(this)

            StaticDividerManualBindingModel_()
                .id("static5Divider")
                .disableMargin(true)
                .addTo(this)
        }

        if (haendler.attributes.isNotEmpty()) {
            BindableTextWithIconsManualBindingModel_()
                .id("view dealer range")
                .title(getString(R.string.dealer_finder_detail_sortiment_headline))
                .onClickListener {
                    // Counted both as a screen view and as a click event.
                    addDealerTrackEvent(s = "view-product-range", isScreenTrack = true)
                    activity?.supportFragmentManager?.let { fm ->
                        HaendlerSortimentFragment(haendler.attributes).show(
                            fm, "HaendlerSortimentFragment"
                        )
                    }
                }
                .rightIcon(R.drawable.ic_chevron_right_24px)
                .isRightIconVisible(true)
                .disableMargin(true)
                .addTo(this)
        }

        StaticSpacingManualBindingModel_()
            .id("static1Spacing")
            .addTo(this)
    }

    override fun invalidate() {
        super.invalidate()
        // requestModelBuild makes the controller read the current state again; the button handler
        // calls this after a tap.
        recyclerView.requestModelBuild()
    }

    override fun onViewCreated(binding: FragmentBindingDealerDetailBinding) {
        // DDH name1 takes precedence over the PIM company for the header.
        val company = (haendler.dealerDdh?.name1 ?: (haendler.dealer?.company))
        binding.headerText = "$company"

        val recyclerView = this.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // Both records are passed on, and either may be null.
        viewModel.initialize(haendler.dealerDdh, haendler.dealer)

        // Fires when isMyDealer changes, keeping the binding flag in step with the button title.
        viewModel.selectSubscribe(HaendlerDetailFragmentState::isMyDealer) {
            binding.isMyDealer = it
        }
        binding.onCloseButtonClick = View.OnClickListener { dismiss() }

        // The distance is computed once here from the location in the arguments.
        setUserLocation(args.location)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the sheet is tracked as a new screen view.
        addDealerTrackEvent(isScreenTrack = true)
    }

    override val layout: Int
        get() = R.layout.fragment_binding_dealer_detail

    /**
     * A null location leaves the view model's distance unchanged; otherwise the distance becomes
     * kilometres or miles depending on the unit system.
     */
    fun setUserLocation(userLocation: Location?) {
        if (userLocation != null) {
            val ddhLocation = Location("point A")

            val latitude = haendler.dealerDdh?.latitude ?: (haendler.dealer?.lat)
            val longitude = haendler.dealerDdh?.longitude ?: (haendler.dealer?.lng)
            // Missing coordinates fall back to 0.0, so the distance is then measured to latitude
            // 0, longitude 0.
            ddhLocation.latitude = latitude ?: 0.0
            ddhLocation.longitude = longitude ?: 0.0

            // kilometres to miles for non-metric units
            val metricMultiplier = if (VUHandler.get().isMetric) {
                1f
            } else {
                0.621371f
            }

            // distanceTo returns metres: 12500 m gives 12.5 when metric, or 12.5 × 0.621371 ≈ 7.77
            // otherwise.
            val distance = (userLocation.distanceTo(ddhLocation) / 1000f) * metricMultiplier

            viewModel.setDistance(distance)
        }
    }

    /**
     * isMyDealer is the state before the tap: false adds, true removes. On success both paths
     * clear loading, flip the view-model flag and call onDealerChange with true for an add or
     * false for a removal; on failure they clear loading and show a toast.
     */
    private fun updateMyDealer(isMyDealer: Boolean) {
        val dealerNr = haendler.dealerDdh?.accountNumber ?: haendler.dealer?.dealerNr
        // Loading shows only when there is a number to send; without one no request is made and
        // only the tracking event fires.
        binding.isLoading = dealerNr != null

        if (!isMyDealer) {
            addDealerTrackEvent(s = "add-my-dealer")

            if (dealerNr != null) {
                // The region comes from VUHandler, and the entry from dealerDirectoryEntry travels
                // with the dealer number.
                PimConnectHandler.addPreferredDealer(
                    VUHandler.get().region,
                    dealerNr,
                    dealerDirectoryEntry(haendler.dealer, haendler.dealerDdh), {
                        binding.isLoading = false
                        viewModel.setIsMyDealer(!isMyDealer)
                        onDealerChange.invoke(true)
                    },
                    { apiException ->
                        binding.isLoading = false
                        showErrorResponse(apiException)
                    }
                )
            }
        } else {
            addDealerTrackEvent(s = "remove-my-dealer")

            if (dealerNr != null) {
                // Removal sends only the dealer number.
                ConnectHandler.dataHandler.deleteDealer(dealerNr, {
                    binding.isLoading = false
                    viewModel.setIsMyDealer(!isMyDealer)
                    onDealerChange.invoke(false)
                },
                    { apiException ->
                        binding.isLoading = false
                        showErrorResponse(apiException)
                    }
                )
            }
        }
    }

    /**
     * Builds the entry sent on add, taking each field from the PIM dealer first and DDH second.
     * With neither guid nor DDH id, the id is a fresh random UUID, so it differs on every call.
     */
    private fun dealerDirectoryEntry(dealerPim: Dealer?, dealerDdh: DealerDDH?): DealerDealerDirectoryEntry {

        val id = dealerPim?.guid ?: dealerDdh?.id
        val company = dealerPim?.company ?: (dealerDdh?.name1)
        val company2 = dealerPim?.company2 ?: (dealerDdh?.name2)
        val lat = dealerPim?.lat ?: dealerDdh?.latitude
        val lng = dealerPim?.lng ?: dealerDdh?.longitude
        val zipCode = dealerPim?.zip ?: dealerDdh?.zip
        val street1 = dealerPim?.street ?: dealerDdh?.street
        val street2 = dealerPim?.street2 ?: (dealerDdh?.street2)
        val city = dealerPim?.city ?: dealerDdh?.city
        val dealerNumber = (dealerPim?.dealerNr ?: (dealerDdh)?.accountNumber)

        return DealerDealerDirectoryEntry().apply {
            this.id = id ?: UUID.randomUUID().toString()
            this.dealerNumber = dealerNumber
            this.company = company
            this.company2 = company2
            location = CommonGeoLocation().apply {
                this.latitude = lat
                longitude = lng
            }
            contactInformation = CommonContactInformation().apply {
                address = CommonAddress().apply {
                    this.zipCode = zipCode
                    this.street1 = street1
                    this.street2 = street2
                    this.city = city
                }
            }
        }
    }

    /**
     * A null exception or any status other than 404 gives the generic message; nothing is shown
     * once the fragment has no activity.
     */
    private fun showErrorResponse(apiException: ApiException?) {
        activity?.let { a ->
            Toast.makeText(a, if (apiException?.statusCode == HTTP_ERROR_CODE_NOT_FOUND) {
                a.getString(R.string.dealer_finder_pim_backend_error)
            } else {
                a.getString(R.string.dealer_finder_pim_backend_error_generic)
            }, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * ACTION_VIEW with the parsed URI; when no app matches, ActivityNotFoundException is caught
     * and nothing else happens.
     */
    private fun Context.startWithActionView(call: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(call))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can handle this link, so nothing is opened.
        }
    }

    private fun Context.launchEmail(email: String) {
        // The message/rfc822 type limits the matching apps to mail handlers.
        val emailintent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        // Checked first, so a missing mail app produces the alert rather than a failed start; the
        // alert's OK button only closes it.
        if (emailintent.hasReceivers()) {
            this@HaendlerDetailFragment.startActivity(emailintent)
        } else {
            AlertDialog.Builder(this)
                .setMessage(this@HaendlerDetailFragment.getString(R.string.legal_email_intent_alert_text))
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .create()
                .show()
        }
    }

    /**
     * A screen track sends a trackScreen path plus a view_promotion event; any other call sends
     * select_promotion only. Event fields use DDH data only, so without a DDH record the id is the
     * text "null" produced by toString.
     */
    private fun addDealerTrackEvent(s: String? = null, isScreenTrack: Boolean? = false) {

        if (isScreenTrack == true) {
            Shared.screenTracker.trackScreen("/dealer-details?dealer=${args.dealerInformation.dealerDdh?.name1?.lowercaseSymbolsReplaced()}")
        }

        Shared.screenTracker.trackEnhancedECommerce(
            if (isScreenTrack == true) "view_promotion" else "select_promotion",
            createBundle(
                haendler.dealerDdh?.id ?: haendler.dealerDdh?.name1.toString(),
                "${haendler.dealerDdh?.name1} || ${haendler.dealerDdh?.zip} ${haendler.dealerDdh?.city}",
                "detail",
                "1",
                s
            )
        )
    }

    /**
     * All four promotion keys are always put, even as null, while promotionClickType is left out
     * when null or empty, as in screen views with no s.
     */
    private fun createBundle(
        promotionId: String?,
        promotionName: String?,
        creativeName: String?,
        creativeSlot: String?,
        promotionClickType: String?
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("promotion_id", promotionId)
        bundle.putString("promotion_name", promotionName)
        bundle.putString("creative_name", creativeName)
        bundle.putString("creative_slot", creativeSlot)
        if (!promotionClickType.isNullOrEmpty()) {
            bundle.putString("promotionClickType", promotionClickType)
        }
        return bundle
    }

    /**
     * Joins the trimmed numbers with newlines, each wrapped in a TouchableSpan that dials that
     * number.
     */
    private fun createSpannablePhoneNumber(numbers: Array<String>): Spannable? {
        if (numbers.size <= 1) {
            return null
        }

        val spannable = SpannableStringBuilder()
        for (i in numbers.indices) {
            val number = numbers[i]
            // The trim drops leading and trailing spaces and control characters, everything up to
            // ' '.
            spannable.append(number.trim { it <= ' ' })

            // Without an activity no span is added, but the text is still built.
            activity?.let {
                val clickableSpan = object : TouchableSpan(
                    Color.BLACK,
                    ContextCompat.getColor(it, R.color.brand_red)
                ) {
                    override fun onClick(widget: View) {
                        val formattedNumber = number.trim { it <= ' ' }.formatPhoneNumber()
                        widget.context.startWithActionView("tel:$formattedNumber")
                    }
                }

                val length = spannable.length
                // The span covers the trimmed number just appended: after "123\n", appending "456"
                // gives length 7, so the span runs from 7 - 3 = 4 to 7.
                spannable.setSpan(clickableSpan, length - number.trim { it <= ' ' }.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannable.append("\n")
        }

        // Removes the trailing newline, so ["123", " 456"] ends as "123\n456".
        if (spannable.length > 1) {
            spannable.delete(spannable.length - 1, spannable.length)
        }

        return spannable
    }

    companion object {
        private const val HTTP_ERROR_CODE_NOT_FOUND = 404
    }

    override fun getTheme(): Int {
        // Supplies the bottom-sheet style used as this dialog's theme.
        return R.style.ZKBottomSheetLayout
    }
}
