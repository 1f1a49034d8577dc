/*
 * Shows the product information page of the add-product pager as an Epoxy list driven by the view
 * model shared with the hosting activity, and keeps the pager's next button, text and home
 * indicator in step with that state. A subscription on the connected flag and the machine scrolls
 * to the serial number input, forces the keyboard up once and re-evaluates the next button while
 * the page is visible. The pager checks onBeforeNavigationValidate before leaving, which uses the
 * same alias and product name rule as the button.
 */
package com.zenrarix.app.feature.product.add.fragments

import com.zenrarix.app.feature.product.add.BeforeNavigationValidator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentAddFlowRecyclerviewBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.feature.product.add.ProductNumber
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile.ProductKind
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModel_
import de.zenrarix.module.shared.getStringRes

class AddProductInfo : RealmEpoxyFragment<FragmentAddFlowRecyclerviewBinding>(), BeforeNavigationValidator {

    override val recyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Taken from the hosting activity's existing view model, so this page reads and writes the
     * same state as the pager.
     */
    val viewModel: ProductAddActivityIntroViewModel by existingViewModel()

    // Set in onResume and cleared in onPause, so subscribers only update the ui while this fragment is visible
    var isViewShown = false
        private set

    // Set once the keyboard has been forced up while connected; cleared in onPause after it closes
    private var keyboardForced = false

    override val layoutId = R.layout.fragment_add_flow_recyclerview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // With no delay, the adapter is removed from the list as soon as the view detaches.
        binding.recyclerView.setDelayMsWhenRemovingAdapterOnDetach(0)
        // Runs when connected or dbMachine changes; while connected, it scrolls the list down to
        // the serial number row if that row lies below the last fully visible row.
        viewModel.selectSubscribe(ProductAddActivityIntroState::connected, ProductAddActivityIntroState::dbMachine) { connected, dbMachine ->
            if (connected) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).let {
                    val lastVisible = it.findLastCompletelyVisibleItemPosition()
                    // The lookup goes by the id of the serial number input; a row not in the list
                    // gives -1, which is never above lastVisible, so nothing scrolls.
                    val number = epoxyController.adapter.getModelPosition(
                            BindableTextEditMvrxBindingModel_()
                                    .id("serialnumber text input"))
                    if (lastVisible < number) {
                        binding.recyclerView.smoothScrollToPosition(number)
                    }
                }
                // Forces the keyboard only once per visible period; onPause closes it and resets
                // the flag so a later visit can force it again.
                if (!keyboardForced) {
                    keyboardForced = true
                    binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            .let { it as InputMethodManager }
                            .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            }

