/*
 * Shows a video thumbnail for the machine profile named by the "dbId" argument, lets the user pick
 * which video to download, and keeps a "show" checkbox in sync with a stored flag. initialize
 * restores the checkbox, loads the profile from Realm and calls loadVideos. loadVideos asks the
 * video API for a list and shows its first entry as the thumbnail. For list 41462, tapping the
 * thumbnail opens openVideoChooser, which downloads the picked video into the same view. If the
 * first list comes back empty, a second request for list 41462 without the promo filter is sent.
 */
package com.zenrarix.module.connect.ui.feature.connector

import android.preference.PreferenceManager
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog

import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.items.isPimProduct
import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorFixBinding
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.belrobex.api.BelroBexApiClient
import com.belrobex.api.api.VideoApi
import com.belrobex.api.models.GetASpecificVideoResponse
import com.belrobex.api.models.GetAVideoListResponse
import com.belrobex.api.ui.BelroBexImageView

import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmFragmentViewModel
import de.zenrarix.module.shared.localized

class ConnectorFixInstructionFragmentVM(
        fragment: ConnectorFixInstructionFragment,
        binding: FragmentConnectConnectorFixBinding)
    : RealmFragmentViewModel<ConnectorFixInstructionFragment, FragmentConnectConnectorFixBinding>(fragment, binding) {

    override fun initialize(binding: FragmentConnectConnectorFixBinding) {
        // Reads the same "IntroductionBarcode" key that onShowCheckboxChanged writes, and defaults
        // to unchecked if the key was never stored.
        binding.checkBoxShow.isChecked = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("IntroductionBarcode", false)
        // Without a "dbId" argument or a matching profile, no request is sent and the video view
        // stays empty.
        fragment.arguments?.getString("dbId")?.let { dbId ->
            val profile = realm.where(MachinesMachineProfile::class.java)
                    .equalTo("id", dbId)
                    .findFirst()
            profile?.let { loadVideos(it) }
        }
    }

    /**
     * Each label is built from the video at the same index, so which maps straight back into
     * videos. The -1 means no item starts selected.
     */
    fun openVideoChooser(videos: List<GetASpecificVideoResponse>) {
        AlertDialog.Builder(activity)
                .setTitle(getString(R.string.connect_connector_fix_choose))
                .setSingleChoiceItems(videos.map { it.description.replace(" ", "_").localized() }.toTypedArray(), -1) { dialog, which ->
                    binding.imageVideo.downloadVideo(videos[which].id)
                    // The dialog closes only after a pick starts a download, and Cancel closes it
                    // without downloading anything.
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()

    }

    private fun loadVideos(profile: MachinesMachineProfile) {
        val api = BelroBexApiClient.getInstance().createService(VideoApi::class.java)
        // List 41461 is used only for a PIM product that has a SAP material number. Every other
        // case uses 41462, so a PIM product with a null number also gets 41462.
        val videoId = if (profile.isPimProduct() && profile.sapMaterialNumber!= null) 41461 else 41462
        // For a PIM product with a null material number, this still sends null, so the query has
        // no promo filter.
        val promo = if (profile.isPimProduct()) profile.sapMaterialNumber else null
        // The arguments are positional. Only the manager id, the list id, promo and the boolean
        // flags are set, and every other filter is null.
        api.v1VmsVideosByVideoManagerIdGet(BelroBexImageView.VIDEO_MANAGER_ID, videoId, null, null, null, null,
                promo, true, null, null,
                null, false, false, false)
                .enqueue(object : SuccessListener<GetAVideoListResponse> {
                    override fun onSuccess(response: GetAVideoListResponse) {
                        if (response.videos.isNotEmpty()) {
                            response.videos.firstOrNull()?.let {
                                binding.imageVideo.thumbnail = it

                                // With list 41461, no click listener is attached, so tapping the
                                // thumbnail opens no chooser.
                                if (videoId == 41462) {
                                    binding.imageVideo.setOnClickListener {
                                        openVideoChooser(response.videos)
                                    }
                                }
                            }
                        } else {
                            // Fallback
                            api.v1VmsVideosByVideoManagerIdGet(BelroBexImageView.VIDEO_MANAGER_ID, 41462, null, null, null, null,
                                    null, true, null, null,
                                    null, false, false, false).enqueue(object: SuccessListener<GetAVideoListResponse> {
                                // This second request always offers the chooser when it finds
                                // videos. If it is empty too, nothing is shown and no error is
                                // reported.
                                override fun onSuccess(response: GetAVideoListResponse) {
                                    if (response.videos.isNotEmpty()) {
                                        response.videos.firstOrNull()?.let {
                                            binding.imageVideo.thumbnail = it

                                            binding.imageVideo.setOnClickListener {
                                                openVideoChooser(response.videos)
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    }
                })
    }


    /**
     * buttonView is ignored, and apply() writes to disk asynchronously, so the value can be read
     * back at once but may not be persisted yet.
     */
    fun onShowCheckboxChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("IntroductionBarcode", isChecked).apply()
    }
}
