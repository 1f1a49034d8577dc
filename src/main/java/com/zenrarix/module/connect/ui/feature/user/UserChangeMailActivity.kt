/*
 * An activity screen where the user types a new email address twice and submits it. The Epoxy
 * controller builds a header, a subtitle and two text fields from the activity-scoped view model's
 * state. Each keystroke writes the field's text back into that state, and losing focus runs that
 * field's validation. Every state change invalidates the view, which rebuilds the models. The save
 * item is visible only while both fields are filled and neither has an error; tapping it checks
 * format and equality again before handing the address to checkEmail.
 */
package com.zenrarix.module.connect.ui.feature.user

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.adapters.TextViewBindingAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ActivityChangeMailBinding
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.zenrarix.module.shared.BindableHeaderBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticTextManualBindingModel_
import de.zenrarix.module.shared.base.ZenrarixEpoxyActivity
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual
import de.zenrarix.module.shared.hideKeyboard
import de.zenrarix.module.shared.isEmail

class UserChangeMailActivity : ZenrarixEpoxyActivity<ActivityChangeMailBinding>() {

    // Activity-scoped view model, created without arguments and invalidating the view on every state change
    val viewModel: UserChangeMailActivityViewModel by lifecycleAwareLazy(this) {
        val viewModelClass = UserChangeMailActivityViewModel::class
        MvRxViewModelProvider.get(
                viewModelClass.java,
                UserChangeMailActivityState::class.java,
                ActivityViewModelContext(this, null),
                viewModelClass.java.name
        ).apply { subscribe(this@UserChangeMailActivity) { postInvalidate() } }
    }

    /**
     * The cast only succeeds if the layout's recyclerView view is an EpoxyRecyclerView.
     */
    override fun getRecyclerView(): EpoxyRecyclerView = binding.recyclerView as EpoxyRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_change_mail)
        setSupportActionBar(binding.toolbar)
        // The title is hidden, and the up arrow is shown so that android.R.id.home reaches
        // onOptionsItemSelected.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        viewModel.selectSubscribe(UserChangeMailActivityState::newEmail,
                UserChangeMailActivityState::newEmailConfirmed,
                UserChangeMailActivityState::newEmailError,
                UserChangeMailActivityState::newEmailConfirmedError) { newEmail, confEmail, errorEmail, confErrorEmail ->

            val saveItem: MenuItem = menu.findItem(R.id.menu_save)

            saveItem.isVisible =
                    !newEmail.isNullOrEmpty() && !confEmail.isNullOrEmpty() && errorEmail == null && confErrorEmail == null
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // Clearing focus makes the focused field's onFocusChange fire with hasFocus false,
            // which calls its validation before the delayed check below.
            this.currentFocus?.clearFocus()
            validateAndChangeEmail()
            // Returning true consumes the save click, so super is not called for it.
            return true
        }
        if (item.itemId == android.R.id.home) {
            // After finishing, control falls through and returns the result of super.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun validateAndChangeEmail() {
        hideKeyboard()
        // State is read 300 ms after this call rather than immediately, so the read comes after
        // the keyboard was hidden and the focus-loss validation was called.
        Handler().postDelayed({
            withState(viewModel) { state ->
                if (state.newEmail.isNullOrEmpty() || !state.newEmail.isEmail()) {
                    showErrorAlertDialog(getString(R.string.email_format_info))
                } else if (state.newEmail != state.newEmailConfirmed) {
                    showErrorAlertDialog(getString(R.string.connect_username_not_equal))
                } else {
                    viewModel.checkEmail(state.newEmail, this, true)
                }
            }
        }, 300)
    }

    /**
     * Shows a plain message dialog whose OK button has no listener, so it only dismisses the
     * dialog.
     */
    fun showErrorAlertDialog(text: String) {
        var builder: AlertDialog.Builder = AlertDialog.Builder(this)
        with(builder) {
            setMessage(text)
            setPositiveButton(android.R.string.ok, null)
            show()
        }
    }

    override fun epoxyController(): MvRxEpoxyController {
        // The block reruns with the current state on each invalidation, and the fixed ids let
        // Epoxy match models between rebuilds.
        return simpleController(viewModel) { state ->
            add(BindableHeaderBindingModel_().apply {
                id("header")
                item(BindableHeaderItem(null, getString(R.string.connect_username_title), false, true))
            })

            add(StaticTextManualBindingModel_().apply {
                id("static")
                text(getString(R.string.connect_username_subtitle))
                transparentBackground(true)
            })

            add(StaticSpacingManualBindingModel_().apply {
                id("space1")
            })

            bindableTextEditMvrxManual {
                id("first email input")
                hint(getString(R.string.connect_username_new_email))
                // The field shows the stored value, and the change listener writes each edit back
                // with setNewMail, so the state and the field stay in step.
                text(state.newEmail)
                changeListener(object : TextViewBindingAdapter.OnTextChanged {
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.setNewMail(text.toString())
                    }

                })
                inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                errorText(state.newEmailError)
                // Input is capped at 50 characters in both fields.
                maxLength(50)
                showSideline(false)
                onFocusChange(object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        // Validation runs only when focus leaves the field, not on every
                        // keystroke.
                        if (!hasFocus) {
                            viewModel.validateEmail(this@UserChangeMailActivity)
                        }
                    }
                })
            }

            add(StaticSpacingManualBindingModel_().apply {
                id("space")
            })

            bindableTextEditMvrxManual {
                id("second email input")
                hint(getString(R.string.connect_username_confirm_email))
                text(state.newEmailConfirmed)
                changeListener(object : TextViewBindingAdapter.OnTextChanged {
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.setNewConfirmedMail(text.toString())
                    }

                })
                inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                // newEmailConfirmedError is shown under this field, and the menu subscription also
                // uses it to hide the save item.
                errorText(state.newEmailConfirmedError)
                maxLength(50)
                showSideline(false)
                onFocusChange(object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        if (!hasFocus) {
                            // This mirrors the first field, validating the confirmation through
                            // validateConfirmEmail when focus is lost.
                            viewModel.validateConfirmEmail(this@UserChangeMailActivity)
                        }
                    }
                })
            }
        }
    }
}
