package com.zenrarix.app.classes.span

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable text span drawn in [normalTextColor], or in [pressedTextColor] while pressed, without
 * the underline of a plain link.
 */
abstract class TouchableSpan(private val normalTextColor: Int, private val pressedTextColor: Int) : ClickableSpan() {

    var isPressed = false

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = if (isPressed) pressedTextColor else normalTextColor
        ds.isUnderlineText = false
    }
}
