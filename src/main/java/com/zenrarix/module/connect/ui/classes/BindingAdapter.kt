/*
 * Data-binding adapters that turn battery status, image URLs, geolocations, attachment MIME types
 * and machine profiles into what views show. Each top-level function is registered under one or
 * more XML attribute names and is called by generated binding code whenever a bound value changes.
 * Because of that, each must set the view's whole state for the value it receives. The battery
 * adapters compare a status string with the REPLACE and LOW enum values, or map a numeric level to
 * a drawable. The image adapters pick a Fresco scale type and rounding before loading a URI.
 */
package com.zenrarix.module.connect.ui.classes

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.mikepenz.fontawesome_typeface_library.FontAwesome
import com.mikepenz.iconics.IconicsDrawable
import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.classes.SharedHelper

/**
 * Puts a warning battery icon at the right end of the text. Any other status, null included,
 * clears all four compound drawables, so a recycled view does not keep an old icon.
 */
@BindingAdapter(value = ["connectChargeStatus"])
fun setConnectBatteryStatus(view: TextView, status: String?) {
    if (status == MachinesConnectorStatus.BatteryStatusEnum.REPLACE.value) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_empty_battery, 0)
    } else if (status == MachinesConnectorStatus.BatteryStatusEnum.LOW.value) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_empty_almost_battery, 0)
    } else {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

/**
 * Both attributes are bound together. The image ends up visible only when the numeric status is
 * null and the string is REPLACE or LOW. A non-null numeric status always hides it.
 */
@BindingAdapter("connectBatteryStatusImage", "connectBatteryStatus")
fun setConnectBatteryStatusImage(view: ImageView, status: Int?, statusString: String?) {
    if (status == null && statusString != MachinesConnectorStatus.BatteryStatusEnum.REPLACE.value && statusString != MachinesConnectorStatus.BatteryStatusEnum.LOW.value) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        if (status != null) {
            view.visibility = View.GONE
        } else if (statusString != null) {
            if (statusString == MachinesConnectorStatus.BatteryStatusEnum.REPLACE.value) {
                view.setImageResource(R.drawable.ic_empty_battery)
            } else if (statusString == MachinesConnectorStatus.BatteryStatusEnum.LOW.value) {
                view.setImageResource(R.drawable.ic_empty_almost_battery)
            }

        }
    }
}

/**
 * Maps a numeric level from 0 to 6 to a battery drawable; for example, 4 shows the 60 image. Null
 * hides the view. A value outside 0 to 6 makes the view visible but keeps whatever image it
 * already had.
 */
@BindingAdapter(value = ["smartChargeStatus"])
fun setSmartBatteryStatusImage(view: ImageView, status: Int?) {
    status?.let {
        view.visibility = View.VISIBLE
        when (status) {
            6 -> view.setImageResource(R.drawable.ic_battery_100)
            5 -> view.setImageResource(R.drawable.ic_battery_80)
            4 -> view.setImageResource(R.drawable.ic_battery_60)
            3 -> view.setImageResource(R.drawable.ic_battery_40)
            2 -> view.setImageResource(R.drawable.ic_battery_20)
            1 -> view.setImageResource(R.drawable.ic_battery_10)
            0 -> view.setImageResource(R.drawable.ic_status_battery_empty)
        }
    } ?: run {
        view.visibility = View.GONE
    }
}

/**
 * The result depends on the string alone: the view is shown for REPLACE or LOW and hidden
 * otherwise, null included.
 */
