/*
 * HelperKt keeps startup and product-adding steps for a ZenrarixBaseActivity, with its state held
 * in default SharedPreferences and in VUHandler and AuthConstants. handleAppRegion compares the
 * device locale with the stored values. It either opens RegionChooseFragment or applies the saved
 * region to VUHandler and sets the AuthConstants URLs for the active API environment.
 * handleAppRating reads showAppRatingDialog from VUHandler's current VU and a stored timestamp
 * before it opens AppRatingFragment. addProduct passes a product to PimConnectHandler, either at
 * once or after a minutes:seconds entry in a dialog.
 */
package com.zenrarix.app.classes

import android.app.AlertDialog
import android.content.DialogInterface
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.app.connect.authentication.adal.AuthConstants
import com.zenrarix.app.fragments.AppRatingFragment
import com.zenrarix.app.fragments.RegionChooseFragment
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.module.pim_api.product.article.Article
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_AR
import de.zenrarix.module.shared.vu.VU_AT
import de.zenrarix.module.shared.vu.VU_BE
import de.zenrarix.module.shared.vu.VU_BR
import de.zenrarix.module.shared.vu.VU_CA
import de.zenrarix.module.shared.vu.VU_CH
import de.zenrarix.module.shared.vu.VU_CYP
import de.zenrarix.module.shared.vu.VU_DE
import de.zenrarix.module.shared.vu.VU_ES
import de.zenrarix.module.shared.vu.VU_FR
import de.zenrarix.module.shared.vu.VU_GB
import de.zenrarix.module.shared.vu.VU_GR
import de.zenrarix.module.shared.vu.VU_IN
import de.zenrarix.module.shared.vu.VU_IT
import de.zenrarix.module.shared.vu.VU_LU
import de.zenrarix.module.shared.vu.VU_MX
import de.zenrarix.module.shared.vu.VU_NL
import de.zenrarix.module.shared.vu.VU_PT
import de.zenrarix.module.shared.vu.VU_ZA
import java.util.Locale
import java.util.regex.Pattern

object HelperKt {

    /**
     * Returns true only when the region chooser is needed, whether or not it could be shown.
     * Returns false when the saved region was applied, and also when the phone language is not in
     * the supported list; in that case nothing is applied or shown.
     */
    fun handleAppRegion(context: ZenrarixBaseActivity): Boolean {

        val phoneLanguage = Locale.getDefault().language
        val phoneRegion = Locale.getDefault().country

        // Locale.language is lowercase, so the uppercase default "DE" never matches it. A missing
        // appLanguage therefore always sends the flow to the chooser.
        val refreshLanguage = PreferenceManager.getDefaultSharedPreferences(context).getString("appLanguage", "DE")
        val lastKnownRegion = PreferenceManager.getDefaultSharedPreferences(context).getString("lastKnownRegion", "DE")

        val supportedLanguages = listOf("fr", "de", "it", "en", "es", "nl", "el", "pt")
        val containsLanguage = supportedLanguages.contains(phoneLanguage)

        if (containsLanguage) {
            // The chooser is needed if no region is stored yet, if the phone language differs from
            // appLanguage, or if the country differs from the last one seen. For example, a device
            // moving from de_DE to de_AT trips the third check.
            if(!PreferenceManager.getDefaultSharedPreferences(context).contains("appRegion") || refreshLanguage != phoneLanguage || lastKnownRegion != phoneRegion) {
                // Showing a DialogFragment after state is saved throws, so the show is skipped.
                // lastKnownRegion is then not written either, so the same check fires on the next
                // call.
                if(!context.supportFragmentManager.isStateSaved) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("lastKnownRegion", phoneRegion).apply()
                    RegionChooseFragment().show(context.supportFragmentManager, "appregion")
                }
                return true
            } else {
                // An unknown stored code matches only the empty else branch and leaves VUHandler's
                // current VU as it was.
                when (PreferenceManager.getDefaultSharedPreferences(context).getString("appRegion", "DE")) {
                    "AR" -> VUHandler.setCurrentVU(VU_AR())
                    "AT" -> VUHandler.setCurrentVU(VU_AT())
                    "BE" -> VUHandler.setCurrentVU(VU_BE())
                    "BR" -> VUHandler.setCurrentVU(VU_BR())
                    "CA" -> VUHandler.setCurrentVU(VU_CA())
                    "CH" -> VUHandler.setCurrentVU(VU_CH())
                    "DE" -> VUHandler.setCurrentVU(VU_DE())
                    "ES" -> VUHandler.setCurrentVU(VU_ES())
                    "FR" -> VUHandler.setCurrentVU(VU_FR())
                    "GB" -> VUHandler.setCurrentVU(VU_GB())
                    "GR" -> VUHandler.setCurrentVU(VU_GR())
                    "IN" -> VUHandler.setCurrentVU(VU_IN())
                    "IT" -> VUHandler.setCurrentVU(VU_IT())
                    "LU" -> VUHandler.setCurrentVU(VU_LU())
                    "MX" -> VUHandler.setCurrentVU(VU_MX())
                    "NL" -> VUHandler.setCurrentVU(VU_NL())
                    "PT" -> VUHandler.setCurrentVU(VU_PT())
                    "ZA" -> VUHandler.setCurrentVU(VU_ZA())
                    "CYP" -> VUHandler.setCurrentVU(VU_CYP())
                    else -> {}
                }

                // The when is used as a value, so it must cover every environment and
                // sub-environment. Live maps to SERIE and each Dev sub-environment maps to its own
                // type.
                val type = when (val env = API.configuration.environment) {
                    is API.Configuration.Environment.Live -> AuthConstants.Type.SERIE
                    is API.Configuration.Environment.Dev -> when (env.subEnvironment) {
                        is API.Configuration.SubEnvironment.SeriePreProd -> AuthConstants.Type.SERIE_PRE_PROD
                        is API.Configuration.SubEnvironment.SerieStage -> AuthConstants.Type.SERIE_STAGE
                        is API.Configuration.SubEnvironment.SerieDev -> AuthConstants.Type.SERIE_DEV
                        is API.Configuration.SubEnvironment.SeriePreProdNext -> AuthConstants.Type.SERIE_PRE_PROD_NEXT
                        is API.Configuration.SubEnvironment.SerieDevNext -> AuthConstants.Type.SERIE_DEV_NEXT
                        is API.Configuration.SubEnvironment.SerieStageNext -> AuthConstants.Type.SERIE_STAGE_NEXT
                    }
                }
                // URLs are set only on this saved-region path and never while the chooser is
                // pending.
                AuthConstants.setUrls(type, API.zuehlkeAPIBaseURL)
            }
        }

