/*
 * Shows one page of the connector-adding pager, either the connector preparation step with a
 * data-privacy consent switch or the battery step with a switch saved as a preference; the
 * "extra_preparation_fragment" argument chooses which and defaults to the connector step.
 * onViewCreated sets the texts and subscribes to the matching video in the activity-scoped view
 * model. onResume starts a load or calls prepareVideoView, which shows an error dialog or hands
 * the Video to setDataToVideo for playback and tracking. The host pager's next button is rebound
 * on each onResume, and onPause stops playback.
 */
package com.zenrarix.app.feature.product.connector

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.Video
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorBinding
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.network.NetworkHelper
import de.zenrarix.module.shared.ui.CustomMediaController

class AddConnectorPreparationFragment
    : PagerMvRxFragment<FragmentAddConnectorBinding>() {

	// existingViewModel returns the view model already created by the host activity, so consent
	// and video state are shared with the other pager pages.
	private val viewModel: ProductAddActivityIntroViewModel by existingViewModel()

	// Created in onViewCreated and used only inside the prepared listener in setDataToVideo, which
	// runs later.
	private lateinit var mediaController: CustomMediaController

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setHasOptionsMenu(true)

		// When arguments or the key are missing, the page behaves as the connector step.
		val showAcquisition = arguments?.getBoolean("extra_preparation_fragment", true) ?: true

		binding.videoView.setZOrderOnTop(true)

		binding.headline.text = if (showAcquisition) {
			getString(R.string.connector_acquisition_headline)
		} else {
			getString(R.string.battery_acquisition_headline)
		}.toUpperCase()

		binding.textstatic.text = if (showAcquisition) {
			getString(R.string.connector_acquisition_hint)
		} else {
			getString(R.string.battery_acquisition_hint)
		}

		binding.spanText.apply {
			if (showAcquisition) {
				text = SharedHelper.spannableLinkText(context, getString(R.string.data_privacy_hint), getString(R.string.data_privacy_policy), "/assets/docs/PrivacyPolicyMultiLanguage.pdf")
				isClickable = true
				movementMethod = LinkMovementMethod.getInstance()
			} else {
				text = getString(R.string.battery_acquisition_warning)
			}
		}

		// In connector mode, unchecking only records the status; whether the next button is
		// enabled is set in onResume from dataPrivacyChecked.
		binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
			if (showAcquisition) {
				viewModel.setDataPrivacyStatus(isChecked)
				if (isChecked) {
					val pager = activity as? ConnectorAddActivityPager
					pager?.let { pager ->
						pager.binding.nextButton.setOnClickListener {
							pager.binding.setNextButtonEnabled(false)
							pager.goToNextPage()
						}
					}
				}
			} else {
				// Read back in onResume to restore the switch on the battery step.
				val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
				preferences.edit().putBoolean("showBatteryInputScreen", isChecked).apply()
			}
		}

		mediaController = CustomMediaController(binding.root.context, false)

		if (showAcquisition) {
			// Success and failure both go to prepareVideoView, which tells them apart itself;
			// results that arrive while isViewShown is false are not rendered here.
			viewModel.asyncSubscribe(ProductAddActivityIntroState::preparationVideo, onFail = { if (isViewShown) prepareVideoView() }, onSuccess = { if (isViewShown) prepareVideoView() })
		} else {
			viewModel.asyncSubscribe(ProductAddActivityIntroState::batteryVideo, onFail = { if (isViewShown) prepareVideoView() }, onSuccess = { if (isViewShown) prepareVideoView() })
		}
	}

	// The error layout replaces the video only after the dialog is dismissed, so until then the
	// spinner stays visible.
	private fun setErrorVideoLoadText() {
		AlertDialog.Builder(binding.root.context)
			.setMessage(getString(R.string.connector_video_preparation_text))
			.setPositiveButton(R.string.ok, null)
			.setOnDismissListener {
				binding.videoLayout.visibility = View.GONE
				binding.progressBarConnector.visibility = View.GONE
				binding.videoErrorText.visibility = View.VISIBLE
			}.show()
	}

	// The spinner is shown first; if the Async holds no value yet, nothing else happens and the
	// spinner stays until the subscription calls this again.
	private fun prepareVideoView() {
		binding.progressBarConnector.visibility = View.VISIBLE
		withState(viewModel) {
			// Read again from the arguments, with the same default as in onViewCreated.
			val showAcquisition = arguments?.getBoolean("extra_preparation_fragment", true) ?: true
			if (showAcquisition) {
				if (it.preparationVideo is Fail) {
					setErrorVideoLoadText()
				} else {
					it.preparationVideo()?.let { video -> setDataToVideo(video, showAcquisition) }
				}
			} else {
				if (it.batteryVideo is Fail) {
					setErrorVideoLoadText()
				} else {
					it.batteryVideo()?.let { video -> setDataToVideo(video, showAcquisition) }
				}
			}

		}
	}

	private fun setDataToVideo(video: Video, showAcquisition: Boolean) {
		try {
			binding.videoView.setZOrderOnTop(true)
			binding.videoView.setVideoURI(Uri.parse(video.url))
			// The controller is attached and the video layout revealed only once the source is
			// prepared, so failures before that leave the spinner in place.
			binding.videoView.setOnPreparedListener {
				binding.videoView.setMediaController(mediaController)
				mediaController.setAnchorView(binding.videoView)
				binding.progressBarConnector.visibility = View.GONE
				binding.videoErrorText.visibility = View.GONE
				binding.videoLayout.visibility = View.VISIBLE
				it.start()

				withState(viewModel) { state ->
					val propertiesState = if (showAcquisition) state.preparationVideo else state.batteryVideo

					// The connector step logs as step 1 and the battery step as step 3.
					val trackingName = if (showAcquisition) "/add-connector-step-1" else {
						"/add-connector-step-3"
					}

					mediaController.setVideoTrackEventStatus(it, trackingName, video.title)
					mediaController.fullScreenBtn.setOnClickListener {
						// The full-screen button passes the URL to an external player, with the
						// MIME type built from the extension, for example "mp4" gives "video/mp4".
						startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(video.url), "video/" + video.fileExtension).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
					}

					// The end event uses the Async captured when preparation finished, and it logs
					// only if that Async still holds a video.
					binding.videoView.setOnCompletionListener {
						propertiesState()?.let { video ->
							Shared.screenTracker.trackEvent(LogEvent(trackingName, "video", "video", "end", video.title))
						}
					}
				}

			}
		} catch (ignored: Exception) {
			// the video is optional, failures while setting it up are ignored
		}
	}

	override fun getLayoutId() = R.layout.fragment_add_connector

	override fun onResume() {
		super.onResume()

		binding.progressBarConnector.visibility = View.VISIBLE

		withState(viewModel) {
			// This is a nullable Boolean compared with false, so null arguments fall through to
			// the connector branch, which matches the default used elsewhere.
			val showAcquisition = arguments?.getBoolean("extra_preparation_fragment", true)
			val isInternetAvailable = NetworkHelper.isNetworkAvailable(binding.root.context)

			if (showAcquisition == false) {

				if (isInternetAvailable) {
					// The video is requested only if it was never loaded or the last load failed.
					// When the device is offline, the error dialog appears even if a video is
					// already loaded.
					if (it.batteryVideo is Uninitialized || it.batteryVideo is Fail) {
						binding.progressBarConnector.visibility = View.VISIBLE
						binding.videoErrorText.visibility = View.GONE
						viewModel.getBatteryInputVideo()
					} else {
						prepareVideoView()
					}
				} else {
					setErrorVideoLoadText()
				}

				// If this changes the switch, its listener fires and writes the same value back to
				// the preference.
				binding.switchCompat.isChecked = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("showBatteryInputScreen", false)

				val pager = activity as? ConnectorAddActivityPager
				pager?.let { pager ->
					pager.binding.setNextButtonEnabled(true)

					pager.binding.nextButton.setOnClickListener {
						pager.binding.setNextButtonEnabled(false)
						pager.goToNextPage()
						// After each tap the button stays disabled for 300 ms and is then enabled
						// again.
						Handler().postDelayed({ pager.binding.setNextButtonEnabled(true) }, 300)
					}
				}

			} else {
				if (isInternetAvailable) {
					if (it.preparationVideo is Uninitialized || it.preparationVideo is Fail) {
						binding.progressBarConnector.visibility = View.VISIBLE
						binding.videoErrorText.visibility = View.GONE
						viewModel.getPreparationVideo()
					} else {
						prepareVideoView()
					}
				} else {
					setErrorVideoLoadText()
				}

				// If this changes the switch, the listener sends the same value back through
				// setDataPrivacyStatus.
				binding.switchCompat.isChecked = it.dataPrivacyChecked

				val pager = activity as? ConnectorAddActivityPager
				pager?.let { pager ->
					pager.binding.setNextButtonEnabled(it.dataPrivacyChecked)

					pager.binding.nextButton.setOnClickListener {
						pager.binding.setNextButtonEnabled(false)
						pager.goToNextPage()
					}
				}
			}
		}
	}

	override fun onPause() {
		super.onPause()
		binding.videoErrorText.visibility = View.GONE
		binding.videoLayout.alpha = 0.0f
		binding.videoView.stopPlayback()
		// Clearing the listener stops a pending prepare from restarting playback or showing the
		// layout while the page is paused.
		binding.videoView.setOnPreparedListener(null)

		binding.videoView.visibility = View.GONE
		binding.videoView.visibility = View.VISIBLE
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// Finishing the activity on home still returns the superclass result.
			android.R.id.home -> activity?.finish()
		}
		return super.onOptionsItemSelected(item)
	}

	companion object {
		/**
		 * The flag is stored under the same key that onViewCreated, prepareVideoView and onResume
		 * read.
		 */
		fun getInstance(showPreparationFragment: Boolean): AddConnectorPreparationFragment {
			return AddConnectorPreparationFragment().apply {
				arguments = Bundle().apply {
					putBoolean("extra_preparation_fragment", showPreparationFragment)
				}
			}
		}
	}

	override fun onAttach(context: Context) {
		val localizedContext = LocalizeContextWrapper(context).wrap(context)
		super.onAttach(localizedContext)
	}
}
