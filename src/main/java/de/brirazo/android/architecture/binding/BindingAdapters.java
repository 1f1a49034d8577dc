/*
 * Static helpers that forward an int to either an ImageView's image resource or a View's
 * background color, one call each.
 */
package de.brirazo.android.architecture.binding;

import android.view.View;
import android.widget.ImageView;

public class BindingAdapters {
    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    public static void setBackground(View view, int color) {
        view.setBackgroundColor(color);
    }
}
