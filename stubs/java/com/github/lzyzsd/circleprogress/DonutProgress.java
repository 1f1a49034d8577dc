// Stands in for the DonutProgress view of the CircleProgress library (com.github.lzyzsd:circleprogress),
// which the registry doesn't serve: a ring that fills with the progress and shows a text in its middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Colours, stroke width and text size are fixed or worked out from the view's size here, and the
 * layout attributes passed to the constructor are ignored, unlike CircleProgress's DonutProgress,
 * which reads its donut_ attributes from XML.
 */
public class DonutProgress extends View {
    private int progress = 0;
    private int max = 100;
    private String text = null;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public String getDonut_progress() {
        return String.valueOf(progress);
    }

    /** The progress as a decimal string, as data binding passes it. */
    public void setDonut_progress(String percent) {
        if (percent != null && !percent.isEmpty()) setProgress(Integer.parseInt(percent));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ring.setStrokeWidth(stroke);
        box.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(box, 0, 360, false, ring);
        ring.setColor(0xFFF37A1F);
        canvas.drawArc(box, -90, 360f * progress / max, false, ring);
        String shown = text != null ? text : progress + "%";
        textPaint.setTextSize(Math.min(getWidth(), getHeight()) / 4f);
        canvas.drawText(shown, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
