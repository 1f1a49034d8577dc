package de.brirazo.android.architecture.ui.base.binding.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.mvrx.BaseMvRxFragment
import de.brirazo.android.architecture.R
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

/**
 * a MvRx fragment with DataBinding support
 */
abstract class MvrxFragment<B : ViewDataBinding> : BaseMvRxFragment() {

    /**
     * Only one listener is held; a second call replaces the first, and it stays set after firing.
     */
    private var activityResultListener: ((Int, Intent?) -> Unit)? = null
    private var activityResultRequestCode = 0

    // for easier access
    lateinit var binding: B

    /**
     * Does nothing by default
     */
    override fun invalidate() {}

    /**
     * always inflate the view with DataBinding
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // get the view ready
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as B
        // Passing false leaves attaching to the fragment manager; container only supplies layout
        // params. The cast to B is unchecked, so a layout generating another binding class fails
        // later, at first typed use.
        return binding.root
    }

    /**
     * Must name a data binding layout whose generated class is B.
     */
    abstract fun getLayoutId(): Int

    /**
     * Navigates with the given action, passing arg as the MvRx argument and using fade animations.
     */
    fun navigateTo(@IdRes actionId: Int, arg: Parcelable?) {
        var argument: Bundle? = null
        if (null != arg) {
            // "mvrx:arg" is the key MvRx reads its fragment argument from; a null arg sends no
            // bundle.
            argument = Bundle().apply { putParcelable("mvrx:arg", arg) }
        }
        NavHostFragment.findNavController(this).navigate(
            actionId,
            argument,
            NavOptions.Builder()
                .setEnterAnim(R.anim.abc_fade_in)
                .setExitAnim(R.anim.abc_fade_out)
                .setPopExitAnim(R.anim.abc_fade_out)
            .build()
        )
    }

    /**
     * To get the result of the "startActivityForResult" request back to this Fragment easily.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int, resultListener: (resultCode: Int, data: Intent?) -> Unit) {
        activityResultListener = resultListener
        activityResultRequestCode = requestCode
        startActivityForResult(intent, requestCode)
    }

    /**
     * Set the needed changes to be able to change the locale.
     */
    override fun onAttach(context: Context) {
        val localizedContext = LocalizeContextWrapper(context).wrap(context)
        // Everything attached under this fragment uses the localized context.
        super.onAttach(localizedContext)
    }

    /**
     * Enable the listener attached to "startActivityForResult".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes reach only super; with no listener set nothing runs.
        if (activityResultRequestCode == requestCode) {
            activityResultListener?.invoke(resultCode, data)
        }
    }

}
