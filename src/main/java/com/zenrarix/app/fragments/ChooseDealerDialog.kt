/*
 * Shows a bottom sheet that lists dealers from its own view model as checkable rows and marks the
 * one the activity-wide intro view model treats as current: a temporary choice if there is one,
 * otherwise the machine's stored dealer. Tapping a row only records a temporary dealer in the
 * shared activity view model. The add and close buttons then commit or discard that choice before
 * dismissing. A dealer picked on the map screen comes back as an activity result, is held as a
 * dealer number, and is applied when the dealer list is delivered. A subscription on the shared
 * state keeps the add button's look and enabled flag up to date.
 */
package com.zenrarix.app.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.classes.formattedAddress
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.fragments.DealerMapActivity
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyBaseBottomSheetDialog
import de.zenrarix.module.shared.CustomCheckableWithTextBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.databinding.DialogChooseDealerBinding

class ChooseDealerDialog : EpoxyBaseBottomSheetDialog<DialogChooseDealerBinding> {

    /** Used when the system recreates the sheet. */
    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    /**
     * Set only from the map screen's "dealerId" result and compared with dealerNumber, not with
     * id; null means the map supplied nothing to preselect.
     */
    private var preselectedDealerNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 as the theme keeps the default theme and only drops the dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    private val viewModel: ChooseDealerDialogVM by fragmentViewModel()
    /**
     * Looked up from the host activity rather than created here, so the temporary and committed
     * dealer outlive this sheet.
     */
    private val activityViewModel: ProductAddActivityIntroViewModel by existingViewModel()

    override val recyclerView: EpoxyRecyclerView get() = binding.epoxyRecyclerViewDealer

    override val layout: Int get() = R.layout.dialog_choose_dealer

    override fun epoxyController() = simpleController(
        viewModel,
        activityViewModel
    ) { dialogState, activityState ->

        dialogState.dealers.forEach { dealerItem ->
            // A temporarily chosen dealer takes precedence over the machine's stored dealer
            val isCurrentMachine =
                if (activityState.temporaryDealer != null) {
                    activityState.temporaryDealer?.id == dealerItem.dealer.id
                } else {
                    activityState.dbMachine.dealer?.id == dealerItem.dealer.id
                }
            add(CustomCheckableWithTextBindingModel_().apply {
                id(dealerItem.dealer.id)
                textMain(dealerItem.dealer.dealer.name)
                textSub(dealerItem.dealer.dealer.address.formattedAddress())
                onClickItem {
                    // Nothing is committed yet. Because the controller also reads
                    // activityViewModel, this state change rebuilds the list and moves the check
                    // mark to the tapped row.
                    activityViewModel.setTemporaryDealer(dealerItem.dealer)
                }
                isChecked(isCurrentMachine)
            })
        }
        // A fixed id lets Epoxy keep the trailing spacer as the same model across rebuilds.
        add(StaticSpacingManualBindingModel_().apply {
            id("spacing1Manual")
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A cancelled result or a missing extra clears any earlier preselection.
        if (resultCode == Activity.RESULT_OK && intent?.getStringExtra("dealerId") != null) {
            preselectedDealerNumber = intent?.getStringExtra("dealerId")
        } else {
            preselectedDealerNumber = null
        }
    }


    override fun onViewCreated(binding: DialogChooseDealerBinding) {
        val recyclerView = this.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        activityViewModel.selectSubscribe(
            ProductAddActivityIntroState::temporaryDealer,
            ProductAddActivityIntroState::dbMachine
        ) { temporaryDealer, dbMachine ->
            // Enable the add button only when a dealer is selected
            if (temporaryDealer != null || dbMachine.dealer != null) {
                binding.addBtn.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.btn_rounded_primary)
                binding.addBtn.isEnabled = true
            } else {
                binding.addBtn.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.btn_rounded_gray)
                binding.addBtn.isEnabled = false
            }
        }

        // The map result is matched only inside this subscription, so it takes effect when a
        // dealers list is delivered.
        viewModel.selectSubscribe(ChooseDealerState::dealers) { dealers ->
            // Set Empty State dependent of number of available dealers
            if (dealers.isEmpty()) {
                binding.setDealerText(getString(R.string.test_dealer_empty))
            } else {
                binding.setDealerText(getString(R.string.test_choose_dealer_dialog_empty))
            }

            // preselect the dealer returned from the dealer map
            val matchingDealer =
                dealers.firstOrNull { it.dealer.dealer.dealerNumber == preselectedDealerNumber }

            matchingDealer?.let {
                activityViewModel.setTemporaryDealer(it.dealer)
            }
        }

        binding.setOnCloseButtonClick {
            // If the current dealer (temporary or stored) appears in the list, closing drops only
            // the temporary choice; if not, removeDealer clears the dealer.
            withState(activityViewModel, viewModel) { activityState, dialogState ->
                val tempDealer =
                    dialogState.dealers.firstOrNull { it.dealer.id == activityState.temporaryDealer?.id || it.dealer.id == activityState.dbMachine.dealer?.id }
                if (tempDealer != null) {
                    activityViewModel.removeTemporaryDealer()
                    dismiss()
                } else {
                    activityViewModel.removeDealer()
                    dismiss()
                }
            }
        }

        binding.setOnAddDealerButtonClick {
            withState(activityViewModel, viewModel) { activityState, dialogState ->
                val tempDealer =
                    dialogState.dealers.firstOrNull { it.dealer.id == activityState.temporaryDealer?.id || it.dealer.id == activityState.dbMachine.dealer?.id }
                // The same lookup decides the add action: a listed dealer is committed with
                // setDealer, and an unlisted one leads to removeDealer.
                if (tempDealer != null) {
                    activityViewModel.setDealer()
                    dismiss()
                } else {
                    activityViewModel.removeDealer()
                    dismiss()
                }
            }
        }

        binding.setOnAddDealerFromMapClick {
            // The chosen dealer comes back through onActivityResult, which reads the "dealerId"
            // extra.
            val intent = Intent(it.context, DealerMapActivity::class.java)
            intent.putExtra("closeAfterAdd", true)
            startActivityForResult(
                intent,
                1478
            )
        }
    }
}
