/*
 * Paints up to four solid edge strips. Each side's setter stores a width and colour and then
 * invalidates. draw fills one rectangle for every side whose width is above zero, placed inside
 * the bounds after they are shrunk by the padding on all four sides.
 */
package de.zenrarix.module.eba.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background that draws a border line on each side that has been given a width, inset from the
 * bounds by the padding.
 */
public class BorderDrawable extends Drawable {
  /**
   * Indexed by side: 0 left, 1 top, 2 right, 3 bottom. A width of 0, the starting value, draws
   * nothing for that side.
   */
  private final int[] widths = new int[4];
  private final int[] colors = new int[4];
  private final Paint paint = new Paint();
  private float padding;

  public void setPadding(final float padding) {
    this.padding = padding;
    invalidateSelf();
  }

  public void setLeftBorder(final int width, final int color) {
    setBorder(0, width, color);
  }

  public void setTopBorder(final int width, final int color) {
    setBorder(1, width, color);
  }

  public void setRightBorder(final int width, final int color) {
    setBorder(2, width, color);
  }

  public void setBottomBorder(final int width, final int color) {
    setBorder(3, width, color);
  }

  private void setBorder(final int side, final int width, final int color) {
    widths[side] = width;
    colors[side] = color;
    invalidateSelf();
  }

  @Override public void draw(final Canvas canvas) {
    final Rect b = getBounds();
    // Example: with bounds 0..100, padding 4 and a left width of 2, the left strip fills x 4..6
    // and y 4..96.
    final float left = b.left + padding, top = b.top + padding;
    final float right = b.right - padding, bottom = b.bottom - padding;
    paint.setStyle(Paint.Style.FILL);
    if (widths[0] > 0) {
      paint.setColor(colors[0]);
      canvas.drawRect(left, top, left + widths[0], bottom, paint);
    }
    if (widths[1] > 0) {
      paint.setColor(colors[1]);
      // Strips are drawn in the order left, top, right, bottom, so where two meet at a corner the
      // later colour covers the earlier one.
      canvas.drawRect(left, top, right, top + widths[1], paint);
    }
    if (widths[2] > 0) {
      paint.setColor(colors[2]);
      canvas.drawRect(right - widths[2], top, right, bottom, paint);
    }
    if (widths[3] > 0) {
      paint.setColor(colors[3]);
      canvas.drawRect(left, bottom - widths[3], right, bottom, paint);
    }
  }

  @Override public void setAlpha(final int alpha) {
    paint.setAlpha(alpha);
  }

  @Override public void setColorFilter(final ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
