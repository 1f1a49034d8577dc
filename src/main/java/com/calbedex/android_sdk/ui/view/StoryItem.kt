/*
 * Renders one story cell as a ConstraintLayout with a circular image, a border that depends on the
 * story's state, optional "new" and "live" pill labels, a title and a spoken description. bind is
 * the single entry point. It clears all children, stores the theme and story in fields, builds the
 * image, then calls the new-label, live-label and name setup methods in that order, because each
 * one constrains itself against views created before it. onLayout then lifts labels placed OUT by
 * half their height plus the ring width, so they overlap the ring. The overlay and dimmed filters
 * tint the image using the theme's overlay color and alpha.
 */
package com.calbedex.android_sdk.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.calbedex.android_sdk.R
import ge.LabelPosition
import ge.RingStyle
import ge.TextPlacement
import ge.WidgetStyle
import ke.WidgetTheme
import le.StoryAccessibilityDelegate
import le.WidgetLayout
import le.dpToPx
import me.DeviceHelper
import me.ImageLoader
import yd.StoryEntity

/**
 * All child views are rebuilt on every bind, so the lateinit views always refer to the children of
 * the latest bind that had a non-null theme.
 */
internal class StoryItem : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * One ConstraintSet is reused across the whole bind. Each setup step clones the current
     * children before adding its own connections, so constraints applied by earlier steps are
     * kept.
     */
    private lateinit var constraintSet: ConstraintSet
    /**
     * Assigned only when bind gets a non-null theme. applyDimmedFilter and applyOverlayFilter read
     * it, so they need such a bind to have run first.
     */
    lateinit var circleImageView: CircleImageView
    private lateinit var liveLabelView: AppCompatTextView
    private lateinit var newLabelView: AppCompatTextView
    private lateinit var nameView: AppCompatTextView

    private var widgetTheme: WidgetTheme? = null
    private var story: StoryEntity? = null
    private val liveLabelBackground = GradientDrawable()
    private val newLabelBackground = GradientDrawable()
    /**
     * Ring width picked in bind for the story's current state. onLayout reads it so OUT labels are
     * lifted past the ring.
     */
    private var borderWidth = 0

    init {
        initView()
    }

    private fun initView() {
        constraintSet = ConstraintSet()
        // set view accessibility properties
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        focusable = FOCUSABLE
        isFocusableInTouchMode = true

        // The item takes key focus and uses its own delegate, while every child turns
        // accessibility off, so the item is announced as a single node using contentDescription.
        ViewCompat.setAccessibilityDelegate(this, StoryAccessibilityDelegate())
    }

    /**
     * position is zero-based. It is used for the "story N of M" text and to decide whether a
     * Scaled ring applies, which happens only at position 0.
     */
    fun bind(
        theme: WidgetTheme?,
        item: StoryEntity,
        layout: WidgetLayout,
        itemHeight: Int?,
        position: Int,
        numOfStories: Int
    ) {
        // Clears the children left by a previous bind, so a recycled item does not stack duplicate
        // images and labels.
        removeAllViews()

        // set content description
        contentDescription = buildString {
            // Example outside a dynamic grid: an unseen story at position 2 of 5 titled "Trip"
            // starts as "Unread, story 3 of 5. Trip".
            if (theme?.widgetStyle === WidgetStyle.GRID && layout === WidgetLayout.DYNAMIC) {
                // dynamic grid layout: describe the story by its title only
                append(item.content.title ?: "")
            } else {
                // otherwise describe the read state and position along with the title
                append(if (item.isSeen) "Read" else "Unread")
                append(", ")
                append("story ${position + 1} of $numOfStories")
                append(". ")
                append(item.content.title ?: "")
            }

            // The "== true" check treats a null isLabeled as not labeled. The live wording is
            // chosen by isLabeled, not isLive, and nothing is appended if the theme has no live
            // label text.
            if (item.content.isLabeled == true) {
                theme?.liveLabelText?.let { label ->
                    append(". Story is $label")
                    if (item.isSeen)
                        append(" and seen")
                }
            } else {
                // A seen story never gets the new-label wording. An unseen story with no new label
                // gets no state suffix at all.
                if (!item.isSeen && theme?.hasNewLabel == true) {
                    append(". Story is ${theme.newLabelText}")
                } else if (item.isSeen) {
                    append(". Story is seen")
                }
            }
        }

        // set view id
        id = View.generateViewId()

        // set view layout
        layoutParams = if (layout === WidgetLayout.FIXED) {
            // In a fixed layout each item is as tall as itemHeight, or wraps its content when
            // itemHeight is null.
            LayoutParams(LayoutParams.WRAP_CONTENT, itemHeight ?: LayoutParams.WRAP_CONTENT)
        } else {
            // In any other layout a grid item fills its cell width, and other styles wrap their
            // content.
            LayoutParams(
                if (theme?.widgetStyle === WidgetStyle.GRID) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // copy parameters from widget configuration.
        widgetTheme = theme
        story = item

        theme?.let {
            liveLabelBackground.setColor(it.liveLabelBackgroundColor)
            // GradientDrawable takes the corner radius in pixels, so the pill's rounding does not
            // scale with screen density.
            liveLabelBackground.cornerRadius = 20f
            newLabelBackground.setColor(it.newLabelBackgroundColor)
            newLabelBackground.cornerRadius = 20f

            if (layout === WidgetLayout.FIXED) {
                setPadding(0, 0, it.itemPadding, 0)
            } else {
                when (it.widgetStyle) {
                    WidgetStyle.CAROUSEL ->
                        // bind paddings only to the end side
                        setPadding(0, 0, it.itemPadding, 0)

                    // Splits itemPadding above and below. For example, 16 gives 8 each, so rows
                    // end up 16 apart. Integer division means 15 gives 7 each.
                    WidgetStyle.GRID ->
                        // set circle vertical grid paddings
                        setPadding(0, it.itemPadding / 2, 0, it.itemPadding / 2)

                    else -> {}
                }
            }
            // seenAlphaPercent is a percentage, so 40 gives alpha 0.4. With a null theme this
            // whole block is skipped and alpha keeps its previous value.
            alpha = if (it.fadeSeen && item.isSeen) {
                (it.seenAlphaPercent * 0.01f)
            } else {
                1.0f
            }
        }

        // adding story image to container
        theme?.let { currentTheme ->
            story?.let { currentStory ->
                circleImageView = CircleImageView(context).apply {
                    // set view id
                    id = View.generateViewId()

                    // apply view radius from theme configuration
                    radius = currentTheme.imageRadius

                    setItemBorderPadding(currentTheme.itemBorderPadding)

                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

                    // apply view border from theme configuration
                    if (currentStory.isSeen) {
                        // Border precedence is seen, then live, then unseen, so a seen live story
                        // gets the seen ring.
                        setBorderColor(currentTheme.seenBorderColor)
                        // apply view border width using theme configuration
                        setBorderWidth(currentTheme.seenBorderWidth)

                        this@StoryItem.borderWidth = currentTheme.seenBorderWidth
                    } else if (currentStory.isLive) {
                        setBorderColor(currentTheme.liveBorderColor)
                        // apply view border width using theme configuration
                        setBorderWidth(currentTheme.liveBorderWidth)

                        this@StoryItem.borderWidth = currentTheme.liveBorderWidth
                    } else {
                        setBorderColor(currentTheme.unseenBorderColor)
                        // apply view border width using theme configuration
                        setBorderWidth(currentTheme.unseenBorderWidth)

                        this@StoryItem.borderWidth = currentTheme.unseenBorderWidth
                    }
                }

                // Only the first item grows under a Scaled ring, and only in height. For example,
                // imageHeight 100 with scale 1.2 gives 120 px. toInt truncates any fraction.
                val scaleFactor: Float =
                    when (val style = currentTheme.ringConfig?.style) {
                        is RingStyle.Scaled -> {
                            if (position == 0) {
                                style.scale
                            } else {
                                1.0f
                            }
                        }

                        else -> 1.0f
                    }

                addView(
                    circleImageView,
                    LayoutParams(
                        currentTheme.imageWidth,
                        (currentTheme.imageHeight * scaleFactor).toInt()
                    )
                )

                // Pins the image to the parent's top and start edges and its end edge.
                constraintSet.clone(this)
                constraintSet.connect(circleImageView.id, START, PARENT_ID, START, 0)
                constraintSet.connect(circleImageView.id, TOP, PARENT_ID, TOP, 0)
                constraintSet.connect(circleImageView.id, END, PARENT_ID, END)
                constraintSet.applyTo(this)

                // When imageUrl is null, no load is started for this bind.
                currentStory.imageUrl?.let { imageUrl ->
                    ImageLoader.get().load(imageUrl, circleImageView)
                }
            }
        }

        // The name label anchors to both labels' ids, so both labels must be added before
        // setupNameLabel runs.
        setupItemNewLabel(constraintSet)

        //  adding live label to container
        setupItemLiveLabel(constraintSet)

        setupNameLabel(constraintSet, layout)

        // The image view exists only when a theme was given, so the filter is applied only in that
        // case.
        if (theme != null) applyOverlayFilter()
    }

    /**
     * Because translationY changes only where a view is drawn, the lift does not affect measured
     * positions. For example, a label 20 px high with border 4 and paddingTop 5 gets -(10 + 4) - 5
     * = -19.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (widgetTheme?.liveLabelPosition === LabelPosition.OUT) {
            // measure(0, 0) passes UNSPECIFIED for both dimensions, which gives the label's
            // natural wrap-content height before its real layout.
            liveLabelView.measure(0, 0)
            val translationY =
                (-0.5f * liveLabelView.measuredHeight - borderWidth) - liveLabelView.paddingTop
            liveLabelView.translationY = translationY
            // also move the name view
            nameView.translationY = translationY
        }
        // When both labels are OUT, this block runs last, so the name view takes the new label's
        // offset.
        if (widgetTheme?.newLabelPosition === LabelPosition.OUT) {
            newLabelView.measure(0, 0)
            val translationY = (-0.5f * newLabelView.measuredHeight - borderWidth) - newLabelView.paddingTop
            newLabelView.translationY = translationY
            // also move the name view
            nameView.translationY = translationY
        }

        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * The label is always added, even when hidden, so setupNameLabel can anchor to its id. Returns
     * early, adding nothing, when theme or story is missing.
     */
    private fun setupItemLiveLabel(constraints: ConstraintSet) {
        val theme = widgetTheme ?: return
        val item = story ?: return

        val labelView = AppCompatTextView(context).apply {
            id = View.generateViewId()
            textSize = theme.liveLabelTextSize.toFloat()

            // hide label view from accessibility
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            DeviceHelper.loadTypeface(context, theme.liveLabelFont)?.let { typeface = it }
        }

        liveLabelView = labelView

        val labelText = theme.liveLabelText

        // Shown only for a live story whose theme text is not blank. Padding is 8 dp horizontally
        // and 2 dp vertically.
        if (item.isLive && !labelText.isBlank()) {
            labelView.text = labelText
            labelView.background = liveLabelBackground
            labelView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            labelView.setTextColor(theme.liveLabelTextColor)
            labelView.visibility = VISIBLE
            labelView.setPadding(
                labelView.context.dpToPx(8)!!,
                labelView.context.dpToPx(2)!!,
                labelView.context.dpToPx(8)!!,
                labelView.context.dpToPx(2)!!
            )
        } else {
            // With an INLINE title the hidden label is GONE and takes no space. Otherwise it is
            // INVISIBLE and still takes its measured space.
            labelView.visibility =
                if (widgetTheme?.labelDisplay === TextPlacement.INLINE) GONE else INVISIBLE
        }

        addView(liveLabelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // adjust live label view constraints relative to the image view
        constraints.clone(this)
        // OUT centers the label horizontally under the image, and onLayout then pulls it up over
        // the ring. Otherwise the label sits inside the image, 8 dp in from its top-start corner.
        if (widgetTheme?.liveLabelPosition === LabelPosition.OUT) {
            constraints.connect(liveLabelView.id, START, circleImageView.id, START, 0)
            constraints.connect(liveLabelView.id, END, circleImageView.id, END, 0)
            constraints.connect(liveLabelView.id, TOP, circleImageView.id, BOTTOM, 0)
        } else {
            constraints.connect(
                liveLabelView.id,
                START,
                circleImageView.id,
                START,
                context.dpToPx(8)!!
            )
            constraints.connect(
                liveLabelView.id,
                TOP,
                circleImageView.id,
                TOP,
                context.dpToPx(8)!!
            )
        }
        constraints.applyTo(this)
    }

    /**
     * Mirrors setupItemLiveLabel but is driven by the new-label theme fields. It runs first, so
     * the live label is added on top of it.
     */
    private fun setupItemNewLabel(constraints: ConstraintSet) {
        val theme = widgetTheme ?: return
        val item = story ?: return

        val labelView = AppCompatTextView(context).apply {
            id = View.generateViewId()
            textSize = theme.newLabelTextSize.toFloat()

            // hide label view from accessibility
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            DeviceHelper.loadTypeface(context, theme.newLabelFont)?.let { typeface = it }
        }

        newLabelView = labelView

        labelView.translationY = labelView.height * -0.5f

        val labelText = theme.newLabelText

        // All three must hold: the theme enables new labels, the story is new, and the text is not
        // blank.
        if (theme.hasNewLabel && item.isNew && !labelText.isBlank()) {
            labelView.text = labelText
            labelView.background = newLabelBackground
            labelView.setTextColor(theme.newLabelTextColor)
            labelView.visibility = VISIBLE
            labelView.setPadding(
                labelView.context.dpToPx(8)!!,
                labelView.context.dpToPx(2)!!,
                labelView.context.dpToPx(8)!!,
                labelView.context.dpToPx(2)!!
            )
        } else {
            labelView.visibility =
                if (widgetTheme?.labelDisplay === TextPlacement.INLINE) GONE else INVISIBLE
        }

        addView(newLabelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // adjust new label view constraints relative to the image view
        constraints.clone(this)
        // Placement uses newLabelPosition here, independently of the live label's position.
        if (widgetTheme?.newLabelPosition === LabelPosition.OUT) {
            constraints.connect(newLabelView.id, START, circleImageView.id, START, 0)
            constraints.connect(newLabelView.id, END, circleImageView.id, END, 0)
            constraints.connect(newLabelView.id, TOP, circleImageView.id, BOTTOM, 0)
        } else {
            constraints.connect(
                newLabelView.id,
                START,
                circleImageView.id,
                START,
                context.dpToPx(8)!!
            )
            constraints.connect(
                newLabelView.id,
                TOP,
                circleImageView.id,
                TOP,
                context.dpToPx(8)!!
            )
        }
        constraints.applyTo(this)
    }

    /// ----------------------------------
    /// MARK: - Name Label
    /// ----------------------------------

    private fun setupNameLabel(constraints: ConstraintSet, layout: WidgetLayout) {
        val theme = widgetTheme ?: return
        val item = story ?: return

        // The name view is replaced on every call. bindNameView styles whichever view the field
        // holds when it runs.
        nameView = AppCompatTextView(context).apply {
            id = View.generateViewId()
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // Styling and text are applied in a posted runnable rather than inline, using the layout,
        // theme and story captured at this call.
        nameView.post { bindNameView(layout, theme, item) }

        // A width of 0 means match-constraint, so the name is exactly as wide as the space between
        // its start and end anchors.
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT))

        constraints.clone(this)

        // INLINE overlays the name inside the bottom of the image, inset by nameMargin dp on each
        // side (12 when unset). It is raised by the border padding plus 10 dp.
        if (widgetTheme?.labelDisplay === TextPlacement.INLINE) {
            val margin = (widgetTheme?.nameMargin ?: 12)

            // horizontal constraints from left to right of view.
            constraints.connect(
                nameView.id,
                END,
                circleImageView.id,
                END,
                context.dpToPx(margin)!!
            )
            constraints.connect(
                nameView.id,
                START,
                circleImageView.id,
                START,
                context.dpToPx(margin)!!
            )
            // vertical constraint to be aligned to the bottom of image view
            // plus some additional margin for padding
            constraints.connect(
                nameView.id,
                BOTTOM,
                circleImageView.id,
                BOTTOM,
                circleImageView.itemBorderPadding.toInt() + context.dpToPx(10)!!
            )
        } else {
            // horizontal constraints from left to right of view.
            constraints.connect(nameView.id, START, circleImageView.id, START, 0)
            constraints.connect(nameView.id, END, circleImageView.id, END, 0)
            // connect replaces an anchor's earlier target, so the second TOP call wins and the
            // name sits 4 dp below the new label. onLayout then gives it the same lift as the
            // labels.
            if (widgetTheme?.liveLabelPosition === LabelPosition.OUT) {
                // vertical constraint below the live label view
                constraints.connect(nameView.id, TOP, liveLabelView.id, BOTTOM, context.dpToPx(4)!!)
                // then below the new label view
                constraints.connect(nameView.id, TOP, newLabelView.id, BOTTOM, context.dpToPx(4)!!)
            } else {
                // vertical constraint below the image view
                constraints.connect(nameView.id, TOP, circleImageView.id, BOTTOM, context.dpToPx(4)!!)
            }
        }

        constraints.applyTo(this)
    }

    /**
     * Fixed non-inline layouts allow 1 line, and all others allow 4, with an end ellipsis.
     * Alignment and font come from the widgetTheme field, while the other values come from the
     * theme argument.
     */
    private fun bindNameView(layout: WidgetLayout, theme: WidgetTheme, item: StoryEntity) {
        // set max lines
        nameView.maxLines = if (layout === WidgetLayout.FIXED &&
            theme.labelDisplay !== TextPlacement.INLINE
        ) 1 else 4

        // set ellipsize at the end of text
        nameView.ellipsize = TextUtils.TruncateAt.END

        // set text alignment from theme, centered by default
        nameView.textAlignment =
            widgetTheme?.nameAlignment?.toTextAlignment() ?: View.TEXT_ALIGNMENT_CENTER

        // set gravity
        nameView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        // set visible/gone property of name view by theme configuration
        nameView.visibility = if (theme.nameVisible) VISIBLE else GONE

        // set name view style and size from theme configuration
        nameView.setTextColor(theme.nameTextColor)
        // TextView.textSize is taken in sp, so the theme value scales with the user's font size.
        nameView.textSize = theme.nameTextSize
        nameView.text = item.content.title
        DeviceHelper.loadTypeface(nameView.context, widgetTheme?.nameFont)?.let { nameView.typeface = it }
    }

    /// ----------------------------------
    /// MARK: - Overlay Filter
    /// ----------------------------------
    fun applyDimmedFilter() {
        // Darkens the overlay by blending it 30% toward opaque black, alpha included. For example,
        // overlay alpha 128 becomes 0.7 × 128 + 0.3 × 255 ≈ 166. Without an overlay it uses the
        // resource dim color.
        overlayColorFilter?.let {
            circleImageView.setColorFilter(
                ColorUtils.blendARGB(
                    it,
                    Color.BLACK,
                    0.3f
                ), PorterDuff.Mode.SRC_OVER
            )
        } ?: run {
            circleImageView.setColorFilter(
                ContextCompat.getColor(context, R.color.dimmed_image_filter_applied),
                PorterDuff.Mode.SRC_OVER
            )
        }
        circleImageView.invalidate()
    }

    fun applyOverlayFilter() {
        // With no overlay it sets a transparent filter, which under SRC_OVER leaves the image
        // unchanged and replaces any earlier dim.
        overlayColorFilter?.let {
            circleImageView.setColorFilter(it, PorterDuff.Mode.SRC_OVER)
        } ?: run {
            circleImageView.setColorFilter(
                ContextCompat.getColor(context, android.R.color.transparent),
                PorterDuff.Mode.SRC_OVER
            )
        }
        circleImageView.invalidate()
    }

    /**
     * Returns null, meaning no overlay, when the color is missing or fully transparent, or when
     * alpha is missing or not above 0.
     */
    private val overlayColorFilter: Int?
        get() {
            val color = widgetTheme?.overlayColor
            val alpha = widgetTheme?.overlayAlpha

            return if (color != null && color != Color.TRANSPARENT && alpha != null && alpha > 0) {
                // overlayAlpha is a percentage. For example, 50 gives 50 × 255 / 100 = 127. Values
                // above 100 exceed 255, which setAlphaComponent rejects with an exception.
                val sanitizedAlpha = (alpha * 255 / 100).toInt()
                ColorUtils.setAlphaComponent(color, sanitizedAlpha)
            } else {
                null
            }
        }
}
