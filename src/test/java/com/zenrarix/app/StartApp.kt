package com.zenrarix.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrarix.stubs.PimReplacementServer
import com.zenrarix.stubs.connect.ConnectServer
import de.zenrarix.module.shared.classes.API
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start under Robolectric (README: "Start"): launches MainActivity, then the screen named by
 * -Dscreen (tab:N, drawer, or an activity class name), prints the texts it shows and saves target/screen.png.
 * Not part of the test run (surefire excludes it); README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // the replacement servers of the catalogue (PIM link API) and of Connect, with the settings pointed at them
        val pim = PimReplacementServer("app", "secret")
        API.pimLinkApi = pim.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        val connect = ConnectServer().start()
        // a connector in range (stubs/ble/ConnectorAdvert, -Dconnector=<MAC>): every Bluetooth scan of the screens finds it
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(com.zenrarix.stubs.ble.ConnectorAdvert
            .scanResult(System.getProperty("connector", "C0FFEE000001"), 3600, "0102", "0100", 0, false, 3.0))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = System.getProperty("screen").orEmpty()
        var shown: Activity = main
        when {
            screen.startsWith("tab:") -> main.selectTab(screen.removePrefix("tab:").toInt())
            screen == "drawer" -> main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)!!.openDrawer(androidx.core.view.GravityCompat.START, false)
            screen.isNotEmpty() -> {
                main.startActivity(Intent(main, Class.forName(screen)))
                val next = shadowOf(main).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                shown = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
        }
        // state of MvRx view models arrives from a background thread; let it land and lay the screen out again
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        val root = shown.window.decorView
        root.requestLayout()
        ShadowLooper.idleMainLooper()
        println("== ${shown.javaClass.name} ${screen}")
        printTexts(root)
        // Dialogs (first-start region chooser, prompts) have windows of their own.
        (shown as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            .forEach { println("== dialog"); printTexts(it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
        connect.stop()
        pim.stop()
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
