/*
 * A screen for requesting a password reset by mail address. It inflates its layout through bind,
 * uses the layout's toolbar as the action bar with an up arrow, and hands the request itself to
 * RegisterResetPasswordActivityVM.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.os.Bundle
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ActivityConnectResetPasswordBinding
import de.zenrarix.module.shared.base.ZenrarixBindingActivity

class RegisterResetPasswordActivity : ZenrarixBindingActivity<ActivityConnectResetPasswordBinding, RegisterResetPasswordActivityVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before binding is read below and before the view model is created from it.
        bind(R.layout.activity_connect_reset_password)

        setSupportActionBar(binding.toolbar)
        title = getString(R.string.connect_password_reset)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The view model gets this activity and its binding, so it can read the input and finish the
     * screen.
     */
    override fun createViewModel(): RegisterResetPasswordActivityVM {
        return RegisterResetPasswordActivityVM(this, binding)
    }
}
