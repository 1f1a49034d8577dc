/*
 * Handles the next-button click on the add-product step by reading the view model state once and
 * choosing how to continue. It requests tags, then, only with a network, either validates and
 * saves right away or, for a serial number, rejects a machine already present and asks the pager
 * whether the serial matches the article number. Each save callback adds the smart battery
 * connector screen when logged in and then moves the pager forward.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.os.Handler
import android.view.View
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.feature.product.add.ProductNumber
import com.zenrarix.module.connect.classes.ConnectHandler
import de.zenrarix.module.shared.getStringRes
import de.zenrarix.module.shared.network.NetworkHelper

class OnResumeClickListener(private val pager: ProductAddActivityPager, private val info: AddProductInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        // This runs on every click before any check, so the button stays enabled even when an
        // alert follows.
        pager.binding.setNextButtonEnabled(true)

        info.closeKeyboard()
        info.viewModel.withState {
            // Serial number wins: tags are requested by article number only when the serial is
            // null or empty, and not at all when both are empty. This runs before the network
            // check, so it also happens offline.
            if (it.dbMachine.serialNumber.isNullOrEmpty()) {
                if (!it.dbMachine.articleNumber.isNullOrEmpty()) info.viewModel.getTagsByArticleNumber(it.dbMachine.articleNumber ?: "")
            } else {
                info.viewModel.getTagsBySerialNumber(it.dbMachine.serialNumber ?: "")
            }

            if (NetworkHelper.isNetworkAvailable(view.context)) {
                // The match check is skipped and saving happens directly when the product number
                // is not ARTICLENUMBER outside the manual-add flow, or when there is no serial.
                // For example, ARTICLENUMBER with serial "123" goes on to the checks below.
                if ((it.productNumber != ProductNumber.ARTICLENUMBER && it.addActivityFlowArgs?.manuallyAddFlowMode != true) || it.dbMachine.serialNumber.isNullOrEmpty()) {
                    pager.validateAndSave(addWithOfflineRecommendation = true) {
                        info.viewModel.withState {
                            if (ConnectHandler.authentication.isLoggedIn()) {
                                info.addSmartBatteryConnectorScreenIfNeeded(it)
                            }
                            pager.goToNextPage()
                        }
                    }
                    // Returning here keeps the match check below from also running.
                    return@withState
                }

                // The serial is non-empty here, because the branch above returns when it is null
                // or empty.
                it.dbMachine.serialNumber?.let { snr ->
                    // check if product is already in use
                    val existingMachine = (info.activity as? ProductAddActivityPager)?.getMachine(snr)

                    if (existingMachine != null) {
                        info.showErrorAlert(view.context, getStringRes(info, R.string.add_product_voice_error_product_already_present))
                        return@withState
                    }
                    (info.activity as? ProductAddActivityPager)?.let { activityPager ->
                        activityPager.isSerialNumberMatchingTheArticleNumber(
                                it.dbMachine.serialNumber ?: "", it.dbMachine.articleNumber
                                ?: "", successAction = { product ->
                            if (product != null) {
                                // A non-null product is stored as the second product. About 150 ms
                                // later the dialog reads the state current at that moment, and it
                                // is skipped when fragmentManager is null.
                                info.viewModel.setSecondProduct(product)
                                Handler().postDelayed({
                                    info.fragmentManager?.let { fm ->
                                        info.viewModel.withState {
                                            activityPager.showMismatchDialog(state = it, childFragmentManager = fm)
                                        }
                                    }
                                }, 150)
                            } else {
                                activityPager.validateAndSave(addWithOfflineRecommendation = true) {
                                    info.viewModel.withState {
                                        if (ConnectHandler.authentication.isLoggedIn()) {
                                            info.addSmartBatteryConnectorScreenIfNeeded(it)
                                        }
                                        activityPager.goToNextPage()
                                    }
                                }
                            }
                        }, errorAction = { error, notFound ->
                            if (error != null) {
                                // The error has priority over notFound. When neither is set, no
                                // alert shows and the page does not change.
                                info.showErrorAlert(view.context, getStringRes(info, R.string.add_product_voice_tip_catalogue_empty))
                            } else if (notFound == true) {
                                info.showErrorAlert(view.context, getStringRes(info, R.string.add_product_voice_error_product_already_present))
                            }
                        })
                    }
                } ?: run {
                    // no serial number or the activity is not a pager
                    pager.validateAndSave(addWithOfflineRecommendation = true) {
                        info.viewModel.withState {
                            if (ConnectHandler.authentication.isLoggedIn()) {
                                info.addSmartBatteryConnectorScreenIfNeeded(it)
                            }
                            pager.goToNextPage()
                        }
                    }
                }
            } else {
                // Offline, only this alert shows; nothing is saved and the pager stays put.
                info.showErrorAlert(view.context, getStringRes(info, R.string.alert_title_no_internet_for_add))
            }
        }
    }
}
