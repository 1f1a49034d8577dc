// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// hides the player's placeholder image once it has faded out.
package com.calbedex.android_sdk.ui.slider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class AnimationEndListener(private val activity: CalbedexMeHandlerActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.imageView.visibility = View.GONE
    }
}
