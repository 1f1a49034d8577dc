/*
 * Draws a run of text over a filled rounded rectangle. getSize reserves the text width plus one
 * corner radius, and draw paints the rectangle, half a radius wider on each side and as tall as
 * the line, then the text in white on top. Colors and radius are fixed when the span is built.
 */
package com.zenrarix.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import de.zenrarix.module.shared.classes.SharedHelper;

public class RoundedBackgroundSpan extends ReplacementSpan {

    private int backgroundColor = 0;
    private int textColor = 0;
    private final float CORNER_RADIUS;

    public RoundedBackgroundSpan(Context context) {
        super();
        backgroundColor = context.getResources().getColor(2131034188);
        textColor = context.getResources().getColor(android.R.color.white);

        // 10dp converted to pixels serves both as the corner radius and as the extra width.
        CORNER_RADIUS = SharedHelper.dipToPixels(context, 10f);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the line height stays the same; 40.3px of text with a 30px
        // radius gives ceil(70.3) = 71.
        return (int) Math.ceil(paint.measureText(text, start, end) + CORNER_RADIUS);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        float width = paint.measureText(text.subSequence(start, end).toString());

        // With x = 100, width 40 and radius 30, the rectangle runs from 85 to 155.
        RectF rect = new RectF(x - CORNER_RADIUS / 2, top, x + width + CORNER_RADIUS / 2, bottom);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);

        // The passed-in paint keeps this text color after the call.
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
