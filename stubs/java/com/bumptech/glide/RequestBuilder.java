// Stand-in for Glide's RequestBuilder: into(view) downloads the image off the main thread,
// decodes it and shows it; a null URL or a failed download clears the view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public final class RequestBuilder {
    // the URL each view was last given, so a late download does not overwrite a newer one
    private static final Map<ImageView, String> CURRENT = new WeakHashMap<>();
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    public void into(final ImageView view) {
        CURRENT.put(view, url);
        view.setImageDrawable(null);
        if (url == null || url.isEmpty()) {
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap result = bitmap;
            view.post(() -> {
                // a recycled view may have been given another URL meanwhile
                if (result != null && url.equals(CURRENT.get(view))) {
                    view.setImageBitmap(result);
                }
            });
        }, "glide-standin").start();
    }
}
