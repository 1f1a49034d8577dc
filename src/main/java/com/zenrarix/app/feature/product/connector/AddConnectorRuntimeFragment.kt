/*
 * Edits the runtime correction of the machine held in the activity-shared
 * ProductAddActivityIntroViewModel. Tapping the field opens a TimePickerBottomSheetDialog seeded
 * with the current value, and the picked value is written back through setRuntimeCorrection.
 * invalidate rewrites the field from state, showing a zero duration when no correction is set.
 * onResume hides the pager's next button and refreshes the field as well.
 */
package com.zenrarix.app.feature.product.connector

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorRuntimePageBinding
import com.zenrarix.module.connect.ui.feature.dialogs.TimePickerBottomSheetDialog

import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.toDurationValue

/**
 * Page of the connector add screen for entering the runtime correction.
 */

class AddConnectorRuntimeFragment : MvrxFragment<FragmentAddConnectorRuntimePageBinding>() {

    /**
     * existingViewModel takes the instance already created in the activity scope, so the host
     * activity must create it before this page is shown.
     */
    private val viewModel: ProductAddActivityIntroViewModel by existingViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_add_connector_runtime_page

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.editText.setOnClickListener {
            withState(viewModel) {
                val fm = parentFragmentManager
                // Passes the current correction, which may be null, and reads it from state at the
                // moment of the tap.
                val bottom = TimePickerBottomSheetDialog.newInstance(
                    this@AddConnectorRuntimeFragment,
                    it.dbMachine.runtimeCorrection, true
                )
                bottom.setOnTimePickedListener(object :
                    TimePickerBottomSheetDialog.OnStartTimePicked {
                    override fun onTimePicked(startTime: Long) {
                        // Only the view model is updated here; the field text follows from the
                        // state.
                        viewModel.setRuntimeCorrection(startTime)
                    }
                })
                bottom.show(fm, "add runtime")
            }
        }

    }
    override fun onResume() {
        super.onResume()
        (activity as? ConnectorAddActivityPager)?.binding?.nextButton?.visibility = View.GONE
        withState(viewModel) {
            // When no correction is set, the field gets null text here, while invalidate shows a
            // zero duration.
            binding.editText.setText(
                it.dbMachine.runtimeCorrection
                    ?.toDurationValue()
            )

        }
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModel) {
            binding.editText.setText(
                if (it.dbMachine.runtimeCorrection != null) it.dbMachine.runtimeCorrection?.toDurationValue() else 0L.toDurationValue()
            )
        }
    }
    override fun onAttach(context: Context) {
        // The base class receives the wrapped context in place of the plain one.
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

}
