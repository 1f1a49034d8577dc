/*
 * Lets the user send either a support email with diagnostic details or a maintenance request to a
 * machine's dealer through the Connect API. The two getIntent factories store ids and values as
 * intent extras. sendMail and sendMaintenanceRequestMail read those same extras back, so each flow
 * needs the activity to be started by its matching factory. sendMail builds an HTML body from
 * device data, optional machine and connector records in realm and the first user profile, picks a
 * recipient by matching the user's country to a VU region, and opens an email chooser.
 * sendMaintenanceRequestMail resolves the maintenance item, its machine and the dealer from realm,
 * then posts the request asynchronously and disables the view model's send button until the
 * callback arrives.
 */
package com.zenrarix.module.connect.ui.feature.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Html
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.zenrarix.app.module.connect.data.MaintenanceRequest
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.UniqueID
import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile

import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.hasReceivers
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.network.NetworkHelper
import de.zenrarix.module.shared.toDurationValue
import de.zenrarix.module.shared.vu.VU
import de.zenrarix.module.shared.vu.VUHandler

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Screen built on the shared recycler view layout; its view model is created from this activity
 * and its binding by createViewModel.
 */
class SupportSendActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, SupportSendActivityVM>() {

    companion object {

        private const val KEY_COMPONENT = "COMPONENT"

        private const val KEY_MACHINE = "MACHINE"

        private const val KEY_MAINTENANCE = "MAINTENANCE"

        private const val KEY_DATE = "DATE"

        /**
         * Entry for the support email flow; with no machine the machine extra is null, so sendMail
         * leaves out the product and connector sections.
         */
        fun getIntent(context: Context, component: String, machine: MachinesMachineProfile? = null): Intent {
            return Intent(context, SupportSendActivity::class.java)
                    .putExtra(KEY_COMPONENT, component)
                    .putExtra(KEY_MACHINE, machine?.id)
        }

        /**
         * Entry for the maintenance flow; only the item id and the date travel in the intent, and
         * the records themselves are looked up again in realm when sending.
         */
        fun getIntent(context: Context, maintenanceItem: MaintenanceMaintenanceIntervalListItem, preferredDateInMillis: Long): Intent {
            return Intent(context, SupportSendActivity::class.java)
                    .putExtra(KEY_MAINTENANCE, maintenanceItem.id)
                    .putExtra(KEY_DATE, preferredDateInMillis)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the following lines, which read views from binding.
        bind(R.layout.activity_binding_recyclerview)
        setSupportActionBar(binding.toolbar as Toolbar)
        // Removes the layout's default padding so the list reaches the screen edges.
        binding.recyclerView.setPadding(0, 0, 0, 0)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Up navigation is shown while the title is hidden.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        Shared.screenTracker.trackScreen("/contact")
    }

    override fun createViewModel(): SupportSendActivityVM = SupportSendActivityVM(this, binding)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The body is HTML that Html.fromHtml turns into styled text, so only the p and br tags create
     * line breaks; the embedded newlines are collapsed to spaces like any HTML whitespace.
     */
    @SuppressLint("HardwareIds")
    fun sendMail(text: String) {
        //Region from support
        var mailText = "\n<p>" + text + "</p>" +
                "\n<p>-------------------------------------------</p>" +
                "\n<p>Device-Information</p>" +
                "\nApp Name: " + getString(R.string.app_name) + "<br>" +
                "\nApp Version: " + packageManager.getPackageInfo(packageName, 0).versionName + " (" + packageManager.getPackageInfo(
                            packageName,
                            0
                    ).versionCode + ")<br>" +
                "\nDevice: " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + "<br>" +
                "\nOS-Version: " + android.os.Build.VERSION.RELEASE + "<br>" +
                "\nLanguage: " + Locale.getDefault().language + '-' + Locale.getDefault().country + "<br>" +
                "\nCarrier: " + (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName + "<br>" +
                "\nTimezone: " + TimeZone.getDefault().id + "<br>" +
                "\nConnection Status: " + (if (NetworkHelper.isOnWifi(this)) "WiFi" else "Mobile") + "<br>" +
                "\n<p>-------------------------------------------</p>" +
                "\n\n<p>App Information</p>" +
                "\nApp-Component: " + intent.getStringExtra(KEY_COMPONENT) + "<br>" +
                "\n<p>-------------------------------------------</p>\n"

        // The product block is added only when a machine id was passed; findFirst!! throws if that
        // id is no longer stored in realm.
        if (intent.getStringExtra(KEY_MACHINE) != null) {
            val machine = realm.where(MachinesMachineProfile::class.java)
                    .equalTo("id", intent.getStringExtra(KEY_MACHINE))
                    .findFirst()!!

            mailText += StringBuilder().apply {
                append("\n<p>Productinformation</p>")
                append("\n\n")
                append("- Product: ")
                append(machine.productName)
                append("<br>")
                append("\n")
                append("- Initial time: ")
                append(machine.runtimeCorrection?.toDurationValue())
                append("<br>")
                append("\n")
                append("- Operating time with connector: ")
                // Missing recent data is reported as a zero duration, not left out. The operating
                // time holds the initial time, as on the product screen.
                append(((machine.recentData?.operatingTime ?: 0L) - (machine.runtimeCorrection ?: 0L)).toDurationValue())
                append("<br>")
                append("\n")
                append("- Operating time total: ")
                // The total is the raw operating time, so the connector line above plus the
                // initial time equals it: for example 5000 total with 2000 initial gives 3000 with
                // connector.
                append((machine.recentData?.operatingTime ?: 0L).toDurationValue())
                append("<br>")
                append("\n")
                append("- Operating time today: ")
                // A missing recent data record reads as a zero duration here as well.
                append((machine.recentData?.operatingTimeToday ?: 0L).toDurationValue())
                append("<br>")
                append("\n")
                append("- Serialnumber: ")
                append(machine.serialNumber ?: "")
                append("<br>")
                append("\n")
                append("- Articlenumber: ")
                append(machine.articleNumber ?: "")
                append("<br>")
                append("\n<p>-------------------------------------------</p>")
            }.toString()

            // The connector block is appended only when the machine has a connector, and it
            // follows the product block.
            machine.connector?.also { connector ->
                mailText += StringBuilder().apply {
                    append("\n<p>Connector Information</p>")
                    append("\nConnector: ")
                    append(connector.macAddress)
                    append("<br>")
                    append("\n\n")
                    append("- Last Update: ")
                    append(connector.recentConnectorData?.lastUpdate)
                    append("<br>")
                    append("\n")
                    append("- Operating time connector: ")
                    append((connector.recentConnectorData?.operatingTime ?: 0L).toDurationValue())
                    append("<br>")
                    append("\n")
                    append("- Battery voltage: ")
                    // String.format uses the default locale, so the decimal separator follows the
                    // device language, for example 3,70 instead of 3.70.
                    append(String.format("%.2f", connector.recentConnectorData?.status?.batteryVoltage))
                    append("<br>")
                    append("\n")
                    append("- Firmware: ")
                    append(connector.recentConnectorData?.firmwareVersion)
                    append("<br>")
                    append("\n")
                    append("- Hardware: ")
                    append(connector.recentConnectorData?.hardwareVersion)
                    append("<br>")
                    append("\n")
                    append("- Setup date: ")
                    append(connector.pairedAt)
                    append("<br>")
                    append("\n<p>-------------------------------------------</p>")
                }.toString()
            }
        }
        // Takes the first stored user profile; with none, the User-ID line is filled from a null
        // id.
        val user = realm.where(UserUserProfile::class.java)
                .findFirst()

        mailText += StringBuilder().apply {
            append("<p>User Information</p>")
            append("\n")
            append("- User-ID: ")
            append(user?.id)
            append("<br>")
            append("\n")
            append("- Connector-Upload-ID: ")
            // The device id is read through the shared context reference, not through this
            // activity.
            append(UniqueID.getDeviceId(Shared.contextRef.get() as Context))
            append("<br>")
            append("\n<p>-------------------------------------------</p>\n")
        }.toString()
        //End region from support

        val countryCode = realm.where(UserUserProfile::class.java)
                .findFirst()?.contactInformation?.address?.country ?: ""
        // Regions are compared case-insensitively; when nothing matches, userVU is null and the
        // recipient list holds only an empty address.
        val userVU: VU? = VUHandler.allVUs().find { it.region.equals(countryCode, true) }
        val connectEmailAddress = userVU?.connectSupportMail ?: ""

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a bare mailto URI limits the handlers to email apps, and the
        // recipient comes from EXTRA_EMAIL.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(connectEmailAddress))
        emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "[DIGITAL_SUPPORT] ZENRARIX App Support request from " + VUHandler.get().region
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailText))



        // The chooser opens and the support event is tracked only when an app can take the intent;
        // otherwise a dialog tells the user there is no email app.
        if (emailIntent.hasReceivers()) {
            startActivity(Intent.createChooser(emailIntent, "Email via..."))
            Shared.screenTracker.trackEvent(
                    LogEvent(
                            "/contact",
                            "support_request",
                            "support request",
                            "account",
                            intent.getStringExtra(KEY_COMPONENT)
                    )
            )
        } else {
            AlertDialog.Builder(this)
                    .setMessage(getString(R.string.device_have_no_email))
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .create()
                    .show()
        }
    }