        return false
    }

    /**
     * On the first call the timestamp is stored and no dialog is shown. Later calls show the
     * dialog only after that time has passed, and only if the VU allows it and appRatingShouldShow
     * has not been set to false.
     */
    fun handleAppRating(context: ZenrarixBaseActivity) {
        if (!VUHandler.get().showAppRatingDialog) return
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("appRatingShouldShow", true)) return

        val shouldShowAt = PreferenceManager.getDefaultSharedPreferences(context).getLong("appRatingShouldShowLater", -1)

        // The contains check makes the -1 default unreachable here. While the stored time is still
        // in the future, neither branch runs.
        if (PreferenceManager.getDefaultSharedPreferences(context).contains("appRatingShouldShowLater") && shouldShowAt < System.currentTimeMillis()) {
            if(!context.supportFragmentManager.isStateSaved) {
                AppRatingFragment().show(context.supportFragmentManager, "apprate")
            }
        } else if(!PreferenceManager.getDefaultSharedPreferences(context).contains("appRatingShouldShowLater")) {
            // 86400000 ms is one day, so this is now plus 1,123,200,000 ms (13 days).
            val date = System.currentTimeMillis() + (86400000L * 13)
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("appRatingShouldShowLater", date).apply()
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("appRatingShouldShow", true).apply()
        }
    }

    /**
     * function runs after every successful add. It does not run on cancel or on rejected input.
     */
    fun addProduct(view: View, product: Product, article: Article, serialNumber: String?, isToggleProduct: Boolean?, function: () -> Unit) {
        // Without Connect permission the product is added at once with time 0 and no dialog.
        if (!ConnectPermissions.canUseConnect()) {
            PimConnectHandler.addProduct(product, article, serialNumber, 0L)
            Toast.makeText(view.context, "${product.name} ${view.context.getString(R.string.article_added_suffix)}", Toast.LENGTH_SHORT).show()
            function()
            return
        }

        // The field is prefilled with "00:00" and selects all text on focus, so typing replaces
        // it. It is used only by the dialog branch.
        val input = EditText(view.context).apply {
            hint = view.context.getString(R.string.add_product_alert_hint)
            setText("00:00")
            setSelectAllOnFocus(true)
        }

        // The check uses the product's first article, not the article parameter. isToggleProduct
        // is passed only on this path, with a null time.
        if (product.articles.firstOrNull()?.isConnected == true) {
            PimConnectHandler.addProduct(product, article, serialNumber, null, isToggleProduct)
            Toast.makeText(view.context, "${product.name} ${view.context.getString(R.string.article_added_suffix)}", Toast.LENGTH_SHORT).show()
            function()
        } else {
            AlertDialog.Builder(view.context)
                    .setTitle(R.string.add_product_alert_hint)
                    .setMessage(article.name)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, i: Int) {
                            val enteredStuff = input.text.toString()
                            var timeInMillis = 0L
                            if (enteredStuff.isNotEmpty()) {
                                // The pattern must match the whole text as digits:digits. An empty
                                // entry skips parsing and adds with time 0. On a mismatch only a
                                // Snackbar appears, and the dialog still closes as AlertDialog
                                // buttons do.
                                if (!Pattern.compile("[0-9]+:[0-9]+").matcher(enteredStuff).matches()) {
                                    Snackbar.make(view, R.string.generic_error, Snackbar.LENGTH_SHORT).show()
                                    return
                                }
                                // The regex allows exactly one colon, so first and last are the
                                // two numbers.
                                val minutes = enteredStuff.split(":").first().toLong()
                                val seconds = enteredStuff.split(":").last().toLong()
                                // Example: "01:30" gives (1*60 + 30) * 60 = 5400.
                                timeInMillis = (minutes * 60 + seconds) * 60

                                // The limit equals 5,999,999 * 60. "99999:59" gives exactly
                                // 359999940 and passes, while "100000:00" gives 360000000 and is
                                // rejected.
                                if(timeInMillis > 359999940) {
                                    Snackbar.make(view, R.string.add_product_alert_error, Snackbar.LENGTH_SHORT).show()
                                    return
                                }
                            }

                            PimConnectHandler.addProduct(product, article, serialNumber, timeInMillis)
                            Toast.makeText(view.context, "${product.name} ${view.context.getString(R.string.article_added_suffix)}", Toast.LENGTH_SHORT).show()
                            function()
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show()
        }
    }
}
