// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// keys of intent extras and stored preferences.
package util

object PreferenceKeys {
    const val configKey = "storifyme_launcher_config"
    const val tutorialKey = "storifyme_tutorial"
    const val dynamicDataKey = "storifyme_dynamic_data"
}
