/*
 * Callback that receives the decoded final bitmap from ImageLoader's view-less Fresco fetch.
 */
package de.zenrarix.module.shared.classes;

import android.graphics.Bitmap;

public interface ImageDownloadListener {
	void onSuccess(Bitmap bitmap);
}
