// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the swipe-to-close animation: the view follows a vertical drag, turns transparent while
// dragged (doWhenTransparent) and opaque again when released (doWhenOpaque); a drag past half the
// height slides it out and runs doAfter.
package player

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class StoryAnimator {

    @SuppressLint("ClickableViewAccessibility")
    fun animate(
        view: View,
        alpha: Int,
        translationY: Float,
        heightModifier: Int,
        doBefore: (() -> Unit)?,
        doWhenTransparent: () -> Unit,
        doWhenOpaque: () -> Unit,
        doAfter: () -> Unit
    ) {
        doBefore?.invoke()
        var startY = 0f
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = (event.rawY - startY).coerceAtLeast(0f)
                    if (dy > 0f) {
                        if (v.translationY == 0f) doWhenTransparent()
                        v.translationY = dy
                        v.alpha = 1f - (dy / heightModifier.coerceAtLeast(1)).coerceAtMost(1f) * (1f - alpha)
                    }
                    dy > 0f
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val dy = v.translationY
                    if (dy > heightModifier / 2f) {
                        v.animate().translationY(translationY.coerceAtLeast(heightModifier.toFloat())).alpha(alpha.toFloat())
                            .withEndAction(doAfter).start()
                    } else if (dy > 0f) {
                        v.animate().translationY(0f).alpha(1f).withEndAction(doWhenOpaque).start()
                    }
                    dy > 0f
                }
                else -> false
            }
        }
    }
}
