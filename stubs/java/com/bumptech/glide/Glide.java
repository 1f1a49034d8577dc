// Stand-in for the Glide image loader (com.bumptech.glide, not served here): only the chain
// Glide.with(view).load(url).into(imageView) that the support SDK's ViewBinder calls.
package com.bumptech.glide;

import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(View view) {
        return new RequestManager();
    }
}
