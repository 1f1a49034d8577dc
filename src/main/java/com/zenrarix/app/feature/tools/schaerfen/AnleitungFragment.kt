/*
 * Shows one page of the manual by inflating the layout id passed in its arguments and putting the
 * page number into the headline. Every image in the page's view tree becomes clickable. An image
 * button starts a video download keyed by its tag, and a plain image opens the raw resource named
 * by its tag in ImageDetailActivity. One layout also holds a six-entry spinner that fills a text
 * view. Create it through newInstance, because onCreate reads layout and page from the arguments
 * before onCreateView inflates.
 */
package com.zenrarix.app.feature.tools.schaerfen

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.view.children

import com.zenrarix.app.R
import com.zenrarix.app.ZenrarixApplication
import com.zenrarix.app.feature.images.ImageDetailActivity
import com.belrobex.api.ui.BelroBexImageView

import de.zenrarix.module.shared.base.ZenrarixBaseFragment
import de.zenrarix.module.shared.vu.VU
import de.zenrarix.module.shared.vu.VUHandler

class AnleitungFragment : ZenrarixBaseFragment(), View.OnClickListener {
    /**
     * Layout resource id and 1-based page number from the arguments; both stay 0 when no arguments
     * are set.
     */
    private var mParamLayout = 0
    private var mParamPage = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(mParamLayout, container, false)
        val textHeadline: TextView = view.findViewById(R.id.textHeadline)!!
        val headlineText: String = textHeadline.getText().toString()
        // Each match of "Schritt", whitespace and a digit is replaced, so with the headline
        // "Schritt 1" on page 3 it becomes "<step> 3".
        val regex = Regex("Schritt\\s[0-9]")
        textHeadline.setText(
            regex.replace(
                headlineText,
                getString(R.string.step).trim { it <= ' ' } + ' ' + mParamPage.toString()
            )
        )
        handleViews(view)
        // Only this layout carries the spinner and the textKennzeichnung view that
        // handleKennzeichnung needs.
        if (mParamLayout == R.layout.sections_ohne_feilenhalter_0) handleKennzeichnung(view)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            mParamLayout = bundle.getInt("layout")
            mParamPage = bundle.getInt("page")
        }
    }

    private fun handleKennzeichnung(v: View) {
        // The adapter is null when the fragment has no activity; the spinner then gets no entries.
        val adapter: ArrayAdapter<String>? =
            activity?.let { ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item) }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val kennzeichnungen: Array<String> = arrayOf(
            getString(R.string.sections_level_1),
            getString(R.string.sections_level_2),
            getString(R.string.sections_level_3),
            getString(R.string.sections_level_4),
            getString(R.string.sections_level_5),
            getString(R.string.sections_level_6)
        )
        // The spinner shows the digits 1–6, and a selected index i maps to kennzeichnungen[i], so
        // the digits and the six labels must stay the same length and order.
        for (i in 1..6) adapter?.add("$i")
        v.findViewById<Spinner>(R.id.spinner)!!.adapter = adapter
        v.findViewById<Spinner>(R.id.spinner)!!.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                (this@AnleitungFragment.view?.findViewById<TextView>(R.id.textKennzeichnung))?.text = kennzeichnungen[i]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Walks the tree recursively; the root must be a ViewGroup or the cast fails. ImageButton
     * extends ImageView, so the check catches both kinds.
     */
    private fun handleViews(v: View) {
        val vg: ViewGroup = v as ViewGroup
        for (view in vg.children) {
            if (view is ImageButton || view is ImageView) view.setOnClickListener(this) else if (view is ViewGroup) handleViews(view)
        }
    }

    override fun onClick(v: View) {
        // Views without a tag ignore clicks.
        if (v.tag == null) return
        // ImageButton is tested first because every ImageButton is also an ImageView.
        if (v is ImageButton) {
            var videoId: String = v.tag.toString()
            // If sharpenVideos holds an entry for the tag, that entry's id replaces the tag;
            // otherwise the tag is used as it is.
            if (VUHandler.get().sharpenVideos != null && VUHandler.get()
                    .sharpenVideos.get(videoId) != null
            ) {
                val video: VU.SharpenVideo? = VUHandler.get().sharpenVideos.get(videoId)
                videoId = video?.id.toString()
            }
            // The view is built on the application instance and called with an empty completion
            // block.
            BelroBexImageView(ZenrarixApplication.instance).downloadVideo(videoId) { }
        } else if (v is ImageView) {
            var name: String = v.tag.toString()
            // Path and extension are stripped, so the tag "img/step_2.png" becomes "step_2". The
            // cut is made at the first dot.
            if (name.contains("/")) name = name.substring(name.lastIndexOf("/") + 1)
            if (name.contains(".")) name = name.substring(0, name.indexOf("."))
            // getIdentifier returns 0 when the package has no raw resource of that name, and the
            // click is then ignored.
            val resId = resources.getIdentifier(
                name, "raw",
                activity?.packageName
            )
            if (resId == 0) return
            // The same uri is passed both as the image and as a one-item list, with black as the
            // colour argument.
            val uri = Uri.parse("res:///$resId")

            activity?.let {
                ImageDetailActivity.launch(
                    it, v, uri, arrayOf(uri), Color.BLACK
                )
            };
        }
    }

    companion object {
        /**
         * Values are stored in the arguments bundle so a fragment recreated by the system gets the
         * same layout and page back.
         */
        fun newInstance(layout: Int, page: Int): AnleitungFragment {
            val infoFragment = AnleitungFragment()
            val bundle = Bundle()
            bundle.putInt("layout", layout)
            bundle.putInt("page", page)
            infoFragment.arguments = bundle
            return infoFragment
        }
    }
}
