/*
 * Hosts the registration flow as a three-slide AppIntro: introduction, form and finished page.
 * Each slide change sets the swipe locks. On the form slide, swiping forward is blocked, so only a
 * successful registration in RegistrationFormFragment moves the pager on. On the finished slide,
 * all swiping is locked and the progress button is enabled. Pressing done closes the activity and
 * then reports completion to ConnectHandler.authentication.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.R
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

class RegisterActivity : AppIntro() {

    /**
     * Wraps the base context with LocalizeContextWrapper before it is attached, so resources in
     * this flow resolve through that wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizeContextWrapper(newBase).wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Orientation comes from the portrait_only boolean resource: sensor portrait when it is
        // true, fixed landscape when it is false.
        requestedOrientation = if (resources.getBoolean(R.bool.portrait_only)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Slide order matters: the form fragment advances the pager by exactly one item, which
        // lands on the finished slide added right after it.
        addSlide(RegistrationIntroductionFragment())
        addSlide(RegistrationFormFragment())
        addSlide(RegistrationFinishedFragment())

        setBarColor(ContextCompat.getColor(this, R.color.colorAccent))

        showSkipButton(false)

        requestedOrientation = if (!resources.getBoolean(R.bool.portrait_only)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

    }

    override fun onResume() {
        super.onResume()
        // The same orientation rule is applied again each time the activity resumes.
        requestedOrientation = if (resources.getBoolean(R.bool.portrait_only)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow closes the whole flow, and the event is still passed on to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)

        // Forward swiping is locked only while the form slide is showing, and leaving it unlocks
        // forward swiping again.
        if (newFragment is RegistrationFormFragment) {
            setNextPageSwipeLock(true)
        } else {
            setNextPageSwipeLock(false)
        }

        // On the finished slide, swiping in both directions is locked and the progress button is
        // turned on, so done is the way out.
        if (newFragment is RegistrationFinishedFragment) {
            setSwipeLock(true)
            setProgressButtonEnabled(true)
        }

        closeKeyboard()
    }

    private fun closeKeyboard() {
        // If the service is not an InputMethodManager, the cast gives null and nothing is hidden.
        val imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null && imm.isActive) {
            var view: View? = currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        finish()

        ConnectHandler.authentication.onRegistrationFinished()
    }
}
