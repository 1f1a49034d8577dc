/*
 * Plays one of three mounting videos per pager page, picking which async video field of the shared
 * intro state to follow from the page index stored in the fragment arguments. onViewCreated
 * subscribes to that field, and a successful load leads to prepareVideoView, which loads the URL
 * into the VideoView and wires up the controller, the fullscreen intent and event tracking.
 * onResume starts a fetch when the field is failed or uninitialized and the network is up;
 * otherwise it prepares the player straight away. onPause pauses playback and detaches the
 * prepared listener. The pager at the end hosts three pages and passes each page its position as
 * the index.
 */
package com.zenrarix.app.feature.product.connector

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentAddConnectorNonWhitelistVideoBinding

import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.network.NetworkHelper
import de.zenrarix.module.shared.ui.CustomMediaController

class AddConnectorNonWhitelistVideoFragment : PagerMvRxFragment<FragmentAddConnectorNonWhitelistVideoBinding>() {

    companion object {
        /**
         * Bundle key holding the page index, so the index survives fragment recreation along with
         * the arguments.
         */
        private const val EXTRA_NON_WHITELIST_NUMBER = "extra_non_whitelist_number"
        fun getInstance(page: Int): AddConnectorNonWhitelistVideoFragment {
            val fragment = AddConnectorNonWhitelistVideoFragment()
            val args = Bundle()
            args.putInt(EXTRA_NON_WHITELIST_NUMBER, page)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Looks up the activity-scoped view model, which must already exist, so all three pages read
     * and refresh one shared state.
     */
    val viewModel: ProductAddActivityIntroViewModel by existingViewModel()

    private lateinit var mediaController: CustomMediaController

    var page: Int = 0
        private set

    override fun getLayoutId(): Int = R.layout.fragment_add_connector_non_whitelist_video

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // A missing argument falls back to 0, so such a fragment shows the screw video.
        page = arguments?.getInt(EXTRA_NON_WHITELIST_NUMBER) ?: 0

        // Places the video surface above the window so the SurfaceView is not hidden behind the
        // fragment's other views.
        binding.videoView.setZOrderOnTop(true)
        mediaController = CustomMediaController(binding.root.context, false)

        // Page mapping is 0 to screw, 1 to glue stripe, and any other value to glue binder; for
        // example, position 2 follows nonWhiteListGlueBinderVideo. Both callbacks do nothing
        // unless isViewShown is true.
        when {
            page == 0 -> {
                viewModel.asyncSubscribe(ProductAddActivityIntroState::nonWhiteListScrewVideo, onFail = {
                    if (this.isViewShown) setErrorVideoLoadText()
                }, onSuccess = {
                    if (this.isViewShown) {
                        prepareVideoView()
                    }
                })
            }
            page == 1 -> {
                viewModel.asyncSubscribe(ProductAddActivityIntroState::nonWhiteListGlueStripeVideo, onFail = {
                    if (this.isViewShown) setErrorVideoLoadText()
                }, onSuccess = {
                    if (this.isViewShown) {
                        prepareVideoView()
                    }
                })
            }
            else -> {
                viewModel.asyncSubscribe(ProductAddActivityIntroState::nonWhiteListGlueBinderVideo, onFail = {
                    if (this.isViewShown) setErrorVideoLoadText()
                }, onSuccess = {
                    if (this.isViewShown) {
                        prepareVideoView()
                    }
                })
            }
        }
    }

    private fun setErrorVideoLoadText() {
        // The error layout is applied only when the dialog is dismissed: the video layout and the
        // progress bar are hidden and the error text is shown.
        AlertDialog.Builder(binding.root.context).setMessage(getString(R.string.video_loading_error)).setPositiveButton(R.string.ok, null)
                .setOnDismissListener {
                    binding.videoLayout.visibility = View.GONE
                    binding.progressBarConnector.visibility = View.GONE
                    binding.videoErrorText.visibility = View.VISIBLE
                }.show()
    }

    private fun prepareVideoView() {

        withState(viewModel) { state ->
            val video = when {
                page == 0 -> state.nonWhiteListScrewVideo()
                page == 1 -> state.nonWhiteListGlueStripeVideo()
                else -> state.nonWhiteListGlueBinderVideo()
            }

            // Failure is checked on its own because a failed field also yields no video. Without
            // this check a failure would leave the progress bar spinning with no message.
            val isVideoError = when {
                page == 0 -> state.nonWhiteListScrewVideo is Fail
                page == 1 -> state.nonWhiteListGlueStripeVideo is Fail
                else -> state.nonWhiteListGlueBinderVideo is Fail
            }

            if (isVideoError) {
                setErrorVideoLoadText()
            } else if (video != null) {
                try {
                    binding.videoView.setVideoURI(Uri.parse(video.url))
                    // All player wiring waits until the media is prepared. Only then are the
                    // controller attached, playback started, the spinner hidden and the video
                    // shown.
                    binding.videoView.setOnPreparedListener { mp ->
                        binding.videoView.setMediaController(mediaController)
                        mediaController.setAnchorView(binding.videoView)
                        mp.start()

                        binding.progressBarConnector.visibility = View.GONE
                        binding.videoView.visibility = View.VISIBLE
                        binding.videoErrorText.visibility = View.GONE

                        // The tracking path carries the page index; page 1 gives
                        // "/add-connector-step-6-1".
                        mediaController.setVideoTrackEventStatus(mp, "/add-connector-step-6-$page", video.title)

                        mediaController.fullScreenBtn.setOnClickListener {
                            withState(viewModel) {
                                val uri = Uri.parse(video.url)
                                val intent = Intent(Intent.ACTION_VIEW);
                                // Hands the URL to an external player with a MIME type built from
                                // the file extension; an extension of "mp4" gives "video/mp4".
                                intent.setDataAndType(uri, "video/${video.fileExtension}")
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }

                        binding.videoView.setOnCompletionListener {
                            // Logs an "end" event under the same per-page path once playback
                            // finishes.
                            Shared.screenTracker.trackEvent(LogEvent("/add-connector-step-6-$page", "video", "video", "end", video.title))
                        }
                    }
                } catch (ex: Exception) {
                    // Failures while setting up the video view are ignored
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The spinner is shown on every resume. It stays up while a fetch or a prepare is pending.
        binding.progressBarConnector.visibility = View.VISIBLE
        withState(viewModel) { adcState ->

            if (NetworkHelper.isNetworkAvailable(binding.root.context)) {

                // Only Fail and Uninitialized trigger a fetch. Any other state goes to
                // prepareVideoView, which starts playback on Success and does nothing while the
                // video has no value yet.
                val shouldFetchVideo = when {
                    page == 0 -> adcState.nonWhiteListScrewVideo is Fail || adcState.nonWhiteListScrewVideo is Uninitialized
                    page == 1 -> adcState.nonWhiteListGlueStripeVideo is Fail || adcState.nonWhiteListGlueStripeVideo is Uninitialized
                    else -> adcState.nonWhiteListGlueBinderVideo is Fail || adcState.nonWhiteListGlueBinderVideo is Uninitialized
                }

                if (shouldFetchVideo) {
                    binding.progressBarConnector.visibility = View.VISIBLE
                    binding.videoErrorText.visibility = View.GONE
                    // The result arrives through the subscription set up in onViewCreated, not
                    // through this call.
                    viewModel.getNonWhitelistVideo(binding.root.context)
                } else {
                    prepareVideoView()
                }
            } else {
                // Without a network the error dialog is shown even if a video was already loaded.
                setErrorVideoLoadText()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoErrorText.visibility = View.GONE
        mediaController.hide()
        binding.videoLayout.alpha = 0f
        binding.videoView.pause()
        // Removing the prepared listener keeps a prepare that finishes after pausing from starting
        // playback on a page that is no longer visible.
        binding.videoView.setOnPreparedListener(null)
        binding.videoView.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
    }
}

/**
 * Page of the connector add screen for products that are not whitelisted: a swipeable pager of the
 * three mounting videos (screw, glue stripe, glue binder), one AddConnectorNonWhitelistVideoFragment each.
 */
class AddConnectorNonWhitelistViewPager : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The pager is built in code with a generated id. Its FragmentStateAdapter is bound to
        // this fragment, so the video pages are child fragments.
        return ViewPager2(inflater.context).apply {
            id = View.generateViewId()
            adapter = object : FragmentStateAdapter(this@AddConnectorNonWhitelistViewPager) {
                override fun getItemCount() = VIDEO_PAGES

                // The adapter position becomes the page index, which chooses the video shown on
                // that page.
                override fun createFragment(position: Int): Fragment = AddConnectorNonWhitelistVideoFragment.getInstance(position)
            }
        }
    }

    companion object {
        /**
         * The three pages match the three video fields, with positions 0, 1 and 2.
         */
        private const val VIDEO_PAGES = 3
    }
}
