/*
 * Holds the single selected VU for the app and keeps the screen tracker in sync with it.
 * initializeVU picks a VU from the device's default locale country and passes it through
 * setCurrentVU, which also refreshes tracker properties. get throws until a VU has been set, so
 * initialization must come first.
 */
package de.zenrarix.module.shared.vu

import de.zenrarix.module.shared.Shared
import java.util.Locale

object VUHandler {

    private lateinit var currentVU: VU

    @JvmStatic
    fun get(): VU {
        return currentVU
    }

    @JvmStatic
    fun setCurrentVU(vu: VU) {
        // Tracker properties are only refreshed when contextRef yields a context; otherwise only
        // the field changes.
        currentVU = vu
        // update screenTracker properties for the new VU
        Shared.contextRef.get()?.let {
            Shared.screenTracker.updateProperties(it)
        }
    }

    @JvmStatic
    fun allVUs(): List<VU> {
        // Returns fresh instances on every call, 28 in total.
        return listOf(
            VU_DE(), VU_BE(), VU_NL(), VU_LU(), VU_JP(), VU_AT(), VU_SE(), VU_NO(), VU_FI(),
            VU_DK(), VU_AR(), VU_ZA(), VU_BG(), VU_CH(), VU_IT(), VU_GB(), VU_FR(), VU_BR(),
            VU_PL(), VU_GR(), VU_RU(), VU_MX(), VU_ES(), VU_CA(), VU_RO(), VU_PT(), VU_IN(),
            VU_CYP()
        )
    }

    @JvmStatic
    fun allConnectVUs(): List<VU> {
        return allVUs().filter { it.showConnect }
    }

    fun initializeVU() {
        // Several southern African countries share VU_ZA; any unmatched country, e.g. "US", falls
        // back to VU_GB.
        val vu = when (Locale.getDefault().country) {
            "AR" -> VU_AR()
            "AT" -> VU_AT()
            "BE" -> VU_BE()
            "BG" -> VU_BG()
            "BR" -> VU_BR()
            "CA" -> VU_CA()
            "CH" -> VU_CH()
            "CY" -> VU_CYP()
            "DE" -> VU_DE()
            "DK" -> VU_DK()
            "ES" -> VU_ES()
            "FI" -> VU_FI()
            "FR" -> VU_FR()
            "GB" -> VU_GB()
            "GR" -> VU_GR()
            "IN" -> VU_IN()
            "IT" -> VU_IT()
            "JP" -> VU_JP()
            "LU" -> VU_LU()
            "MX" -> VU_MX()
            "NL" -> VU_NL()
            "NO" -> VU_NO()
            "PL" -> VU_PL()
            "PT" -> VU_PT()
            "RO" -> VU_RO()
            "RU" -> VU_RU()
            "SE" -> VU_SE()
            "BW", "MW", "NA", "SZ", "ZA", "ZM", "ZW" -> VU_ZA()
            else -> VU_GB()
        }
        setCurrentVU(vu)
    }
}
