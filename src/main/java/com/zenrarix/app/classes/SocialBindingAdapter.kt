/*
 * Data binding adapter that fills a LinearLayout with one borderless image button per entry of the
 * VU's social map, using each key as the link and its value as the icon resource.
 */
package com.zenrarix.app.classes

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.vu.VU

@BindingAdapter("setSocial")
fun setSocial(v: LinearLayout, vu: VU?) {

    val height = SharedHelper.dipToPixels(v.context, 50F)
    val smallPadding = v.context.resources.getDimension(R.dimen.margin_small).toInt()

    // Nothing is added when vu or its social map is null; otherwise the buttons are appended after
    // any children the layout already has.
    if (vu != null && vu.social != null) {
	    for (url in vu.social.keys) {

		    val imageButton = ImageButton(v.context, null, android.R.style.Widget_DeviceDefault_Button_Borderless)

		    vu.social?.get(url)?.let { imageButton.setImageResource(it) }

		    imageButton.setPadding(smallPadding, smallPadding, smallPadding, smallPadding)

		    // A click opens the key's URL only when the view's context is a MainActivity, and it
		    // logs the same navigation event for every button.
		    imageButton.setOnClickListener { view ->
			    (view.context as? MainActivity)?.openUrl(url)
			    Shared.screenTracker.trackEvent(LogEvent("/", "navigation", "navigation", "flyout", "zenrarix-on-social-media"))
		    }

		    // Each button is 50 dp high with weight 1, so the buttons share the row's width
		    // equally.
		    imageButton.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height.toInt()).apply {
			    weight = 1f
		    }

		    v.addView(imageButton)
	    }
    }
}
