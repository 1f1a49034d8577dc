/*
 * Shows one page of a connector-adding pager: a video that is fetched through the shared intro
 * view model, plus a switch whose value is stored in default shared preferences. onResume checks
 * the whitelistVideo async state and either requests the video or plays the one already loaded.
 * The asyncSubscribe set up in onViewCreated then plays the video on success or shows an error
 * dialog on failure. onPause stops playback and clears the prepared listener, so every resume
 * prepares the player again.
 */
package com.zenrarix.app.feature.product.connector

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorWhitelistProductsBinding

import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.network.NetworkHelper
import de.zenrarix.module.shared.ui.CustomMediaController

import java.util.Locale

class AddConnectorWhitelistFragment : PagerMvRxFragment<FragmentAddConnectorWhitelistProductsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_add_connector_whitelist_products

    /**
     * Assigned in onViewCreated, so prepareVideoView must not run earlier or this lateinit access
     * throws.
     */
    lateinit var mediaController : CustomMediaController

    /**
     * The layout switches to the error text only when the dialog is dismissed; the OK button has a
     * null listener and just closes the dialog, which triggers that dismissal.
     */
    private fun setErrorVideoLoadText(){

        AlertDialog.Builder(binding.root.context)
            .setMessage(getString(R.string.error_video_load_text))
            .setPositiveButton(R.string.ok_button_repository,null)
            .setOnDismissListener {
                binding.videoLayout.visibility = View.GONE
                binding.progressBarConnector.visibility = View.GONE
                binding.videoErrorText.visibility = View.VISIBLE
            }
            .show()
    }

    /**
     * The spinner is shown first; if whitelistVideo holds no value, invoke() returns null and the
     * spinner stays up.
     */
    private fun prepareVideoView() {
        binding.progressBarConnector.visibility = View.VISIBLE
        withState(viewModel) {
            it.whitelistVideo.invoke()?.let { video ->
                binding.videoView.setVideoURI(Uri.parse(video.url))
                // The controller is attached and playback started only once the player reports it
                // is prepared, and the spinner is hidden then rather than when the URI is set.
                binding.videoView.setOnPreparedListener { mp ->
                    binding.videoView.setMediaController(mediaController)
                    mediaController.setAnchorView(binding.videoView)
                    mp.start()
                    mediaController.setVideoTrackEventStatus(mp, "/add-connector-step-5", video.title)
                    binding.videoErrorText.visibility = View.GONE
                    binding.progressBarConnector.visibility = View.GONE
                    binding.videoView.visibility = View.VISIBLE
                    // Reads the state again at click time and hands the URL to an external viewer,
                    // building the MIME type from the extension, so "mp4" gives "video/mp4".
                    mediaController.fullScreenBtn.setOnClickListener {
                        withState(viewModel) {
                            it.whitelistVideo.invoke()?.let { video ->
                                startActivity(
                                    Intent(Intent.ACTION_VIEW)
                                        .setDataAndType(
                                            Uri.parse(video.url),
                                            "video/" + video.fileExtension
                                        )
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        withState(viewModel) {
            // The video section depends on isWhiteList, the same flag that picks the preference
            // key below.
            binding.hasVideo = (it.isWhiteList)
            binding.videoView.setZOrderOnTop(true)
            binding.headline.text = getString(2131820851).toUpperCase(Locale.getDefault())
            binding.textstatic.text = getString(2131820850)
            binding.spanText.text = getString(2131820847)
            // The listener captures the state snapshot taken when the view was created, so
            // isWhiteList at that moment decides which of the two keys is written.
            binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                if(it.isWhiteList){
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(activity)
                    preferences.edit().putBoolean("showWhitelistScreen", isChecked).apply()
                }else{
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(activity)
                    preferences.edit().putBoolean("showNoWhitelistScreen", isChecked).apply()
                }
            }
        }


        mediaController = CustomMediaController(binding.root.context,false)

        // On success the video is prepared only if the page is currently shown; a page hidden in
        // the pager gets it from onResume later.
        viewModel.asyncSubscribe(ProductAddActivityIntroState::whitelistVideo, onFail = { _ ->
            setErrorVideoLoadText()
            binding.progressBarConnector.visibility = View.VISIBLE
        }, onSuccess = { _ ->
            if (isViewShown) {
                prepareVideoView()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        withState(viewModel) {
            // The video is loaded and played only in the whitelist case.
            if(it.isWhiteList){
                binding.progressBarConnector.visibility = View.VISIBLE
                if(NetworkHelper.isNetworkAvailable(binding.root.context)){
                    // Fail retries and Uninitialized makes the first request; any other state goes
                    // straight to prepareVideoView.
                    if (it.whitelistVideo is Fail) {
                        // Retry loading after an earlier failure
                        binding.progressBarConnector.visibility = View.VISIBLE
                        binding.videoErrorText.visibility = View.GONE
                        viewModel.getWhitelistVideo(it.dbMachine.sapMaterialNumber)
                    } else if (it.whitelistVideo is Uninitialized) {
                        viewModel.getWhitelistVideo(it.dbMachine.sapMaterialNumber)
                    } else {
                        prepareVideoView()
                    }
                }else{
                    // Without a connection the video can't be loaded
                    setErrorVideoLoadText()
                }
                // Restores the switch from the same key the listener writes, defaulting to
                // unchecked.
                val preferences =
                    PreferenceManager.getDefaultSharedPreferences(activity)
                binding.switchCompat.isChecked = preferences.getBoolean("showWhitelistScreen", false)
            }else{
                val preferences =
                    PreferenceManager.getDefaultSharedPreferences(activity)
                binding.switchCompat.isChecked = preferences.getBoolean("showNoWhitelistScreen", false)
            }

            (activity as? ConnectorAddActivityPager)?.run {
                binding.nextButton.visibility = View.VISIBLE
            }
        }

    }


    override fun onPause() {
        super.onPause()
        binding.videoErrorText.visibility = View.GONE
        binding.videoLayout.alpha = 0f
        binding.videoView.pause()
        // Removing the listener stops a prepare that finishes after pausing from starting
        // playback.
        binding.videoView.setOnPreparedListener(null)
        binding.videoView.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the host activity, but the superclass result is still returned.
        if (item.itemId == android.R.id.home) {
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        // The context is wrapped for localization before it reaches the base class.
        super.onAttach(LocalizeContextWrapper(context).wrap(context))
    }

    /**
     * Reuses the view model instance that already exists for the activity rather than creating a
     * new one, so this page shares its state with the other pages.
     */
    val viewModel: ProductAddActivityIntroViewModel by existingViewModel(ProductAddActivityIntroViewModel::class)
}
