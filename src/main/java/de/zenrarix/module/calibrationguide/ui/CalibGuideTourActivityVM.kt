/*
 * Drives a calibration screen through the integer `mode`: a first click starts a countdown that
 * drains the donut progress view. When the countdown ends, two delayed handler posts run in turn:
 * one re-enables the action button, and a later one checks for a timeout. Later clicks on the same
 * button confirm success or open the FAQ screen, depending on `mode`. The timer, the delayed posts
 * and the click handler all share `mode` and `ticker`, so the timeout error appears only while
 * `mode` has not reached 2.
 */
package de.zenrarix.module.calibrationguide.ui

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.ActivityCalibGuideTourBinding

/**
 * The ViewModel for the tour of the chain calibration.
 * This class handles the Timer Clock for the UI
 */
class CalibGuideTourActivityVM(activity : CalibGuideTourActivity, binding: ActivityCalibGuideTourBinding)
    : ActivityViewModel<CalibGuideTourActivity, ActivityCalibGuideTourBinding>(activity, binding) {
    private val TIME_ONE_SECOND = 1000
    /**
     * Total countdown length in milliseconds; with the one-second interval the shown ticker steps
     * down about once per second.
     */
    private val TIME_CALIBRATION_SECONDS = 30500
    /**
     * Milliseconds, 110 seconds, between re-enabling the action button and the timeout check.
     */
    val VOLLGASS_TIMEOUT = 110000

    private val text1 = getString(R.string.calibration_tools)
    val text2 = getString(R.string.calibration_tool_full_power)
    val text2_bar = getString(R.string.calibration_full_power)
    val text2b = getString(R.string.calibration_tool_reaction)
    val text2b_bar = getString(R.string.calibration_wait_reaction)
    private val text3 = getString(R.string.calibration_completet)

    val textTimeOut = getString(R.string.calibration_error_hint_max_time)
    val calibError = getString(R.string.calibration_errors)

    /**
     * Seconds shown inside the donut; only onTick changes it, showing it and then decrementing it.
     */
    var ticker = 30 // write in sec

    /**
     * mode 0: user must start the progress
     * mode 1: the progress bar is running
     * mode 2: the progress bar has finished, the user has to test the chain manually
     * mode 3: the progress bar has not finished in the max time so the user sees the error outcome
     */
    var mode = 0

    /**
     * Only the first instruction is shown before any click, matching mode 0.
     */
    init {
        binding.infoText.text = text1
    }

    /**
     * Starts the Timer for the ProgressBar and sets the UI. There is a case when there is a timeout on the
     * postDelayed, the user should see an error.
     */
    fun onStartCountDownClicked(view : View) {
        val timer = object : CountDownTimer(TIME_CALIBRATION_SECONDS.toLong(), TIME_ONE_SECOND.toLong()) {
            override fun onFinish() {
                // On finish the donut is set to 100 and the countdown number cleared, replacing
                // whatever the last tick showed.
                binding.donutProgress.donut_progress = 100.toString()
                binding.donutProgress.text = ""
                binding.donutText.visibility = View.VISIBLE
                binding.donutText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
                binding.donutText.text = text2_bar
                binding.infoText.text = text2

                binding.actionButton.text =  getString(R.string.finished)
                binding.calibDiageramImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.calib_b))
                val handler = android.os.Handler()
                // Ten seconds after the countdown ends, the reaction text is shown and the button
                // is enabled and recoloured, which is the condition the mode 1 click branch
                // checks.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        binding.donutText.text = text2b_bar
                        binding.donutText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
                        binding.infoText.text = text2b
                        binding.actionButton.isEnabled = true
                        binding.actionButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent))
                        binding.actionButton.setTextColor(Color.WHITE)
                        binding.actionButton.setBackgroundResource(R.drawable.zenrarix_rounded_button)

                        val handler = android.os.Handler()
                        //there is a timeout in cause of a failed calibration of the chain
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                // If the user confirmed (mode 2) before this delay ran out,
                                // nothing changes; otherwise the error state is shown and mode 3
                                // makes the next click open the FAQ.
                                if (mode == 2)
                                    return;
                                binding.calibDiageramImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.calib_c))
                                binding.donutText.text = "\u2715"
                                binding.donutText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54.0f)
                                binding.infoText.text = textTimeOut
                                binding.actionButton2.visibility = View.VISIBLE
                                binding.actionButton.text = calibError
                                mode = 3

                            }
                        }, VOLLGASS_TIMEOUT.toLong())
                    }
                }, 10000)
            }

            override fun onTick(l: Long) {
                // Percentage of seconds left: ticker 30 gives 100, ticker 15 gives 100 * (1 -
                // 15/30) = 50.
                val d = 100 * (1 - (30 - ticker).toDouble() / 30)
                binding.donutProgress.donut_progress =  d.toInt().toString()
                binding.donutProgress.text = ticker.toString()
                ticker--
            }
        }
        // One click handler serves every stage, and the branch taken depends on mode.
        when (mode) {
            //Start the chain
            0 -> {
                // The button is disabled and greyed here, so the countdown cannot be started again
                // while it runs.
                timer.start()
                mode = 1
                binding.actionButton.isEnabled = false
                binding.actionButton.setBackgroundResource(R.drawable.zenrarix_rounded_button_grey)
                binding.actionButton.setTextColor(Color.BLACK)
            }
            //Position correct
            2 -> {
                if (view is Button) {
                    // `as? String` gives null when an extra is absent or not a String, and null is
                    // forwarded as is.
                    val productName = getActivity().getIntent()?.extras?.get("productName") as? String
                    val materialNr = getActivity().getIntent()?.extras?.get("SAPMatNo") as? String
                    var activity = Intent(getActivity(), FAQCalibrationActivity::class.java)
                    activity.putExtra("hasManual", true);
                    activity.putExtra("SAPMatNo", materialNr);
                    activity.putExtra("productName", productName);
                    getActivity().startActivity(activity)
                }
            }
            //error
            3 -> {
                if (view is Button) {
                    // From the error state the FAQ opens with no extras, so its hasManual falls
                    // back to false.
                    val activity = Intent(getActivity(), FAQCalibrationActivity::class.java)
                    getActivity().startActivity(activity)
                }
            }
            // Clicks are ignored until the delayed post enables the button; mode 2 then stops the
            // pending timeout from showing the error.
            1 -> if (binding.actionButton.isEnabled) {
                binding.calibDiageramImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.calib_c))
                binding.donutText.background = ContextCompat.getDrawable(getActivity(), R.drawable.ic_check_zenrarix_50dp)
                binding.donutText.text = ""
                binding.donutText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40.0f)
                binding.infoText.text = text3
                binding.actionButton2.visibility = View.VISIBLE
                binding.actionButton.text = calibError
                mode = 2
            }
            else -> {
            }
        }
    }

    /**
     * Starts the calibration of the chain (again) if it was failed or completed.
     */
    fun restartCalibButtonClicked(view: View) {
        // A new tour activity gets a new view model that starts again in mode 0 with ticker 30.
        getActivity().startActivity(Intent(getActivity(), CalibGuideTourActivity::class.java))
    }

}
