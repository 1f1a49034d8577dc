/*
 * Loads an image into a Fresco view from the view's tag, once, during construction. An all-digit
 * tag is a key into VUHandler's sharpenVideos map and uses that entry's thumb. Any other tag is
 * cut down to a bare file name and resolved to a raw resource. If either lookup fails, nothing is
 * loaded.
 */
package com.zenrarix.app.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import de.zenrarix.module.shared.classes.ImageLoader;
import de.zenrarix.module.shared.vu.VUHandler;
import de.zenrarix.module.shared.vu.VU_BR;

public class TagImageView extends SimpleDraweeView {


    public TagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImage();
    }

    private void initImage() {
        // The tag comes from the layout attributes and is read only here, so a later setTag call
        // does not reload the image.
        if (getTag() == null || isInEditMode())
            return;

        String toResolve = getTag().toString();

        String p;
        if (TextUtils.isDigitsOnly(toResolve)) {

            if (VUHandler.get().sharpenVideos != null && VUHandler.get().sharpenVideos.get(toResolve) != null)
                p = VUHandler.get().sharpenVideos.get(toResolve).thumb;
            else {
                return;
            }
        } else {
            // For example "img/schaerfen_start_6.png" becomes "schaerfen_start_6.png" and then
            // "schaerfen_start_6"; the cut at the first dot drops everything after it.
            if (toResolve.contains("/"))
                toResolve = toResolve.substring(toResolve.lastIndexOf("/") + 1);

            if (toResolve.contains("."))
                toResolve = toResolve.substring(0, toResolve.indexOf("."));

            // Only this name gets a "_br" variant, and only when the handler is a VU_BR.
            if (toResolve.equals("schaerfen_start_6"))
                if (VUHandler.get() instanceof VU_BR) {
                    toResolve = String.format("%s_br", toResolve);
                }


            int drawableResourceId = this.getResources().getIdentifier(toResolve, "raw", getContext().getPackageName());

            // getIdentifier returns 0 when no raw resource has that name.
            if (drawableResourceId == 0) {
                return;
            }
            // Uses Fresco's res scheme with the resource id as the path.
            p = "res://raw/" + drawableResourceId;
        }
        ImageLoader.loadImage(Uri.parse(p), this, true);

    }
}