            // The next button belongs to the pager, so only the visible page updates it.
            if (isViewShown) {
                setNextButtonState()
            }
        }
    }

    override fun epoxyController() =
            simpleController(viewModel, AddProductInfoEpoxyBuilder(this))

    /**
     * Enables next when alias is set and, if the name input is shown, productName too; alias
     * filled with productName empty gives true without the name input and false with it.
     */
    private fun setNextButtonState() {
        withState(viewModel) { state ->
            (activity as? ProductAddActivityPager)?.let { pager ->
                pager.binding.setNextButtonEnabled(when {
                    hasNameTextInput(state) && !state.dbMachine.productName.isNullOrEmpty() && !state.dbMachine.alias.isNullOrEmpty() -> true
                    !hasNameTextInput(state) && !state.dbMachine.alias.isNullOrEmpty() -> true
                    else -> false
                })
            }
        }
    }

    /** The pager's check before it moves on or saves: the fields that enable next; when missing, they show their messages. */
    override fun onBeforeNavigationValidate(): Boolean = withState(viewModel) { state ->
        (!state.dbMachine.alias.isNullOrEmpty() && (!hasNameTextInput(state) || !state.dbMachine.productName.isNullOrEmpty()))
            .also { if (!it) viewModel.setErrorMode(true) }
    }

    /**
     * Leaving the page stops button updates, hides the keyboard and lets the next visit force it
     * again.
     */
    override fun onPause() {
        super.onPause()
        isViewShown = false
        closeKeyboard()
        keyboardForced = false
    }

    /**
     * Each resume resets the next button's state, text and click handler and the home indicator
     * for this page, then hands the pager and this fragment to OnResumeStateHandler.
     */
    override fun onResume() {
        super.onResume()
        isViewShown = true
        setNextButtonState()

        (activity as? ProductAddActivityPager)?.let { pager ->
            pager.binding.nextButton.text = getStringRes(R.string.next)
            // Next validates all pages and moves on to the next one when they pass.
            pager.binding.nextButton.setOnClickListener {
                pager.validateAndSave(nextButtonClicked = true)
            }
            if (pager.supportActionBar != null)
                    pager.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_forward_24px)
            withState(viewModel, OnResumeStateHandler(pager, this))
        }
    }

    /**
     * Shown for third-party products, or when the number is neither serial nor article and the
     * flow is not manual; missing flow args count as not manual, since ?: binds tighter than ==.
     */
    internal fun hasNameTextInput(state: ProductAddActivityIntroState) =
            state.dbMachine.productKind == ProductKind.THIRDPARTYPRODUCT.value ||
                    (state.productNumber != ProductNumber.SERIALNUMBER &&
                            state.productNumber != ProductNumber.ARTICLENUMBER &&
                            state.addActivityFlowArgs?.manuallyAddFlowMode ?: false == false)

    /**
     * Battery packs with a serial number and a logged-in user get the smart battery connector
     * screen once terms are accepted and lose it otherwise; every other case removes it with the
     * default argument, and non-battery products also get the connector screen.
     */
    internal fun addSmartBatteryConnectorScreenIfNeeded(state: ProductAddActivityIntroState) {
        if (state.dbMachine.productKind == ProductKind.BATTERYPACK.value &&
                !state.dbMachine.serialNumber.isNullOrEmpty() &&
                ConnectHandler.authentication.isLoggedIn()) {
            (activity as? ProductAddActivityPager)?.let {
                when (state.tosAccepted) {
                    true -> {
                        it.addSmartBatteryConnectorScreen()
                    }
                    else -> {
                        it.removeSmartBatteryConnectorScreen(false)
                    }
                }
            }
        } else {
            (activity as? ProductAddActivityPager)?.removeSmartBatteryConnectorScreen()
        }
        if (state.dbMachine.productKind != ProductKind.BATTERYPACK.value) (activity as? ProductAddActivityPager)?.addConnectorScreen()
    }

    /**
     * OK on the two serial number errors also clears the serial number, found by comparing the
     * message text with the localized strings; other messages just close the dialog.
     */
    internal fun showErrorAlert(context: Context, message: String) {
        AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    if (message == getStringRes(R.string.serialNotExists) ||
                            message == getStringRes(R.string.serial_number_invalid)) viewModel.deleteSerialNumber()
                }
                .create()
                .show()
    }

    /** Photo popup of the pager (camera or gallery); the chosen photo is added to the machine. */
    internal fun pickPhoto(view: View, type: AttachmentsAttachmentMetadata.ClassifierEnum, beforeAdd: (() -> Unit)? = null) {
        (activity as? ProductAddActivityPager)?.showPhotoPopup(view, type) { attachment, file ->
            beforeAdd?.invoke()
            // The optional beforeAdd hook has already run by the time the chosen photo is added.
            viewModel.addAttachment(attachment, file)
        }
    }

    /**
     * Hides the soft keyboard from the focused view's window when the input manager is active;
     * with no activity or no focused view the token passed is null.
     */
    internal fun closeKeyboard() {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (inputManager != null && inputManager!!.isActive) inputManager.hideSoftInputFromWindow(
                if (activity != null) (activity as FragmentActivity).currentFocus?.windowToken else null,
                0)
    }

    /**
     * The context is wrapped before the fragment gets it, so resources resolve through
     * LocalizeContextWrapper.
     */
    override fun onAttach(context: Context) {
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

    companion object {
        /** Index of this page in the pager flow of another manufacturer's product (after the manufacturer page). */
        const val PRODUCT_INFORMATION_POSITION = 1
    }
}
