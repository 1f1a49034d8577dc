/*
 * Shows three tiles that each start a screen when clicked. The first two open
 * GardenAssiThemeActivity with a fixed themeId and language "fr", and the third opens
 * ToolsActivity. The fragment itself is the click listener for all three, and onClick routes by
 * view id. Two tile titles are set in code to fixed French text instead of resources.
 */
package com.zenrarix.app.feature.tools

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenrarix.app.R

import de.zenrarix.module.gardenassistant.ui.GardenAssiThemeActivity
import de.zenrarix.module.shared.base.ZenrarixBaseFragment

class VU_FR_ToolsFragment : ZenrarixBaseFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.vu_fr_fragment_tools, container, false)

        // The !! makes a layout missing any of these ids throw here instead of leaving a tile
        // without a listener.
        view.findViewById<View>(R.id.fragment_content)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.fragment_content2)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.fragment_content3)!!.setOnClickListener(this)

        (view.findViewById<View>(R.id.label_tools_tile_title) as TextView).text = "Conseils dans le maniement des outils"
        (view.findViewById<View>(R.id.label_tools_tile2_title) as TextView).text = "Calendrier du jardin"

        return view
    }

    override fun onClick(v: View) {

        // Ids other than the three tiles fall through and nothing happens.
        when (v.id) {
            R.id.fragment_content -> {
                startActivity(Intent(activity, GardenAssiThemeActivity::class.java)
                        .putExtra("themeId", 1638L)
                        .putExtra("language", "fr"))
            }
            R.id.fragment_content2 -> {
                startActivity(Intent(activity, GardenAssiThemeActivity::class.java)
                        .putExtra("themeId", 1647L)
                        .putExtra("language", "fr"))
            }
            R.id.fragment_content3 -> {
                startActivity(Intent(activity, ToolsActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets nothing, so it is the same as calling the constructor.
         */
        fun newInstance(): VU_FR_ToolsFragment {
            return VU_FR_ToolsFragment()
        }
    }

}
