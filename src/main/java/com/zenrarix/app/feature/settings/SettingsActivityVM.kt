/*
 * Builds the settings screen as a list of bindable items and wires two switches to side effects.
 * The init block prepares the RecyclerView and calls initItems. initItems assembles a data header
 * with an import link, an optional switch between the regular and "next" dev back ends, a version
 * line and a crash-reporting switch, then hands the list to a new adapter. Flipping the
 * environment switch runs changeEnvironment, which replaces the global API configuration, resets
 * connection state and rebuilds the list. Flipping the crash switch stores the choice and passes
 * it to the application.
 */
package com.zenrarix.app.feature.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.text.SpannableString
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrarix.app.BR
import com.zenrarix.app.R
import com.zenrarix.app.ZenrarixApplication
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import com.zenrarix.app.connect.authentication.adal.AuthConstants
import com.zenrarix.app.feature.settings.dataimport.OldDataImportActivity
import com.zenrarix.module.connect.classes.ConnectHandler
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.shared.base.items.BindableForwardListItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.CheckableItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import java.util.Locale

class SettingsActivityVM(activity: SettingsActivity, binding: ActivityBindingRecyclerviewBinding) : ActivityViewModel<SettingsActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setPadding(0, 0, 0, 0)

        // Runs once at construction, and changeEnvironment calls it again to rebuild the screen.
        initItems()
    }

    private fun initItems() {
        // Each call creates a new list and a new adapter, so nothing from an earlier build is
        // reused.
        val items = ObservableArrayList<Any>()

        /***
         * Data
         **********************************************/

        items.add(BindableHeaderItem(null, getString(R.string.settings_header_data), false))

        // Tapping this row opens OldDataImportActivity on top of the settings screen.
        items.add(
            BindableForwardListItem(
                title = getString(R.string.settings_import),
                onClickListener = View.OnClickListener { activity.startActivity(Intent(activity, OldDataImportActivity::class.java)) }
            )
        )

        /***
         * Information
         **********************************************/

        try {
            // If NameNotFoundException is thrown here, the environment switch and version line are
            // skipped, but the crash switch below is still added.
            val versionCode = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
            val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName

            // The environment switch appears only outside live and only when the dev
            // sub-environment does not map to SERIE_PRE_PROD. For example, SerieStage shows it,
            // SeriePreProd hides it, and SeriePreProdNext shows it.
            if (!API.configuration.environment.isLive) {
                if (getEnvironmentType() != AuthConstants.Type.SERIE_PRE_PROD) {
                    // Starts checked for any of the three *_NEXT types.
                    val isNextWasActive = isNextEnvironment()
                    val environmentTitle = SpannableString("Next Environment: ")
                    val isNextActive = ObservableBoolean(isNextWasActive).apply {
                        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(observable: Observable, i: Int) {
                                val newNextValue = get()
                                // Login state is read before changeEnvironment logs out, so only a
                                // user who was signed in is sent through login again against the
                                // new back end.
                                val loggedIn = ConnectHandler.getAuthentication().isLoggedIn()

                                changeEnvironment(newNextValue)

                                if (loggedIn) {
                                    ConnectHandler.getAuthentication().performLoginProcess(activity)
                                }
                            }
                        })
                    }

                    val switchTabObservable = CheckableItem(text = environmentTitle, checked = isNextActive)
                    items.add(switchTabObservable)
                }
            }

            // With version name 1.2 and version code 34, the text reads "<trimmed app name>: 1.2"
            // followed by a new line and "Build: 34".
            items.add(StaticTextItem(text = StringBuilder().apply {
                append(getString(R.string.app_name).trim())
                append(": ")
                append(versionName)
                append("\nBuild: ")
                append(versionCode)
            }.toString(), onClick = null))
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.e(e)
        }

        // Crash reporting counts as on when the CRASHLYTICS preference has never been written.
        val isCrashlyticsEnabled = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("CRASHLYTICS", true)
        val crashlyticsTitle = getString(R.string.settings_fabric)
        val crashlyticsTitleSpannable = SpannableString(crashlyticsTitle)
        val isCrashlyticsActive = ObservableBoolean(isCrashlyticsEnabled).apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, i: Int) {
                    val newValue = get()

                    deactivateCrashlytics(newValue)
                }
            })
        }

        val crashlyticsObservable = CheckableItem(text = crashlyticsTitleSpannable, checked = isCrashlyticsActive)
        items.add(crashlyticsObservable)

        // Each item is bound to the layout variable BR.item.
        ZenrarixAdapter.create(items, BR.item).into(binding.recyclerView)
    }

    private fun isNextEnvironment(): Boolean {
        val environmentType = getEnvironmentType()

        // Exactly three of the seven types count as "next".
        return environmentType === AuthConstants.Type.SERIE_DEV_NEXT ||
                environmentType === AuthConstants.Type.SERIE_STAGE_NEXT ||
                environmentType === AuthConstants.Type.SERIE_PRE_PROD_NEXT
    }

    /**
     * Live always maps to SERIE, and each dev sub-environment maps to its matching type, so the
     * result always reflects the current API.configuration.
     */
    private fun getEnvironmentType() =
        when (val subEnv = API.configuration.environment) {
            is API.Configuration.Environment.Dev -> {
                when (subEnv.subEnvironment) {
                    is API.Configuration.SubEnvironment.SerieDev -> AuthConstants.Type.SERIE_DEV
                    is API.Configuration.SubEnvironment.SeriePreProd -> AuthConstants.Type.SERIE_PRE_PROD
                    is API.Configuration.SubEnvironment.SerieStage -> AuthConstants.Type.SERIE_STAGE
                    is API.Configuration.SubEnvironment.SerieDevNext -> AuthConstants.Type.SERIE_DEV_NEXT
                    is API.Configuration.SubEnvironment.SeriePreProdNext -> AuthConstants.Type.SERIE_PRE_PROD_NEXT
                    is API.Configuration.SubEnvironment.SerieStageNext -> AuthConstants.Type.SERIE_STAGE_NEXT
                }
            }
            is API.Configuration.Environment.Live -> AuthConstants.Type.SERIE
        }


    /**
     * Switching on always selects SerieDevNext and switching off always selects SerieDev, whatever
     * sub-environment was active. For example, starting from SerieStage, toggling on and then off
     * ends at SerieDev, not SerieStage.
     */
    internal fun changeEnvironment(nextValue: Boolean) {
        val createConfiguration: (API.Configuration.Environment) -> API.Configuration = {
            API.Configuration(it, it.zuehlkeAPIBaseURL)
        }

        API.configuration =
            if (nextValue) createConfiguration(API.Configuration.Environment.Dev(API.Configuration.SubEnvironment.SerieDevNext()))
            else createConfiguration(API.Configuration.Environment.Dev(API.Configuration.SubEnvironment.SerieDev()))

        // These run after API.configuration has already been replaced.
        ConnectHandler.getAuthentication().performLogout()
        ConnectHandler.getSyncHandler().clearOnlineData()

        API.saveState(activity)
        // getEnvironmentType now reads the new configuration, so the URLs follow the new
        // sub-environment. baseType stores whatever AuthConstants.type holds once setUrls returns.
        AuthConstants.setUrls(getEnvironmentType(), Locale.getDefault().language)
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("baseType", AuthConstants.type.name).apply()

        // The connection layer is reset and then initialized again with the same authentication
        // object.
        ConnectHandler.resetApplication()
        ConnectHandler.initialize(ConnectHandler.getAuthentication())

        // Rebuilding makes the switch's visibility and checked state reflect the new
        // configuration.
        initItems()
    }

    /**
     * A true value stores and applies "enabled", and false stores and applies "disabled". The
     * preference is written before the application is told.
     */
    internal fun deactivateCrashlytics(newValue: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("CRASHLYTICS", newValue).apply()

        ZenrarixApplication.getInstance().enableDisableCrashlytics(newValue)
    }
}
