/*
 * Tests the mix calculator with an English locale and the German VU. The test reads the fuel and
 * oil labels at the initial slider position, moves the seek bar to both ends, and checks that the
 * labels update at once. The oil amount is always the fuel amount divided by 50; for example, 2.5
 * l gives 2500 / 50 = 50 ml.
 */
package com.zenrarix.app.feature.tools.gemischrechner

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.R
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** J29: the mix calculator gives the oil for the chosen fuel amount at 1:50. */
@RunWith(RobolectricTestRunner::class)
class GemischrechnerTest {

    @Test
    fun oilForTheFuelAmountAtOneToFifty() {
        // Set before the activity is built so numbers use a decimal point ("2.5 l", not "2,5 l").
        // The change applies to the whole process.
        Locale.setDefault(Locale.ENGLISH)
        VUHandler.setCurrentVU(VU_DE())
        val activity = Robolectric.buildActivity(GemischrechnerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // 4000 px tall, so every row of the calculator is bound and its views can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        val fuel = activity.findViewById<TextView>(R.id.menge_fuel)!!
        val oil = activity.findViewById<TextView>(R.id.menge_oil)!!
        // The initial position shows 2.5 l, which is progress 4 under the step rule below.
        assertEquals("Fuel\n2.5 l", fuel.text.toString())
        assertEquals("Two-stroke oil\n50 ml", oil.text.toString())

        // 10 steps of half a litre: 5 l of fuel take 100 ml of oil
        activity.findViewById<SeekBar>(R.id.seek_bar)!!.progress = 9
        assertEquals("Fuel\n5 l", fuel.text.toString())
        assertEquals("Two-stroke oil\n100 ml", oil.text.toString())
        // Progress 0 → 0.5 l, and 500 / 50 = 10 ml.
        activity.findViewById<SeekBar>(R.id.seek_bar)!!.progress = 0
        assertEquals("Fuel\n0.5 l", fuel.text.toString())
        assertEquals("Two-stroke oil\n10 ml", oil.text.toString())
    }
}
