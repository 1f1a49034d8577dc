package de.zenrarix.module.shared.base.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Data class for a set of an icon along with a title that has an additional onClickListener.
 * An optional onClickListener is used to react to user clicks.
 *
 */
public class IconTitleItem {
    public final Drawable icon;
    public final String title;
    public final View.OnClickListener onClickListener;

    public IconTitleItem(@NonNull Context context,
                         @DrawableRes int drawableResource,
                         @NonNull String title,
                         @Nullable View.OnClickListener clickListener) {
        // The drawable is resolved once here, so later theme changes do not reach this item.
        this.icon = ContextCompat.getDrawable(context, drawableResource);
        this.title = title;
        this.onClickListener = clickListener;
    }

    /**
     * Takes a drawable that is already built. No argument is checked for null.
     */
    public IconTitleItem(Drawable drawable, String title, View.OnClickListener clickListener) {
        this.icon = drawable;
        this.title = title;
        this.onClickListener = clickListener;
    }
}
