// Stand-in for PhotoDraweeView (me.relex, not served): a Fresco SimpleDraweeView that zooms by pinch (1x to 4x)
// and reports single taps. Only the members the app calls.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private int imageWidth = -1;
    private int imageHeight = -1;
    private boolean enableDraweeMatrix = true;
    private OnViewTapListener onViewTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) onViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                return onViewTapListener != null;
            }
        });
    }

    /** Size of the decoded image; zoom stays off until it is known. */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        setScale(1f);
    }

    /**
     * Only stored here; in the library it decides whether the zoom matrix is applied when drawing.
     */
    public void setEnableDraweeMatrix(boolean enable) {
        this.enableDraweeMatrix = enable;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    public float getScale() {
        return getScaleX();
    }

    /**
     * Scales the whole view about its pivot, clamped to 1x–4x; the library zooms the image through
     * a draw matrix instead.
     */
    public void setScale(float scale) {
        float s = Math.max(1f, Math.min(4f, scale));
        setScaleX(s);
        setScaleY(s);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = tapDetector.onTouchEvent(event);
        if (imageWidth > 0 && imageHeight > 0) {
            handled |= scaleDetector.onTouchEvent(event);
        }
        return handled || super.onTouchEvent(event);
    }
}