    fun sendMaintenanceRequestMail(text: String) {
        // Each lookup shows the error message and returns without sending if the maintenance
        // item, its machine or the machine's dealer is missing.
        val maintenanceItem = realm.where(MaintenanceMaintenanceIntervalListItem::class.java)
                .equalTo("id", intent.getStringExtra(KEY_MAINTENANCE))
                .findFirst() ?: return Toast.makeText(this, R.string.maintenance_error_message, Toast.LENGTH_LONG).show()
        val machine = realm.where(MachinesMachineProfile::class.java)
                .equalTo("id", maintenanceItem.machine.id)
                .findFirst() ?: return Toast.makeText(this, R.string.maintenance_error_message, Toast.LENGTH_LONG).show()
        // A machine without a dealer cannot be addressed, so the request stops here too.
        val dealerId = machine.dealer?.id ?: return Toast.makeText(this, R.string.maintenance_error_message, Toast.LENGTH_LONG).show()
        // Disabled before the network call so a second tap cannot send the same
        // request twice.
        viewModel.isSendButtonEnabled.set(false)
        // Arguments are positional, so their order must match the MaintenanceRequest constructor.
        val request = MaintenanceRequest(
                null,
                maintenanceItem.task?.id,
                getString(R.string.connect_maintenance_date) + '\\' + maintenanceItem.machine.name,
                true,
                Date(intent.getLongExtra(KEY_DATE, -1)),
                text,
                maintenanceItem.machine.id,
                dealerId

        )
        // The callback runs after the network call and re-enables the button whether or not it
        // failed, so the user can retry after an error.
        ConnectHandler.getZenrarixConnectApiClient().customerV2_SendMaintenanceRequestByrequest(request) { message, error ->
            viewModel.isSendButtonEnabled.set(true)
            // The toast uses the shared context reference and appears only while that reference
            // still holds a context.
            Shared.contextRef.get()?.also { context ->
                val messageId = if (error != null) R.string.maintenance_error_message else R.string.maintenance_request_success_message
                Toast.makeText(context, messageId, Toast.LENGTH_LONG).show()
            }
            // Closes the screen only on success and only while the activity is not destroyed;
            // isDestroyed exists from API 17, so older versions finish without that check.
            if (error == null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed)) finish()
        }
    }
}
