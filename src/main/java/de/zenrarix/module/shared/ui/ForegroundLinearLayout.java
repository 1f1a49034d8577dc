/*
 * Draws a drawable over a LinearLayout's children, taken at construction from the theme's
 * selectableItemBackground, so that the whole row shows touch feedback. setForeground makes this
 * view the drawable's callback and copies the view's state to it, and drawableStateChanged,
 * verifyDrawable and jumpDrawablesToCurrentState keep its states and animations in step with the
 * view. Its bounds are recomputed in draw only after setForeground or a size change has raised a
 * flag. When the background is a nine-patch with padding, the bounds are inset by that padding.
 */
package de.zenrarix.module.shared.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;

import de.zenrarix.module.shared.R;

public class ForegroundLinearLayout extends LinearLayout {

    private Drawable foreground;

    private final Rect rectPadding = new Rect();

    private boolean foregroundPadding = false;

    private boolean foregroundBoundsChanged = false;

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // A one-entry attribute array reads the theme's value, and index 0 of the result is that
        // attribute. The array is recycled right after the read.
        TypedArray imageArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
        Drawable backgroundDrawable = ContextCompat.getDrawable(context,
                imageArray.getResourceId(0, 0));

        imageArray.recycle();

        foregroundPadding = false;
        // The padding is read once from the background that the XML attributes set. getPadding
        // returns true only if the nine-patch defines padding, and a background set later does not
        // change the foreground inset.
        if (getBackground() instanceof NinePatchDrawable) {
            NinePatchDrawable npBackground = (NinePatchDrawable) getBackground();
            if (npBackground != null) {
                foregroundPadding = npBackground.getPadding(rectPadding);
            }
        }

        Drawable drawable = getBackground();

        if (backgroundDrawable != null) {
            setForeground(backgroundDrawable);
        }
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Setting the same drawable again does nothing.
        if (foreground != drawable) {
            if (foreground != null) {
                // The old drawable is detached so that its invalidations and scheduled animations
                // no longer reach this view.
                foreground.setCallback(null);
                unscheduleDrawable(foreground);
            }

            foreground = drawable;
            foregroundBoundsChanged = true;

            if (drawable != null) {
                // Drawing is turned on so that draw runs and paints the foreground, even when the
                // layout has no background.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(getDrawableState());
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepting the foreground lets its invalidations and animation callbacks redraw this
        // view.
        return super.verifyDrawable(who) || (who == foreground);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foreground != null) foreground.jumpToCurrentState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        foregroundBoundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Drawable foreground = this.foreground;
        if (foreground != null) {
            Drawable foregroundDrawable = foreground;
            // For example, after a resize to 300 by 100 with a nine-patch padding of 8 on each
            // side, the bounds become 8, 8, 292, 92.
            if (this.foregroundBoundsChanged) {
                this.foregroundBoundsChanged = false;
                int w = getRight() - getLeft();
                int h = getBottom() - getTop();

                if (foregroundPadding) {
                    foregroundDrawable.setBounds(rectPadding.left, rectPadding.top,
                            w - rectPadding.right, h - rectPadding.bottom);
                } else {
                    foregroundDrawable.setBounds(0, 0, w, h);
                }
            }
            foregroundDrawable.draw(canvas);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Drawable foreground = this.foreground;
            if (foreground != null) {
                // On touch down, the ripple starts where the finger is.
                foreground.setHotspot(event.getX(), event.getY());
            }
        }
        return super.onTouchEvent(event);
    }
}