@BindingAdapter("showWarning", "connectBatteryStatus")
fun setBatteryImageVisibility(view: View, status: Int?, statusString: String?) {
    if (statusString == MachinesConnectorStatus.BatteryStatusEnum.REPLACE.value || statusString == MachinesConnectorStatus.BatteryStatusEnum.LOW.value) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Builds a new hierarchy on every bind, so rounding and scale set by an earlier bind are replaced
 * rather than merged.
 */
@BindingAdapter("attachmentUrl")
fun setAttachmentUrl(imageView: SimpleDraweeView, url: String?) {
    // Since && binds tighter than ||, this reads as (non-null, without the excluded host,
    // containing "attachments") or a "file:/" URL. For example, "file:/x.jpg" takes the rounded
    // branch even without "attachments".
    if (url != null && !url.contains("static.maker.example") && url.contains("attachments") || (url != null && url.startsWith(
            "file:/"
        ))
    ) {
        val builder = GenericDraweeHierarchyBuilder(imageView.resources)
        val roundingParams = RoundingParams.fromCornersRadius(
            SharedHelper.dipToPixels(
                imageView.context,
                5f
            )
        )
        builder.roundingParams = roundingParams
        builder.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
        imageView.hierarchy = builder.build()
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

    } else {
        // Every other URL, null included, gets an unrounded hierarchy fitted inside the view. A
        // later setRoundingBorderWidth then finds no rounding params and changes nothing.
        val builder = GenericDraweeHierarchyBuilder(imageView.resources)
        builder.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        imageView.hierarchy = builder.build()
    }
    // The view itself is passed as Fresco's caller context for this request.
    imageView.setImageURI(url, imageView)
}

/**
 * Uses the same URL test as setAttachmentUrl, but changes only the scale type of the existing
 * hierarchy, so any rounding set elsewhere is kept.
 */
@BindingAdapter("app:imageUrl")
fun setImageUrl(imageView: SimpleDraweeView, url: String?) {
    if (url != null && !url.contains("static.maker.example") && url.contains("attachments") || (url != null && url.startsWith(
            "file:/"
        ))
    ) {
        imageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
    } else {
        imageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
    }
    imageView.setImageURI(url, imageView)
}

@BindingAdapter("app:imageMapLocation")
fun loadGeolocationMap(imageMap: SimpleDraweeView, location: CommonGeoLocation?) {
    // A null location or a null latitude clears the image instead of requesting a map.
    if (location?.latitude != null) {
        val mapLocation = location
        imageMap.scaleType = ImageView.ScaleType.CENTER_CROP
        // Requests a 120x120 roadmap PNG at zoom 15, centred on the point, with one marker there;
        // %7C is the URL-encoded pipe that separates the marker options.
        val mapUrlString =
            "https://maps.googleapis.com/maps/api/staticmap?center=${mapLocation.latitude},${mapLocation.longitude}" +
                    "&zoom=15&scale=1&size=120x120&maptype=roadmap&format=png&visual_refresh=true&" +
                    "markers=size:mid%7Ccolor:0xf37a1f%7Clabel:%7C${mapLocation.latitude},${mapLocation.longitude}" +
                    "&" +
                    "key=YOUR_MAPS_API_KEY"
        imageMap.setImageURI(mapUrlString)
    } else {
        // The cast selects the String overload of setImageURI, since a bare null would match more
        // than one overload.
        imageMap.setImageURI(null as String?)
    }
}

/**
 * Image types load straight from the URI. Other types get a Font Awesome icon rendered as a
 * drawable: "application/pdf" gives the PDF icon, and any unlisted type gets the generic file
 * icon. Matching is exact, so a type carrying parameters falls to the generic icon.
 */
@BindingAdapter("attachmentMimeType", "attachmentUri")
fun setAttachmentIcon(imageView: SimpleDraweeView, mimeType: String, uri: Uri?) {
    if (mimeType.startsWith("image/")) {
        imageView.setImageURI(uri, imageView)
    } else {
        val svgIcon = when (mimeType) {
            "application/pdf" -> FontAwesome.Icon.faw_file_pdf
            "application/xls" -> FontAwesome.Icon.faw_file_excel
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> FontAwesome.Icon.faw_file_powerpoint
            "application/vnd.ms-powerpoint" -> FontAwesome.Icon.faw_file_powerpoint
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> FontAwesome.Icon.faw_file_word
            "application/vnd.ms-excel" -> FontAwesome.Icon.faw_file_excel
            "application/xlsx" -> FontAwesome.Icon.faw_file_excel
            "application/msword" -> FontAwesome.Icon.faw_file_word
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> FontAwesome.Icon.faw_file_excel
            else -> FontAwesome.Icon.faw_file
        }
        val icon = IconicsDrawable(imageView.context)
        icon.icon(svgIcon)
        imageView.setImageDrawable(icon)
    }
}

/**
 * Hides the text for battery packs. For other products it is shown only when an image URL is
 * present. A null profile leaves visibility untouched.
 */
@BindingAdapter("tractor", "machineImgUrl")
fun setVisibility(textView: TextView, profile: MachinesMachineProfile?, machineImgUrl: String?) {
    profile?.let {
        if (profile.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
            textView.visibility = View.GONE
        } else {
            machineImgUrl?.let { textView.visibility = View.VISIBLE } ?: kotlin.run {
                textView.visibility = View.GONE
            }
        }
    }
}

/**
 * Changes the border width only when the hierarchy already has rounding params; a hierarchy
 * without them is left as it is.
 */
@BindingAdapter("roundingBorderWidth")
fun setRoundingBorderWidth(draweeView: SimpleDraweeView, bWidth: Float) {
    val hierarchy = draweeView.hierarchy
    val roundingParams: RoundingParams? = hierarchy.roundingParams
    roundingParams?.let {
        it.borderWidth = bWidth
        // Setting the params back is what makes the hierarchy apply the changed width to its
        // drawables.
        hierarchy.roundingParams = it
    }
}
