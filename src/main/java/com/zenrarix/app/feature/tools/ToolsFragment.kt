/*
 * Builds the tools menu. onCreateView collects one ToolData entry (label, icon and click action)
 * for each tool whose VUHandler flag is on, then shows them in a vertical RecyclerView through
 * ToolsRecyclerViewAdapter. Row order follows the order of the checks. The list is built once per
 * view creation, so flag changes appear only when the view is created again. Each click action
 * starts that tool's activity, and onResume reports the "/guide" screen while the fragment is
 * visible.
 */
package com.zenrarix.app.feature.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrarix.app.R
import com.zenrarix.app.feature.tools.gemischrechner.GemischrechnerActivity
import com.zenrarix.app.feature.tools.manuals.GebrauchsanleitungActivity
import com.zenrarix.app.feature.tools.schaerfen.SharpenerActivity
import com.zenrarix.app.feature.tools.schienenberater.SchienenberaterActivity
import com.zenrarix.app.feature.tools.videos.VideoanleitungActivity
import com.zenrarix.app.feature.tools.videos.VideoanleitungPlaylistActivity
import com.zenrarix.module.connect.classes.ConnectPermissions

import de.zenrarix.module.gardenassistant.ui.GardenAssiOverviewActivity
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseFragment
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_CA

/**
 * Tools
 *
 */
class ToolsFragment : ZenrarixBaseFragment() {
    /**
     * Each row carries its own click listener, so the adapter never needs to know which tool a row
     * stands for.
     */
    private data class ToolData(val text: String, val icon: Int, val onClickListener: View.OnClickListener)

    /**
     * Assigned in onCreateView and used there to set up the list.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tools, container, false)

        val toolsRecyclerViewAdapterData = ArrayList<ToolData>()

        // add gardenassistant
        if (ConnectPermissions.canUseConnect() && VUHandler.get().showGardenAssistant) {
            toolsRecyclerViewAdapterData.add(ToolData(getString(R.string.tools_garden_assistant_menu), R.drawable.tool_garden, View.OnClickListener {
                Shared.screenTracker.trackScreen("/guide/garden-assistant")
                startActivity(Intent(activity, GardenAssiOverviewActivity::class.java))
            }))
        }

        // add gemischrechner
        if (VUHandler.get().showToolsGemischrechner) {
            toolsRecyclerViewAdapterData.add(ToolData(getString(R.string.gemischrechner), R.drawable.tool_calculator, View.OnClickListener { startActivity(Intent(activity, GemischrechnerActivity::class.java)) }))
        }
        // add schärfen
        if (VUHandler.get().showToolsChainsaw) {
            toolsRecyclerViewAdapterData.add(ToolData(getString(R.string.sharpen_saw_chain), R.drawable.tool_sharpener, View.OnClickListener { startActivity(Intent(activity, SharpenerActivity::class.java)) }))
        }
        // add Schienenberater
        if (VUHandler.get().showToolsSchienenberater) {
            toolsRecyclerViewAdapterData.add(ToolData(getString(R.string.chain_adviser), R.drawable.tool_chainsaw, View.OnClickListener { startActivity(Intent(activity, SchienenberaterActivity::class.java)) }))
        }

        // add anleitungen
        if (VUHandler.get().showToolsManuals) {
            toolsRecyclerViewAdapterData.add(ToolData(getString(R.string.menu_manuals), R.drawable.tool_manual, View.OnClickListener { startActivity(Intent(activity, GebrauchsanleitungActivity::class.java)) }))
        }
        // add videoanleitungen
        if (VUHandler.get().showToolsVideoanleitungen) {

            var videoAnleitungTitle: String
            // A VU_CA handler gets a fixed, untranslated title; every other handler uses the
            // string resource.
            if (VUHandler.get() is VU_CA) {
                videoAnleitungTitle = "Youtube Channel"
            } else {

                videoAnleitungTitle = getString(R.string.manuals_video)
            }
            toolsRecyclerViewAdapterData.add(ToolData(videoAnleitungTitle, R.drawable.tool_video, View.OnClickListener {
                // videoSingleRubric is read at click time, not when the list is built. false opens
                // VideoanleitungActivity and true opens VideoanleitungPlaylistActivity.
                if (!VUHandler.get().videoSingleRubric) {
                    startActivity(Intent(activity, VideoanleitungActivity::class.java))
                } else {
                    startActivity(Intent(activity, VideoanleitungPlaylistActivity::class.java))
                }
            }))
        }

        // The cast is non-nullable, so a layout without R_V throws here, and the null checks below
        // always pass.
        recyclerView = view.findViewById<View>(R.id.R_V) as RecyclerView

        if (recyclerView != null) {
            recyclerView!!.layoutManager = LinearLayoutManager(activity)
        }

        if (recyclerView != null) {
            recyclerView!!.adapter = ToolsRecyclerViewAdapter(requireContext(), toolsRecyclerViewAdapterData)
        }

        if (recyclerView != null) {
            // With nested scrolling off, the list does not pass its scroll events up to a
            // nested-scrolling parent.
            recyclerView!!.isNestedScrollingEnabled = false
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // isVisible is true only when the fragment is added, not hidden and its view is attached
        // and shown, so a hidden fragment that resumes is not tracked.
        if (this.isVisible) {
            Shared.screenTracker.trackScreen("/guide")
        }
    }

    /**
     * Binds the ToolData list by position. Its size is fixed once created, because nothing changes
     * the list afterwards.
     */
    private inner class ToolsRecyclerViewAdapter(context: Context, private val data: ArrayList<ToolData>) : RecyclerView.Adapter<ToolsViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ToolsViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.partial_tools_list_item, viewGroup, false)
            return ToolsViewHolder(view)
        }

        /**
         * findViewById runs on every bind, since the holder caches only the root view. The click
         * listener is set again on each bind, so a recycled row acts for its new item.
         */
        override fun onBindViewHolder(toolsViewHolder: ToolsViewHolder, i: Int) {
            (toolsViewHolder.mView.findViewById<View>(R.id.Text) as TextView).text = data[i].text
            (toolsViewHolder.mView.findViewById<View>(R.id.Icon) as ImageView).setImageResource(data[i].icon)
            toolsViewHolder.mView.setOnClickListener(data[i].onClickListener)
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    inner class ToolsViewHolder(val mView: View) : RecyclerView.ViewHolder(mView)
}
