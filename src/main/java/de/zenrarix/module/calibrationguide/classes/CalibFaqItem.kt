package de.zenrarix.module.calibrationguide.classes

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Holds one calibration FAQ entry: up to three nullable causes, a measure, display flags, an
 * optional drawable and an optional click listener. As a data class, its equality and hashCode
 * cover all nine properties, including the private ones.
 */
data class CalibFaqItem(val cause1: String?,
                        val cause2: String?,
                        val cause3: String?,
                        val measure: String?,
                        val transparentBackground: Boolean,
                        private val drawable: Drawable?,
                        private val lessTopPadding: Boolean,
                        private val smallFont: Boolean,
                        val onClick: View.OnClickListener?)
